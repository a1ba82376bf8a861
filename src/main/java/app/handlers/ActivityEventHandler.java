/*
 * Routes list clicks, Volley responses and errors, swipe refreshes, ad-signal future results, a
 * Provider lookup and job-id allocation through one class. The mode field picks the screen or
 * component, and target holds the object each branch casts and drives. Each interface method
 * switches on mode, and an unlisted mode falls to that method's default branch, which casts target
 * to that branch's type. The network branches parse JSON, fill the target activity's list, refresh
 * its adapter and hide its progress bar, and some of them pass parse failures to a
 * CallbackDispatcher. The ads callbacks share the SignalGenerator's attemptCount and initialized
 * fields to bound webview initialization retries, and nextJobSchedulerId allocates ids under the
 * class lock inside a database transaction.
 */
package app.handlers;

import app.callbacks.CallbackDispatcher;
import app.listeners.ActionDispatcher;
import app.listeners.DelayedActionRunnable;
import app.listeners.DelayedTaskRunnable;
import app.listeners.TaskRunnable;

import app.model.IdiomItem;
import model.CommonMistake;
import app.model.PhraseItem;
import app.model.QuoteCategory;
import model.Quote;
import app.model.QuoteItem;
import model.VocabWord;

import app.ui.OnItemClickListener;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.os.HandlerCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.FutureCallback;
import com.google.android.gms.internal.ads.PingReporter;
import com.talsara.wordsdaily.Activity.BlogWebviewActivity;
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
import com.talsara.wordsdaily.Activity.HomeDetailActivity;
import com.talsara.wordsdaily.Activity.IdiomsActivity;
import com.talsara.wordsdaily.Activity.Idioms_DetailsActivity;
import com.talsara.wordsdaily.Activity.IeltswordsActivity;
import com.talsara.wordsdaily.Activity.MainPageActivity;
import com.talsara.wordsdaily.Activity.MisprowordActivity;
import com.talsara.wordsdaily.Activity.PhrasesActivity;
import com.talsara.wordsdaily.Activity.Phrases_DetailsActivity;
import com.talsara.wordsdaily.Activity.PlayQuizActivity;
import com.talsara.wordsdaily.Activity.QuoteCategoryActivity;
import com.talsara.wordsdaily.Activity.QuotecatdetailActivity;
import com.talsara.wordsdaily.Activity.QuotesActivity;
import com.talsara.wordsdaily.Activity.TofeelvocabActivity;

import java.lang.reflect.InvocationTargetException;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Which of the six callback interfaces an instance serves depends only on the mode it was built
 * with; no method checks which interface invoked it.
 */
