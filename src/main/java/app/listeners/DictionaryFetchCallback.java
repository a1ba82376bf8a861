package app.listeners;

import android.app.ProgressDialog;
import android.text.Html;
import android.view.WindowManager;
import android.widget.Toast;

import com.talsara.wordsdaily.Activity.dictonaryActivity;

import model.DictionaryWord;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * onErrorResponse shows a slow-server message; onResponse parses the JSON response and fills the activity's
 * word list.
 */
public final class DictionaryFetchCallback implements Response.ErrorListener, Response.Listener<String> {
    public final dictonaryActivity activity;

    public DictionaryFetchCallback(dictonaryActivity dictonaryActivity) {
        this.activity = dictonaryActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        dictonaryActivity activity = this.activity;
        activity.loadingPage = false;
        try {
            activity.progressDialog = new ProgressDialog(activity);
            // The dialog built on the line above is replaced by the one show() returns; show()
            // throws BadTokenException once the activity's window is gone, and catching it keeps a
            // late callback from crashing.
            activity.progressDialog = ProgressDialog.show(activity, null, Html.fromHtml(
                    "<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>"));
            activity.progressDialog.setCancelable(true);
        }
        catch (WindowManager.BadTokenException badTokenException) {
            badTokenException.printStackTrace();
        }
    }

    @Override
    public void onResponse(String object) {
        JSONObject jSONObject;
        int n;
        String message;
        this.activity.loadingPage = false;
        try {
            jSONObject = new JSONObject(object);
            // A missing or null SUCCESS counts as 0, meaning failure; a missing MESSAGE falls back
            // to a generic text.
            n = jSONObject.isNull("SUCCESS") ? 0 : jSONObject.getInt("SUCCESS");
            message = jSONObject.isNull("MESSAGE") ? "Something went wrong !!" : jSONObject.getString("MESSAGE");
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
            // Malformed JSON hides the progress bar, shows the slow-server message and returns.
            this.activity.progressBar.setVisibility(4);
            onErrorResponse(new VolleyError(jSONException));
            return;
        }
        dictonaryActivity activity = this.activity;
        try {
            if (n == 1) {
                JSONArray jSONArray = jSONObject.getJSONArray("DATA");
                for (int i = 0; i < jSONArray.length(); ++i) {
                    JSONObject item = jSONArray.getJSONObject(i);
                    // iTodaysword and dDate are read only for their check: getString throws if
                    // either key is absent, which aborts the remaining items.
                    item.getString("iTodaysword");
                    // word and definition are static on dictonaryActivity, so each item overwrites
                    // them and the last item's values remain.
                    dictonaryActivity.word = item.getString("vWord");
                    dictonaryActivity.definition = item.getString("teDefinition");
                    String string2 = item.getString("teSentence");
                    String string3 = item.getString("tSynonyms");
                    String string4 = item.getString("vPartOfSpeech");
                    String string5 = item.getString("tOpposite");
                    item.getString("dDate");
                    String string6 = item.getString("url");
                    DictionaryWord entry = new DictionaryWord();
                    entry.word = dictonaryActivity.word;
                    entry.sentences = string2;
                    entry.synonyms = string3;
                    entry.opposite = string5;
                    entry.definition = dictonaryActivity.definition;
                    entry.partOfSpeech = string4;
                    entry.url = string6;
                    activity.words.add(entry);
                    activity.recyclerView.setAdapter(activity.adapter);
                    activity.adapter.notifyDataSetChanged();
                    activity.recyclerView.post(new TaskRunnable(this, 14));
                }
            } else {
                activity.words.isEmpty();
                Toast.makeText(activity, message, 0).show();
            }
            // 4 is View.INVISIBLE; reached after both branches, but not when a DATA field is
            // missing.
            activity.progressBar.setVisibility(4);
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
            activity.progressBar.setVisibility(4);
            onErrorResponse(new VolleyError(jSONException));
        }
    }
}
