/*
 * Bundles many unrelated callback interfaces into one class driven by two fields. kind is fixed at
 * construction and picks a branch in the few methods that switch on it. target is cast to whatever
 * type each method needs. Most methods ignore kind and cast target directly, so a dispatcher works
 * only through the interface that matches the target it was built with, and other calls may fail
 * on the cast. The callbacks open detail screens from list clicks, expose a ContentInfo, send a
 * one-way binder call, route analytics and crash-session events, track screen views and refresh
 * timing, and fill the wordbook details list from a JSON response.
 */
package app.listeners;

import android.animation.Animator;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.os.CancellationSignal.OnCancelListener;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManagerInternals;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.fragment.app.SpecialEffectsOperation;

import com.android.volley.Response;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.talsara.wordsdaily.Activity.HomeDetailsActivity;
import com.talsara.wordsdaily.Activity.WaytosayActivity;
import com.talsara.wordsdaily.Activity.Waytosay_DetailsActivity;
import com.talsara.wordsdaily.Activity.WordbookActivity;
import com.talsara.wordsdaily.Activity.Wordbook_DetailsActivity;
import com.talsara.wordsdaily.Activity.dictonaryActivity;
import com.talsara.wordsdaily.WordSearchApp;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.OnItemClickListener;
import base.EventLogger;
import functions.ListenerCallback;
import binding.ListenerBinder;
import lifecycle.ScreenTrackerListener;
import remote.RemoteCall;
import model.DictionaryWord;
import model.WayToSay;
import model.WordDetailItem;
import model.WordbookItem;
import client.ServiceClient;
import client.ServiceRequest;
import service.ServiceClientImpl;
import service.ServiceProxyImpl;
import content.ContentInfoSource;
import prefs.ApplicationModule;
import breadcrumbs.BreadcrumbSource;
import input.TextInputWatcher;
import binder.ServiceProxy;
import binder.ServiceTransactions;
import crash.EventHost;
import crash.LoggingHost;
import crash.SessionEvent;
import crash.SessionHolder;
import crash.SessionManager;
import crash.SessionState;
import analytics.AnalyticsCore;
import analytics.AnalyticsEventLogger;
import analytics.AnalyticsFlags;
import analytics.AppState;
import analytics.ClientEventSink;
import analytics.EventSet;
import analytics.ConsentStatus;
import analytics.ConsentStatusParser;
import analytics.LogSink;
import analytics.MeasurementBridge;
import analytics.ScreenTracker;
import config.CleanupRequest;
import tasks.ErrorCallback;
import tasks.TaskCompletionSource;
import ads.AdListenerHolder;
import jobs.LogEventTask;

