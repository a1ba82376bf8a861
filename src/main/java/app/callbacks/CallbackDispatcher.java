/*
 * Parses JSON text from network replies into rows for many list screens, and also serves as a
 * window-insets listener, a database open-helper factory, a WebView provider factory, a future
 * callback and a swipe-refresh listener. Each instance pairs a kind number with a target object.
 * The callback that fires casts target to the type that kind or interface needs. For list replies,
 * rows are appended to the target screen's list, its adapter is notified and its progress bar is
 * hidden. Several static fields on the screen classes are overwritten row by row as shared state.
 * Error replies show a cancelable dialog with a fixed message. The other interface methods forward
 * to target, so target must already hold the right type before the framework calls them.
 */
package app.callbacks;

import coordinator.LayoutParams;

import ads.Payload;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.listeners.DelayedActionRunnable;
import app.listeners.DelayedTaskRunnable;
import app.listeners.MainPageResponseHandler;
import app.support.MultiHandler;

import tasks.PostedTask;

import model.ConfusingWord;
import model.BlogItem;
import model.MispronouncedWord;
import model.CommonWord;
import model.CommonNoun;
import model.IdiomItem;
import model.CommonAdjective;
import model.DictionaryWord;
import model.CommonWordListItem;
import model.PhraseItem;
import model.QuizQuestion;
import model.GreDefinition;
import model.VocabWord;
import model.CommonVerb;

import androidx.core.util.ObjectsCompat;
import androidx.core.view.ViewCompat;

import insets.InsetsImpl;
import insets.ViewInsetsListener;
import insets.WindowInsetsCompat;

import webkit.WebViewProviderFactory;

import database.OpenHelper;
import database.OpenHelperConfiguration;
import database.OpenHelperFactory;

import framework.FrameworkOpenHelper;

import storage.OpenCallback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback shared by several screens; {@code kind} selects how {@code target} is used.
 */
