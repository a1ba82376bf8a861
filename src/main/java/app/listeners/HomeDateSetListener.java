/*
 * Applies a date chosen in the home screen's picker. It stores the date, formatted, in the static
 * HomeActivity.currentDate and in the toolbar title. With a network it reloads the word list;
 * without one it shows a blocking dialog. Finally it rebinds the calendar icon and toolbar click
 * listeners to the chosen date.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.MultiTypeWordAdapter;

import com.talsara.wordsdaily.Activity.HomeActivity;
import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AlertDialog;
import util.RecyclerViewSetup;
import util.NetworkUtils;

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
        // Zeroing the millis first leaves the calendar at midnight of the picked day, because
        // set() alone would keep the current milliseconds.
        calendar.setTimeInMillis(0L);
        calendar.set(year, month, dayOfMonth, 0, 0, 0);

        // The English locale keeps the month abbreviation the same whatever the device language.
        // The month arrives 0-based, which is what Calendar.set expects.
        String currentDate = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(calendar.getTime());
        HomeActivity.currentDate = currentDate;

        activity.toolbar.setTitle(currentDate + " ");

        if (!NetworkUtils.isNetworkAvailable(activity)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setCancelable(false);
            builder.setMessage(R.string.no_internet);
            builder.setPositiveButton("Ok", new DelayedDialogListener(this, 25));
            builder.create().show();
            // Offline, the OK button is handled by DelayedDialogListener with task 25, and the
            // loading bar is left visible.
            activity.loadingBar.setVisibility(View.VISIBLE);
        } else {
            activity.loadingBar.setVisibility(View.VISIBLE);
            // Online, the words are loaded first. Then the item list is cleared, and a fresh
            // adapter and layout manager are bound to that same list.
            activity.loadTodayWords();
            activity.loadingBar.setVisibility(View.INVISIBLE);
            activity.wordItems.clear();
            activity.wordsAdapter.notifyDataSetChanged();
            activity.wordsAdapter = new MultiTypeWordAdapter(activity, activity.wordItems);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            activity.wordsList.setLayoutManager(layoutManager);
            RecyclerViewSetup.prepare(activity.wordsList);
            activity.wordsList.setAdapter(activity.wordsAdapter);
        }

        // Both new listeners capture this calendar, so the next picker opens on the date just
        // chosen.
        activity.calendarIcon.setOnClickListener(new LocaleDatePickerClickListener(this, calendar));
        activity.toolbar.setOnClickListener(new DatePickerClickListener(this, calendar));
    }
}