// Dispatcher for many small callbacks (item clicks, content info, analytics,
// crash reporting, task and activity-result callbacks). The kind selects the
// behaviour and target holds the object it works on.
public final class ActionDispatcher implements OnItemClickListener, ContentInfoSource, OnCancelListener, RemoteCall, BreadcrumbSource,
        SuccessContinuation, Provider, OnCompleteListener, ScreenTrackerListener, ActivityResultCallback, LoggingHost, EventHost, ErrorCallback, Response.Listener<String> {

    /**
     * The object each callback acts on. It is set by the constructors and replaced later only by
     * setController, and its runtime type must match the method invoked, since every method casts
     * it without a check.
     */
    public Object target;
    /**
     * Read only by the int constructor, toString, onItemClick, logInternalEvent and onCancel;
     * every other method behaves the same whatever the kind.
     */
    public final int kind;

    /**
     * Kind 10 leaves target null, while every other kind gets a fresh AtomicInteger starting at 0,
     * so new ActionDispatcher(3) already has a non-null target.
     */
    public ActionDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10 -> { }
            default -> this.target = new AtomicInteger(0);
        }
    }

    /**
     * Kind 18 wraps the field in a TextInputWatcher; then() casts target to that same type and
     * reads its delegate.
     */
    public ActionDispatcher(EditText targetView) { kind = 18; target = new TextInputWatcher(targetView); }

    /**
     * The cast runs here, so a callback that is not a ListenerBinder fails at construction with
     * ClassCastException rather than at first use.
     */
    public ActionDispatcher(ListenerCallback callback) { kind = 12; target = (ListenerBinder) callback; }

    /**
     * Only the listener holder is kept; the adapter argument is not stored.
     */
    public ActionDispatcher(AbstractAdViewAdapter adapter, AdListenerHolder listenerHolder) { kind = 19; target = listenerHolder; }

    /**
     * There is no validation, so the caller must pair kind with a target of the type the intended
     * callback casts to, e.g. kind 15 with an Animator for onCancel.
     */
    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ActionDispatcher(boolean initialValue) { kind = 14; target = new AtomicBoolean(initialValue); }

    /**
     * The four ContentInfo accessors delegate straight to target and need it to be a ContentInfo,
     * as the kind 5 constructor ensures.
     */
    @Override public ClipData getClip() { return ((ContentInfo) target).getClip(); }
    @Override public ContentInfo getContentInfo() { return ((ContentInfo) target); }

    /**
     * requireNonNull makes a null info fail here with NullPointerException instead of later in
     * getClip or getFlags.
     */
    public ActionDispatcher(ContentInfo info) { kind = 5; target = Objects.requireNonNull(info); }
    @Override public int getFlags() { return ((ContentInfo) target).getFlags(); }
    @Override public int getSource() { return ((ContentInfo) target).getSource(); }

    // Builds a dispatcher of kind 20 from a one-character status code.
    public static ActionDispatcher fromCode(String code) {
        // Only a code of exactly one character is parsed; null, "" and longer strings such as "10"
        // all fall back to UNINITIALIZED.
        ConsentStatus status = !TextUtils.isEmpty(code) && code.length() <= 1
                ? ConsentStatusParser.fromChar(code.charAt(0))
                : ConsentStatus.UNINITIALIZED;
        return new ActionDispatcher(status, 20);
    }

    /**
     * Only kind 5 gets the wrapped form, ContentInfoCompat{...} around the ContentInfo's own text;
     * other kinds use Object's default.
     */
    @Override public String toString() {
        return switch (kind) {
            case 5 -> "ContentInfoCompat{" + target + "}";
            default -> super.toString();
        };
    }

    /**
     * Marshals the request held in target into a parcel, sends it as transaction code 1 on the
     * proxy's binder, then completes the task with null. If anything throws, checked exceptions
     * included, the throwable is rethrown unchecked and the completion source is never set.
     */
    @Override public void accept(Object client, Object completion) {
        try {
            ServiceClient serviceClient = (ServiceClientImpl) client;
            TaskCompletionSource completionSource = (TaskCompletionSource) completion;
            ServiceProxy proxy = (ServiceProxyImpl) serviceClient.getProxy();
            ServiceRequest request = (ServiceRequest) target;
            // Parcels come from a shared pool; the finally below returns this one even when
            // transact throws.
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            int flags = ServiceTransactions.defaultFlags;
            // A leading int marks presence: 0 means a null request with nothing after it, and 1 is
            // followed by the request's own fields.
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // One-way transaction, no reply parcel.
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            completionSource.setResult(null);
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns normally; the throw keyword only makes it explicit
            // that control stops here.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Opens a detail screen for the clicked row. Kind 0 reads WaytosayActivity.items, kind 1 reads
     * WordbookActivity.items, and any other kind reads dictonaryActivity.words. The first two
     * branches have no guard, so a bad position or item type throws to the caller. The default
     * branch skips empty lists and prints any exception.
     */
    @Override public void onItemClick(View view, int position) {
        switch (kind) {
            case 0: {
                WaytosayActivity activity = ((WaytosayActivity) target);
                // String.valueOf turns a null word into the text "null", so KEY is never a null
                // extra, while Word passes the raw value.
                String key = String.valueOf(((WayToSay) activity.items.get(position)).word);
                Intent intent = new Intent(activity.getApplicationContext(), Waytosay_DetailsActivity.class);
                intent.putExtra("KEY", key);
                intent.putExtra("Word", ((WayToSay) activity.items.get(position)).word);
                intent.putExtra("details", ((WayToSay) activity.items.get(position)).details);
                intent.putExtra("isAd", ((WayToSay) activity.items.get(position)).isAd);
                activity.startActivity(intent);
                break;
            }
            case 1: {
                WordbookActivity activity = ((WordbookActivity) target);
                // Same pattern as kind 0, but the category id is sent as cID in place of details.
                String key = String.valueOf(((WordbookItem) activity.items.get(position)).word);
                Intent intent = new Intent(activity.getApplicationContext(), Wordbook_DetailsActivity.class);
                intent.putExtra("KEY", key);
                intent.putExtra("Word", ((WordbookItem) activity.items.get(position)).word);
                intent.putExtra("cID", ((WordbookItem) activity.items.get(position)).categoryId);
                intent.putExtra("isAd", ((WordbookItem) activity.items.get(position)).isAd);
                activity.startActivity(intent);
                break;
            }
            default: {
                dictonaryActivity activity = ((dictonaryActivity) target);
                // An empty list ignores the click, since there is no row to read.
                if (activity.words.size() > 0) {
                    try {
                        DictionaryWord entry = (DictionaryWord) activity.words.get(position);
                        Intent intent = new Intent(activity, HomeDetailsActivity.class);
                        // KEY is the four-letter string "null", not a null reference.
                        intent.putExtra("KEY", "null");
                        intent.putExtra("Word", ((DictionaryWord) activity.words.get(position)).word);
                        intent.putExtra("Definition", ((DictionaryWord) activity.words.get(position)).definition);
                        intent.putExtra("Partofspeech", ((DictionaryWord) activity.words.get(position)).partOfSpeech);
                        intent.putExtra("Opposite", ((DictionaryWord) activity.words.get(position)).opposite);
                        intent.putExtra("Synonims", ((DictionaryWord) activity.words.get(position)).synonyms);
                        intent.putExtra("Sentences", ((DictionaryWord) activity.words.get(position)).sentences);
                        intent.putExtra("url", ((DictionaryWord) activity.words.get(position)).url);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }

    /**
     * Appends an analytics event to the crash session log as "$A$:" plus the bundleToJson output,
     * stamped with the milliseconds since the session started, and hands it to the session's
     * common worker without waiting. A null target drops the event, and so does a JSONException,
     * silently.
     */
    @Override public void recordAnalyticsEvent(Bundle params, String name) {
        SessionHolder holder = ((SessionHolder) target);
        if (holder != null) {
            try {
                String message = "$A$:" + bundleToJson(params, name);
                SessionState state = holder.state;
                // E.g. a session started at 1000 ms and an event at 4500 ms gives elapsed 3500.
                long elapsed = System.currentTimeMillis() - state.startTime;
                state.workers.common.submit(new SessionEvent(state, elapsed, message, 0));
            } catch (JSONException e) {
                // Ignore
            }
        }
    }

    /**
     * Copies every bundle entry into a nested parameters object. E.g. name "search" with
     * {query="cat"} yields {"name":"search","parameters":{"query":"cat"}}, and an empty bundle
     * gives "parameters":{}.
     */
    public static String bundleToJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * Returns whatever application the ApplicationModule target holds at call time, cast to
     * WordSearchApp.
     */
    @Override public Object get() {
        ApplicationModule keys = ((ApplicationModule) target);
        return (WordSearchApp) keys.application;
    }

    /**
     * A null request resolves at once with no side effects. Otherwise, after checkReady, it writes
     * null to the manager's store under its key and completes flusher. Either path returns an
     * already-completed task with a null result.
     */
    @Override public Task then(Object value) {
        CleanupRequest request = ((CleanupRequest) value);
        TextInputWatcher holder = ((TextInputWatcher) target);
        if (request == null) {
            return Tasks.forResult(null);
        }
        SessionManager manager = ((SessionManager) holder.delegate);
        SessionManager.checkReady(manager);
        manager.store.write(manager.key.value, null);
        manager.flusher.complete(null);
        return Tasks.forResult(null);
    }

    /**
     * Swaps target for the session holder that recordAnalyticsEvent reads; passing null makes
     * later events be dropped.
     */
    @Override public void setController(SessionHolder holder) {
        target = holder;
        boolean debugLogging = Log.isLoggable("FirebaseCrashlytics", 3);
    }

    /**
     * pollFirst takes the oldest pending launch record, and its who string finds the fragment that
     * gets the result. Nothing is delivered when no launch is pending or the fragment is no longer
     * in the store. The record is removed either way, so it is not reused for a later result.
     */
    @Override public void onActivityResult(Object value) {
        ActivityResult result = (ActivityResult) value;
        FragmentManagerInternals fragmentManager = (FragmentManagerInternals) target;
        LaunchedFragmentInfo launched = (LaunchedFragmentInfo) fragmentManager.launchedFragments.pollFirst();
        if (launched != null) {
            String who = launched.who;
            int requestCode = launched.requestCode;
            Fragment fragment = fragmentManager.fragmentStore.findFragmentByWho(who);
            if (fragment != null) {
                fragment.onActivityResult(requestCode, result.getResultCode(), result.getData());
            }
        }
    }

    /**
     * Ignores the finished task and its outcome. target must be another ActionDispatcher whose own
     * target is a TaskCompletionSource, and that source's result is notified whether the task
     * succeeded, failed or was cancelled.
     */
    @Override public void onComplete(Task value) {
        ((TaskCompletionSource) ((ActionDispatcher) target).target).result.notifyDone();
    }

    /**
     * Picks a sink from type: 1 gives defaultEvent, 2 gives viewEvent, clickEvent or warnings, 4
     * gives startEvent, 5 gives adStartEvent, adEndEvent or adEvent, and any other value, 3
     * included, gives endEvent. For 2 and 5, isDebug true picks the first, false with newIndex
     * false the second, and false with true the third. parameters must be non-null.
     */
    public void logEventInternal(int type, String message, List parameters, boolean isDebug, boolean newIndex) {
        EventLogger logger = ((AnalyticsEventLogger) target);
        LogSink sink;
        switch (type - 1) {
            case 0 -> {
                EventSet events = ((AnalyticsCore) logger.core).events;
                AnalyticsCore.checkInitialized(events);
                sink = events.defaultEvent;
            }
            case 1 -> {
                if (isDebug) {
                    EventSet events = ((AnalyticsCore) logger.core).events;
                    AnalyticsCore.checkInitialized(events);
                    sink = events.viewEvent;
                } else if (!newIndex) {
                    EventSet events = ((AnalyticsCore) logger.core).events;
                    AnalyticsCore.checkInitialized(events);
                    sink = events.clickEvent;
                } else {
                    EventSet events = ((AnalyticsCore) logger.core).events;
                    AnalyticsCore.checkInitialized(events);
                    sink = events.warnings;
                }
            }
            case 3 -> {
                EventSet events = ((AnalyticsCore) logger.core).events;
                AnalyticsCore.checkInitialized(events);
                sink = events.startEvent;
            }
            case 4 -> {
                if (isDebug) {
                    EventSet events = ((AnalyticsCore) logger.core).events;
                    AnalyticsCore.checkInitialized(events);
                    sink = events.adStartEvent;
                } else if (!newIndex) {
                    EventSet events = ((AnalyticsCore) logger.core).events;
                    AnalyticsCore.checkInitialized(events);
                    sink = events.adEndEvent;
                } else {
                    EventSet events = ((AnalyticsCore) logger.core).events;
                    AnalyticsCore.checkInitialized(events);
                    sink = events.adEvent;
                }
            }
            default -> {
                EventSet events = ((AnalyticsCore) logger.core).events;
                AnalyticsCore.checkInitialized(events);
                sink = events.endEvent;
            }
        }
        // The parameter count picks the log overload. A single parameter goes before message and
        // two or three go after it. Zero or more than three log message alone, so four parameters
        // log only message.
        switch (parameters.size()) {
            case 1 -> {

                sink.log(parameters.get(0), message);
            }
            case 2 -> {

                sink.log(message, parameters.get(0), parameters.get(1));
            }
            case 3 -> {

                sink.log(message, parameters.get(0), parameters.get(1), parameters.get(2));
            }
            default -> {

                sink.log(message);
            }
        }

    }

    /**
     * Kind 22 requires an empty appId, throwing IllegalStateException otherwise, and sends params
     * as an "_err" event of origin "auto" with the current time, ignoring name. Other kinds treat
     * target as a MeasurementBridge. An empty appId logs a warning naming the event when core is
     * set; otherwise a LogEventTask holding this dispatcher runs later on the bridge's executor.
     */
    public void logInternalEvent(String appId, String name, Bundle params) {
        switch (kind) {
            case 22:
                ClientEventSink eventSink = ((ClientEventSink) target);
                if (!TextUtils.isEmpty(appId)) {
                    throw new IllegalStateException("Unexpected call on client side");
                }
                eventSink.dispatchEvent("auto", "_err", params, true, true, System.currentTimeMillis());
                break;
            default:
                MeasurementBridge bridge = ((MeasurementBridge) target);
                if (TextUtils.isEmpty(appId)) {
                    AnalyticsCore core = bridge.core;
                    if (core != null) {
                        EventSet events = core.events;
                        AnalyticsCore.checkInitialized(events);
                        events.warnings.log(name, "AppId not known when logging event");
                    }
                } else {
                    bridge.executor().execute(new LogEventTask(this, appId, name, params));
                }
                break;
        }
    }

    /**
     * Records only while core is not ready. A non-empty bundle becomes a relative URI of path plus
     * query parameters, and an empty path becomes "auto": path "home" with {tab="a"} gives
     * "home?tab=a". That URI is stored and the current time saved to state.timer for
     * hasFetchedSession and shouldRefresh. An empty bundle stores nothing. path must be non-null
     * when params is non-empty.
     */
    public void recordScreenView(Bundle params, String path) {
        AnalyticsCore core = ((AnalyticsCore) target);
        ScreenTracker tracker = core.tracker;
        AppState state = core.state;
        AnalyticsCore.checkInitialized(tracker);
        tracker.verifyThread();
        if (!core.isReady()) {
            String url = null;
            if (!params.isEmpty()) {
                if (path.isEmpty()) {
                    path = "auto";
                }
                Uri.Builder builder = new Uri.Builder();
                builder.path(path);
                for (String key : params.keySet()) {
                    builder.appendQueryParameter(key, params.getString(key));
                }
                url = builder.build().toString();
            }
            if (!TextUtils.isEmpty(url)) {
                AnalyticsCore.checkState(state);
                state.urlStore.add(url);
                state.timer.save(System.currentTimeMillis());
            }
        }
    }

    @Override public void onCancel() {
        // Kind 15 ends the animator, jumping it to its final values; every other kind calls
        // cancel() on target.
        switch (kind) {
            case 15:
                ((Animator) target).end();
                break;
            default:
                ((SpecialEffectsOperation) target).cancel();
                break;
        }
    }

    /**
     * True only when a time has been saved and strictly more than the refreshInterval flag has
     * passed since then. E.g. with a time saved at 10000 ms and an interval of 5000, at 16000 the
     * gap of 6000 exceeds it and this returns true; at 15000 the gap equals it and this returns
     * false.
     */
    public boolean shouldRefresh() {
        if (hasFetchedSession()) {
            AnalyticsCore core = ((AnalyticsCore) target);
            long now = System.currentTimeMillis();
            AppState state = core.state;
            AnalyticsCore.checkState(state);
            if (now - state.timer.load()
                    > core.config.getLong(null, AnalyticsFlags.refreshInterval)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A saved time of 0 or below counts as no session.
     */
    public boolean hasFetchedSession() {
        AppState state = ((AnalyticsCore) target).state;
        AnalyticsCore.checkState(state);
        return state.timer.load() > 0L;
    }

    /**
     * Appends one WordDetailItem per element of the DATA array without clearing earlier entries,
     * then refreshes the adapter if the list is non-empty. An empty list instead posts a kind 10
     * TaskRunnable to run after 2000 ms on the current thread's looper. Bad JSON or a missing key
     * stops the loop, leaving the items parsed so far in the list with the adapter not notified.
     */
    @Override public void onResponse(String response) {
        Wordbook_DetailsActivity activity = ((Wordbook_DetailsActivity) target);
        try {
            JSONArray data = new JSONObject(response).getJSONArray("DATA");
            for (int i = 0; i < data.length(); i++) {
                JSONObject entry = data.getJSONObject(i);
                // These two reads keep no value but still throw JSONException when id or
                // icategoryid is missing, ending the parse at that entry.
                entry.getString("id");
                entry.getString("icategoryid");
                String word = entry.getString("word");
                String url = entry.getString("url");
                String vSup = entry.getString("vSup");
                String wordHi = entry.getString("word_hi");
                String isAd = entry.getString("isAd");
                WordDetailItem item = new WordDetailItem();
                item.word = word;
                item.wordHi = wordHi;
                item.url = url;
                item.vSup = vSup;
                item.isAd = isAd;
                activity.items.add(item);
            }
            if (activity.items.size() > 0) {
                activity.adapter.notifyDataSetChanged();
            } else {
                activity.progressBar.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new TaskRunnable(this, 10), 2000L);
            }
            activity.progressBar.setVisibility(View.INVISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}