public final class ActivityEventHandler
implements FutureCallback,
Provider,
OnItemClickListener,
Response.Listener<String>,
SwipeRefreshLayout.OnRefreshListener,
Response.ErrorListener {
    // Selects which screen or component this handler serves.
    public final int mode;
    /**
     * The object every callback casts; its required type depends on mode and on the method called,
     * for example a BloglistActivity for onItemClick in mode 7 or a WorkDatabase for
     * nextJobSchedulerId. It is public and not final, so it can be replaced after construction.
     */
    public Object target;

    /**
     * Used for every mode whose target comes from the caller. No type is checked here, so a wrong
     * target only shows up as a ClassCastException when a callback fires.
     */
    public ActivityEventHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Builds its own target only for mode 4, where the target becomes a Handler on the main
     * looper; any other mode leaves target null.
     */
    public ActivityEventHandler(int mode) {
        this.mode = mode;
        switch (mode) {
            case 4: {
                // Asynchronous handler on the main looper; reflection is needed below API 28.
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                if (Build.VERSION.SDK_INT >= 28) {
                    // createAsync returns a Handler whose messages are asynchronous, so
                    // synchronization barriers on the looper do not hold them back.
                    handler = HandlerCompat.createAsync(mainLooper);
                } else {
                    try {
                        // Looks up Handler's three-argument constructor (Looper, Callback,
                        // boolean) by reflection; passing true as the last argument asks for
                        // asynchronous messages.
                        Class<?>[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
                        handler = Handler.class.getDeclaredConstructor(parameterTypes)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException exception) {
                        // If the constructor can't be found, reached or instantiated, the fallback
                        // is an ordinary Handler on the main looper, whose messages are not
                        // asynchronous.
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException exception) {
                        // An exception thrown inside the constructor is unwrapped: unchecked
                        // exceptions and errors are rethrown as they are, and a checked cause is
                        // wrapped in a RuntimeException, so construction fails instead of falling
                        // back.
                        Throwable cause = exception.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                this.target = handler;
                return;
            }
            default:
                return;
        }
    }

    /**
     * Opens the detail screen for the clicked row. position indexes the target activity's list
     * directly, so an invalid index makes get throw IndexOutOfBoundsException, and only mode 17
     * catches it.
     */
    @Override
    public void onItemClick(View itemView, final int position) {
        Object targetObject = this.target;
        switch (this.mode) {
            case 7: {
                // Mode 7 passes the blog entry's url and isAd as extras to BlogWebviewActivity,
                // with the activity itself as the Intent's context.
                String url = ((BloglistActivity)targetObject).blogList.get(position).url;
                String isAd = ((BloglistActivity)targetObject).blogList.get(position).isAd;
                Intent intent = new Intent((Context)targetObject, BlogWebviewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("isAd", isAd);
                ((BloglistActivity)targetObject).startActivity(intent);
                return;
            }
            case 17: {
                // Mode 17: the first get(position), whose result is dropped, throws early for a
                // bad position. The catch below prints any exception from this branch instead of
                // letting it propagate.
                try {
                    ((HomeActivity)targetObject).wordItems.get(position);
                    Intent intent = new Intent((Context)targetObject, HomeDetailActivity.class);
                    // KEY is the literal text "null", not a null reference. Each word field
                    // travels as its own extra.
                    intent.putExtra("KEY", "null");
                    intent.putExtra("Word", ((HomeActivity)targetObject).wordItems.get(position).word);
                    intent.putExtra("Definition", ((HomeActivity)targetObject).wordItems.get(position).definition);
                    intent.putExtra("Partofspeech", ((HomeActivity)targetObject).wordItems.get(position).partOfSpeech);
                    intent.putExtra("Opposite", ((HomeActivity)targetObject).wordItems.get(position).opposite);
                    intent.putExtra("Synonims", ((HomeActivity)targetObject).wordItems.get(position).synonyms);
                    intent.putExtra("Sentences", ((HomeActivity)targetObject).wordItems.get(position).sentences);
                    intent.putExtra("isAd", ((HomeActivity)targetObject).wordItems.get(position).isAd);
                    intent.putExtra("url", ((HomeActivity)targetObject).wordItems.get(position).url);
                    // Only this branch sets FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((HomeActivity)targetObject).startActivity(intent);
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            case 18: {
                // Mode 18 builds the Intent from the application context but starts it from the
                // activity. It passes the row's name twice, as KEY and as Word, along with
                // categoryId and isAd.
                String key = String.valueOf(((IdiomsActivity)targetObject).items.get(position).name);
                Intent intent = new Intent(((IdiomsActivity)targetObject).getApplicationContext(), Idioms_DetailsActivity.class);
                intent.putExtra("KEY", key);
                intent.putExtra("Word", ((IdiomsActivity)targetObject).items.get(position).name);
                intent.putExtra("cID", ((IdiomsActivity)targetObject).items.get(position).categoryId);
                intent.putExtra("isAd", ((IdiomsActivity)targetObject).items.get(position).isAd);
                ((IdiomsActivity)targetObject).startActivity(intent);
                return;
            }
            // Any mode other than 7, 17 and 18 lands here and expects a PhrasesActivity target,
            // with the same extras as mode 18.
            default: {
                String key = String.valueOf(((PhrasesActivity)targetObject).phrases.get(position).name);
                Intent intent = new Intent(((PhrasesActivity)targetObject).getApplicationContext(), Phrases_DetailsActivity.class);
                intent.putExtra("KEY", key);
                intent.putExtra("Word", ((PhrasesActivity)targetObject).phrases.get(position).name);
                intent.putExtra("cID", ((PhrasesActivity)targetObject).phrases.get(position).categoryId);
                intent.putExtra("isAd", ((PhrasesActivity)targetObject).phrases.get(position).isAd);
                ((PhrasesActivity)targetObject).startActivity(intent);
                return;
            }
        }
    }

    /**
     * Parses one Volley string response for the screen chosen by mode. Five branches (8, 20, 27,
     * 28 and default) first read a SUCCESS/MESSAGE envelope and read DATA only when SUCCESS is 1;
     * modes 19, 24 and 26 read DATA straight away. A JSONException stops the loop part-way, and
     * rows already added stay in the list.
     */
    @Override
    public void onResponse(String response) {
        Object targetObject = this.target;
        switch (this.mode) {
            // loadingPage is cleared before parsing, so it is false even when the body is not
            // valid JSON.
            case 8: {
                ((CommanmistakesActivity)targetObject).loadingPage = false;
                try {
                    JSONObject responseObject = new JSONObject(response);
                    // A missing or null SUCCESS counts as 0; a value that can't be read as an int
                    // throws into the catch below.
                    int success = responseObject.isNull("SUCCESS") ? 0 : responseObject.getInt("SUCCESS");
                    String message = responseObject.isNull("MESSAGE") ? "Something went wrong !!" : responseObject.getString("MESSAGE");
                    // Only the exact value 1 loads rows; any other value, such as 0 or 2, shows
                    // MESSAGE as a toast.
                    if (success == 1) {
                        JSONArray dataArray = responseObject.getJSONArray("DATA");
                        for (int i = 0; i < dataArray.length(); ++i) {
                            JSONObject entry = dataArray.getJSONObject(i);
                            // The value is discarded, but getString throws when the key is
                            // missing, so each entry must carry iTodaysword as well as vWord.
                            entry.getString("iTodaysword");
                            String word = entry.getString("vWord");

                            // Each row re-attaches the adapter, notifies it and posts a task to
                            // the RecyclerView, so these steps run once per entry rather than once
                            // per response; with an empty DATA array none of them run.
                            final CommonMistake wordItem = new CommonMistake();
                            wordItem.word = word;
                            ((CommanmistakesActivity) targetObject).wordList.add(wordItem);
                            ((CommanmistakesActivity) targetObject).recyclerView.setAdapter(((CommanmistakesActivity) targetObject).wordsAdapter);
                            ((CommanmistakesActivity) targetObject).wordsAdapter.notifyDataSetChanged();
                            ((CommanmistakesActivity) targetObject).recyclerView.post(new tasks.PostedTask(this, 7));
                        }
                    }
                    else {
                        ((CommanmistakesActivity)targetObject).wordList.isEmpty();
                        // The message falls back to a fixed text when MESSAGE is null or absent.
                        Toast.makeText((CommanmistakesActivity)targetObject, message, Toast.LENGTH_SHORT).show();
                    }
                    ((CommanmistakesActivity)targetObject).progressBar.setVisibility(View.INVISIBLE);
                }
                catch (JSONException exception) {
                    // A parse error skips the remaining entries and ends as a failed request does;
                    // entries added before it stay in the list.
                    exception.printStackTrace();
                    ((CommanmistakesActivity)targetObject).progressBar.setVisibility(View.INVISIBLE);
                    // The parse exception is wrapped in a VolleyError and passed to a
                    // CallbackDispatcher built with mode 7 and the same target.
                    new CallbackDispatcher(targetObject, 7).onErrorResponse(new VolleyError(exception));
                }
                return;
            }
            // Mode 19 has no SUCCESS check. A body without DATA throws straight into the catch,
            // which only prints, so the progress bar is left as it was.
            case 19: {
                try {
                    JSONArray dataArray = new JSONObject(response).getJSONArray("DATA");
                    for (int i = 0; i < dataArray.length(); ++i) {
                        JSONObject entry = dataArray.getJSONObject(i);
                        // Idiomid and idiomCategoryId are read only to require their presence; a
                        // missing key ends the loop through the catch.
                        entry.getString("Idiomid");
                        entry.getString("idiomCategoryId");
                        String idiom = entry.getString("Idiom");
                        String idiomDetails = entry.getString("Idiom_details");
                        String example = entry.getString("example");
                        String isAd = entry.getString("isAd");
                        String vSup = entry.getString("vSup");
                        IdiomItem idiomItem = new IdiomItem();
                        idiomItem.idiom = idiom;
                        idiomItem.details = idiomDetails;
                        idiomItem.example = example;
                        idiomItem.vSup = vSup;
                        idiomItem.isAd = isAd;
                        ((Idioms_DetailsActivity)targetObject).items.add(idiomItem);
                    }
                    // Items accumulate across calls, so this size test also counts rows from
                    // earlier responses; only a list that is still empty schedules the delayed
                    // runnable.
                    if (((Idioms_DetailsActivity)targetObject).items.size() > 0) {
                        ((Idioms_DetailsActivity)targetObject).adapter.notifyDataSetChanged();
                    }
                    else {
                        ((Idioms_DetailsActivity)targetObject).progressBar.setVisibility(View.VISIBLE);
                        // new Handler() binds to the calling thread's Looper, so this must run on
                        // a thread that has one. The mode-26 runnable fires after 2000 ms, and the
                        // progress bar shown just above is hidden by the next statement in the
                        // same pass.
                        new Handler().postDelayed(new DelayedTaskRunnable(this, 26), 2000L);
                    }
                    ((Idioms_DetailsActivity)targetObject).progressBar.setVisibility(View.INVISIBLE);
                }
                catch (JSONException exception) {
                    exception.printStackTrace();
                }
                return;
            }
            // Mode 20 uses the same envelope as mode 8, but a SUCCESS other than 1 shows no toast.
            // After the loop, the static savedFeedLink and savedFeedTitle hold the last entry's
            // vWord and tDefinition.
            case 20: {
                ((IeltswordsActivity)targetObject).loadingPage = false;
                try {
                    JSONObject responseObject = new JSONObject(response);
                    int success = responseObject.isNull("SUCCESS") ? 0 : responseObject.getInt("SUCCESS");
                    // MESSAGE is read only when it is present and not null, and its value is not
                    // used here.
                    if (!responseObject.isNull("MESSAGE")) {
                        responseObject.getString("MESSAGE");
                    }
                    if (success == 1) {
                        JSONArray dataArray = responseObject.getJSONArray("DATA");
                        for (int i = 0; i < dataArray.length(); ++i) {
                            JSONObject entry = dataArray.getJSONObject(i);
                            IeltswordsActivity.savedFeedLink = entry.getString("vWord");
                            entry.getString("id");
                            IeltswordsActivity.savedFeedTitle = entry.getString("tDefinition");
                            String tExample = entry.getString("tExample");
                            VocabWord item = new VocabWord();
                            item.word = IeltswordsActivity.savedFeedLink;
                            item.example = tExample;
                            // word takes vWord and subtitle takes tDefinition, through the static
                            // fields set above.
                            item.subtitle = IeltswordsActivity.savedFeedTitle;
                            ((IeltswordsActivity)targetObject).items.add(item);
                            ((IeltswordsActivity)targetObject).recyclerView.setAdapter(((IeltswordsActivity)targetObject).adapter);
                            ((IeltswordsActivity)targetObject).adapter.notifyDataSetChanged();
                            ((IeltswordsActivity)targetObject).recyclerView.post(new DelayedActionRunnable(this, 0));
                        }
                    }
                    else {
                        ((IeltswordsActivity)targetObject).items.isEmpty();
                    }
                    ((IeltswordsActivity)targetObject).progressBar.setVisibility(View.INVISIBLE);
                }
                catch (JSONException exception) {
                    exception.printStackTrace();
                    ((IeltswordsActivity)targetObject).progressBar.setVisibility(View.INVISIBLE);
                    // Parse failures go to a CallbackDispatcher built with mode 19 and the same
                    // target, after the progress bar is hidden.
                    new CallbackDispatcher(targetObject, 19).onErrorResponse(new VolleyError(exception));
                }
                return;
            }
            // Mode 24 mirrors mode 19 for phrases: no envelope, rows appended to phraseList, and a
            // mode-11 runnable after 2000 ms only while the list is still empty.
            case 24: {
                try {
                    JSONArray dataArray = new JSONObject(response).getJSONArray("DATA");
                    for (int i = 0; i < dataArray.length(); ++i) {
                        JSONObject entry = dataArray.getJSONObject(i);
                        // iPhraseid and iPhraseCategoryId are read only so that a missing key
                        // fails the parse.
                        entry.getString("iPhraseid");
                        entry.getString("iPhraseCategoryId");
                        String phrase = entry.getString("phrase");
                        String phraseDetails = entry.getString("phrase_details");
                        String example = entry.getString("example");
                        String vSup = entry.getString("vSup");
                        String isAd = entry.getString("isAd");
                        PhraseItem phraseItem = new PhraseItem();
                        phraseItem.phrase = phrase;
                        phraseItem.details = phraseDetails;
                        phraseItem.example = example;
                        phraseItem.vSup = vSup;
                        phraseItem.isAd = isAd;
                        ((Phrases_DetailsActivity)targetObject).phraseList.add(phraseItem);
                    }
                    if (((Phrases_DetailsActivity)targetObject).phraseList.size() > 0) {
                        ((Phrases_DetailsActivity)targetObject).adapter.notifyDataSetChanged();
                    }
                    else {
                        ((Phrases_DetailsActivity)targetObject).progressBar.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new DelayedActionRunnable(this, 11), 2000L);
                    }
                    ((Phrases_DetailsActivity)targetObject).progressBar.setVisibility(View.INVISIBLE);
                }
                catch (JSONException exception) {
                    exception.printStackTrace();
                }
                return;
            }
            // Mode 26 appends categories, notifies the adapter once after the loop, and then shows
            // ten fixed category views; vImage is read only to require it. A parse error leaves
            // those views and the progress bar untouched.
            case 26: {
                try {
                    JSONArray dataArray = new JSONObject(response).getJSONArray("DATA");
                    for (int i = 0; i < dataArray.length(); ++i) {
                        JSONObject entry = dataArray.getJSONObject(i);
                        String categoryId = entry.getString("iQuoteCategoryId");
                        String categoryName = entry.getString("vQuoteCategory");
                        entry.getString("vImage");
                        String isAd = entry.getString("isAd");
                        // Each QuoteCategory takes id, name and isAd as the strings sent in the
                        // entry.
                        QuoteCategory quoteItem = new QuoteCategory();
                        quoteItem.id = categoryId;
                        quoteItem.name = categoryName;
                        quoteItem.isAd = isAd;
                        ((QuoteCategoryActivity)targetObject).categories.add(quoteItem);
                    }
                    ((QuoteCategoryActivity)targetObject).wordAdapter.notifyDataSetChanged();
                    ((QuoteCategoryActivity)targetObject).progressBar.setVisibility(View.INVISIBLE);
                    ((QuoteCategoryActivity)targetObject).category1.setVisibility(View.VISIBLE);
                    ((QuoteCategoryActivity)targetObject).category2.setVisibility(View.VISIBLE);
                    ((QuoteCategoryActivity)targetObject).category3.setVisibility(View.VISIBLE);
                    ((QuoteCategoryActivity)targetObject).category4.setVisibility(View.VISIBLE);
                    ((QuoteCategoryActivity)targetObject).category5.setVisibility(View.VISIBLE);
                    ((QuoteCategoryActivity)targetObject).category6.setVisibility(View.VISIBLE);
                    ((QuoteCategoryActivity)targetObject).category7.setVisibility(View.VISIBLE);
                    ((QuoteCategoryActivity)targetObject).category8.setVisibility(View.VISIBLE);
                    ((QuoteCategoryActivity)targetObject).category9.setVisibility(View.VISIBLE);
                    ((QuoteCategoryActivity)targetObject).category10.setVisibility(View.VISIBLE);
                }
                catch (JSONException exception) {
                    exception.printStackTrace();
                }
                return;
            }
            // Mode 27 uses the envelope as in mode 20; each quote also records its category id,
            // and the per-row post uses DelayedActionRunnable mode 22. Unlike modes 8 and 20, a
            // parse error here only prints and leaves the progress bar as it was.
            case 27: {
                ((QuotecatdetailActivity)targetObject).loadingPage = false;
                try {
                    JSONObject responseObject = new JSONObject(response);
                    int success = responseObject.isNull("SUCCESS") ? 0 : responseObject.getInt("SUCCESS");
                    if (!responseObject.isNull("MESSAGE")) {
                        responseObject.getString("MESSAGE");
                    }
                    if (success == 1) {
                        JSONArray dataArray = responseObject.getJSONArray("DATA");
                        for (int i = 0; i < dataArray.length(); ++i) {
                            JSONObject entry = dataArray.getJSONObject(i);
                            entry.getString("iQuoteID");
                            String quoteText = entry.getString("Quote");
                            String quoteBy = entry.getString("quote_by");
                            String isAd = entry.getString("isAd");
                            String categoryId = entry.getString("iQuoteCategoryId");
                            Quote quoteItem = new Quote();
                            quoteItem.text = quoteText;
                            quoteItem.author = quoteBy;
                            quoteItem.quoteCategoryID = categoryId;
                            quoteItem.isAd = isAd;
                            ((QuotecatdetailActivity)targetObject).quotesArray.add(quoteItem);
                            ((QuotecatdetailActivity)targetObject).recyclerView.setAdapter(((QuotecatdetailActivity)targetObject).adapter);
                            ((QuotecatdetailActivity)targetObject).adapter.notifyDataSetChanged();
                            ((QuotecatdetailActivity)targetObject).recyclerView.post(new DelayedActionRunnable(this, 22));
                        }
                    }
                    else {
                        ((QuotecatdetailActivity)targetObject).quotesArray.isEmpty();
                    }
                    ((QuotecatdetailActivity)targetObject).progressBar.setVisibility(View.INVISIBLE);
                }
                catch (JSONException exception) {
                    exception.printStackTrace();
                }
                return;
            }
            // Mode 28 follows the same pattern for the general quote list, storing added_date as
            // the row's date and posting DelayedActionRunnable mode 27; parse errors only print.
            case 28: {
                ((QuotesActivity)targetObject).loadingPage = false;
                try {
                    JSONObject responseObject = new JSONObject(response);
                    int success = responseObject.isNull("SUCCESS") ? 0 : responseObject.getInt("SUCCESS");
                    if (!responseObject.isNull("MESSAGE")) {
                        responseObject.getString("MESSAGE");
                    }
                    if (success == 1) {
                        JSONArray dataArray = responseObject.getJSONArray("DATA");
                        for (int i = 0; i < dataArray.length(); ++i) {
                            JSONObject entry = dataArray.getJSONObject(i);
                            entry.getString("iQuoteID");
                            String quote = entry.getString("Quote");
                            String quoteBy = entry.getString("quote_by");
                            String addedDate = entry.getString("added_date");
                            String isAd = entry.getString("isAd");
                            QuoteItem quoteItem = new QuoteItem();
                            quoteItem.text = quote;
                            quoteItem.author = quoteBy;
                            quoteItem.date = addedDate;
                            quoteItem.isAd = isAd;
                            ((QuotesActivity)targetObject).quotes.add(quoteItem);
                            ((QuotesActivity)targetObject).recyclerView.setAdapter(((QuotesActivity)targetObject).adapter);
                            ((QuotesActivity)targetObject).adapter.notifyDataSetChanged();
                            ((QuotesActivity)targetObject).recyclerView.post(new DelayedActionRunnable(this, 27));
                        }
                    }
                    else {
                        ((QuotesActivity)targetObject).quotes.isEmpty();
                    }
                    ((QuotesActivity)targetObject).progressBar.setVisibility(View.INVISIBLE);
                }
                catch (JSONException exception) {
                    exception.printStackTrace();
                }
                return;
            }
            // Every mode not listed above lands here and treats target as a TofeelvocabActivity.
            // As in mode 20, rows pass through the static cachedWord and cachedDefinition fields,
            // and the per-row post uses TaskRunnable mode 2.
            default: {
                ((TofeelvocabActivity)targetObject).loadingPage = false;
                try {
                    JSONObject responseObject = new JSONObject(response);
                    int success = responseObject.isNull("SUCCESS") ? 0 : responseObject.getInt("SUCCESS");
                    if (!responseObject.isNull("MESSAGE")) {
                        responseObject.getString("MESSAGE");
                    }
                    if (success == 1) {
                        JSONArray dataArray = responseObject.getJSONArray("DATA");
                        for (int i = 0; i < dataArray.length(); ++i) {
                            JSONObject entry = dataArray.getJSONObject(i);
                            TofeelvocabActivity.cachedWord = entry.getString("vWord");
                            entry.getString("id");
                            TofeelvocabActivity.cachedDefinition = entry.getString("tDefinition");
                            String tExample = entry.getString("tExample");
                            VocabWord item = new VocabWord();
                            item.word = TofeelvocabActivity.cachedWord;
                            item.example = tExample;
                            item.subtitle = TofeelvocabActivity.cachedDefinition;
                            ((TofeelvocabActivity)targetObject).items.add(item);
                            ((TofeelvocabActivity)targetObject).recyclerView.setAdapter(((TofeelvocabActivity)targetObject).adapter);
                            ((TofeelvocabActivity)targetObject).adapter.notifyDataSetChanged();
                            ((TofeelvocabActivity)targetObject).recyclerView.post(new TaskRunnable(this, 2));
                        }
                    }
                    else {
                        ((TofeelvocabActivity)targetObject).items.isEmpty();
                    }
                    ((TofeelvocabActivity)targetObject).progressBar.setVisibility(View.INVISIBLE);
                }
                catch (JSONException exception) {
                    exception.printStackTrace();
                    ((TofeelvocabActivity)targetObject).progressBar.setVisibility(View.INVISIBLE);
                    // Parse failures go to a CallbackDispatcher built with mode 28 and the same
                    // target, after the progress bar is hidden.
                    new CallbackDispatcher(targetObject, 28).onErrorResponse(new VolleyError(exception));
                }
                return;
            }
        }
    }

    /**
     * Runs when webview initialization for signal collection fails. The throwable is reported
     * under a fixed label, an "sgf" ping records the reason and the attempt count, and a new
     * initialization may start.
     */
    @Override
    public void onFailure(Throwable throwable) {
        ads.AdServiceLocator.instance.exceptionReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", throwable);
        ads.SignalGenerator signalGenerator = (ads.SignalGenerator)this.target;
        PingReporter reporter = signalGenerator.pingReporter;
        // sgi_rn is read before the retry check below increments attemptCount, so it reports the
        // count as it stood at this failure. throwable.getMessage() may be null, and it goes into
        // the pair as it is.
        ads.PingEvents.record(reporter, "sgf", new Pair[]{new Pair("sgf_reason", throwable.getMessage()), new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(signalGenerator.attemptCount.get()))});
        ads.ClientLogger.debug();
        // A retry needs three things: the webViewInitRetry setting on, initialized not yet set by a
        // success, and the pre-increment count under the webViewInitMaxRetries limit. Because of
        // short-circuiting, the count only advances when the first two hold. With a limit of 3 and
        // a start of 0, retries run at counts 0, 1 and 2, and the fourth failure stops.
        if (((Boolean)ads.ClientRegistry.instance.flags.read(Flags.webViewInitRetry)).booleanValue() && !signalGenerator.initialized.get() && signalGenerator.attemptCount.getAndIncrement() < (Integer)ads.ClientRegistry.instance.flags.read(Flags.webViewInitMaxRetries)) {
            // The retry reuses the same generator, so attemptCount keeps growing across attempts
            // instead of restarting.
            signalGenerator.initializeWebViewForSignalCollection();
        }
    }

    /**
     * Shares target's attemptCount and initialized fields with onFailure; once initialized is set
     * here, onFailure's retry check fails for any later failure.
     */
    @Override
    public void onSuccess(Object object) {
        // The success value must be an ads.SignalWebView, or the cast throws before anything is
        // logged.
        ads.SignalGenerator signalGenerator = (ads.SignalGenerator)this.target;
        ads.SignalWebView webViewResult = (ads.SignalWebView)object;
        ads.ClientLogger.debug("Initialized webview successfully for SDKCore.");
        // initialized is set only when webViewInitRetry is on, which matches the failure path,
        // where retries also require webViewInitRetry.
        if (((Boolean)ads.ClientRegistry.instance.flags.read(Flags.webViewInitRetry)).booleanValue()) {
            // sgi_rn counts the onFailure calls that passed the flag and initialized checks. For
            // example, with a limit of 3, success on the third try after two retried failures
            // records 2.
            ads.PingEvents.record(signalGenerator.pingReporter, "sgs", new Pair[]{new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(signalGenerator.attemptCount.get()))});
            signalGenerator.initialized.set(true);
        }
    }

    /**
     * Provider side: each call builds a new data store from target's application context, and
     * nothing here caches it.
     */
    @Override
    public Object get() {
        // target must be a datastore.ContextModule whose appContext field holds a Context.
        Context appContext = (Context)((datastore.ContextModule)this.target).appContext;
        // Fails at once if appContext is null, before any store is built.
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        // The store is assembled from an ActionDispatcher around HandlerLambda.INSTANCE and a
        // FileProducer bound to appContext.
        return datastore.DataStoreFactory.create(new ActionDispatcher(datastore.HandlerLambda.INSTANCE), new datastore.FileProducer(appContext, 0));
    }

    /**
     * A swipe-to-refresh gesture reloads the feed of the screen chosen by mode. Modes 9 to 16 each
     * name one activity, and any other mode expects a MisprowordActivity.
     */
    @Override
    public void onRefresh() {
        switch (this.mode) {
            case 9: {
                ((CommonAdjectiveActivity)this.target).loadFeed();
                return;
            }
            case 10: {
                ((CommonNounActivity)this.target).loadFeed();
                return;
            }
            case 11: {
                ((CommonWordlistActivity)this.target).loadFeed();
                return;
            }
            case 12: {
                ((CommonWordsActivity)this.target).loadFeed();
                return;
            }
            case 13: {
                ((CommonverbsActivity)this.target).loadFeed();
                return;
            }
            case 14: {
                ((ConfusingwordActivity)this.target).loadFeed();
                return;
            }
            case 15: {
                ((GredefinitionActivity)this.target).loadFeed();
                return;
            }
            case 16: {
                ((GrewordsActivity)this.target).loadFeed();
                return;
            }
            default: {
                ((MisprowordActivity)this.target).loadFeed();
                return;
            }
        }
    }

    /**
     * The labeled blocks reduce to two outcomes. Mode 21 shows the timeout dialog on
     * MainPageActivity and skips the rest; every other mode, through break block5, shows it on
     * PlayQuizActivity and stores it in that activity's progressDialog. The VolleyError itself is
     * not inspected.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        block6 : {
            block5 : {
                switch (this.mode) {
                    default: {
                        break block5;
                    }
                    case 21: {
                        MainPageActivity mainPageActivity = (MainPageActivity)this.target;
                        try {
                            // The dialog built with new is discarded. ProgressDialog.show creates
                            // and shows a separate dialog, which is made cancelable so the user
                            // can dismiss it.
                            new ProgressDialog(mainPageActivity);
                            ProgressDialog.show(mainPageActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>")).setCancelable(true);
                        }
                        catch (WindowManager.BadTokenException badTokenException) {
                            badTokenException.printStackTrace();
                        }
                        break;
                    }
                }
                break block6;
            }
            PlayQuizActivity playQuizActivity = (PlayQuizActivity)this.target;
            try {
                // progressDialog is assigned twice; the second assignment keeps the dialog that is
                // shown, which is then made cancelable.
                playQuizActivity.progressDialog = new ProgressDialog(playQuizActivity);
                playQuizActivity.progressDialog = ProgressDialog.show(playQuizActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>"));
                playQuizActivity.progressDialog.setCancelable(true);
            }
            catch (WindowManager.BadTokenException badTokenException) {
                badTokenException.printStackTrace();
            }
        }
    }

    /**
     * Hands out ids in [0, maxId] from a counter stored under next_job_scheduler_id. Stored 5 with
     * maxId 10 stores 6 and returns 5. Stored 5 with maxId 3 stores 6, then overwrites it with 1
     * and returns 0. No stored value acts as 0, so 1 is stored and 0 is returned.
     */
    public int nextJobSchedulerId(int maxId) {
        int id;
        // The class lock serializes callers across all instances in this process, so two threads
        // can't read the same stored id. The reset write below runs outside the transaction but
        // still under this lock.
        synchronized (ActivityEventHandler.class) {
            WorkDatabase workDatabase = (WorkDatabase)this.target;
            workDatabase.beginTransaction();
            int currentId;
            try {
                Long storedId = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id");
                id = 0;
                currentId = storedId != null ? storedId.intValue() : 0;
                // Integer.MAX_VALUE wraps to 0 instead of overflowing to a negative id.
                int nextId = currentId == Integer.MAX_VALUE ? 0 : currentId + 1;
                workDatabase.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", nextId));
                // Marking success comes after both DAO calls, so if either throws, endTransaction
                // does not commit the increment.
                workDatabase.setTransactionSuccessful();
            }
            finally {
                // finally makes endTransaction() run even when reading or writing the stored id
                // throws.
                workDatabase.endTransaction();
            }
            // An id outside [0, maxId] restarts the stored sequence and yields 0.
            if (currentId >= 0 && currentId <= maxId) {
                id = currentId;
            }
            else {
                ((WorkDatabase)this.target).preferenceDao().insertPreference(new Preference("next_job_scheduler_id", 1));
            }
        }
        return id;
    }
}
