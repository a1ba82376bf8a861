/*
 * Handles a Volley string request for dictionary entries on behalf of one dictionary activity, and
 * writes the results straight into that activity's fields. Both callbacks first clear the
 * activity's loadingPage flag. A JSON failure at either stage hides the progress bar and reuses
 * onErrorResponse, wrapping the JSONException in a VolleyError, so each failure ends in the same
 * dialog. Word and definition also pass through static fields of the activity class, so after a
 * response those fields hold the last entry's values.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.text.Html;
import android.view.View;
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
        activity.loadingPage = false;
        try {
            activity.progressDialog = new ProgressDialog(activity);
            activity.progressDialog = ProgressDialog.show(activity, null, Html.fromHtml(
                    "<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>"));
            // Cancelable, so the user can dismiss the message with the back key; nothing else here
            // closes it.
            activity.progressDialog.setCancelable(true);
        }
        catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(String response) {
        JSONObject root;
        int success;
        String message;
        this.activity.loadingPage = false;
        try {
            root = new JSONObject(response);
            // isNull is true for a missing key or a JSON null, so a missing SUCCESS counts as 0
            // and takes the failure branch, and a missing MESSAGE gets a generic text.
            success = root.isNull("SUCCESS") ? 0 : root.getInt("SUCCESS");
            message = root.isNull("MESSAGE") ? "Something went wrong !!" : root.getString("MESSAGE");
        }
        catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON hides the progress bar, shows the slow-server message and returns.
            this.activity.progressBar.setVisibility(View.INVISIBLE);
            onErrorResponse(new VolleyError(e));
            return;
        }
        try {
            // Only SUCCESS 1 reads DATA; for example SUCCESS 0 with MESSAGE "No words" just shows
            // a toast saying "No words".
            if (success == 1) {
                JSONArray data = root.getJSONArray("DATA");
                for (int i = 0; i < data.length(); ++i) {
                    JSONObject item = data.getJSONObject(i);
                    item.getString("iTodaysword");
                    // Word and definition pass through the activity class's static fields before
                    // they are copied into the entry.
                    dictonaryActivity.word = item.getString("vWord");
                    dictonaryActivity.definition = item.getString("teDefinition");
                    String sentence = item.getString("teSentence");
                    String synonyms = item.getString("tSynonyms");
                    String partOfSpeech = item.getString("vPartOfSpeech");
                    String opposite = item.getString("tOpposite");
                    item.getString("dDate");
                    String url = item.getString("url");
                    DictionaryWord entry = new DictionaryWord();
                    entry.word = dictonaryActivity.word;
                    entry.sentences = sentence;
                    entry.synonyms = synonyms;
                    entry.opposite = opposite;
                    entry.definition = dictonaryActivity.definition;
                    entry.partOfSpeech = partOfSpeech;
                    entry.url = url;
                    // Entries are appended to words, so earlier contents stay; if item i lacks a
                    // key, the catch runs and items before i are already added.
                    activity.words.add(entry);
                    // The adapter is reattached and refreshed once per item, then task 14 is
                    // posted to the RecyclerView's message queue.
                    activity.recyclerView.setAdapter(activity.adapter);
                    activity.adapter.notifyDataSetChanged();
                    activity.recyclerView.post(new TaskRunnable(this, 14));
                }
            } else {
                activity.words.isEmpty();
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
            // Reached after both branches, but not when a DATA field is missing.
            activity.progressBar.setVisibility(View.INVISIBLE);
        }
        catch (JSONException e) {
            e.printStackTrace();
            activity.progressBar.setVisibility(View.INVISIBLE);
            onErrorResponse(new VolleyError(e));
        }
    }
}
