package app.support;

import adclient.AdLoadTask;
import adclient.AdLoader;
import adclient.PeerFactory;

import adcallback.AdCallback;
import adconfig.AdConfig;
import adservices.AdServices;
import adservices.SessionTracker;
import banner.BannerProvider;
import bannerads.BannerAd;
import callbacks.HandlerCallback;
import clip.ClipHelper;
import compat.ContentInfoBuilder;
import compat.ContentInfoCompat;
import grid.IntPoint;
import app.listeners.ActionDispatcher;
import com.android.volley.Response;
import geometry.Direction;
import app.handlers.ActivityEventHandler;
import com.android.volley.VolleyError;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import messaging.MessageData;
import model.QuizQuestion;
import proxy.ProxyListener;
import proxy.ProxyPeer;
import reflect.DurationFormat;
import roomhelper.DetailTextHolder;
import schema.ColumnInfo;
import schema.ForeignKeyInfo;
import schema.IndexInfo;
import schema.TableInfo;
import sqlite.SqlDatabase;
import tasks.TaskRunners;
import app.util.RandomUtils;

import com.google.android.gms.internal.ads.ClientFlag;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.MeasurementSession;
import com.google.android.gms.internal.ads.QueryInfoGenerator;
import com.google.android.gms.internal.ads.WebMessageHost;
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
import com.talsara.wordsdaily.Activity.IeltswordsActivity;
import com.talsara.wordsdaily.Activity.MisprowordActivity;
import com.talsara.wordsdaily.Activity.PhrasesActivity;
import com.talsara.wordsdaily.Activity.PlayQuizActivity;
import com.talsara.wordsdaily.Activity.QuizActivity;
import com.talsara.wordsdaily.Activity.QuotecatdetailActivity;
import com.talsara.wordsdaily.Activity.QuotesActivity;
import com.talsara.wordsdaily.Activity.TofeelvocabActivity;
import com.talsara.wordsdaily.Activity.WordbookActivity;
import com.talsara.wordsdaily.custom.LetterBoard;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.ContentInfo;
import android.view.WindowManager;
import android.webkit.WebView;

/**
 * One object serves many interfaces. `kind` picks the branch each method runs, and `target` must
 * have the type that branch casts it to. Nothing checks that the two agree, so a wrong pairing
 * fails with ClassCastException when the method is first called.
 */
public class MultiHandler implements WebMessageListenerBoundaryInterface, SwipeRefreshLayout.OnRefreshListener, BannerProvider, Response.ErrorListener, ContentInfoBuilder, Response.Listener<String> {
    public static MultiHandler instance;
    public final int kind;
    public Object target;

    public MultiHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind is fixed at 26 so that the ContentInfoBuilder methods below, which cast target to
     * ContentInfo.Builder, work on instances made this way.
     */
    public MultiHandler(ClipData data, int i) {
        this.kind = 26;
        this.target = ClipHelper.createBuilder(data, i);
    }

    /**
     * Declares support for both plain-string and array-buffer payloads, which is why onPostMessage
     * must handle both.
     */
    @Override // org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Always returns null, whatever the index.
     */
    public ProxyPeer getPeerAt(int i) {
        return null;
    }

    public ProxyPeer getProxyAt(int i) {
        return null;
    }

    /**
     * Always reports the transaction as not handled.
     */
    public boolean onTransact(int i, int i2, Bundle bundle) {
        return false;
    }

