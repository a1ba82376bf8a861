/*
 * Handles a click on the calendar icon of HomeActivity. It spins the icon, flips the loaded flag
 * with the app bar following it, and sets the default locale to English. It then opens a date
 * picker preset to the stored calendar, which reports to the activity's dateSetListener.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.talsara.wordsdaily.Activity.HomeActivity;

import views.ViewAnimations;
import views.ViewAnimator;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleDatePickerClickListener implements View.OnClickListener {
    public final HomeDateSetListener owner;
    public final Calendar calendar;

    public LocaleDatePickerClickListener(HomeDateSetListener owner, Calendar calendar) {
        this.owner = owner;
        this.calendar = calendar;
    }

    @Override
    public void onClick(View view) {
        HomeActivity activity = owner.activity;
        // A loaded value of false gives a 360-degree turn, then becomes true and expands the bar.
        // A value of true gives 0, then becomes false and collapses it.
        float rotation = activity.loaded ? 0.0f : 360.0f;

        ViewAnimator animator = ViewAnimations.animate(activity.calendarIcon);
        View animatedView = animator.viewRef.get();
        if (animatedView != null) {
            animatedView.animate().rotation(rotation);
        }
        animator.start();

        activity.loaded = !activity.loaded;

        activity.appBarLayout.setExpanded(activity.loaded, true);

        // Locale.setDefault is process-wide, so English stays the default locale after the dialog
        // closes.
        Locale.setDefault(Locale.ENGLISH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                activity.dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // Capped one second before now, so future days can't be selected.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }
}
