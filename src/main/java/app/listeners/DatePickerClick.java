package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.talsara.wordsdaily.Activity.HomeActivity;

import java.util.Calendar;

import views.ViewAnimations;
import views.ViewAnimator;

// Toggles the app bar, spins the calendar icon, and shows the date picker.
public final class DatePickerClick implements View.OnClickListener {
    public final HomeActivity activity;
    public final Calendar calendar;

    public DatePickerClick(HomeActivity activity, Calendar calendar) {
        this.activity = activity;
        this.calendar = calendar;
    }

    @Override
    public void onClick(View v) {
        // Chosen before loaded flips, so a click while loaded rotates to 0 and otherwise to 360.
        float rotation = activity.loaded ? 0.0f : 360.0f;
        ViewAnimator animator = ViewAnimations.animate(activity.calendarIcon);
        View icon = animator.viewRef.get();
        if (icon != null) {
            icon.animate().rotation(rotation);
        }
        animator.start();

        // Change the bool value when the button is clicked
        activity.loaded = !activity.loaded; // Toggle the bool value
        // Uses the toggled value, so the app bar follows the new state.
        activity.appBarLayout.setExpanded(activity.loaded, true);
        // Opens at the calendar's date, which need not be today.
        DatePickerDialog dialog = new DatePickerDialog(
                activity,
                activity.dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        // Set the maximum date to the current date
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);

        dialog.show();
    }
}
