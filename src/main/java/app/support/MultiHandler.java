/*
 * Adapts one object to several callback interfaces: a WebView message listener, pull-to-refresh,
 * Volley success and error listeners, a banner provider and a content-info builder. Each callback
 * passes the work to the target object. Every callback casts target to the one type it needs, so
 * an instance works only with the callbacks that match the target it was built with. onRefresh,
 * onErrorResponse and the int-only constructor also switch on kind. Two static helpers create and
 * check the same fixed set of SQLite tables, so they must stay in step, and getLetterPath reads a
 * straight run of letters from a board.
 */
package app.support;

import adclient.AdLoadTask;
import adclient.AdLoader;
import webkit.PeerFactory;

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
import androidx.webkit.internal.JavaScriptReplyProxyImpl;
import messaging.MessageData;
import model.QuizQuestion;
import proxy.ProxyListener;
import proxy.ProxyPeer;
import roomhelper.ValidationResult;
import schema.ColumnInfo;
import schema.ForeignKeyInfo;
import schema.IndexInfo;
import schema.TableInfo;
import sqlite.SqlDatabase;
import tasks.TaskRunners;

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

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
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
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

/**
 * kind and target are the only instance state, both set at construction. Which interface methods
 * can be called safely depends on what target holds, because every method casts target without
 * checking.
 */
public class MultiHandler implements WebMessageListenerBoundaryInterface, SwipeRefreshLayout.OnRefreshListener, BannerProvider, Response.ErrorListener, ContentInfoBuilder, Response.Listener<String> {
    public static MultiHandler instance;
    /**
     * Picks the branch in onRefresh, onErrorResponse and the int-only constructor. The other
     * callbacks never read it.
     */
    public final int kind;
    /**
     * Cast to a different type in each callback: WebMessageHost, an activity, AdLoader,
     * ContentInfo.Builder, PlayQuizActivity or LetterBoard. A target of the wrong type fails with
     * ClassCastException only when that callback runs.
     */
    public Object target;

    /**
     * Plain pairing of target and kind with no checks. A mismatched pair shows up only when a
     * callback casts target.
     */
    public MultiHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Content-info mode. kind is fixed at 26, and target becomes the builder made by
     * ClipHelper.createBuilder, which setExtras, setFlags, setLinkUri and build later cast to the
     * platform ContentInfo.Builder.
     */
    public MultiHandler(ClipData clip, int source) {
        this.kind = 26;
        this.target = ClipHelper.createBuilder(clip, source);
    }

    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Returns null for every index; no lookup is done.
     */
    public ProxyPeer getPeerAt(int index) {
        return null;
    }

    /**
     * Returns null for every index, like getPeerAt.
     */
    public ProxyPeer getProxyAt(int index) {
        return null;
    }

    /**
     * Reports every transaction as not handled.
     */
    public boolean onTransact(int i, int i2, Bundle bundle) {
        return false;
    }