    /**
     * Handles a posted web message. Only a JSON string carrying "method" and data.adSessionId
     * reaches the session tracker. Other well-formed input is dropped without effect.
     */
    @Override // org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) DurationFormat.castTo(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        // Each raw port is wrapped at the same index, so position i in the wrapped array matches
        // position i in ports.
        ActivityEventHandler[] activityEventHandlerArr = new ActivityEventHandler[ports.length];
        for (int i = 0; i < ports.length; i++) {
            ActivityEventHandler activityEventHandler = new ActivityEventHandler(2);
            activityEventHandler.target = (WebMessagePortBoundaryInterface) DurationFormat.castTo(WebMessagePortBoundaryInterface.class, ports[i]);
            activityEventHandlerArr[i] = activityEventHandler;
        }
        MessageData messageData;
        // With the flag on, the payload's type decides how it is read: 0 as a string, 1 as an
        // array buffer. Any other type leaves messageData null and the message is ignored. With
        // the flag off, only the plain data string is read.
        if (FeatureFlags.instance.isEnabled()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) DurationFormat.castTo(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type != 0) {
                if (type != 1) {
                    messageData = null;
                } else {
                    messageData = new MessageData(webMessagePayloadBoundaryInterface.getAsArrayBuffer());
                }
            } else {
                messageData = new MessageData(webMessagePayloadBoundaryInterface.getAsString());
            }
        } else {
            messageData = new MessageData(webMessageBoundaryInterface.getData());
        }
        if (messageData != null) {
            IsomorphicObjectBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) DurationFormat.castTo(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            // getOrCreatePeer reuses the peer already attached to this reply object, if there is
            // one, rather than building a new one each time.
            ReplyProxy replyProxy = (ReplyProxy) jsReplyProxyBoundaryInterface.getOrCreatePeer(new PeerFactory(jsReplyProxyBoundaryInterface, 1));
            // On this path target is cast to WebMessageHost, so only an instance built with that target may
            // receive messages.
            SessionTracker sessionTracker = (SessionTracker) ((WebMessageHost) this.target).sessionTracker;
            HashMap hashMap = (HashMap) sessionTracker.sessions;
            int i2 = messageData.type;
            // An ArrayBuffer payload that got this far throws IllegalStateException rather than
            // being skipped quietly.
            if (i2 != 0) {
                StringBuilder sb = new StringBuilder("Wrong data accessor type detected. ");
                sb.append(i2 != 0 ? i2 != 1 ? "Unknown" : "ArrayBuffer" : "String");
                sb.append(" expected, but got ");
                sb.append("String");
                throw new IllegalStateException(sb.toString());
            }
            try {
                // adSessionId is read before the method name is checked, so even an unrecognised
                // method needs it. Malformed JSON or a missing key throws JSONException, which is
                // swallowed below.
                JSONObject jSONObject = new JSONObject(messageData.payload);
                String string = jSONObject.getString("method");
                String string2 = jSONObject.getJSONObject("data").getString("adSessionId");
                if (string.equals("startSession")) {
                    SessionTracker.startSession(sessionTracker, string2);
                    return;
                }
                if (string.equals("finishSession")) {
                    // An unknown session id does nothing. For a known id, finish() runs before the
                    // entry is removed, so if finish() throws, the entry stays in the map.
                    MeasurementSession os = (MeasurementSession) hashMap.get(string2);
                    if (os != null) {
                        os.finish();
                        hashMap.remove(string2);
                        return;
                    }
                }
            } catch (JSONException unused) {
            }
        }
    }

    /**
     * Kinds 6, 17, 22 and 23 are named here. Every other kind falls to the default and casts
     * target to TofeelvocabActivity.
     */
    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 6:
                ((CommanmistakesActivity) this.target).loadWords();
                return;
            case 17:
                ((IeltswordsActivity) this.target).loadFeed();
                return;
            // Reloads using the category key the activity already holds.
            case 22:
                ((QuotecatdetailActivity) this.target).loadNextPage(((QuotecatdetailActivity) this.target).cID);
                return;
            case 23:
                ((QuotesActivity) this.target).loadQuotes();
                return;
            default:
                ((TofeelvocabActivity) this.target).loadFeed();
                return;
        }
    }

    /**
     * Every branch shows the same cancelable message. BadTokenException is caught because showing
     * a dialog fails that way when the activity's window can no longer take one; the dialog is
     * then simply not shown. Kinds 5, 15, 19, 21 and the default keep the shown dialog in the
     * activity's progressDialog so it can be closed later. The other kinds keep no reference to
     * it.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        switch (this.kind) {
            case 5:
                try {
                    BloglistActivity bloglistActivity = (BloglistActivity) this.target;
                    bloglistActivity.loadingPage = false;
                    // The dialog built by the constructor is replaced at once by the one show()
                    // returns. Only that second one is on screen.
                    bloglistActivity.progressDialog = new ProgressDialog(bloglistActivity);
                    ProgressDialog show = ProgressDialog.show(bloglistActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>"));
                    bloglistActivity.progressDialog = show;
                    show.setCancelable(true);
                    return;
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                    return;
                }
            case 7:
                try {
                    CommonAdjectiveActivity commonAdjectiveActivity = (CommonAdjectiveActivity) this.target;
                    commonAdjectiveActivity.loadingPage = false;
                    new ProgressDialog(commonAdjectiveActivity);
                    ProgressDialog.show(commonAdjectiveActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>")).setCancelable(true);
                    return;
                } catch (WindowManager.BadTokenException e2) {
                    e2.printStackTrace();
                    return;
                }
            case 8:
                try {
                    CommonNounActivity commonNounActivity = (CommonNounActivity) this.target;
                    commonNounActivity.loadingPage = false;
                    new ProgressDialog(commonNounActivity);
                    ProgressDialog.show(commonNounActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>")).setCancelable(true);
                    return;
                } catch (WindowManager.BadTokenException e3) {
                    e3.printStackTrace();
                    return;
                }
            case 9:
                try {
                    CommonWordlistActivity commonWordlistActivity = (CommonWordlistActivity) this.target;
                    commonWordlistActivity.loadingPage = false;
                    new ProgressDialog(commonWordlistActivity);
                    ProgressDialog.show(commonWordlistActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>")).setCancelable(true);
                    return;
                } catch (WindowManager.BadTokenException e4) {
                    e4.printStackTrace();
                    return;
                }
            case 10:
                try {
                    CommonWordsActivity commonWordsActivity = (CommonWordsActivity) this.target;
                    commonWordsActivity.loadingPage = false;
                    new ProgressDialog(commonWordsActivity);
                    ProgressDialog.show(commonWordsActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>")).setCancelable(true);
                    return;
                } catch (WindowManager.BadTokenException e5) {
                    e5.printStackTrace();
                    return;
                }
            case 11:
                try {
                    CommonverbsActivity commonverbsActivity = (CommonverbsActivity) this.target;
                    commonverbsActivity.loadingPage = false;
                    new ProgressDialog(commonverbsActivity);
                    ProgressDialog.show(commonverbsActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>")).setCancelable(true);
                    return;
                } catch (WindowManager.BadTokenException e6) {
                    e6.printStackTrace();
                    return;
                }
            case 12:
                try {
                    ConfusingwordActivity confusingwordActivity = (ConfusingwordActivity) this.target;
                    confusingwordActivity.loadingPage = false;
                    new ProgressDialog(confusingwordActivity);
                    ProgressDialog.show(confusingwordActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>")).setCancelable(true);
                    return;
                } catch (WindowManager.BadTokenException e7) {
                    e7.printStackTrace();
                    return;
                }
            case 13:
                try {
                    GredefinitionActivity gredefinitionActivity = (GredefinitionActivity) this.target;
                    gredefinitionActivity.loadingPage = false;
                    new ProgressDialog(gredefinitionActivity);
                    ProgressDialog.show(gredefinitionActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>")).setCancelable(true);
                    return;
                } catch (WindowManager.BadTokenException e8) {
                    e8.printStackTrace();
                    return;
                }
            case 14:
                try {
                    GrewordsActivity grewordsActivity = (GrewordsActivity) this.target;
                    grewordsActivity.loadingPage = false;
                    new ProgressDialog(grewordsActivity);
                    ProgressDialog.show(grewordsActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>")).setCancelable(true);
                    return;
                } catch (WindowManager.BadTokenException e9) {
                    e9.printStackTrace();
                    return;
                }
            case 15:
                try {
                    HomeActivity homeActivity = (HomeActivity) this.target;
                    homeActivity.progressDialog = new ProgressDialog(homeActivity);
                    ProgressDialog show2 = ProgressDialog.show(homeActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>"));
                    homeActivity.progressDialog = show2;
                    show2.setCancelable(true);
                    return;
                } catch (WindowManager.BadTokenException e10) {
                    e10.printStackTrace();
                    return;
                }
            case 16:
                try {
                    IdiomsActivity idiomsActivity = (IdiomsActivity) this.target;
                    new ProgressDialog(idiomsActivity);
                    ProgressDialog.show(idiomsActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>")).setCancelable(true);
                    return;
                } catch (WindowManager.BadTokenException e11) {
                    e11.printStackTrace();
                    return;
                }
            case 18:
                try {
                    MisprowordActivity misprowordActivity = (MisprowordActivity) this.target;
                    misprowordActivity.loadingPage = false;
                    new ProgressDialog(misprowordActivity);
                    ProgressDialog.show(misprowordActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>")).setCancelable(true);
                    return;
                } catch (WindowManager.BadTokenException e12) {
                    e12.printStackTrace();
                    return;
                }
            case 19:
                try {
                    PhrasesActivity phrasesActivity = (PhrasesActivity) this.target;
                    phrasesActivity.progressDialog = new ProgressDialog(phrasesActivity);
                    ProgressDialog show3 = ProgressDialog.show(phrasesActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>"));
                    phrasesActivity.progressDialog = show3;
                    show3.setCancelable(true);
                    return;
                } catch (WindowManager.BadTokenException e13) {
                    e13.printStackTrace();
                    return;
                }
            case 21:
                try {
                    QuizActivity quizActivity = (QuizActivity) this.target;
                    quizActivity.progressDialog = new ProgressDialog(quizActivity);
                    ProgressDialog show4 = ProgressDialog.show(quizActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>"));
                    quizActivity.progressDialog = show4;
                    show4.setCancelable(true);
                    return;
                } catch (WindowManager.BadTokenException e14) {
                    e14.printStackTrace();
                    return;
                }
            // Any kind not listed above ends here and must hold a WordbookActivity.
            default:
                try {
                    WordbookActivity wordbookActivity = (WordbookActivity) this.target;
                    wordbookActivity.progressDialog = new ProgressDialog(wordbookActivity);
                    ProgressDialog show5 = ProgressDialog.show(wordbookActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>"));
                    wordbookActivity.progressDialog = show5;
                    show5.setCancelable(true);
                    return;
                } catch (WindowManager.BadTokenException e15) {
                    e15.printStackTrace();
                    return;
                }
        }
    }

    /**
     * Only kinds 4 and 27 get a target here. Every other kind leaves target null, so any method
     * that casts target will fail on it.
     */
    public MultiHandler(int i) {
        this.kind = i;
        switch (i) {
            case 4:
                this.target = new Object();
                // The Handler runs its callback on the main thread. It is not stored in a field
                // here.
                new Handler(Looper.getMainLooper(), new HandlerCallback(this, 0));
                return;
            case 27:
                this.target = new ProxyListener(this);
                return;
            default:
                return;
        }
    }

    /**
     * Checks each table read back from the database against the expected shape, in the order
     * Dependency, WorkSpec, WorkTag, SystemIdInfo, WorkName, WorkProgress, Preference. It returns
     * at the first mismatch with both the expected and the found text. Success with a null message
     * comes only when all seven tables match.
     */
    public static DetailTextHolder validateSchema(SqlDatabase db) {
        HashMap hashMap = new HashMap(2);
        // The first ColumnInfo argument is the column's place in the PRIMARY KEY that createTables
        // declares, or 0 for none. The last flag matches NOT NULL. For example, Dependency's key
        // (work_spec_id, prerequisite_id) gives 1 and 2.
        hashMap.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", null, true));
        hashMap.put("prerequisite_id", new ColumnInfo(2, 1, "prerequisite_id", "TEXT", null, true));
        HashSet hashSet = new HashSet(2);
        hashSet.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        hashSet.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
        HashSet hashSet2 = new HashSet(2);
        hashSet2.add(new IndexInfo("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id")));
        hashSet2.add(new IndexInfo("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id")));
        TableInfo tableInfo = new TableInfo("Dependency", hashMap, hashSet, hashSet2);
        TableInfo read = TableInfo.read(db, "Dependency");
        if (!tableInfo.equals(read)) {
            return new DetailTextHolder(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        // These 25 columns must stay in step with the WorkSpec statement in createTables. Changing
        // one without the other makes this check fail on every database built from the other.
        HashMap hashMap2 = new HashMap(25);
        hashMap2.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
        hashMap2.put("state", new ColumnInfo(0, 1, "state", "INTEGER", null, true));
        hashMap2.put("worker_class_name", new ColumnInfo(0, 1, "worker_class_name", "TEXT", null, true));
        hashMap2.put("input_merger_class_name", new ColumnInfo(0, 1, "input_merger_class_name", "TEXT", null, false));
        hashMap2.put("input", new ColumnInfo(0, 1, "input", "BLOB", null, true));
        hashMap2.put("output", new ColumnInfo(0, 1, "output", "BLOB", null, true));
        hashMap2.put("initial_delay", new ColumnInfo(0, 1, "initial_delay", "INTEGER", null, true));
        hashMap2.put("interval_duration", new ColumnInfo(0, 1, "interval_duration", "INTEGER", null, true));
        hashMap2.put("flex_duration", new ColumnInfo(0, 1, "flex_duration", "INTEGER", null, true));
        hashMap2.put("run_attempt_count", new ColumnInfo(0, 1, "run_attempt_count", "INTEGER", null, true));
        hashMap2.put("backoff_policy", new ColumnInfo(0, 1, "backoff_policy", "INTEGER", null, true));
        hashMap2.put("backoff_delay_duration", new ColumnInfo(0, 1, "backoff_delay_duration", "INTEGER", null, true));
        hashMap2.put("period_start_time", new ColumnInfo(0, 1, "period_start_time", "INTEGER", null, true));
        hashMap2.put("minimum_retention_duration", new ColumnInfo(0, 1, "minimum_retention_duration", "INTEGER", null, true));
        hashMap2.put("schedule_requested_at", new ColumnInfo(0, 1, "schedule_requested_at", "INTEGER", null, true));
        hashMap2.put("run_in_foreground", new ColumnInfo(0, 1, "run_in_foreground", "INTEGER", null, true));
        hashMap2.put("out_of_quota_policy", new ColumnInfo(0, 1, "out_of_quota_policy", "INTEGER", null, true));
        hashMap2.put("required_network_type", new ColumnInfo(0, 1, "required_network_type", "INTEGER", null, false));
        hashMap2.put("requires_charging", new ColumnInfo(0, 1, "requires_charging", "INTEGER", null, true));
        hashMap2.put("requires_device_idle", new ColumnInfo(0, 1, "requires_device_idle", "INTEGER", null, true));
        hashMap2.put("requires_battery_not_low", new ColumnInfo(0, 1, "requires_battery_not_low", "INTEGER", null, true));
        hashMap2.put("requires_storage_not_low", new ColumnInfo(0, 1, "requires_storage_not_low", "INTEGER", null, true));
        hashMap2.put("trigger_content_update_delay", new ColumnInfo(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
        hashMap2.put("trigger_max_content_delay", new ColumnInfo(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
        hashMap2.put("content_uri_triggers", new ColumnInfo(0, 1, "content_uri_triggers", "BLOB", null, false));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(2);
        hashSet4.add(new IndexInfo("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at")));
        hashSet4.add(new IndexInfo("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time")));
        TableInfo tableInfo2 = new TableInfo("WorkSpec", hashMap2, hashSet3, hashSet4);
        TableInfo read2 = TableInfo.read(db, "WorkSpec");
        if (!tableInfo2.equals(read2)) {
            return new DetailTextHolder(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
        }
        HashMap hashMap3 = new HashMap(2);
        hashMap3.put("tag", new ColumnInfo(1, 1, "tag", "TEXT", null, true));
        hashMap3.put("work_spec_id", new ColumnInfo(2, 1, "work_spec_id", "TEXT", null, true));
        HashSet hashSet5 = new HashSet(1);
        hashSet5.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet6 = new HashSet(1);
        hashSet6.add(new IndexInfo("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id")));
        TableInfo tableInfo3 = new TableInfo("WorkTag", hashMap3, hashSet5, hashSet6);
        TableInfo read3 = TableInfo.read(db, "WorkTag");
        if (!tableInfo3.equals(read3)) {
            return new DetailTextHolder(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
        }
        HashMap hashMap4 = new HashMap(2);
        hashMap4.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", null, true));
        hashMap4.put("system_id", new ColumnInfo(0, 1, "system_id", "INTEGER", null, true));
        HashSet hashSet7 = new HashSet(1);
        hashSet7.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet8 = new HashSet(0);
        TableInfo tableInfo4 = new TableInfo("SystemIdInfo", hashMap4, hashSet7, hashSet8);
        TableInfo read4 = TableInfo.read(db, "SystemIdInfo");
        if (!tableInfo4.equals(read4)) {
            return new DetailTextHolder(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
        }
        HashMap hashMap5 = new HashMap(2);
        hashMap5.put("name", new ColumnInfo(1, 1, "name", "TEXT", null, true));
        hashMap5.put("work_spec_id", new ColumnInfo(2, 1, "work_spec_id", "TEXT", null, true));
        HashSet hashSet9 = new HashSet(1);
        hashSet9.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet10 = new HashSet(1);
        hashSet10.add(new IndexInfo("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id")));
        TableInfo tableInfo5 = new TableInfo("WorkName", hashMap5, hashSet9, hashSet10);
        TableInfo read5 = TableInfo.read(db, "WorkName");
        if (!tableInfo5.equals(read5)) {
            return new DetailTextHolder(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
        }
        HashMap hashMap6 = new HashMap(2);
        hashMap6.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", null, true));
        hashMap6.put("progress", new ColumnInfo(0, 1, "progress", "BLOB", null, true));
        HashSet hashSet11 = new HashSet(1);
        hashSet11.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet12 = new HashSet(0);
        TableInfo tableInfo6 = new TableInfo("WorkProgress", hashMap6, hashSet11, hashSet12);
        TableInfo read6 = TableInfo.read(db, "WorkProgress");
        if (!tableInfo6.equals(read6)) {
            return new DetailTextHolder(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read6);
        }
        HashMap hashMap7 = new HashMap(2);
        hashMap7.put("key", new ColumnInfo(1, 1, "key", "TEXT", null, true));
        hashMap7.put("long_value", new ColumnInfo(0, 1, "long_value", "INTEGER", null, false));
        HashSet hashSet13 = new HashSet(0);
        HashSet hashSet14 = new HashSet(0);
        TableInfo tableInfo7 = new TableInfo("Preference", hashMap7, hashSet13, hashSet14);
        TableInfo read7 = TableInfo.read(db, "Preference");
        // The last table inverts the test, so a match here is the success exit.
        if (tableInfo7.equals(read7)) {
            return new DetailTextHolder(true, null);
        }
        return new DetailTextHolder(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + tableInfo7 + "\n Found:\n" + read7);
    }

    /**
     * Flags.initialize(context) runs before either flag is read. Only when both flags are true does the load
     * go to the background runner. Otherwise QueryInfoGenerator is built and generate is called on the caller's thread.
     */
    public static void loadAds(Context context, AdConfig adConfig, AdCallback adCallback) {
        Flags.initialize(context);
        if (((Boolean) ClientFlag.backgroundQueryInfo.get()).booleanValue()) {
            Flag a7 = Flags.backgroundQueryInfo;
            if (((Boolean) AdServices.services.flags.isEnabled(a7)).booleanValue()) {
                TaskRunners.background.execute(new AdLoadTask(context, adConfig, adCallback, 3));
                return;
            }
        }
        new QueryInfoGenerator(0, context, adConfig.settings).generate(adCallback);
    }

    @Override
    public BannerAd getBanner() {
        AdLoader adLoader = (AdLoader) this.target;
        // Requests the "BANNER" format with an empty Bundle, 0 and nulls for the other options. It
        // returns whatever the request's future yields, cast to BannerAd.
        return (BannerAd) adLoader.requestAd(adLoader.adUnit, null, "BANNER", null, null, 0, null, new Bundle(), null).future.get();
    }

    /**
     * IF NOT EXISTS lets this run again on a database that already has the tables. Dependency is
     * created before WorkSpec, which it references. SQLite accepts this because it enforces
     * foreign keys when rows change, not when tables are created.
     */
    public static void createTables(SqlDatabase db) {
        db.execSql("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSql("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
        db.execSql("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
        db.execSql("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
        db.execSql("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
        db.execSql("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
        db.execSql("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSql("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
        db.execSql("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSql("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSql("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
        db.execSql("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSql("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
        // The identity hash lives in a single row under the fixed id 42. INSERT OR REPLACE
        // overwrites that row on a rerun instead of adding a second one.
        db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
    }

    /**
     * Needs an instance from the ClipData constructor. Any other target type throws
     * ClassCastException.
     */
    @Override
    public void setExtras(Bundle bundle) {
        ClipHelper.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    @Override
    public void setFlags(int i) {
        ClipHelper.setFlags((ContentInfo.Builder) this.target, i);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ClipHelper.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    /**
     * Wraps the platform ContentInfo built from the builder. Each call builds from the builder's
     * current state.
     */
    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat(new ActionDispatcher(((ContentInfo.Builder) this.target).build()));
    }

    /**
     * Parses the "DATA" array into questions and always replaces the activity's list, even when it
     * ends up empty. Bad JSON or a missing "DATA" gives an empty list. A single entry with a
     * missing or mistyped field is skipped on its own, and the rest are kept.
     */
    @Override
    public void onResponse(String str) {
        PlayQuizActivity playQuizActivity = (PlayQuizActivity) this.target;
        int i = PlayQuizActivity.INITIAL_STATE;
        ArrayList arrayList = new ArrayList();
        JSONArray optJSONArray;
        try {
            optJSONArray = new JSONObject(str).optJSONArray("DATA");
        } catch (JSONException e) {
            e.printStackTrace();
            optJSONArray = null;
        }
        if (optJSONArray != null) {
            for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                try {
                    JSONObject jSONObject = optJSONArray.getJSONObject(i2);
                    // An empty option string is stored as null, so a question can carry fewer than
                    // four options.
                    arrayList.add(new QuizQuestion(jSONObject.getInt("id"), jSONObject.getString("tQuestion"), jSONObject.getString("vOptionA").equals("") ? null : jSONObject.getString("vOptionA"), jSONObject.getString("vOptionB").equals("") ? null : jSONObject.getString("vOptionB"), jSONObject.getString("vOptionC").equals("") ? null : jSONObject.getString("vOptionC"), jSONObject.getString("vOptionD").equals("") ? null : jSONObject.getString("vOptionD"), jSONObject.getString("vAnswerOption"), jSONObject.getString("vAnswer"), jSONObject.getString("tAnswerDescription")));
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
            }
        }
        playQuizActivity.questions = arrayList;
        // The value 4 is View.INVISIBLE. It hides the bar but keeps its layout space, and it runs
        // whether parsing succeeded or not.
        playQuizActivity.progressBar.setVisibility(4);
    }

    /**
     * Returns the letters on the straight line between two grid points, with both ends included.
     * It returns an empty string when the points share no row, column or diagonal, and also when
     * the two points are the same, since that case reaches code 1.
     */
    public String getLetterPath(IntPoint intPoint, IntPoint intPoint2) {
        // Direction code from the first point to the second; 1 means they are not on one row, column or diagonal
        int i;
        // Direction codes: 2 is the same x with y rising, 3 is the same x with y falling, 5 is the
        // same y with x rising, 4 is the same y with x falling. Codes 6 to 9 are diagonals where
        // the x and y distances are equal.
        if (intPoint.x != intPoint2.x || intPoint.y == intPoint2.y) {
            int i2 = intPoint.y;
            int i3 = intPoint2.y;
            if (i2 == i3 && intPoint.x != intPoint2.x) {
                if (intPoint.x < intPoint2.x) {
                    i = 5;
                } else {
                    i = 4;
                }
            } else {
                int abs = Math.abs(i2 - i3);
                // The abs != 0 test keeps identical points from counting as a diagonal.
                if (abs == Math.abs(intPoint.x - intPoint2.x) && abs != 0) {
                    if (intPoint.y < intPoint2.y && intPoint.x < intPoint2.x) {
                        i = 6;
                    } else if (intPoint.y > intPoint2.y && intPoint.x > intPoint2.x) {
                        i = 7;
                    } else if (intPoint.y > intPoint2.y && intPoint.x < intPoint2.x) {
                        i = 8;
                    } else {
                        // Code 9 covers y rising with x falling, the only diagonal left after the
                        // three cases above.
                        i = 9;
                    }
                } else {
                    i = 1;
                }
            }
        } else if (intPoint.y < intPoint2.y) {
            i = 2;
        } else {
            i = 3;
        }
        if (i == 1) {
            return "";
        }
        Random random = RandomUtils.random;
        // Length is the longer axis distance plus one. For example, (2,5) to (2,1) is code 3 with
        // max(4,0)+1 = 5 letters.
        int max = Math.max(Math.abs(intPoint.y - intPoint2.y), Math.abs(intPoint.x - intPoint2.x)) + 1;
        char[] cArr = new char[max];
        for (int i4 = 0; i4 < max; i4++) {
            // The grid is indexed with x first and then y. Each step adds that direction's unit
            // offset to the start point.
            cArr[i4] = ((LetterBoard) this.target).letterGrid.charAt(intPoint.x + (Direction.dx(i) * i4), intPoint.y + (Direction.dy(i) * i4));
        }
        return String.valueOf(cArr);
    }
}
