package app.callbacks;

import coordinator.WordFilter;

import ads.Payload;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.listeners.DelayedActionRunnable;
import app.listeners.DelayedTaskRunnable;
import app.listeners.MainPageResponseHandler;
import app.support.MultiHandler;

import tasks.PostedTask;

import model.Antonym;
import model.BlogItem;
import model.DetailData;
import model.GreData;
import model.Idiom;
import model.IdiomItem;
import model.NounData;
import model.NounEntry;
import model.Phrase;
import model.PhraseItem;
import model.QuizQuestion;
import model.Riddle;
import model.Sentence;
import model.Synonym;

import util.ObjectsUtil;

import insets.InsetsImpl;
import insets.ViewCompat;
import insets.ViewCompatApi;
import insets.ViewInsetsListener;
import insets.WindowInsetsCompat;

import common.NounTextHolder;
import common.Reloadable;

import database.OpenHelper;
import database.OpenHelperFactory;

import framework.FrameworkOpenHelper;

import storage.OpenCallback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import boundary.BoundaryCasts;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import coordinator.CoordinatorLayout;

import com.google.android.gms.internal.ads.ErrorResult;
import com.google.android.gms.internal.ads.FutureCallback;
import com.google.android.gms.internal.ads.QueryInfoWaiter;
import com.google.android.gms.internal.ads.ResultSink;
import com.google.android.gms.internal.ads.SuccessResult;
import com.talsara.wordsdaily.Activity.BloglistActivity;
import com.talsara.wordsdaily.Activity.CommanmistakesActivity;
import com.talsara.wordsdaily.Activity.CommonAdjectiveActivity;
import com.talsara.wordsdaily.Activity.CommonNounActivity;
import com.talsara.wordsdaily.Activity.CommonWordlistActivity;
import com.talsara.wordsdaily.Activity.CommonWordsActivity;
import com.talsara.wordsdaily.Activity.CommonverbsActivity;
import com.talsara.wordsdaily.Activity.ConfusingwordActivity;
import com.talsara.wordsdaily.Activity.GredefinitionActivity;
import com.talsara.wordsdaily.Activity.GrewordsActivity;
import com.talsara.wordsdaily.Activity.HomeActivity;
import com.talsara.wordsdaily.Activity.IdiomsActivity;
import com.talsara.wordsdaily.Activity.Idioms_DetailsActivity;
import com.talsara.wordsdaily.Activity.IeltswordsActivity;
import com.talsara.wordsdaily.Activity.MainPageActivity;
import com.talsara.wordsdaily.Activity.MisprowordActivity;
import com.talsara.wordsdaily.Activity.PhrasesActivity;
import com.talsara.wordsdaily.Activity.Phrases_DetailsActivity;
import com.talsara.wordsdaily.Activity.QuizActivity;
import com.talsara.wordsdaily.Activity.QuoteCategoryActivity;
import com.talsara.wordsdaily.Activity.QuotecatdetailActivity;
import com.talsara.wordsdaily.Activity.QuotesActivity;
import com.talsara.wordsdaily.Activity.TofeelvocabActivity;
import com.talsara.wordsdaily.Activity.WaytosayActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.WeakHashMap;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback shared by several screens; {@code kind} selects how {@code target} is used.
 */