    @Override
    public void onPostMessage(WebView webView, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) {
        // The message and the reply proxy arrive as raw InvocationHandlers and are wrapped as
        // typed boundary interfaces before any of their methods are called.
        WebMessageBoundaryInterface webMessage = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class, message);
        InvocationHandler[] ports = webMessage.getPorts();
        // One ActivityEventHandler of kind 2 per transferred port, each holding the wrapped port
        // as its target. The array is empty when the message carries no ports.
        ActivityEventHandler[] portHandlers = new ActivityEventHandler[ports.length];
        for (int i = 0; i < ports.length; i++) {
            ActivityEventHandler portHandler = new ActivityEventHandler(2);
            portHandler.target = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface.class, ports[i]);
            portHandlers[i] = portHandler;
        }
        MessageData messageData;
        // With the flag on, the payload's type picks the accessor: 0 reads a string, 1 reads an
        // array buffer. Any other type leaves messageData null, so the message is dropped
        // silently. With the flag off, the value of getData() is used.
        if (FeatureFlags.instance.isEnabled()) {
            WebMessagePayloadBoundaryInterface payload = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePayloadBoundaryInterface.class, webMessage.getMessagePayload());
            int type = payload.getType();
            if (type != 0) {
                if (type != 1) {
                    messageData = null;
                } else {
                    messageData = new MessageData(payload.getAsArrayBuffer());
                }
            } else {
                messageData = new MessageData(payload.getAsString());
            }
        } else {
            messageData = new MessageData(webMessage.getData());
        }
        // A null messageData skips everything below, including the reply-proxy lookup.
        if (messageData != null) {
            IsomorphicObjectBoundaryInterface replyProxyBoundary = BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, replyProxy);
            // Asks the reply-proxy boundary object for its peer, passing a PeerFactory of kind 1
            // that it can use to create one.
            JavaScriptReplyProxyImpl proxyPeer = (JavaScriptReplyProxyImpl) replyProxyBoundary.getOrCreatePeer(new PeerFactory(replyProxyBoundary, 1));
            // On this path target is cast to WebMessageHost, so only an instance built with that
            // target may receive messages.
            SessionTracker sessionTracker = ((WebMessageHost) this.target).sessionTracker;
            // Maps adSessionId strings to MeasurementSession objects. finishSession reads and
            // removes entries here, while startSession is given the whole tracker.
            HashMap sessions = sessionTracker.sessions;
            int dataType = messageData.type;
            // Only string data is accepted past this point. An array-buffer message that reaches
            // here throws IllegalStateException out of onPostMessage, because the try below
            // catches only JSONException.
            if (dataType != 0) {
                StringBuilder sb = new StringBuilder("Wrong data accessor type detected. ");
                sb.append(dataType != 0 ? dataType != 1 ? "Unknown" : "ArrayBuffer" : "String");
                sb.append(" expected, but got ");
                sb.append("String");
                throw new IllegalStateException(sb.toString());
            }
            try {
                // Expected shape: {"method":"startSession","data":{"adSessionId":"a1"}}, which
                // calls startSession(tracker, "a1"). The adSessionId is read before the method is
                // checked, so a missing data object or id, or malformed JSON, raises
                // JSONException. That exception is swallowed and the message is ignored.
                JSONObject json = new JSONObject(messageData.payload);
                String method = json.getString("method");
                String adSessionId = json.getJSONObject("data").getString("adSessionId");
                // Method names are matched exactly. Any other method falls through and the call
                // returns without effect.
                if (method.equals("startSession")) {
                    SessionTracker.startSession(sessionTracker, adSessionId);
                    return;
                }
                if (method.equals("finishSession")) {
                    // An unknown session id does nothing. For a known id, finish() runs before the
                    // entry is removed, so if finish() throws, the entry stays in the map.
                    MeasurementSession session = (MeasurementSession) sessions.get(adSessionId);
                    if (session != null) {
                        session.finish();
                        sessions.remove(adSessionId);
                        return;
                    }
                }
            } catch (JSONException ignored) {
            }
        }
    }

    @Override
    public void onRefresh() {
        // kind picks which activity reloads: 6, 17, 22 or 23. Every other kind is treated as
        // TofeelvocabActivity, so a target of another type throws ClassCastException here.
        switch (this.kind) {
            case 6:
                ((CommanmistakesActivity) this.target).loadWords();
                return;
            case 17:
                ((IeltswordsActivity) this.target).loadFeed();
                return;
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

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is not inspected, so every failure shows the same cancelable timeout
        // dialog on the activity chosen by kind. Kinds 5, 7 to 14 and 18 first clear loadingPage.
        // Kinds 5, 15, 19, 21 and the default keep the shown dialog in the activity's
        // progressDialog field; the other kinds keep no reference to it.
        switch (this.kind) {
            case 5:
                try {
                    BloglistActivity bloglistActivity = (BloglistActivity) this.target;
                    // Cleared before the dialog call, so it stays false even when showing the
                    // dialog throws BadTokenException.
                    bloglistActivity.loadingPage = false;
                    // The field first holds a dialog that was never shown and is then replaced by
                    // the one that ProgressDialog.show returns. If show throws, the field keeps
                    // the unshown dialog.
                    bloglistActivity.progressDialog = new ProgressDialog(bloglistActivity);
                    ProgressDialog dialog = ProgressDialog.show(bloglistActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>"));
                    bloglistActivity.progressDialog = dialog;
                    dialog.setCancelable(true);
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
                    // Only the dialog returned by show appears on screen. setCancelable(true) lets
                    // the user dismiss it with back.
                    ProgressDialog.show(commonAdjectiveActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>")).setCancelable(true);
                    return;
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                    return;
                }
            case 8:
                try {
                    CommonNounActivity commonNounActivity = (CommonNounActivity) this.target;
                    commonNounActivity.loadingPage = false;
                    new ProgressDialog(commonNounActivity);
                    ProgressDialog.show(commonNounActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>")).setCancelable(true);
                    return;
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                    return;
                }
            case 9:
                try {
                    CommonWordlistActivity commonWordlistActivity = (CommonWordlistActivity) this.target;
                    commonWordlistActivity.loadingPage = false;
                    new ProgressDialog(commonWordlistActivity);
                    ProgressDialog.show(commonWordlistActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>")).setCancelable(true);
                    return;
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                    return;
                }
            case 10:
                try {
                    CommonWordsActivity commonWordsActivity = (CommonWordsActivity) this.target;
                    commonWordsActivity.loadingPage = false;
                    new ProgressDialog(commonWordsActivity);
                    ProgressDialog.show(commonWordsActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>")).setCancelable(true);
                    return;
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                    return;
                }
            case 11:
                try {
                    CommonverbsActivity commonverbsActivity = (CommonverbsActivity) this.target;
                    commonverbsActivity.loadingPage = false;
                    new ProgressDialog(commonverbsActivity);
                    ProgressDialog.show(commonverbsActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>")).setCancelable(true);
                    return;
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                    return;
                }
            case 12:
                try {
                    ConfusingwordActivity confusingwordActivity = (ConfusingwordActivity) this.target;
                    confusingwordActivity.loadingPage = false;
                    new ProgressDialog(confusingwordActivity);
                    ProgressDialog.show(confusingwordActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>")).setCancelable(true);
                    return;
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                    return;
                }
            case 13:
                try {
                    GredefinitionActivity gredefinitionActivity = (GredefinitionActivity) this.target;
                    gredefinitionActivity.loadingPage = false;
                    new ProgressDialog(gredefinitionActivity);
                    ProgressDialog.show(gredefinitionActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>")).setCancelable(true);
                    return;
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                    return;
                }
            case 14:
                try {
                    GrewordsActivity grewordsActivity = (GrewordsActivity) this.target;
                    grewordsActivity.loadingPage = false;
                    new ProgressDialog(grewordsActivity);
                    ProgressDialog.show(grewordsActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>")).setCancelable(true);
                    return;
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                    return;
                }
            case 15:
                try {
                    // HomeActivity gets no loadingPage reset, only the stored dialog.
                    HomeActivity homeActivity = (HomeActivity) this.target;
                    homeActivity.progressDialog = new ProgressDialog(homeActivity);
                    ProgressDialog dialog = ProgressDialog.show(homeActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>"));
                    homeActivity.progressDialog = dialog;
                    dialog.setCancelable(true);
                    return;
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                    return;
                }
            case 16:
                try {
                    // Kind 16 neither resets a loading flag nor stores the dialog.
                    IdiomsActivity idiomsActivity = (IdiomsActivity) this.target;
                    new ProgressDialog(idiomsActivity);
                    ProgressDialog.show(idiomsActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>")).setCancelable(true);
                    return;
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                    return;
                }
            case 18:
                try {
                    MisprowordActivity misprowordActivity = (MisprowordActivity) this.target;
                    misprowordActivity.loadingPage = false;
                    new ProgressDialog(misprowordActivity);
                    ProgressDialog.show(misprowordActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>")).setCancelable(true);
                    return;
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                    return;
                }
            case 19:
                try {
                    PhrasesActivity phrasesActivity = (PhrasesActivity) this.target;
                    phrasesActivity.progressDialog = new ProgressDialog(phrasesActivity);
                    ProgressDialog dialog = ProgressDialog.show(phrasesActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>"));
                    phrasesActivity.progressDialog = dialog;
                    dialog.setCancelable(true);
                    return;
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                    return;
                }
            case 21:
                try {
                    QuizActivity quizActivity = (QuizActivity) this.target;
                    quizActivity.progressDialog = new ProgressDialog(quizActivity);
                    ProgressDialog dialog = ProgressDialog.show(quizActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>"));
                    quizActivity.progressDialog = dialog;
                    dialog.setCancelable(true);
                    return;
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                    return;
                }
            // Any kind not listed above lands here and casts target to WordbookActivity. This
            // includes 6, 17, 20 and kinds used only by other callbacks.
            default:
                try {
                    WordbookActivity wordbookActivity = (WordbookActivity) this.target;
                    wordbookActivity.progressDialog = new ProgressDialog(wordbookActivity);
                    ProgressDialog dialog = ProgressDialog.show(wordbookActivity, null, Html.fromHtml("<font color='#434343' size='7'>The server is taking too long to respond, please try again later.</font>"));
                    wordbookActivity.progressDialog = dialog;
                    dialog.setCancelable(true);
                    return;
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    /**
     * Kind 4 makes target a plain Object and builds a Handler on the main looper whose callback is
     * a HandlerCallback of kind 0 tied to this instance. Kind 27 makes target a ProxyListener
     * wrapping this instance. Any other kind leaves target null, so a later callback that calls a
     * method on the cast target throws NullPointerException.
     */
    public MultiHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.target = new Object();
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
     * Checks the seven tables in the order Dependency, WorkSpec, WorkTag, SystemIdInfo, WorkName,
     * WorkProgress, Preference. Each expected TableInfo is compared with what TableInfo.read gets
     * from the database. The first mismatch returns a failed result naming the table and printing
     * the expected and found layouts, and later tables are not read.
     */
    public static ValidationResult validateSchema(SqlDatabase db) {
        HashMap dependencyColumns = new HashMap(2);
        // The first ColumnInfo number matches the column's position in the PRIMARY KEY clause in
        // createTables: 1 and 2 for this two-column key, and 0 for columns outside the key. The
        // boolean matches NOT NULL.
        dependencyColumns.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", null, true));
        dependencyColumns.put("prerequisite_id", new ColumnInfo(2, 1, "prerequisite_id", "TEXT", null, true));
        HashSet dependencyForeignKeys = new HashSet(2);
        // Each foreign key names WorkSpec.id with CASCADE on update and delete, the same as the
        // CREATE TABLE statement for Dependency.
        dependencyForeignKeys.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        dependencyForeignKeys.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
        HashSet dependencyIndices = new HashSet(2);
        dependencyIndices.add(new IndexInfo("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id")));
        dependencyIndices.add(new IndexInfo("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id")));
        TableInfo dependencyInfo = new TableInfo("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices);
        TableInfo dependencyExisting = TableInfo.read(db, "Dependency");
        if (!dependencyInfo.equals(dependencyExisting)) {
            return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyInfo + "\n Found:\n" + dependencyExisting);
        }
        // 25 columns. Only input_merger_class_name, required_network_type and content_uri_triggers
        // are nullable, matching the three WorkSpec columns that lack NOT NULL in createTables.
        HashMap workSpecColumns = new HashMap(25);
        workSpecColumns.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
        workSpecColumns.put("state", new ColumnInfo(0, 1, "state", "INTEGER", null, true));
        workSpecColumns.put("worker_class_name", new ColumnInfo(0, 1, "worker_class_name", "TEXT", null, true));
        workSpecColumns.put("input_merger_class_name", new ColumnInfo(0, 1, "input_merger_class_name", "TEXT", null, false));
        workSpecColumns.put("input", new ColumnInfo(0, 1, "input", "BLOB", null, true));
        workSpecColumns.put("output", new ColumnInfo(0, 1, "output", "BLOB", null, true));
        workSpecColumns.put("initial_delay", new ColumnInfo(0, 1, "initial_delay", "INTEGER", null, true));
        workSpecColumns.put("interval_duration", new ColumnInfo(0, 1, "interval_duration", "INTEGER", null, true));
        workSpecColumns.put("flex_duration", new ColumnInfo(0, 1, "flex_duration", "INTEGER", null, true));
        workSpecColumns.put("run_attempt_count", new ColumnInfo(0, 1, "run_attempt_count", "INTEGER", null, true));
        workSpecColumns.put("backoff_policy", new ColumnInfo(0, 1, "backoff_policy", "INTEGER", null, true));
        workSpecColumns.put("backoff_delay_duration", new ColumnInfo(0, 1, "backoff_delay_duration", "INTEGER", null, true));
        workSpecColumns.put("period_start_time", new ColumnInfo(0, 1, "period_start_time", "INTEGER", null, true));
        workSpecColumns.put("minimum_retention_duration", new ColumnInfo(0, 1, "minimum_retention_duration", "INTEGER", null, true));
        workSpecColumns.put("schedule_requested_at", new ColumnInfo(0, 1, "schedule_requested_at", "INTEGER", null, true));
        workSpecColumns.put("run_in_foreground", new ColumnInfo(0, 1, "run_in_foreground", "INTEGER", null, true));
        workSpecColumns.put("out_of_quota_policy", new ColumnInfo(0, 1, "out_of_quota_policy", "INTEGER", null, true));
        workSpecColumns.put("required_network_type", new ColumnInfo(0, 1, "required_network_type", "INTEGER", null, false));
        workSpecColumns.put("requires_charging", new ColumnInfo(0, 1, "requires_charging", "INTEGER", null, true));
        workSpecColumns.put("requires_device_idle", new ColumnInfo(0, 1, "requires_device_idle", "INTEGER", null, true));
        workSpecColumns.put("requires_battery_not_low", new ColumnInfo(0, 1, "requires_battery_not_low", "INTEGER", null, true));
        workSpecColumns.put("requires_storage_not_low", new ColumnInfo(0, 1, "requires_storage_not_low", "INTEGER", null, true));
        workSpecColumns.put("trigger_content_update_delay", new ColumnInfo(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
        workSpecColumns.put("trigger_max_content_delay", new ColumnInfo(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
        workSpecColumns.put("content_uri_triggers", new ColumnInfo(0, 1, "content_uri_triggers", "BLOB", null, false));
        // WorkSpec is the table the others reference, and it has no foreign keys of its own.
        HashSet workSpecForeignKeys = new HashSet(0);
        HashSet workSpecIndices = new HashSet(2);
        workSpecIndices.add(new IndexInfo("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at")));
        workSpecIndices.add(new IndexInfo("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time")));
        TableInfo workSpecInfo = new TableInfo("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices);
        TableInfo workSpecExisting = TableInfo.read(db, "WorkSpec");
        if (!workSpecInfo.equals(workSpecExisting)) {
            return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecInfo + "\n Found:\n" + workSpecExisting);
        }
        HashMap workTagColumns = new HashMap(2);
        workTagColumns.put("tag", new ColumnInfo(1, 1, "tag", "TEXT", null, true));
        workTagColumns.put("work_spec_id", new ColumnInfo(2, 1, "work_spec_id", "TEXT", null, true));
        HashSet workTagForeignKeys = new HashSet(1);
        workTagForeignKeys.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet workTagIndices = new HashSet(1);
        workTagIndices.add(new IndexInfo("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id")));
        TableInfo workTagInfo = new TableInfo("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices);
        TableInfo workTagExisting = TableInfo.read(db, "WorkTag");
        if (!workTagInfo.equals(workTagExisting)) {
            return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagInfo + "\n Found:\n" + workTagExisting);
        }
        HashMap systemIdInfoColumns = new HashMap(2);
        systemIdInfoColumns.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", null, true));
        // system_id is outside the primary key, so its key position is 0; work_spec_id alone forms
        // the key.
        systemIdInfoColumns.put("system_id", new ColumnInfo(0, 1, "system_id", "INTEGER", null, true));
        HashSet systemIdInfoForeignKeys = new HashSet(1);
        systemIdInfoForeignKeys.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet systemIdInfoIndices = new HashSet(0);
        TableInfo systemIdInfoInfo = new TableInfo("SystemIdInfo", systemIdInfoColumns, systemIdInfoForeignKeys, systemIdInfoIndices);
        TableInfo systemIdInfoExisting = TableInfo.read(db, "SystemIdInfo");
        if (!systemIdInfoInfo.equals(systemIdInfoExisting)) {
            return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdInfoInfo + "\n Found:\n" + systemIdInfoExisting);
        }
        HashMap workNameColumns = new HashMap(2);
        workNameColumns.put("name", new ColumnInfo(1, 1, "name", "TEXT", null, true));
        workNameColumns.put("work_spec_id", new ColumnInfo(2, 1, "work_spec_id", "TEXT", null, true));
        HashSet workNameForeignKeys = new HashSet(1);
        workNameForeignKeys.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet workNameIndices = new HashSet(1);
        workNameIndices.add(new IndexInfo("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id")));
        TableInfo workNameInfo = new TableInfo("WorkName", workNameColumns, workNameForeignKeys, workNameIndices);
        TableInfo workNameExisting = TableInfo.read(db, "WorkName");
        if (!workNameInfo.equals(workNameExisting)) {
            return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameInfo + "\n Found:\n" + workNameExisting);
        }
        HashMap workProgressColumns = new HashMap(2);
        workProgressColumns.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", null, true));
        workProgressColumns.put("progress", new ColumnInfo(0, 1, "progress", "BLOB", null, true));
        HashSet workProgressForeignKeys = new HashSet(1);
        workProgressForeignKeys.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet workProgressIndices = new HashSet(0);
        TableInfo workProgressInfo = new TableInfo("WorkProgress", workProgressColumns, workProgressForeignKeys, workProgressIndices);
        TableInfo workProgressExisting = TableInfo.read(db, "WorkProgress");
        if (!workProgressInfo.equals(workProgressExisting)) {
            return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressInfo + "\n Found:\n" + workProgressExisting);
        }
        HashMap preferenceColumns = new HashMap(2);
        preferenceColumns.put("key", new ColumnInfo(1, 1, "key", "TEXT", null, true));
        // long_value is the only nullable column here, like the `long_value` INTEGER column that
        // createTables declares without NOT NULL.
        preferenceColumns.put("long_value", new ColumnInfo(0, 1, "long_value", "INTEGER", null, false));
        HashSet preferenceForeignKeys = new HashSet(0);
        HashSet preferenceIndices = new HashSet(0);
        TableInfo preferenceInfo = new TableInfo("Preference", preferenceColumns, preferenceForeignKeys, preferenceIndices);
        TableInfo preferenceExisting = TableInfo.read(db, "Preference");
        // This is the only place a passing result is returned, and it is reached only after the
        // six earlier tables have matched.
        if (preferenceInfo.equals(preferenceExisting)) {
            return new ValidationResult(true, null);
        }
        return new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceInfo + "\n Found:\n" + preferenceExisting);
    }

    /**
     * Flags.initialize(context) runs before either flag is read. Only when both flags are true
     * does the load go to the background runner. Otherwise a QueryInfoGenerator is built and
     * generate is called on the caller's thread.
     */
    public static void loadAds(Context context, AdConfig adConfig, AdCallback adCallback) {
        Flags.initialize(context);
        if (((Boolean) ClientFlag.backgroundQueryInfo.get()).booleanValue()) {
            Flag flag = Flags.backgroundQueryInfo;
            if (((Boolean) AdServices.services.flags.isEnabled(flag)).booleanValue()) {
                // The task gets the same context, config and callback with kind 3, and loadAds
                // returns without waiting for it to run.
                TaskRunners.background.execute(new AdLoadTask(context, adConfig, adCallback, 3));
                return;
            }
        }
        // When the client flag is false, the service flag is never read and this path is taken
        // straight away. The generator is kind 0 and uses the config's settings.
        new QueryInfoGenerator(0, context, adConfig.settings).generate(adCallback);
    }

    @Override
    public BannerAd getBanner() {
        // Valid only when target is an AdLoader. It requests a "BANNER" ad for the loader's adUnit
        // with an empty Bundle, then takes the value from the request's future and casts it to
        // BannerAd.
        AdLoader adLoader = (AdLoader) this.target;
        return (BannerAd) adLoader.requestAd(adLoader.adUnit, null, "BANNER", null, null, 0, null, new Bundle(), null).future.get();
    }

    /**
     * Creates the seven tables and their indices, then writes the master row. Every table and
     * index uses IF NOT EXISTS, so a table that already exists is left as it is even if its layout
     * differs. validateSchema then reports such a table as a mismatch. Any column, key or index
     * changed here needs the same change in validateSchema.
     */
    public static void createTables(SqlDatabase db) {
        // Dependency references WorkSpec before WorkSpec exists. SQLite accepts this because
        // foreign keys are checked only when rows are written, not when a table is created.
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
        // Created last, after every table that validateSchema checks.
        db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row. Repeat calls overwrite the
        // stored hash instead of adding rows.
        db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
    }

    @Override
    public void setExtras(Bundle bundle) {
        // Forwards to ClipHelper with target cast to the platform builder. This works only on an
        // instance built with the ClipData constructor, like the setters below.
        ClipHelper.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    @Override
    public void setFlags(int flags) {
        ClipHelper.setFlags((ContentInfo.Builder) this.target, flags);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ClipHelper.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public ContentInfoCompat build() {
        // Builds the platform ContentInfo from the builder held in target, wraps it in an
        // ActionDispatcher, and wraps that in ContentInfoCompat.
        return new ContentInfoCompat(new ActionDispatcher(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public void onResponse(String response) {
        // Turns a response of the form {"DATA":[...]} into QuizQuestion objects for
        // PlayQuizActivity. A body that is not a JSON object is logged and handled like a missing
        // array. optJSONArray gives null when DATA is absent or not an array, so in those cases
        // the activity receives an empty list.
        PlayQuizActivity playQuizActivity = (PlayQuizActivity) this.target;
        ArrayList questions = new ArrayList();
        JSONArray data;
        try {
            data = new JSONObject(response).optJSONArray("DATA");
        } catch (JSONException e) {
            e.printStackTrace();
            data = null;
        }
        if (data != null) {
            for (int index = 0; index < data.length(); index++) {
                try {
                    JSONObject entry = data.getJSONObject(index);
                    // Empty option strings become null. For example, a two-option question with
                    // vOptionC and vOptionD set to "" passes null for the last two. An entry
                    // missing any field, or whose id is not an int, throws JSONException and only
                    // that entry is skipped.
                    questions.add(new QuizQuestion(entry.getInt("id"), entry.getString("tQuestion"), entry.getString("vOptionA").equals("") ? null : entry.getString("vOptionA"), entry.getString("vOptionB").equals("") ? null : entry.getString("vOptionB"), entry.getString("vOptionC").equals("") ? null : entry.getString("vOptionC"), entry.getString("vOptionD").equals("") ? null : entry.getString("vOptionD"), entry.getString("vAnswerOption"), entry.getString("vAnswer"), entry.getString("tAnswerDescription")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Replaces the activity's list outright, even with an empty one.
        playQuizActivity.questions = questions;
        // INVISIBLE hides the bar but keeps its layout space, and this runs whether parsing
        // succeeded or not.
        playQuizActivity.progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns the letters on the straight line from start to end, both ends included. It returns
     * an empty string when the points share no row, column or diagonal, or are the same point.
     */
    public String getLetterPath(IntPoint start, IntPoint end) {
        // Direction code from the first point to the second; 1 means they are not on one row, column or diagonal
        int direction;
        // Same x with different y gives code 2 when y increases and 3 otherwise. Same y with
        // different x gives 5 when x increases and 4 otherwise. Example: (2,3) to (2,6) fails this
        // test because the x values are equal and the y values differ, and 3 < 6 then gives 2.
        if (start.x != end.x || start.y == end.y) {
            int startY = start.y;
            int endY = end.y;
            // For identical points, the outer test is entered through start.y == end.y. This test
            // then fails on x, and the diagonal check below sees a distance of 0, so the code is
            // 1.
            if (startY == endY && start.x != end.x) {
                if (start.x < end.x) {
                    direction = 5;
                } else {
                    direction = 4;
                }
            } else {
                int distance = Math.abs(startY - endY);
                // The distance != 0 test keeps identical points from counting as a diagonal.
                if (distance == Math.abs(start.x - end.x) && distance != 0) {
                    // With both axes moving the same nonzero distance, the signs pick the code.
                    // (1,1) to (4,4) increases both y and x and gives 6. (4,4) to (1,1) gives 7.
                    // (1,4) to (4,1), with y falling and x rising, gives 8. y rising with x
                    // falling gives 9.
                    if (start.y < end.y && start.x < end.x) {
                        direction = 6;
                    } else if (start.y > end.y && start.x > end.x) {
                        direction = 7;
                    } else if (start.y > end.y && start.x < end.x) {
                        direction = 8;
                    } else {
                        direction = 9;
                    }
                } else {
                    direction = 1;
                }
            }
        } else if (start.y < end.y) {
            direction = 2;
        } else {
            direction = 3;
        }
        // Code 1 is the only case that returns early, before the grid is touched.
        if (direction == 1) {
            return "";
        }
        // Counts both endpoints. On a line, the two axis distances are either equal or one of them
        // is zero, so max gives the number of steps. (1,1) to (4,4) has max 3 and reads four
        // letters.
        int length = Math.max(Math.abs(start.y - end.y), Math.abs(start.x - end.x)) + 1;
        char[] letters = new char[length];
        for (int step = 0; step < length; step++) {
            // Each step adds the per-step offsets that Direction gives for the code. The grid is
            // read at (x, y) in that argument order. There is no bounds check here, so both points
            // must lie on the board.
            letters[step] = ((LetterBoard) this.target).letterGrid.charAt(start.x + (Direction.dx(direction) * step), start.y + (Direction.dy(direction) * step));
        }
        return String.valueOf(letters);
    }
}