public final class CallbackDispatcher implements ViewInsetsListener, FutureCallback, Response.Listener<String>, OpenHelperFactory, Response.ErrorListener, WebViewProviderFactory, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Fixed at construction. It picks the branch in onResponse and onErrorResponse, and each
     * value expects target to be one specific type. A mismatch fails with ClassCastException at
     * the cast, not here.
     */
    public final int kind;
    /**
     * Public and mutable, with no type. Its runtime type must match the interface method or kind
     * branch that is invoked; otherwise the cast at the top of that method fails.
     */
    public Object target;
    /**
     * Volatile, so a value written on one thread is seen by reads on other threads. Nothing in
     * this class reads or writes it.
     */
    public static volatile CallbackDispatcher instance;

    /**
     * Stores target as given, without checking its type. The cast happens only when a callback for
     * this kind runs.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind   = kind;
        this.target = target;
    }

    /**
     * Kind 5 leaves target null. Every other kind starts with an empty HashSet as target, which
     * none of the casts in this class accept.
     */
    public CallbackDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.target = new HashSet();
                break;
            case 5:
                break;
        }
    }

    /**
     * Expects an object whose "DATA" array holds entries with the string keys icategoryid,
     * vIdiomcategory, vSup and isAd. Each entry becomes one IdiomItem. If any key is absent, a
     * JSONException jumps to the catch. Rows added before that stay in the list, but the adapter
     * is not notified and the progress bar stays visible.
     */
    private void applyIdiomCategories(String jsonBody) {
        IdiomsActivity idiomsActivity = (IdiomsActivity) this.target;
        try {
            // getJSONArray throws if "DATA" is absent or is not an array, so a reply without it
            // adds nothing and leaves the progress bar showing.
            JSONArray items = new JSONObject(jsonBody).getJSONArray("DATA");
            int idx = 0;
            while (idx < items.length()) {
                JSONObject entry  = items.getJSONObject(idx);
                String catId      = entry.getString("icategoryid");
                String catTitle   = entry.getString("vIdiomcategory");
                String sup        = entry.getString("vSup");
                String adFlag     = entry.getString("isAd");

                IdiomItem rowItem = new IdiomItem();
                rowItem.categoryId = catId;
                rowItem.name       = catTitle;
                rowItem.sup        = sup;
                rowItem.isAd       = adFlag;
                // The list is never cleared here, so rows pile up across replies. Two replies of 3
                // entries each leave 6 items.
                idiomsActivity.items.add(rowItem);

                idx++;
            }
            // The adapter is notified once, after the whole array has been read.
            idiomsActivity.adapter.notifyDataSetChanged();
            idiomsActivity.progressBar.setVisibility(View.INVISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the idiom categories, but the title comes from the key vphrasecategory and the
     * rows go into the phrases list as PhraseItem objects.
     */
    private void applyPhraseCategories(String jsonBody) {
        PhrasesActivity phrasesActivity = (PhrasesActivity) this.target;
        try {
            JSONArray items = new JSONObject(jsonBody).getJSONArray("DATA");
            int idx = 0;
            while (idx < items.length()) {
                JSONObject entry    = items.getJSONObject(idx);
                String catId        = entry.getString("icategoryid");
                String catTitle     = entry.getString("vphrasecategory");
                String sup          = entry.getString("vSup");
                String adFlag       = entry.getString("isAd");

                PhraseItem rowItem  = new PhraseItem();
                rowItem.categoryId  = catId;
                rowItem.name        = catTitle;
                rowItem.sup         = sup;
                rowItem.isAd        = adFlag;
                phrasesActivity.phrases.add(rowItem);

                idx++;
            }
            phrasesActivity.adapter.notifyDataSetChanged();
            phrasesActivity.progressBar.setVisibility(View.INVISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Here "DATA" is a single object, not an array. The idiom text and its details are stored in
     * static fields on MainPageActivity and saved to the "MySharedPref" preferences with the
     * example text. Any JSON failure hides the progress bar and hands the error to
     * MainPageResponseHandler.
     */
    private void applyIdiomOfDay(String jsonBody) {
        MainPageActivity mainPageActivity = (MainPageActivity) this.target;
        SharedPreferences.Editor editor;
        try {
            JSONObject payload = new JSONObject(jsonBody).getJSONObject("DATA");
            // Their values are not kept, but getString throws when a key is absent. A reply
            // lacking Idiomid or idiomCategoryId therefore goes straight to the catch before
            // anything is shown or saved.
            payload.getString("Idiomid");
            payload.getString("idiomCategoryId");
            // These fields are static, so after this call any code that reads
            // MainPageActivity.phraseCache or wordCache sees this reply's text, whichever instance
            // it belongs to.
            MainPageActivity.phraseCache     = payload.getString("Idiom");
            MainPageActivity.wordCache       = payload.getString("Idiom_details");
            String exampleText               = payload.getString("example_t");

            // The word view is made visible and filled before the preferences are written, so the
            // text shows even if the save is slow.
            mainPageActivity.wordText.setVisibility(View.VISIBLE);
            mainPageActivity.wordText.setText(MainPageActivity.phraseCache);

            editor = mainPageActivity.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).edit();
            editor.putString("Idiom", MainPageActivity.phraseCache);
            editor.putString("Idiom_details", MainPageActivity.wordCache);
            editor.putString("example", exampleText);
            // apply() updates the in-memory preferences at once and writes them to disk in the
            // background, so this call does not block the thread it runs on.
            editor.apply();
            mainPageActivity.progressBar.setVisibility(View.INVISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
            mainPageActivity.progressBar.setVisibility(View.INVISIBLE);
            // The JSONException is wrapped in a VolleyError so the parse failure travels the same
            // error path as a network failure.
            new MainPageResponseHandler(mainPageActivity).onErrorResponse(new VolleyError(e));
        }
    }

    /**
     * Each "DATA" entry becomes a DictionaryWord appended to wordItems. Word and definition pass
     * through the static fields selectedWord and pendingWord. With 3 entries, those statics end
     * holding the third entry's vWord and teDefinition.
     */
    private void applyHomeWords(String jsonBody) {
        HomeActivity homeActivity = (HomeActivity) this.target;
        try {
            JSONArray items = new JSONObject(jsonBody).getJSONArray("DATA");
            int idx = 0;
            while (idx < items.length()) {
                JSONObject payload = items.getJSONObject(idx);

                // The value is dropped, but the key must be present. Its absence throws and ends
                // the loop early.
                payload.getString("iTodaysword");
                HomeActivity.selectedWord = payload.getString("vWord");
                HomeActivity.pendingWord  = payload.getString("teDefinition");
                String sentence            = payload.getString("teSentence");
                String synonyms            = payload.getString("tSynonyms");
                String pos                 = payload.getString("vPartOfSpeech");
                String adFlag              = payload.getString("isAd");
                String link                = payload.getString("url");
                String antonyms            = payload.getString("tOpposite");
                // As with iTodaysword, a missing dDate key stops parsing at this entry.
                payload.getString("dDate");

                DictionaryWord entry = new DictionaryWord();
                entry.word         = HomeActivity.selectedWord;
                entry.sentences    = sentence;
                entry.synonyms     = synonyms;
                entry.opposite     = antonyms;
                entry.definition   = HomeActivity.pendingWord;
                entry.partOfSpeech = pos;
                entry.isAd         = adFlag;
                entry.url          = link;
                homeActivity.wordItems.add(entry);

                idx++;
            }
            // These run only when every entry parsed. A JSONException skips both, leaving the
            // loading bar visible.
            homeActivity.wordsAdapter.notifyDataSetChanged();
            homeActivity.loadingBar.setVisibility(View.INVISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses a status wrapper. "SUCCESS" must equal 1 before "DATA" is read. loadingPage is cleared
     * first, so the next page may be requested even if parsing then fails.
     */
    private void applyMisproWords(String jsonBody) {
        MisprowordActivity misprowordActivity = (MisprowordActivity) this.target;
        misprowordActivity.loadingPage = false;
        try {
            JSONObject root = new JSONObject(jsonBody);
            // isNull is true for an absent key and for a JSON null, so both give code 0. A
            // non-numeric SUCCESS makes getInt throw and sends the reply to the catch.
            int code = root.isNull("SUCCESS") ? 0 : root.getInt("SUCCESS");
            if (!root.isNull("MESSAGE")) {
                root.getString("MESSAGE");
            }
            if (code == 1) {
                JSONArray items = root.getJSONArray("DATA");
                for (int idx = 0; idx < items.length(); idx++) {
                    JSONObject entry = items.getJSONObject(idx);
                    // Static fields hold the last entry's vWord and vSay once the loop ends. With
                    // entries A, B, C, both fields hold C's values.
                    MisprowordActivity.mispronounceKeyTwo = entry.getString("vWord");
                    entry.getString("id");
                    MisprowordActivity.mispronounceKeyOne  = entry.getString("vSay");
                    String vtext                           = entry.getString("vDontsay");

                    MispronouncedWord detailItem = new MispronouncedWord();
                    detailItem.word       = MisprowordActivity.mispronounceKeyTwo;
                    detailItem.dontSay    = vtext;
                    detailItem.say        = MisprowordActivity.mispronounceKeyOne;
                    misprowordActivity.items.add(detailItem);

                    // The adapter is set and a task is posted once per row, so n rows queue n
                    // DelayedActionRunnable tasks. With an empty DATA array, none is queued and this
                    // call never attaches the adapter.
                    misprowordActivity.recyclerView.setAdapter(misprowordActivity.adapter);
                    misprowordActivity.adapter.notifyDataSetChanged();
                    misprowordActivity.recyclerView.post(new DelayedActionRunnable(this, 7));
                }
            } else {
                misprowordActivity.items.isEmpty();
            }
            // Reached for any status code that parsed, so the bar hides whether or not rows were
            // added.
            misprowordActivity.progressBar.setVisibility(View.INVISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
            misprowordActivity.progressBar.setVisibility(View.INVISIBLE);
            // The parse failure is wrapped and sent to MultiHandler's error path, which gets this
            // screen and the value 18.
            new MultiHandler(misprowordActivity, 18).onErrorResponse(new VolleyError(e));
        }
    }

    /**
     * Reads "DATA" without a SUCCESS check. Each entry needs id, title, description, isAd and url.
     * Title and description pass through static fields, so the fields end holding the last entry's
     * values.
     */
    private void applyBlogList(String jsonBody) {
        BloglistActivity bloglistActivity = (BloglistActivity) this.target;
        // The page asked for has its reply, so the next one may be asked.
        bloglistActivity.loadingPage = false;
        try {
            JSONArray items = new JSONObject(jsonBody).getJSONArray("DATA");
            int idx = 0;
            while (idx < items.length()) {
                JSONObject entry  = items.getJSONObject(idx);
                // getInt accepts a number or a numeric string. Anything else, or a missing id,
                // throws and stops the loop at this entry.
                entry.getInt("id");
                BloglistActivity.sharedSubtitle    = entry.getString("title");
                BloglistActivity.sharedDescription = entry.getString("description");
                String adFlag                       = entry.getString("isAd");
                String link                         = entry.getString("url");

                BlogItem blogItem    = new BlogItem();
                blogItem.title       = BloglistActivity.sharedSubtitle;
                blogItem.description = BloglistActivity.sharedDescription;
                blogItem.url         = link;
                blogItem.isAd        = adFlag;
                bloglistActivity.blogList.add(blogItem);

                // Runs once per entry, so n entries attach the adapter n times and queue n
                // PostedTask runnables. An empty array queues none and never attaches the adapter
                // here.
                bloglistActivity.recyclerView.setAdapter(bloglistActivity.blogAdapter);
                bloglistActivity.blogAdapter.notifyDataSetChanged();
                bloglistActivity.recyclerView.post(new PostedTask(this, 4));

                idx++;
            }
            // Skipped when a JSONException occurs, so the progress bar then stays visible.
            bloglistActivity.progressBar.setVisibility(View.INVISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards to the factory held in target and returns its feature list unchanged.
     */
    @Override
    public String[] getWebViewFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    /**
     * The checks run in a fixed order: callback, then context, then name. A null target passes the
     * cast and fails the second check. For example, a non-null callback, a non-null context and
     * name "" fail at the third check, because TextUtils.isEmpty is true for both null and empty
     * text.
     */
    @Override
    public OpenHelper createOpenHelper(OpenHelperConfiguration config) {
        Context context = (Context) this.target;
        String name = config.name;
        OpenCallback callback = config.callback;
        if (callback == null) {
            throw new IllegalArgumentException("Must set a callback to create the configuration.");
        }
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // The configuration is rebuilt with the fourth argument set to true whatever the caller
        // passed, so every helper made here gets the no-backup flag.
        OpenHelperConfiguration mappedConfig = new OpenHelperConfiguration(
                context,
                name,
                callback,
                true);
        // The rebuilt configuration's fields go straight into a FrameworkOpenHelper, which is
        // returned to the caller.
        return new FrameworkOpenHelper(
                mappedConfig.context,
                mappedConfig.name,
                mappedConfig.callback,
                mappedConfig.noBackupDirectory);
    }

    /**
     * Volley calls this with the reply body as text, and kind selects the parser. Kinds 8 to 15
     * are handled inline; 6, 16, 17, 20, 21 and 22 go to the private helpers above. Every other
     * value takes the quiz branch.
     */
    @Override
    public void onResponse(String response) {
        // The default label comes before case 6, but a switch matches labels regardless of
        // position, so kind 6 still reaches the blog branch.
        switch (kind) {
            case 8:
                // Cases 8 through 15 share one pattern. loadingPage is cleared, SUCCESS must be 1,
                // each DATA entry becomes a row, the adapter is attached and notified per row and
                // a runnable is posted per row. On a JSONException the progress bar is hidden and
                // the error goes to MultiHandler.
                CommonAdjectiveActivity adjectiveActivity = (CommonAdjectiveActivity) this.target;
                adjectiveActivity.loadingPage = false;
                try {
                    JSONObject root = new JSONObject(response);
                    int code = root.isNull("SUCCESS") ? 0 : root.getInt("SUCCESS");
                    if (!root.isNull("MESSAGE")) {
                        // A present MESSAGE must be a value getString can turn into text. Its
                        // content is not used.
                        root.getString("MESSAGE");
                    }
                    if (code == 1) {
                        JSONArray items = root.getJSONArray("DATA");
                        for (int idx = 0; idx < items.length(); idx++) {
                            JSONObject entry  = items.getJSONObject(idx);
                            entry.getString("id");
                            // Static, so it holds the last entry's word once the loop finishes.
                            CommonAdjectiveActivity.sharedTag = entry.getString("vWord");
                            String link         = entry.getString("url");
                            String adFlag       = entry.getString("isAd");

                            CommonAdjective nounItem = new CommonAdjective();
                            nounItem.word     = CommonAdjectiveActivity.sharedTag;
                            nounItem.url      = link;
                            nounItem.isAd     = adFlag;
                            adjectiveActivity.feedList.add(nounItem);

                            // Per-row work: 4 entries attach the adapter 4 times, notify 4 times
                            // and post 4 PostedTask runnables.
                            adjectiveActivity.recyclerView.setAdapter(adjectiveActivity.feedAdapter);
                            adjectiveActivity.feedAdapter.notifyDataSetChanged();
                            adjectiveActivity.recyclerView.post(new PostedTask(this, 12));
                        }
                    } else {
                        adjectiveActivity.feedList.isEmpty();
                    }
                    // Hidden for any parsed status code. The catch below hides it as well, so only
                    // a failed cast leaves it showing.
                    adjectiveActivity.progressBar.setVisibility(View.INVISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    adjectiveActivity.progressBar.setVisibility(View.INVISIBLE);
                    // Each case passes its own number to MultiHandler, 7 here, with the screen as
                    // target.
                    new MultiHandler(adjectiveActivity, 7).onErrorResponse(new VolleyError(e));
                }
                break;
            case 9:
                // Same pattern as kind 8, with CommonNoun rows, the static sectionTitle and
                // PostedTask 16.
                CommonNounActivity nounActivity = (CommonNounActivity) this.target;
                nounActivity.loadingPage = false;
                try {
                    JSONObject root = new JSONObject(response);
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

                            CommonNoun idiomItem = new CommonNoun();
                            idiomItem.word  = CommonNounActivity.sectionTitle;
                            idiomItem.url   = link;
                            idiomItem.isAd  = adFlag;
                            nounActivity.items.add(idiomItem);

                            nounActivity.recyclerView.setAdapter(nounActivity.adapter);
                            nounActivity.adapter.notifyDataSetChanged();
                            nounActivity.recyclerView.post(new PostedTask(this, 16));
                        }
                    } else {
                        nounActivity.items.isEmpty();
                    }
                    nounActivity.progressBar.setVisibility(View.INVISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    nounActivity.progressBar.setVisibility(View.INVISIBLE);
                    new MultiHandler(nounActivity, 8).onErrorResponse(new VolleyError(e));
                }
                break;
            case 10:
                // Same pattern, with CommonWordListItem rows, CommonWordlistActivity.sectionTitle
                // and PostedTask 20.
                CommonWordlistActivity wordlistActivity = (CommonWordlistActivity) this.target;
                wordlistActivity.loadingPage = false;
                try {
                    JSONObject root = new JSONObject(response);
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

                            CommonWordListItem phraseItem = new CommonWordListItem();
                            phraseItem.word   = CommonWordlistActivity.sectionTitle;
                            phraseItem.url    = link;
                            phraseItem.isAd   = adFlag;
                            wordlistActivity.items.add(phraseItem);

                            wordlistActivity.recyclerView.setAdapter(wordlistActivity.adapter);
                            wordlistActivity.adapter.notifyDataSetChanged();
                            wordlistActivity.recyclerView.post(new PostedTask(this, 20));
                        }
                    } else {
                        wordlistActivity.items.isEmpty();
                    }
                    wordlistActivity.progressBar.setVisibility(View.INVISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    wordlistActivity.progressBar.setVisibility(View.INVISIBLE);
                    new MultiHandler(wordlistActivity, 9).onErrorResponse(new VolleyError(e));
                }
                break;
            case 11:
                // Same pattern, with CommonWord rows, CommonWordsActivity.sectionTitle and
                // PostedTask 24.
                CommonWordsActivity commonWordsActivity = (CommonWordsActivity) this.target;
                commonWordsActivity.loadingPage = false;
                try {
                    JSONObject root = new JSONObject(response);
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

                            CommonWord greItem = new CommonWord();
                            greItem.word    = CommonWordsActivity.sectionTitle;
                            greItem.url     = link;
                            greItem.isAd    = adFlag;
                            commonWordsActivity.items.add(greItem);

                            commonWordsActivity.recyclerView.setAdapter(commonWordsActivity.adapter);
                            commonWordsActivity.adapter.notifyDataSetChanged();
                            commonWordsActivity.recyclerView.post(new PostedTask(this, 24));
                        }
                    } else {
                        commonWordsActivity.items.isEmpty();
                    }
                    commonWordsActivity.progressBar.setVisibility(View.INVISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    commonWordsActivity.progressBar.setVisibility(View.INVISIBLE);
                    new MultiHandler(commonWordsActivity, 10).onErrorResponse(new VolleyError(e));
                }
                break;
            case 12:
                // Same pattern, but the runnable posted per row is DelayedTaskRunnable 0. The id
                // key is not read, so only isAd, vWord and url are required.
                CommonverbsActivity verbsActivity = (CommonverbsActivity) this.target;
                verbsActivity.loadingPage = false;
                try {
                    JSONObject root = new JSONObject(response);
                    int code = root.isNull("SUCCESS") ? 0 : root.getInt("SUCCESS");
                    if (!root.isNull("MESSAGE")) {
                        root.getString("MESSAGE");
                    }
                    if (code == 1) {
                        JSONArray items = root.getJSONArray("DATA");
                        for (int idx = 0; idx < items.length(); idx++) {
                            JSONObject entry  = items.getJSONObject(idx);
                            String adFlag      = entry.getString("isAd");
                            CommonverbsActivity.cachedWord = entry.getString("vWord");
                            String link         = entry.getString("url");

                            CommonVerb synItem = new CommonVerb();
                            synItem.word    = CommonverbsActivity.cachedWord;
                            synItem.url     = link;
                            synItem.isAd    = adFlag;
                            verbsActivity.items.add(synItem);

                            verbsActivity.recyclerView.setAdapter(verbsActivity.adapter);
                            verbsActivity.adapter.notifyDataSetChanged();
                            verbsActivity.recyclerView.post(new DelayedTaskRunnable(this, 0));
                        }
                    } else {
                        verbsActivity.items.isEmpty();
                    }
                    verbsActivity.progressBar.setVisibility(View.INVISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    verbsActivity.progressBar.setVisibility(View.INVISIBLE);
                    new MultiHandler(verbsActivity, 11).onErrorResponse(new VolleyError(e));
                }
                break;
            case 13:
                // Rows need vTitle, id, tDetails and tExample, with no url or isAd. Title and
                // details pass through static fields that keep the last entry's values.
                ConfusingwordActivity confusingActivity = (ConfusingwordActivity) this.target;
                confusingActivity.loadingPage = false;
                try {
                    JSONObject root = new JSONObject(response);
                    int code = root.isNull("SUCCESS") ? 0 : root.getInt("SUCCESS");
                    if (!root.isNull("MESSAGE")) {
                        root.getString("MESSAGE");
                    }
                    if (code == 1) {
                        JSONArray items = root.getJSONArray("DATA");
                        for (int idx = 0; idx < items.length(); idx++) {
                            JSONObject entry  = items.getJSONObject(idx);
                            ConfusingwordActivity.cachedSubtitle = entry.getString("vTitle");
                            entry.getString("id");
                            ConfusingwordActivity.cachedTitle     = entry.getString("tDetails");
                            String example                         = entry.getString("tExample");

                            ConfusingWord antonymItem = new ConfusingWord();
                            antonymItem.title   = ConfusingwordActivity.cachedSubtitle;
                            antonymItem.example = example;
                            antonymItem.details = ConfusingwordActivity.cachedTitle;
                            confusingActivity.items.add(antonymItem);

                            confusingActivity.recyclerView.setAdapter(confusingActivity.adapter);
                            confusingActivity.adapter.notifyDataSetChanged();
                            confusingActivity.recyclerView.post(new DelayedTaskRunnable(this, 6));
                        }
                    } else {
                        confusingActivity.items.isEmpty();
                    }
                    confusingActivity.progressBar.setVisibility(View.INVISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    confusingActivity.progressBar.setVisibility(View.INVISIBLE);
                    new MultiHandler(confusingActivity, 12).onErrorResponse(new VolleyError(e));
                }
                break;
            case 14:
                // isAd and id must be present even though their values are dropped. The definition
                // goes into both the static cachedTitle and the row.
                GredefinitionActivity greDefinitionActivity = (GredefinitionActivity) this.target;
                greDefinitionActivity.loadingPage = false;
                try {
                    JSONObject root = new JSONObject(response);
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
                            entry.getString("isAd");
                            GredefinitionActivity.cachedTitle     = entry.getString("tDefinition");
                            String example                         = entry.getString("tExample");

                            GreDefinition riddleItem     = new GreDefinition();
                            riddleItem.word       = GredefinitionActivity.cachedSubtitle;
                            riddleItem.example    = example;
                            riddleItem.definition = GredefinitionActivity.cachedTitle;
                            greDefinitionActivity.items.add(riddleItem);

                            greDefinitionActivity.recyclerView.setAdapter(greDefinitionActivity.adapter);
                            greDefinitionActivity.adapter.notifyDataSetChanged();
                            greDefinitionActivity.recyclerView.post(new DelayedTaskRunnable(this, 13));
                        }
                    } else {
                        greDefinitionActivity.items.isEmpty();
                    }
                    greDefinitionActivity.progressBar.setVisibility(View.INVISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    greDefinitionActivity.progressBar.setVisibility(View.INVISIBLE);
                    new MultiHandler(greDefinitionActivity, 13).onErrorResponse(new VolleyError(e));
                }
                break;
            case 15:
                // The url key is required but dropped. The definition is stored in the row's
                // subtitle field, and the static fields end holding the last entry.
                GrewordsActivity greWordsActivity = (GrewordsActivity) this.target;
                greWordsActivity.loadingPage = false;
                try {
                    JSONObject root = new JSONObject(response);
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
                            entry.getString("url");

                            VocabWord sentenceItem   = new VocabWord();
                            sentenceItem.word       = GrewordsActivity.cachedSubtitle;
                            sentenceItem.example    = example;
                            sentenceItem.subtitle   = GrewordsActivity.cachedTitle;
                            greWordsActivity.items.add(sentenceItem);

                            greWordsActivity.recyclerView.setAdapter(greWordsActivity.adapter);
                            greWordsActivity.adapter.notifyDataSetChanged();
                            greWordsActivity.recyclerView.post(new DelayedTaskRunnable(this, 17));
                        }
                    } else {
                        greWordsActivity.items.isEmpty();
                    }
                    greWordsActivity.progressBar.setVisibility(View.INVISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    greWordsActivity.progressBar.setVisibility(View.INVISIBLE);
                    new MultiHandler(greWordsActivity, 14).onErrorResponse(new VolleyError(e));
                }
                break;
            case 16:
                applyHomeWords(response);
                break;
            case 17:
                applyIdiomCategories(response);
                break;
            case 20:
                applyIdiomOfDay(response);
                break;
            case 21:
                applyMisproWords(response);
                break;
            case 22:
                applyPhraseCategories(response);
                break;
            default:
                // Quiz replies are decoded fully before the screen is set up. Questions replace
                // the screen's list rather than append to it.
                QuizActivity quizActivity = (QuizActivity) this.target;
                // The status text and previous button are shown, and next is hidden, before any
                // parsing. They are hidden again when the response holds no question.
                quizActivity.statusText.setVisibility(View.VISIBLE);
                quizActivity.prevButton.setVisibility(View.VISIBLE);
                quizActivity.nextButton.setVisibility(View.INVISIBLE);
                ArrayList quizItems = new ArrayList();
                JSONArray items = null;
                try {
                    // optJSONArray returns null when "DATA" is absent or is not an array. A body
                    // that is not a JSON object throws, is caught, and leaves items null. Either
                    // way the loop below reads nothing.
                    items = new JSONObject(response).optJSONArray("DATA");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                for (int idx = 0; items != null && idx < items.length(); idx++) {
                    // Each entry has its own try block, so one bad entry is skipped and the rest
                    // kept. Five entries with the second lacking tAnswerDescription give four
                    // questions.
                    try {
                        JSONObject entry  = items.getJSONObject(idx);
                        int entryId        = entry.getInt("id");
                        String question    = entry.getString("tQuestion");
                        String optA        = null;
                        String optB        = null;
                        String optC        = null;
                        String optD        = null;

                        // An empty option stays null. Options A and B make their radio buttons
                        // visible as soon as any entry has them, even an entry that later fails to
                        // parse.
                        if (!entry.getString("vOptionA").equals("")) {
                            optA = entry.getString("vOptionA");
                            quizActivity.radioOptionA.setVisibility(View.VISIBLE);
                        }
                        if (!entry.getString("vOptionB").equals("")) {
                            optB = entry.getString("vOptionB");
                            quizActivity.radioOptionB.setVisibility(View.VISIBLE);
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

                        // Options C and D may be null here. Their buttons' visibility is decided
                        // below from the first question only.
                        quizItems.add(new QuizQuestion(entryId, question, optA, optB,
                                optC, optD, answer, answerFull, explanation));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // With no question read, the screen is left as a failed request leaves it.
                if (quizItems.isEmpty()) {
                    quizActivity.statusText.setVisibility(View.INVISIBLE);
                    quizActivity.prevButton.setVisibility(View.INVISIBLE);
                    quizActivity.radioOptionA.setVisibility(View.INVISIBLE);
                    quizActivity.radioOptionB.setVisibility(View.INVISIBLE);
                    // The raw body becomes the VolleyError message, and MultiHandler with 21
                    // handles it as a failed request.
                    new MultiHandler(quizActivity, 21).onErrorResponse(new VolleyError(response));
                    // Exits the switch, so the question setup below does not run.
                    break;
                }
                // Replaces any earlier question list. questionCount is taken from this list's
                // size.
                quizActivity.questions  = quizItems;
                quizActivity.questionCount = quizItems.size();
                // Index 0 always exists here because the empty case left above.
                quizActivity.currentQuestion = (QuizQuestion) quizActivity.questions.get(0);
                quizActivity.statusText.setText(quizActivity.currentQuestion.question);
                quizActivity.currentQuestion.answerOption.split(",");
                quizActivity.radioOptionA.setText(quizActivity.currentQuestion.optionA);
                quizActivity.radioOptionB.setText(quizActivity.currentQuestion.optionB);
                quizActivity.radioOptionC.setText(quizActivity.currentQuestion.optionC);
                // The text is set before the null check. A null option hides its button, so a
                // two-option question shows only A and B.
                if (quizActivity.currentQuestion.optionC == null)
                    quizActivity.radioOptionC.setVisibility(View.INVISIBLE);
                else
                    quizActivity.radioOptionC.setVisibility(View.VISIBLE);
                quizActivity.radioOptionD.setText(quizActivity.currentQuestion.optionD);
                if (quizActivity.currentQuestion.optionD == null)
                    quizActivity.radioOptionD.setVisibility(View.INVISIBLE);
                else
                    quizActivity.radioOptionD.setVisibility(View.VISIBLE);
                break;
            // Kind 6 routes to the blog list parser.
            case 6:
                applyBlogList(response);
                break;
        }
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The factory's result is passed through castToSuppLibClass with the expected interface
        // before it is returned.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    /**
     * Like createWebView, the factory's statics object is passed through castToSuppLibClass before
     * it is returned.
     */
    @Override
    public StaticsBoundaryInterface getStatics() {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    /**
     * Runs only when the insets differ from the container's stored lastInsets.
     * ObjectsCompat.equals also accepts nulls, so the first call always proceeds. It returns the
     * insets it received, whatever the children consumed.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        InsetsImpl currentInsets = insets.impl;
        CoordinatorLayout container = (CoordinatorLayout) this.target;
        if (!ObjectsCompat.equals(container.lastInsets, insets)) {
            container.lastInsets = insets;
            // A top system-window inset of 0 turns off the status bar background. Any positive
            // value turns it on.
            boolean drawStatusBar = insets.getSystemWindowInsetTop() > 0;
            container.drawStatusBarBackground = drawStatusBar;
            // willNotDraw is set only when there is no status bar background and no view
            // background, since then there is nothing for the container to draw itself.
            container.setWillNotDraw(!drawStatusBar && container.getBackground() == null);
            if (!currentInsets.isConsumed()) {
                int childCount = container.getChildCount();
                int scanIdx = 0;
                while (scanIdx < childCount) {
                    View child = container.getChildAt(scanIdx);
                    // A fitting child's behavior gets the insets first; what it leaves goes on to
                    // the next child.
                    if (ViewCompat.getFitsSystemWindows(child) && ((LayoutParams) child.getLayoutParams()).behavior != null) {
                        // The behavior's result is wrapped in a new InsetsImpl, so later children
                        // see only what this one left.
                        currentInsets = new InsetsImpl(((LayoutParams) child.getLayoutParams()).behavior.onApplyWindowInsets(container, child, currentInsets.insets));
                    }
                    // Stops at the first fitting child whose behavior consumed the insets.
                    // Children after it get none.
                    if (ViewCompat.getFitsSystemWindows(child) && ((LayoutParams) child.getLayoutParams()).behavior != null && currentInsets.isConsumed()) {
                        break;
                    }
                    scanIdx++;
                }
            }
            // A layout pass is requested only when the insets changed, so an unchanged dispatch
            // costs nothing.
            container.requestLayout();
        }
        return insets;
    }

    /**
     * target must be a QueryInfoWaiter, which is used through its ResultSink type. The error
     * message may be null when the Throwable carries none, and it is passed on as is.
     */
    @Override
    public void onFailure(Throwable error) {
        ResultSink awaitHandler = (QueryInfoWaiter) this.target;
        String errMsg   = error.getMessage();
        // Both this and onSuccess lock on target before handing over. A failure and a result are
        // never passed to it at the same time from these two methods.
        synchronized (awaitHandler) {
            awaitHandler.deliver(new ErrorResult(errMsg, 7));
        }
    }

    /**
     * result must be a Payload; anything else throws ClassCastException before the lock is taken
     * and nothing is delivered.
     */
    @Override
    public void onSuccess(Object result) {
        ResultSink awaitHandler = (QueryInfoWaiter) this.target;
        Payload payload = (Payload) result;
        synchronized (awaitHandler) {
            awaitHandler.deliver(new SuccessResult(payload, 17));
        }
    }

    /**
     * The error's content is never read; kind only picks which screen shows the fixed timeout
     * dialog. Kinds 7, 18, 19, 23, 25, 26 and 27 have their own branches; any other value uses
     * TofeelvocabActivity.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            default:
                TofeelvocabActivity tofeelvocabActivity = (TofeelvocabActivity) this.target;
                // Cleared so the screen may request its page again after the failure.
                tofeelvocabActivity.loadingPage = false;
                try {
                    new ProgressDialog(tofeelvocabActivity);
                    // ProgressDialog.show builds and shows its own dialog; setCancelable(true)
                    // lets the user dismiss it with back.
                    ProgressDialog.show(tofeelvocabActivity, null,
                            Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>")).setCancelable(true);
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                break;
            case 7:
                CommanmistakesActivity mistakesActivity = (CommanmistakesActivity) this.target;
                mistakesActivity.loadingPage = false;
                try {
                    // This branch uses the two-argument Html.fromHtml with flags 0,
                    // FROM_HTML_MODE_LEGACY, an overload added in API level 24.
                    ProgressDialog.show(mistakesActivity, null,
                            Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>", 0)).setCancelable(true);
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                    // Returning here has the same effect as breaking, since nothing follows the
                    // switch.
                    return;
                }
                break;
            case 18:
                // Unlike the default, kind 7 and kind 19, this branch leaves loadingPage as it was
                // and keeps the shown dialog in the screen's progressDialog field.
                Idioms_DetailsActivity idiomsDetailsActivity = (Idioms_DetailsActivity) this.target;
                try {
                    idiomsDetailsActivity.progressDialog = new ProgressDialog(idiomsDetailsActivity);
                    // The dialog from show() replaces the one built just above, so the field
                    // refers to the dialog on screen.
                    idiomsDetailsActivity.progressDialog = ProgressDialog.show(idiomsDetailsActivity, null,
                            Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>"));
                    idiomsDetailsActivity.progressDialog.setCancelable(true);
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                break;
            case 19:
                IeltswordsActivity ieltsActivity = (IeltswordsActivity) this.target;
                ieltsActivity.loadingPage = false;
                try {
                    new ProgressDialog(ieltsActivity);
                    ProgressDialog.show(ieltsActivity, null,
                            Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>")).setCancelable(true);
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                break;
            case 23:
                // Same as kind 18, but for the phrase details screen: the shown dialog is stored
                // and loadingPage is left as it was.
                Phrases_DetailsActivity phrasesDetailsActivity = (Phrases_DetailsActivity) this.target;
                try {
                    phrasesDetailsActivity.progressDialog = new ProgressDialog(phrasesDetailsActivity);
                    phrasesDetailsActivity.progressDialog = ProgressDialog.show(phrasesDetailsActivity, null,
                            Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>"));
                    phrasesDetailsActivity.progressDialog.setCancelable(true);
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                break;
            case 25:
                // Shows the dialog without storing it and without touching loadingPage.
                QuoteCategoryActivity quoteCategoryActivity = (QuoteCategoryActivity) this.target;
                try {
                    new ProgressDialog(quoteCategoryActivity);
                    ProgressDialog.show(quoteCategoryActivity, null,
                            Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>")).setCancelable(true);
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                break;
            case 26:
                // Clears loadingPage and keeps the shown dialog in the screen's progressDialog
                // field.
                QuotecatdetailActivity quoteDetailActivity = (QuotecatdetailActivity) this.target;
                quoteDetailActivity.loadingPage = false;
                try {
                    quoteDetailActivity.progressDialog = new ProgressDialog(quoteDetailActivity);
                    quoteDetailActivity.progressDialog = ProgressDialog.show(quoteDetailActivity, null,
                            Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>"));
                    quoteDetailActivity.progressDialog.setCancelable(true);
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                break;
            case 27:
                // Same steps as kind 26 for the quotes screen: loadingPage cleared and dialog
                // stored.
                QuotesActivity quotesActivity = (QuotesActivity) this.target;
                quotesActivity.loadingPage = false;
                try {
                    quotesActivity.progressDialog = new ProgressDialog(quotesActivity);
                    quotesActivity.progressDialog = ProgressDialog.show(quotesActivity, null,
                            Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>"));
                    quotesActivity.progressDialog.setCancelable(true);
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * A swipe-to-refresh gesture reloads the feed through the screen held in target, which must be
     * a WaytosayActivity.
     */
    @Override
    public void onRefresh() {
        ((WaytosayActivity) this.target).loadFeed();
    }
}
