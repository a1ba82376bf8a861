/*
 * Handles a toolbar click on HomeActivity. It spins the calendar icon, flips the activity's loaded
 * flag, and expands or collapses the app bar to match. It then opens a date picker preset to the
 * stored calendar, which sends the chosen date to the activity's dateSetListener.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.talsara.wordsdaily.Activity.HomeActivity;

import views.ViewAnimations;
import views.ViewAnimator;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {
    public final HomeDateSetListener owner;
    public final Calendar calendar;

    public DatePickerClickListener(HomeDateSetListener owner, Calendar calendar) {
        this.owner = owner;
        this.calendar = calendar;
    }

    @Override
    public void onClick(View view) {
        HomeActivity activity = owner.activity;
        // With loaded false the icon turns to 360 degrees, loaded becomes true and the app bar
        // expands. With loaded true it turns to 0, loaded becomes false and the bar collapses.
        float rotation = activity.loaded ? 0.0f : 360.0f;

        ViewAnimator animator = ViewAnimations.animate(activity.calendarIcon);
        View animatedView = animator.viewRef.get();
        if (animatedView != null) {
            animatedView.animate().rotation(rotation);
        }
        animator.start();

        activity.loaded = !activity.loaded;
        activity.appBarLayout.setExpanded(activity.loaded, true);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                activity,
                activity.dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // The max date is one second before now, so days after today can't be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }
}
