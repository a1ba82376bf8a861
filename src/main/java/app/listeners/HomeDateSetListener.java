package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.MultiTypeWordAdapter;

import com.talsara.wordsdaily.Activity.HomeActivity;

import compat.DialogParams;
import dialog.DialogBuilder;
import layout.ListAnimator;
import util.Connectivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class HomeDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final HomeActivity activity;

    public HomeDateSetListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Clearing to epoch first zeroes the milliseconds, which set() leaves untouched. This
        // gives exact midnight.
        calendar.setTimeInMillis(0L);
        calendar.set(year, month, dayOfMonth, 0, 0, 0);

        // The English locale keeps month abbreviations in English whatever the device locale is.
        String currentDate = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(calendar.getTime());
        HomeActivity.currentDate = currentDate;
        HomeActivity activity = this.activity;

        activity.toolbar.setTitle(currentDate + " ");

        // When offline, a non-cancelable dialog shows and the loading bar stays visible. Nothing
        // is loaded.
        if (!Connectivity.isAvailable(activity)) {
            DialogBuilder builder = new DialogBuilder(activity);
            ((DialogParams) builder.params).cancelable = false;
            builder.applyDefaults();
            builder.setPositiveButton("Ok", new DelayedDialogListener(this, 25));
            builder.create().show();
            activity.loadingBar.setVisibility(View.VISIBLE);
        } else {
            activity.loadingBar.setVisibility(View.VISIBLE);
            activity.loadTodayWords();
            activity.loadingBar.setVisibility(View.INVISIBLE);
            // The list is cleared after loadTodayWords() runs, and a fresh adapter is built over
            // the same list.
            activity.words.clear();
            activity.wordsAdapter.d();
            activity.wordsAdapter = new MultiTypeWordAdapter(activity, activity.words);
            LinearLayoutManager layoutManager = new LinearLayoutManager(1);
            activity.wordsList.setLayoutManager(layoutManager);
            ListAnimator.apply(activity.wordsList);
            activity.wordsList.setAdapter(activity.wordsAdapter);
        }

        // Both listeners are re-bound with the chosen date, so the next picker opens on it.
        activity.calendarIcon.setOnClickListener(new LocaleDatePickerClickListener(this, calendar));
        activity.toolbar.setOnClickListener(new DatePickerClickListener(this, calendar));
    }
}
