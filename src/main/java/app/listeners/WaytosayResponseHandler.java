/*
 * Handles the Volley reply for the Waytosay list. A success reply is parsed as JSON with a SUCCESS
 * flag and a DATA array, and each entry becomes a WayToSay appended to the activity's items.
 * Errors and unparsable replies show a cancelable dialog with a timeout message. Both paths clear
 * the activity's loadingPage flag first.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;

import com.talsara.wordsdaily.Activity.WaytosayActivity;

import model.WayToSay;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WaytosayResponseHandler implements Response.ErrorListener, Response.Listener<String> {
    public final WaytosayActivity activity;

    public WaytosayResponseHandler(WaytosayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingPage = false;
        try {
            new ProgressDialog(activity);
            String message = "<font color='#434343' size='7'>" +
                    "The server is taking too long to respond, please try again later." +
                    "</font>";
            // Showing a dialog for an activity whose window is gone throws BadTokenException. The
            // exception is logged and no dialog appears.
            ProgressDialog.show(activity, null, Html.fromHtml(message)).setCancelable(true);
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(String response) {
        activity.loadingPage = false;
        try {
            JSONObject root = new JSONObject(response);
            // A missing or null SUCCESS counts as 0, so only an explicit 1 reads DATA; a value of
            // 0 or 2 skips the list.
            int success = root.isNull("SUCCESS") ? 0 : root.getInt("SUCCESS");
            if (!root.isNull("MESSAGE")) {
                root.getString("MESSAGE");
            }

            if (success == 1) {
                JSONArray data = root.getJSONArray("DATA");
                int i = 0;
                // A missing field in any entry throws JSONException. That stops the loop and
                // ends as a failed request does.
                while (i < data.length()) {
                    JSONObject entry = data.getJSONObject(i);
                    // The static title ends up holding the last entry's vTitle.
                    WaytosayActivity.title = entry.getString("vTitle");
                    entry.getString("id");
                    String details = entry.getString("tDetails");
                    String isAd = entry.getString("isAd");
                    WayToSay fact = new WayToSay();
                    fact.word = WaytosayActivity.title;
                    fact.details = details;
                    fact.isAd = isAd;
                    activity.items.add(fact);
                    // The adapter is re-set and notified for each entry, and one task-6 scroll to
                    // the saved page is queued per entry.
                    activity.recyclerView.setAdapter(activity.adapter);
                    activity.adapter.notifyDataSetChanged();
                    activity.recyclerView.post(new TaskRunnable(this, 6));
                    i++;
                }
            } else {
                activity.items.isEmpty();
            }
            // The bar is hidden on both outcomes, unless parsing throws first.
            activity.progressBar.setVisibility(View.INVISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressBar.setVisibility(View.INVISIBLE);
            // Parse failures also end on the error path, so a malformed reply shows the same
            // timeout dialog.
            onErrorResponse(new VolleyError(e));
        }
    }
}
