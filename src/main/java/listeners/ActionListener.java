package listeners;

import android.app.ProgressDialog;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talsara.wordsdaily.Activity.WordbookActivity;
import com.talsara.wordsdaily.Activity.Wordbook_DetailsActivity;
import com.talsara.wordsdaily.Activity.dictonaryActivity;

import model.WordbookItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback of the wordbook and dictionary screens; kind picks the job and the type target must
 * have. 0: the wordbook categories reply (WordbookActivity). 1: a failed word list request
 * (Wordbook_DetailsActivity). 2: pull-to-refresh of the dictionary (dictonaryActivity).
 */
public final class ActionListener implements Response.Listener<String>, Response.ErrorListener, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public ActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0. Like the idiom and phrase categories, reads a DATA array whose objects carry
     * icategoryid, vWordbookcategory, vSup and isAd. A missing key ends the loop with the earlier
     * rows kept.
     */
    @Override
    public void onResponse(String response) {
        WordbookActivity activity = (WordbookActivity) target;
        try {
            JSONArray items = new JSONObject(response).getJSONArray("DATA");
            int idx = 0;
            while (idx < items.length()) {
                JSONObject entry = items.getJSONObject(idx);
                WordbookItem rowItem = new WordbookItem();
                rowItem.categoryId = entry.getString("icategoryid");
                rowItem.word = entry.getString("vWordbookcategory");
                rowItem.number = entry.getString("vSup");
                rowItem.isAd = entry.getString("isAd");
                activity.items.add(rowItem);

                idx++;
            }
            activity.adapter.notifyDataSetChanged();
            activity.progressBar.setVisibility(View.INVISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Kind 1: the same "server is taking too long" dialog as the other screens.
    @Override
    public void onErrorResponse(VolleyError error) {
        Wordbook_DetailsActivity activity = (Wordbook_DetailsActivity) target;
        try {
            activity.progressDialog = ProgressDialog.show(activity, null,
                    Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>"));
            activity.progressDialog.setCancelable(true);
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    // Kind 2: reloads the dictionary's word list.
    @Override
    public void onRefresh() {
        ((dictonaryActivity) target).loadWords();
    }
}
