package app.listeners;

import android.app.ProgressDialog;
import android.text.Html;
import android.view.WindowManager;

import com.talsara.wordsdaily.Activity.WaytosayActivity;

import model.Fact;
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
        WaytosayActivity activity = this.activity;
        activity.loadingPage = false;
        try {
            new ProgressDialog(activity);
            String message = "<font color='#434343' size='7'>" +
                    "The server is taking too long to respond, please try again later." +
                    "</font>";
            // Cancelable, so the user can dismiss the message.
            ProgressDialog.show(activity, null, Html.fromHtml(message)).setCancelable(true);
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(String response) {
        WaytosayActivity activity = this.activity;
        activity.loadingPage = false;
        try {
            JSONObject root = new JSONObject(response);
            // A missing SUCCESS counts as 0, and no items are added.
            int success = root.isNull("SUCCESS") ? 0 : root.getInt("SUCCESS");
            if (!root.isNull("MESSAGE")) {
                root.getString("MESSAGE");
            }

            if (success == 1) {
                JSONArray array = root.getJSONArray("DATA");
                int i = 0;
                // A missing field in any entry throws JSONException. That stops the loop and
                // ends as a failed request does.
                while (i < array.length()) {
                    JSONObject obj = array.getJSONObject(i);
                    // The static title ends up holding the last entry's title.
                    WaytosayActivity.title = obj.getString("vTitle");
                    obj.getString("id");
                    String tDetails = obj.getString("tDetails");
                    String isAd = obj.getString("isAd");
                    Fact fact = new Fact();
                    fact.word = WaytosayActivity.title;
                    fact.details = tDetails;
                    fact.isAd = isAd;
                    activity.items.add(fact);
                    activity.recyclerView.setAdapter(activity.adapter);
                    activity.adapter.notifyDataSetChanged();
                    // Posts a scroll task (id 6) once per entry. Each scrolls to the activity's
                    // current position.
                    activity.recyclerView.post(new TaskRunnable(this, 6));
                    i++;
                }
            } else {
                activity.items.isEmpty();
            }
            // 4 is View.INVISIBLE. The bar is hidden on both outcomes, unless parsing throws
            // first.
            activity.progressBar.setVisibility(4);
        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressBar.setVisibility(4);
            onErrorResponse(new VolleyError(e));
        }
    }
}