public final class CallbackDispatcher implements ViewInsetsListener, FutureCallback, Response.Listener<String>, OpenHelperFactory, Response.ErrorListener, Reloadable, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Fixed at construction. It picks the branch in onResponse and onErrorResponse, and each
     * value expects target to be one specific type. A mismatch fails with ClassCastException at
     * the cast, not here.
     */
    public final int kind;
    public Object target;
    public static volatile CallbackDispatcher instance;

    /**
     * Stores holder as target without checking its type. The cast happens only when a callback for
     * this kind runs.
     */
    public CallbackDispatcher(Object holder, int type) {
        this.kind   = type;
        this.target = holder;
    }

    /**
     * Type 5 leaves target null. Every other type starts with an empty HashSet as target, which
     * none of the casts in this class accept.
     */
    public CallbackDispatcher(int type) {
        this.kind = type;
        switch (type) {
            default:
                this.target = new HashSet();
                break;
            case 5:
                break;
        }
    }

    /**
     * Expects a DATA array whose objects all carry icategoryid, vIdiomcategory, vSup and isAd. A
     * missing key throws, which ends the loop with the earlier rows kept and the progress bar
     * still visible.
     */
    private void applyIdiomCategories(String jsonBody) {
        IdiomsActivity screen1 = (IdiomsActivity) this.target;
        try {
            JSONArray items = new JSONObject(jsonBody).getJSONArray("DATA");
            int idx = 0;
            while (idx < items.length()) {
                JSONObject entry  = items.getJSONObject(idx);
                String catId      = entry.getString("icategoryid");
                String catTitle   = entry.getString("vIdiomcategory");
                String sup        = entry.getString("vSup");
                String supText    = entry.getString("isAd");

                IdiomItem rowItem = new IdiomItem();
                rowItem.categoryId = catId;
                rowItem.name       = catTitle;
                rowItem.sup        = sup;
                rowItem.isAd       = supText;
                // Rows are appended, and the list is not cleared here. Each response adds to
                // whatever the list already holds.
                screen1.items.add(rowItem);

                idx++;
            }
            // Called once, after the whole batch is in the list.
            screen1.adapter.notifyDataSetChanged();
            screen1.progressBar.setVisibility(View.INVISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same keys as the idiom categories except the title, which is vphrasecategory with a
     * lowercase p.
     */
    private void applyPhraseCategories(String jsonBody) {
        PhrasesActivity screen1 = (PhrasesActivity) this.target;
        try {
            JSONArray items = new JSONObject(jsonBody).getJSONArray("DATA");
            int idx = 0;
            while (idx < items.length()) {
                JSONObject entry    = items.getJSONObject(idx);
                String catId        = entry.getString("icategoryid");
                String catTitle     = entry.getString("vphrasecategory");
                String sup          = entry.getString("vSup");
                String supText      = entry.getString("isAd");

                PhraseItem rowItem  = new PhraseItem();
                rowItem.categoryId  = catId;
                rowItem.name        = catTitle;
                rowItem.sup         = sup;
                rowItem.isAd        = supText;
                screen1.phrases.add(rowItem);

                idx++;
            }
            screen1.adapter.notifyDataSetChanged();
            screen1.progressBar.setVisibility(View.INVISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void applyIdiomOfDay(String jsonBody) {
        MainPageActivity screen1 = (MainPageActivity) this.target;
        SharedPreferences.Editor _editor;
        try {
            JSONObject payload = new JSONObject(jsonBody).getJSONObject("DATA");
            // These two values are read and dropped. Their only effect is that a missing key
            // throws before anything is shown or saved.
            payload.getString("Idiomid");
            payload.getString("idiomCategoryId");
            // The static fields are written before example_t is read. If that key is missing, they
            // keep the new idiom while the screen and the stored preferences still show the old
            // one.
            MainPageActivity.phraseCache     = payload.getString("Idiom");
            MainPageActivity.wordCache       = payload.getString("Idiom_details");
            String exampleText               = payload.getString("example_t");

            screen1.wordText.setVisibility(View.VISIBLE);
            screen1.wordText.setText(MainPageActivity.phraseCache);

            // Saved in MySharedPref under the keys Idiom, Idiom_details and example. apply()
            // updates the in-memory copy at once and writes to disk in the background, so readers
            // in this process see the new values immediately.
            _editor = screen1.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).edit();
            _editor.putString("Idiom", MainPageActivity.phraseCache);
            _editor.putString("Idiom_details", MainPageActivity.wordCache);
            _editor.putString("example", exampleText);
            _editor.apply();
            screen1.progressBar.setVisibility(View.INVISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
            screen1.progressBar.setVisibility(View.INVISIBLE);
            new MainPageResponseHandler(screen1).onErrorResponse(new VolleyError(e));
        }
    }

    /**
     * Expects a DATA array with no SUCCESS check. iTodaysword and dDate are read only to require
     * them. Each row overwrites selectedWord and pendingWord, so after the loop they hold the last
     * entry's word and definition.
     */
    private void applyHomeWords(String jsonBody) {
        HomeActivity screen1 = (HomeActivity) this.target;
        try {
            JSONArray items = new JSONObject(jsonBody).getJSONArray("DATA");
            int idx = 0;
            while (idx < items.length()) {
                JSONObject payload = items.getJSONObject(idx);

                payload.getString("iTodaysword");
                HomeActivity.selectedWord = payload.getString("vWord");
                HomeActivity.pendingWord  = payload.getString("teDefinition");
                String sentence            = payload.getString("teSentence");
                String synonyms            = payload.getString("tSynonyms");
                String pos                 = payload.getString("vPartOfSpeech");
                String adFlag              = payload.getString("isAd");
                String link                = payload.getString("url");
                String antonyms            = payload.getString("tOpposite");
                payload.getString("dDate");

                NounEntry entry = new NounEntry();
                entry.word         = HomeActivity.selectedWord;
                entry.sentences    = sentence;
                entry.synonyms     = synonyms;
                entry.opposite     = antonyms;
                entry.definition   = HomeActivity.pendingWord;
                entry.partOfSpeech = pos;
                entry.isAd         = adFlag;
                entry.url          = link;
                screen1.wordItems.add(entry);

                idx++;
            }
            screen1.wordsAdapter.notifyDataSetChanged();
            screen1.loadingBar.setVisibility(View.INVISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void applyMisproWords(String jsonBody) {
        MisprowordActivity screen1 = (MisprowordActivity) this.target;
        screen1.loadingPage = false;
        try {
            JSONObject root = new JSONObject(jsonBody);
            // A null or absent SUCCESS counts as 0, so DATA is read only when the server sends
            // exactly 1. org.json's getInt also accepts a numeric string, so "1" passes too, while
            // a non-numeric value throws and skips the whole response.
            int code = root.isNull("SUCCESS") ? 0 : root.getInt("SUCCESS");
            if (!root.isNull("MESSAGE")) {
                root.getString("MESSAGE");
            }
            if (code == 1) {
                JSONArray items = root.getJSONArray("DATA");
                for (int idx = 0; idx < items.length(); idx++) {
                    JSONObject entry = items.getJSONObject(idx);
                    MisprowordActivity.mispronounceKeyTwo = entry.getString("vWord");
                    entry.getString("id");
                    MisprowordActivity.mispronounceKeyOne  = entry.getString("vSay");
                    String vtext                           = entry.getString("vDontsay");

                    DetailData detailItem = new DetailData();
                    detailItem.word       = MisprowordActivity.mispronounceKeyTwo;
                    detailItem.dontSay    = vtext;
                    detailItem.say        = MisprowordActivity.mispronounceKeyOne;
                    screen1.items.add(detailItem);

                    // The adapter is set and a task is posted once per row, so n rows queue n
                    // DelayedActionRunnable tasks. With an empty DATA array, none is queued and this
                    // call never attaches the adapter.
                    screen1.recyclerView.setAdapter(screen1.adapter);
                    screen1.adapter.notifyDataSetChanged();
                    screen1.recyclerView.post(new DelayedActionRunnable(this, 7));
                }
            } else {
                // The isEmpty result is discarded. When SUCCESS is not 1, the list is left as it
                // was and only the progress bar is hidden.
                screen1.items.isEmpty();
            }
            screen1.progressBar.setVisibility(View.INVISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
            screen1.progressBar.setVisibility(View.INVISIBLE);
            new MultiHandler(screen1, 18).onErrorResponse(new VolleyError(e));
        }
    }

    /**
     * Unlike the SUCCESS-gated lists, this reads DATA directly. A response without a DATA array
     * throws before the progress bar is hidden.
     */
    private void applyBlogList(String jsonBody) {
        BloglistActivity screen1 = (BloglistActivity) this.target;
        // The page asked for has its reply, so the next one may be asked.
        screen1.loadingPage = false;
        try {
            JSONArray items = new JSONObject(jsonBody).getJSONArray("DATA");
            int idx = 0;
            while (idx < items.length()) {
                JSONObject entry  = items.getJSONObject(idx);
                // getInt requires id to be numeric or a numeric string. Any other value throws and
                // ends the loop.
                entry.getInt("id");
                BloglistActivity.sharedSubtitle    = entry.getString("title");
                BloglistActivity.sharedDescription = entry.getString("description");
                String adFlag                       = entry.getString("isAd");
                String link                         = entry.getString("url");

                BlogItem catItem   = new BlogItem();
                catItem.title       = BloglistActivity.sharedSubtitle;
                catItem.description = BloglistActivity.sharedDescription;
                catItem.url         = link;
                catItem.isAd        = adFlag;
                screen1.blogList.add(catItem);

                // The adapter is set and a PostedTask is queued for every row, not once per
                // response.
                screen1.recyclerView.setAdapter(screen1.blogAdapter);
                screen1.blogAdapter.notifyDataSetChanged();
                screen1.recyclerView.post(new PostedTask(this, 4));

                idx++;
            }
            screen1.progressBar.setVisibility(View.INVISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * target must be a WebViewProviderFactoryBoundaryInterface. The same holds for createWebView
     * and getStatics.
     */
    @Override
    public String[] getFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    @Override
    public OpenHelper createOpenHelper(NounTextHolder config) {
        // The context comes from target, not from config. config supplies only the name and
        // callback.
        Context context = (Context) this.target;
        String name = (String) config.name;
        OpenCallback callback = (OpenCallback) config.callback;
        // Checks run in the order callback, context, name, so when several are missing the
        // callback error is reported first. TextUtils.isEmpty rejects both null and "" as the
        // name.
        if (callback == null) {
            throw new IllegalArgumentException("Must set a callback to create the configuration.");
        }
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // The rebuilt config always passes true for the no-backup directory, whatever the incoming
        // config held. That mode is why a non-empty name is required above.
        NounTextHolder mappedConfig = new NounTextHolder(
                context,
                name,
                callback,
                true);
        return new FrameworkOpenHelper(
                (Context) mappedConfig.context,
                (String) mappedConfig.name,
                (OpenCallback) mappedConfig.callback,
                mappedConfig.noBackupDirectory);
    }

    /**
     * Dispatches on kind. Cases 6, 16, 17, 20, 21 and 22 delegate to the helpers above, and 8 to
     * 15 parse inline. Any value not listed falls to the quiz branch, so target must then be a
     * QuizActivity.
     */
    @Override
    public void onResponse(String line) {
        switch (kind) {
            case 8:
                CommonAdjectiveActivity screen1 = (CommonAdjectiveActivity) this.target;
                screen1.loadingPage = false;
                try {
                    JSONObject root = new JSONObject(line);
                    int code = root.isNull("SUCCESS") ? 0 : root.getInt("SUCCESS");
                    if (!root.isNull("MESSAGE")) {
                        root.getString("MESSAGE");
                    }
                    // Same shape as the other word lists: rows are added only when SUCCESS is 1.
                    // Each row also overwrites the activity's static field, which ends up holding
                    // the last row's vWord.
                    if (code == 1) {
                        JSONArray items = root.getJSONArray("DATA");
                        for (int idx = 0; idx < items.length(); idx++) {
                            JSONObject entry  = items.getJSONObject(idx);
                            // The id is read and dropped, so a row without it throws and ends the
                            // loop. Rows already added stay in the list.
                            entry.getString("id");
                            CommonAdjectiveActivity.sharedTag = entry.getString("vWord");
                            String link         = entry.getString("url");
                            String adFlag       = entry.getString("isAd");

                            NounData nounItem = new NounData();
                            nounItem.word     = CommonAdjectiveActivity.sharedTag;
                            nounItem.url      = link;
                            nounItem.isAd     = adFlag;
                            screen1.feedList.add(nounItem);

                            screen1.recyclerView.setAdapter(screen1.feedAdapter);
                            screen1.feedAdapter.notifyDataSetChanged();
                            screen1.recyclerView.post(new PostedTask(this, 12));
                        }
                    } else {
                        screen1.feedList.isEmpty();
                    }
                    screen1.progressBar.setVisibility(View.INVISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    screen1.progressBar.setVisibility(View.INVISIBLE);
                    new MultiHandler(screen1, 7).onErrorResponse(new VolleyError(e));
                }
                break;
            case 9:
                CommonNounActivity screen1b = (CommonNounActivity) this.target;
                screen1b.loadingPage = false;
                try {
                    JSONObject root = new JSONObject(line);
                    int code = root.isNull("SUCCESS") ? 0 : root.getInt("SUCCESS");
                    if (!root.isNull("MESSAGE")) {
                        root.getString("MESSAGE");
                    }
                    if (code == 1) {
                        JSONArray items = root.getJSONArray("DATA");
                        for (int idx = 0; idx < items.length(); idx++) {
                            JSONObject entry  = items.getJSONObject(idx);
                            entry.getString("id");
                            CommonNounActivity.sectionTitle = entry.getString("vWord");
                            String link         = entry.getString("url");
                            String adFlag       = entry.getString("isAd");

                            Idiom idiomItem = new Idiom();
                            idiomItem.word  = CommonNounActivity.sectionTitle;
                            idiomItem.url   = link;
                            idiomItem.isAd  = adFlag;
                            screen1b.items.add(idiomItem);

                            screen1b.recyclerView.setAdapter(screen1b.adapter);
                            screen1b.adapter.notifyDataSetChanged();
                            screen1b.recyclerView.post(new PostedTask(this, 16));
                        }
                    } else {
                        screen1b.items.isEmpty();
                    }
                    screen1b.progressBar.setVisibility(View.INVISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    screen1b.progressBar.setVisibility(View.INVISIBLE);
                    new MultiHandler(screen1b, 8).onErrorResponse(new VolleyError(e));
                }
                break;
            case 10:
                CommonWordlistActivity screen1c = (CommonWordlistActivity) this.target;
                screen1c.loadingPage = false;
                try {
                    JSONObject root = new JSONObject(line);
                    int code = root.isNull("SUCCESS") ? 0 : root.getInt("SUCCESS");
                    if (!root.isNull("MESSAGE")) {
                        root.getString("MESSAGE");
                    }
                    if (code == 1) {
                        JSONArray items = root.getJSONArray("DATA");
                        for (int idx = 0; idx < items.length(); idx++) {
                            JSONObject entry  = items.getJSONObject(idx);
                            entry.getString("id");
                            CommonWordlistActivity.sectionTitle = entry.getString("vWord");
                            String link         = entry.getString("url");
                            String adFlag       = entry.getString("isAd");

                            Phrase phraseItem = new Phrase();
                            phraseItem.word   = CommonWordlistActivity.sectionTitle;
                            phraseItem.url    = link;
                            phraseItem.isAd   = adFlag;
                            screen1c.items.add(phraseItem);

                            screen1c.recyclerView.setAdapter(screen1c.adapter);
                            screen1c.adapter.notifyDataSetChanged();
                            screen1c.recyclerView.post(new PostedTask(this, 20));
                        }
                    } else {
                        screen1c.items.isEmpty();
                    }
                    screen1c.progressBar.setVisibility(View.INVISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    screen1c.progressBar.setVisibility(View.INVISIBLE);
                    new MultiHandler(screen1c, 9).onErrorResponse(new VolleyError(e));
                }
                break;
            case 11:
                CommonWordsActivity screen1d = (CommonWordsActivity) this.target;
                screen1d.loadingPage = false;
                try {
                    JSONObject root = new JSONObject(line);
                    int code = root.isNull("SUCCESS") ? 0 : root.getInt("SUCCESS");
                    if (!root.isNull("MESSAGE")) {
                        root.getString("MESSAGE");
                    }
                    if (code == 1) {
                        JSONArray items = root.getJSONArray("DATA");
                        for (int idx = 0; idx < items.length(); idx++) {
                            JSONObject entry  = items.getJSONObject(idx);
                            entry.getString("id");
                            CommonWordsActivity.sectionTitle = entry.getString("vWord");
                            String link         = entry.getString("url");
                            String adFlag       = entry.getString("isAd");

                            GreData greItem = new GreData();
                            greItem.word    = CommonWordsActivity.sectionTitle;
                            greItem.url     = link;
                            greItem.isAd    = adFlag;
                            screen1d.items.add(greItem);

                            screen1d.recyclerView.setAdapter(screen1d.adapter);
                            screen1d.adapter.notifyDataSetChanged();
                            screen1d.recyclerView.post(new PostedTask(this, 24));
                        }
                    } else {
                        screen1d.items.isEmpty();
                    }
                    screen1d.progressBar.setVisibility(View.INVISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    screen1d.progressBar.setVisibility(View.INVISIBLE);
                    new MultiHandler(screen1d, 10).onErrorResponse(new VolleyError(e));
                }
                break;
            case 12:
                CommonverbsActivity screen1e = (CommonverbsActivity) this.target;
                screen1e.loadingPage = false;
                try {
                    JSONObject root = new JSONObject(line);
                    int code = root.isNull("SUCCESS") ? 0 : root.getInt("SUCCESS");
                    if (!root.isNull("MESSAGE")) {
                        root.getString("MESSAGE");
                    }
                    if (code == 1) {
                        JSONArray items = root.getJSONArray("DATA");
                        for (int idx = 0; idx < items.length(); idx++) {
                            JSONObject entry  = items.getJSONObject(idx);
                            // isAd is read first here. A row missing it throws before the static
                            // cachedWord is overwritten.
                            String adFlag      = entry.getString("isAd");
                            CommonverbsActivity.cachedWord = entry.getString("vWord");
                            String link         = entry.getString("url");

                            Synonym synItem = new Synonym();
                            synItem.word    = CommonverbsActivity.cachedWord;
                            synItem.url     = link;
                            synItem.isAd    = adFlag;
                            screen1e.items.add(synItem);

                            screen1e.recyclerView.setAdapter(screen1e.adapter);
                            screen1e.adapter.notifyDataSetChanged();
                            screen1e.recyclerView.post(new DelayedTaskRunnable(this, 0));
                        }
                    } else {
                        screen1e.items.isEmpty();
                    }
                    screen1e.progressBar.setVisibility(View.INVISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    screen1e.progressBar.setVisibility(View.INVISIBLE);
                    new MultiHandler(screen1e, 11).onErrorResponse(new VolleyError(e));
                }
                break;
            case 13:
                ConfusingwordActivity screen1f = (ConfusingwordActivity) this.target;
                screen1f.loadingPage = false;
                try {
                    JSONObject root = new JSONObject(line);
                    int code = root.isNull("SUCCESS") ? 0 : root.getInt("SUCCESS");
                    if (!root.isNull("MESSAGE")) {
                        root.getString("MESSAGE");
                    }
                    if (code == 1) {
                        JSONArray items = root.getJSONArray("DATA");
                        for (int idx = 0; idx < items.length(); idx++) {
                            JSONObject entry  = items.getJSONObject(idx);
                            // The static cachedSubtitle is set before id and tDetails are read. A
                            // row missing either still leaves cachedSubtitle changed, although no
                            // item is added.
                            ConfusingwordActivity.cachedSubtitle = entry.getString("vTitle");
                            entry.getString("id");
                            ConfusingwordActivity.cachedTitle     = entry.getString("tDetails");
                            String example                         = entry.getString("tExample");

                            Antonym antonymItem = new Antonym();
                            antonymItem.title   = ConfusingwordActivity.cachedSubtitle;
                            antonymItem.example = example;
                            antonymItem.details = ConfusingwordActivity.cachedTitle;
                            screen1f.items.add(antonymItem);

                            screen1f.recyclerView.setAdapter(screen1f.adapter);
                            screen1f.adapter.notifyDataSetChanged();
                            screen1f.recyclerView.post(new DelayedTaskRunnable(this, 6));
                        }
                    } else {
                        screen1f.items.isEmpty();
                    }
                    screen1f.progressBar.setVisibility(View.INVISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    screen1f.progressBar.setVisibility(View.INVISIBLE);
                    new MultiHandler(screen1f, 12).onErrorResponse(new VolleyError(e));
                }
                break;
            case 14:
                GredefinitionActivity screen1g = (GredefinitionActivity) this.target;
                screen1g.loadingPage = false;
                try {
                    JSONObject root = new JSONObject(line);
                    int code = root.isNull("SUCCESS") ? 0 : root.getInt("SUCCESS");
                    if (!root.isNull("MESSAGE")) {
                        root.getString("MESSAGE");
                    }
                    if (code == 1) {
                        JSONArray items = root.getJSONArray("DATA");
                        for (int idx = 0; idx < items.length(); idx++) {
                            JSONObject entry  = items.getJSONObject(idx);
                            GredefinitionActivity.cachedSubtitle = entry.getString("vWord");
                            entry.getString("id");
                            // isAd is required but not stored. Unlike the other lists, the item
                            // built here has no ad flag or url.
                            entry.getString("isAd");
                            GredefinitionActivity.cachedTitle     = entry.getString("tDefinition");
                            String example                         = entry.getString("tExample");

                            Riddle riddleItem     = new Riddle();
                            riddleItem.word       = GredefinitionActivity.cachedSubtitle;
                            riddleItem.example    = example;
                            riddleItem.definition = GredefinitionActivity.cachedTitle;
                            screen1g.items.add(riddleItem);

                            screen1g.recyclerView.setAdapter(screen1g.adapter);
                            screen1g.adapter.notifyDataSetChanged();
                            screen1g.recyclerView.post(new DelayedTaskRunnable(this, 13));
                        }
                    } else {
                        screen1g.items.isEmpty();
                    }
                    screen1g.progressBar.setVisibility(View.INVISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    screen1g.progressBar.setVisibility(View.INVISIBLE);
                    new MultiHandler(screen1g, 13).onErrorResponse(new VolleyError(e));
                }
                break;
            case 15:
                GrewordsActivity screen1h = (GrewordsActivity) this.target;
                screen1h.loadingPage = false;
                try {
                    JSONObject root = new JSONObject(line);
                    int code = root.isNull("SUCCESS") ? 0 : root.getInt("SUCCESS");
                    if (!root.isNull("MESSAGE")) {
                        root.getString("MESSAGE");
                    }
                    if (code == 1) {
                        JSONArray items = root.getJSONArray("DATA");
                        for (int idx = 0; idx < items.length(); idx++) {
                            JSONObject entry  = items.getJSONObject(idx);
                            entry.getString("id");
                            GrewordsActivity.cachedSubtitle  = entry.getString("vWord");
                            GrewordsActivity.cachedTitle     = entry.getString("tDefinition");
                            String example                    = entry.getString("tExample");
                            // url must be present, but its value is not used.
                            entry.getString("url");

                            Sentence sentenceItem   = new Sentence();
                            sentenceItem.word       = GrewordsActivity.cachedSubtitle;
                            sentenceItem.example    = example;
                            sentenceItem.subtitle   = GrewordsActivity.cachedTitle;
                            screen1h.items.add(sentenceItem);

                            screen1h.recyclerView.setAdapter(screen1h.adapter);
                            screen1h.adapter.notifyDataSetChanged();
                            screen1h.recyclerView.post(new DelayedTaskRunnable(this, 17));
                        }
                    } else {
                        screen1h.items.isEmpty();
                    }
                    screen1h.progressBar.setVisibility(View.INVISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    screen1h.progressBar.setVisibility(View.INVISIBLE);
                    new MultiHandler(screen1h, 14).onErrorResponse(new VolleyError(e));
                }
                break;
            case 16:
                applyHomeWords(line);
                break;
            case 17:
                applyIdiomCategories(line);
                break;
            case 20:
                applyIdiomOfDay(line);
                break;
            case 21:
                applyMisproWords(line);
                break;
            case 22:
                applyPhraseCategories(line);
                break;
            default:
                QuizActivity screen1i = (QuizActivity) this.target;
                // The status text and previous button are shown, and next is hidden, before any
                // parsing. They are hidden again when the response holds no question.
                screen1i.statusText.setVisibility(View.VISIBLE);
                screen1i.prevButton.setVisibility(View.VISIBLE);
                screen1i.nextButton.setVisibility(View.INVISIBLE);
                ArrayList quizItems = new ArrayList();
                JSONArray items = null;
                try {
                    items = new JSONObject(line).optJSONArray("DATA");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                for (int idx = 0; items != null && idx < items.length(); idx++) {
                    // Each row has its own try, so a malformed row is skipped and later rows still
                    // load. Skipped rows are not counted in questionCount.
                    try {
                        JSONObject entry  = items.getJSONObject(idx);
                        int entryId        = entry.getInt("id");
                        String question    = entry.getString("tQuestion");
                        String optA        = null;
                        String optB        = null;
                        String optC        = null;
                        String optD        = null;

                        // An empty option string leaves that option null. Options A and B are only
                        // ever made visible here, never hidden. C and D get their visibility
                        // below, from the first question alone.
                        if (!entry.getString("vOptionA").equals("")) {
                            optA = entry.getString("vOptionA");
                            screen1i.radioOptionA.setVisibility(View.VISIBLE);
                        }
                        if (!entry.getString("vOptionB").equals("")) {
                            optB = entry.getString("vOptionB");
                            screen1i.radioOptionB.setVisibility(View.VISIBLE);
                        }
                        if (!entry.getString("vOptionC").equals("")) {
                            optC = entry.getString("vOptionC");
                        }
                        if (!entry.getString("vOptionD").equals("")) {
                            optD = entry.getString("vOptionD");
                        }

                        String answer          = entry.getString("vAnswerOption");
                        String answerFull      = entry.getString("vAnswer");
                        String explanation     = entry.getString("tAnswerDescription");

                        quizItems.add(new QuizQuestion(entryId, question, optA, optB,
                                optC, optD, answer, answerFull, explanation));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // With no question read, the screen is left as a failed request leaves it.
                if (quizItems.isEmpty()) {
                    screen1i.statusText.setVisibility(View.INVISIBLE);
                    screen1i.prevButton.setVisibility(View.INVISIBLE);
                    screen1i.radioOptionA.setVisibility(View.INVISIBLE);
                    screen1i.radioOptionB.setVisibility(View.INVISIBLE);
                    new MultiHandler(screen1i, 21).onErrorResponse(new VolleyError(line));
                    break;
                }
                screen1i.questions  = quizItems;
                screen1i.questionCount = quizItems.size();
                screen1i.currentQuestion = (QuizQuestion) screen1i.questions.get(0);
                screen1i.statusText.setText(screen1i.currentQuestion.question);
                screen1i.currentQuestion.answerOption.split(",");
                // Only the first question is rendered here. Later questions are left to the
                // activity.
                screen1i.radioOptionA.setText(screen1i.currentQuestion.optionA);
                screen1i.radioOptionB.setText(screen1i.currentQuestion.optionB);
                screen1i.radioOptionC.setText(screen1i.currentQuestion.optionC);
                // C and D are hidden when null, which happens when the server sent an empty string
                // for that option.
                if (screen1i.currentQuestion.optionC == null)
                    screen1i.radioOptionC.setVisibility(View.INVISIBLE);
                else
                    screen1i.radioOptionC.setVisibility(View.VISIBLE);
                screen1i.radioOptionD.setText(screen1i.currentQuestion.optionD);
                if (screen1i.currentQuestion.optionD == null)
                    screen1i.radioOptionD.setVisibility(View.INVISIBLE);
                else
                    screen1i.radioOptionD.setVisibility(View.VISIBLE);
                break;
            case 6:
                applyBlogList(line);
                break;
        }
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView wv) {
        // The factory's result is passed through BoundaryCasts.cast with the expected interface
        // before it is returned.
        return (WebViewProviderBoundaryInterface) BoundaryCasts.cast(WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(wv));
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryCasts.cast(StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        InsetsImpl currentInsets = insets.impl;
        CoordinatorLayout container = (CoordinatorLayout) this.target;
        // Work happens only when the insets differ from the ones last stored on the container.
        // Repeated identical dispatches skip the redraw flag update and the relayout.
        if (!ObjectsUtil.equals(container.lastInsets, insets)) {
            container.lastInsets = insets;
            boolean drawStatusBar = insets.getSystemWindowInsetTop() > 0;
            container.drawStatusBarBackground = drawStatusBar;
            // The container is marked as not drawing only when the new flag is false and it has no
            // background. Either one gives it something to draw.
            container.setWillNotDraw(!drawStatusBar && container.getBackground() == null);
            if (!currentInsets.isConsumed()) {
                int childCount = container.getChildCount();
                int scanIdx = 0;
                while (scanIdx < childCount) {
                    View child = container.getChildAt(scanIdx);
                    WeakHashMap propertyMap = ViewCompat.viewPropertyAnimatorMap;
                    // A fitting child's behavior gets the insets first; what it leaves goes on to
                    // the next child.
                    if (ViewCompatApi.getFitsSystemWindows(child) && ((WordFilter) child.getLayoutParams()).behavior != null) {
                        currentInsets = new InsetsImpl(((WordFilter) child.getLayoutParams()).behavior.onApplyWindowInsets(container, child, currentInsets.insets));
                    }
                    if (ViewCompatApi.getFitsSystemWindows(child) && ((WordFilter) child.getLayoutParams()).behavior != null && currentInsets.isConsumed()) {
                        break;
                    }
                    scanIdx++;
                }
            }
            container.requestLayout();
        }
        // The insets are returned exactly as received.
        return insets;
    }

    @Override
    public void onFailure(Throwable error) {
        ResultSink awaitHandler = (QueryInfoWaiter) this.target;
        // getMessage may return null, and it is passed on as is.
        String errMsg   = error.getMessage();
        // Both this and onSuccess lock on target before handing over. A failure and a result are never
        // passed to it at the same time from these two methods.
        synchronized (awaitHandler) {
            awaitHandler.deliver(new ErrorResult(errMsg, 7));
        }
    }

    @Override
    public void onSuccess(Object result) {
        ResultSink awaitHandler = (QueryInfoWaiter) this.target;
        // The result must be a Payload. Any other type fails here with ClassCastException before
        // the lock is taken.
        Payload payload = (Payload) result;
        synchronized (awaitHandler) {
            awaitHandler.deliver(new SuccessResult(payload, 17));
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            // Any kind not listed below treats target as a TofeelvocabActivity.
            default:
                TofeelvocabActivity screen1 = (TofeelvocabActivity) this.target;
                screen1.loadingPage = false;
                // BadTokenException is thrown when the window token is no longer valid, for
                // example after the activity has finished. It is caught so a timeout that arrives
                // late only logs.
                try {
                    new ProgressDialog(screen1);
                    ProgressDialog.show(screen1, null,
                            Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>")).setCancelable(true);
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                break;
            case 7:
                Context screen2 = (CommanmistakesActivity) this.target;
                ((CommanmistakesActivity) screen2).loadingPage = false;
                try {
                    ProgressDialog.show(screen2, null,
                            Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>", 0)).setCancelable(true);
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                    return;
                }
                break;
            case 18:
                Idioms_DetailsActivity screen3 = (Idioms_DetailsActivity) this.target;
                try {
                    // In cases 18, 23, 26 and 27 the shown dialog is stored on the activity. The
                    // other cases drop the reference to it.
                    screen3.progressDialog = new ProgressDialog(screen3);
                    screen3.progressDialog = ProgressDialog.show(screen3, null,
                            Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>"));
                    // A cancelable dialog can be dismissed with the back key.
                    screen3.progressDialog.setCancelable(true);
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                break;
            case 19:
                IeltswordsActivity screen4 = (IeltswordsActivity) this.target;
                screen4.loadingPage = false;
                try {
                    new ProgressDialog(screen4);
                    ProgressDialog.show(screen4, null,
                            Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>")).setCancelable(true);
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                break;
            case 23:
                Phrases_DetailsActivity screen5 = (Phrases_DetailsActivity) this.target;
                try {
                    screen5.progressDialog = new ProgressDialog(screen5);
                    screen5.progressDialog = ProgressDialog.show(screen5, null,
                            Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>"));
                    screen5.progressDialog.setCancelable(true);
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                break;
            case 25:
                QuoteCategoryActivity screen6 = (QuoteCategoryActivity) this.target;
                try {
                    new ProgressDialog(screen6);
                    ProgressDialog.show(screen6, null,
                            Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>")).setCancelable(true);
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                break;
            case 26:
                QuotecatdetailActivity screen7 = (QuotecatdetailActivity) this.target;
                screen7.loadingPage = false;
                try {
                    screen7.progressDialog = new ProgressDialog(screen7);
                    screen7.progressDialog = ProgressDialog.show(screen7, null,
                            Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>"));
                    screen7.progressDialog.setCancelable(true);
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                break;
            case 27:
                QuotesActivity screen8 = (QuotesActivity) this.target;
                screen8.loadingPage = false;
                try {
                    screen8.progressDialog = new ProgressDialog(screen8);
                    screen8.progressDialog = ProgressDialog.show(screen8, null,
                            Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>"));
                    screen8.progressDialog.setCancelable(true);
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * target must be a WaytosayActivity. Every refresh reloads the whole feed.
     */
    @Override
    public void onRefresh() {
        ((WaytosayActivity) this.target).loadFeed();
    }
}
