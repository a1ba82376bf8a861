/*
 * Serves as both the success and the error listener for main-page requests. On success, it parses
 * the quote of the day into MainPageActivity's static caches, shows it on the two text views,
 * saves it under MySharedPref and hides the progress bar. A parse failure hides the bar and falls
 * through to the error path. The error path shows a cancelable progress dialog with the same
 * timeout message whatever the kind of error.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talsara.wordsdaily.Activity.MainPageActivity;

import org.json.JSONException;
import org.json.JSONObject;

// =====================================================================================
// Shared Response handler
// =====================================================================================
public final class MainPageResponseHandler implements Response.ErrorListener, Response.Listener<String> {

    public final MainPageActivity activity;

    public MainPageResponseHandler(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            ProgressDialog progressDialog = new ProgressDialog(activity);
            // ProgressDialog.show throws BadTokenException when the activity's window is no longer
            // valid, for example after the activity has finished; the catch stops the callback
            // from crashing.
            progressDialog = ProgressDialog.show(activity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>"));
            progressDialog.setCancelable(true);
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(String response) {
        try {
            // Expects {"DATA": {"iQuoteID", "Quote", "quote_by", "added_date"}}; a missing key
            // throws JSONException, skips the rest and ends as a failed request does.
            JSONObject jsonRootObject = new JSONObject(response);
            JSONObject jsonObject = jsonRootObject.getJSONObject("DATA");
            String quoteId = jsonObject.getString("iQuoteID");
            MainPageActivity.idiomUrlCache = jsonObject.getString("Quote");
            MainPageActivity.quoteCache = jsonObject.getString("quote_by");
            MainPageActivity.dateCache = jsonObject.getString("added_date");

            activity.quoteText.setVisibility(View.VISIBLE);
            activity.idiomText.setVisibility(View.VISIBLE);

            // The quote is wrapped in double quotes after a leading space: a Quote of Be kind is
            // shown as a space followed by "Be kind".
            activity.quoteText.setText(" " + '"' + MainPageActivity.idiomUrlCache + '"');
            activity.idiomText.setText(MainPageActivity.quoteCache);

            // Save the quote to SharedPreferences.
            SharedPreferences prefs = activity.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("Quote", MainPageActivity.idiomUrlCache);
            editor.putString("quote_by", MainPageActivity.quoteCache);
            editor.putString("Date", MainPageActivity.dateCache);
            // apply writes to disk asynchronously, unlike commit, so this callback does not block
            // the UI thread on the write.
            editor.apply();

            activity.progressBar.setVisibility(View.INVISIBLE);

        } catch (JSONException ex) {
            ex.printStackTrace();
            activity.progressBar.setVisibility(View.INVISIBLE);
            onErrorResponse(new VolleyError(ex));
        }
    }
}
