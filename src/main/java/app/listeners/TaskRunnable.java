/*
 * Runs one job picked by taskId on the target it was built with, casting target to the type that
 * job needs, so an id paired with the wrong target fails with ClassCastException. The jobs include
 * finishing activities, scrolling lists back to a saved page, and counting visits to show an
 * interstitial ad every few times. Others are a game timer tick that saves round durations to
 * SQLite, starting a constraint-tracked WorkManager delegate, one frame of list auto-scroll,
 * expiring a stored app set ID, and fragment back-press and transition steps. Ids 20 and 22
 * re-post this same runnable to keep running, and any id outside 0 to 28 runs pending fragment
 * manager actions.
 */
package app.listeners;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;

import androidx.activity.ComponentActivity;
import androidx.core.widget.ListViewCompat;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.talsara.wordsdaily.Activity.TofeelvocabActivity;
import com.talsara.wordsdaily.Activity.WaytosayActivity;
import com.talsara.wordsdaily.Activity.WordbookActivity;
import com.talsara.wordsdaily.Activity.Wordbook_DetailsActivity;
import com.talsara.wordsdaily.Activity.dictonaryActivity;
import com.talsara.wordsdaily.Activity.wordbookwebviewActivity;
import com.talsara.wordsdaily.features.gameover.GameOverActivity;

import api.ApiClient;
import app.handlers.ActivityEventHandler;
import app.wordsearch.GameViewModel;
import app.wordsearch.ViewModelRef;
import appset.AppSetIdStore;
import autoscroll.RampScroller;
import autoscroll.ScrollHelper;
import concurrent.PendingResult;
import concurrent.ResultCallback;
import connection.ClientConnection;
import connection.ConnectionCallback;
import connection.SignInHandler;
import constraints.ConstraintTracker;
import app.repository.RoundStore;
import app.db.SqliteRoundStore;
import androidx.appcompat.app.AlertDialog;
import dropdown.DropDownList;
import spec.WorkSpecEntry;
import app.util.TickTimer;
import views.ViewAnimations;
import androidx.core.view.ViewCompat;
import widget.StateController;
import work.FailureResult;
import work.RetryResult;
import work.WorkLog;
import workimpl.WorkRuntime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.WeakHashMap;

public final class TaskRunnable implements Runnable {
    /**
     * The object the job acts on. Its real type depends on taskId, ranging from an
     * ExitDialogListener to a TickTimer or a ConstraintTrackingWorker.
     */
    public final Object target;
    /**
     * Selects the branch taken in run(). It is fixed for the instance's lifetime, so a re-posted
     * runnable repeats the same job.
     */
    public final int taskId;

    public TaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Always builds task 19 and keeps the alert builder as target.
     */
    public TaskRunnable(ConnectionCallback callback, AlertDialog.Builder alertBuilder) {
        this.taskId = 19;
        this.target = alertBuilder;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        // Loop counter used only by the timer tick of task 20.
        int index = 0;
        if (taskId == 0) {
            ((TofeelvocabActivity) ((ExitDialogListener) this.target).target).finish();
        } else if (taskId == 1) {
            ((TofeelvocabActivity) ((PagedScrollListener) ((ExitDialogListener) this.target).target).owner).finish();
        } else if (taskId == 2) {
            // Task 2 scrolls the list back to the activity's saved page position.
            TofeelvocabActivity tofeelvocabActivity = (TofeelvocabActivity) ((ActivityEventHandler) this.target).target;
            tofeelvocabActivity.recyclerView.scrollToPosition(tofeelvocabActivity.page);
        } else if (taskId == 3) {
            // Task 3 keeps the visit counter for WaytosayActivity. The target supplies both the
            // preferences editor and the host activity.
            AdLoadCallback adLoadCallback = (AdLoadCallback) this.target;
            SharedPreferences.Editor editor = adLoadCallback.editor;
            WaytosayActivity waytosayActivity = (WaytosayActivity) adLoadCallback.host;
            // The check uses the count before incrementing, so counters 0, 5 and 10 show the ad
            // while 1 to 4 don't. A null ad is skipped, but the visit still counts.
            if (waytosayActivity.counter % 5 == 0) {
                InterstitialAd interstitialAd = waytosayActivity.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(waytosayActivity);
                }
            }
            waytosayActivity.counter = waytosayActivity.counter + 1;
            editor.putInt("counter", waytosayActivity.counter);
            // commit writes synchronously, so the stored counter matches the field once this
            // returns.
            editor.commit();
        } else if (taskId == 4) {
            ((WaytosayActivity) ((ExitDialogListener) this.target).target).finish();
        } else if (taskId == 5) {
            ((WaytosayActivity) ((PagedScrollListener) ((ExitDialogListener) this.target).target).owner).finish();
        } else if (taskId == 6) {
            // Task 6 is posted by WaytosayResponseHandler after each parsed entry and scrolls to
            // the saved page.
            WaytosayActivity waytosayActivity = ((WaytosayResponseHandler) this.target).activity;
            waytosayActivity.recyclerView.scrollToPosition(waytosayActivity.page);
        } else if (taskId == 7) {
            AdLoadCallback adLoadCallback2 = (AdLoadCallback) this.target;
            SharedPreferences.Editor editor2 = adLoadCallback2.editor;
            WordbookActivity wordbookActivity = (WordbookActivity) adLoadCallback2.host;
            // Task 7 applies the same every-fifth-visit rule as task 3, for WordbookActivity.
            if (wordbookActivity.counter % 5 == 0) {
                InterstitialAd interstitialAd = wordbookActivity.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(wordbookActivity);
                }
            }
            wordbookActivity.counter = wordbookActivity.counter + 1;
            editor2.putInt("counter", wordbookActivity.counter);
            editor2.commit();
        } else if (taskId == 8) {
            ((WordbookActivity) ((ExitDialogListener) this.target).target).finish();
        } else if (taskId == 9) {
            ((Wordbook_DetailsActivity) ((ExitDialogListener) this.target).target).finish();
        } else if (taskId == 10) {
            Wordbook_DetailsActivity wordbook_DetailsActivity = (Wordbook_DetailsActivity) ((ActionDispatcher) this.target).target;
            // The adapter is refreshed only when there are items; an empty list leaves it
            // untouched.
            if (wordbook_DetailsActivity.items.size() > 0) {
                wordbook_DetailsActivity.adapter.notifyDataSetChanged();
            }
        } else if (taskId == 11) {
            ((DictionaryDialogListener) this.target).activity.finish();
        } else if (taskId == 12) {
            ((dictonaryActivity) ((PagedScrollListener) ((ExitDialogListener) this.target).target).owner).finish();
        } else if (taskId == 13) {
            ((DictionaryDialogListener) this.target).activity.finish();
        } else if (taskId == 14) {
            // Task 14 does the same page restore for the dictionary list.
            dictonaryActivity dictionaryActivity = ((DictionaryFetchCallback) this.target).activity;
            dictionaryActivity.recyclerView.scrollToPosition(dictionaryActivity.page);
        } else if (taskId == 15) {
            ((wordbookwebviewActivity) ((ExitDialogListener) this.target).target).finish();
        } else if (taskId == 16) {
            ((ClientConnection) this.target).process();
        } else if (taskId == 17) {
            // Task 17 disconnects the client and passes a reason built from the client's runtime
            // class name.
            ApiClient client = ((ClientConnection) ((ActionDispatcher) this.target).target).client;
            client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
        } else if (taskId == 18) {
            // Task 18 reports a SIGN_IN_REQUIRED connection result to the handler's listener.
            SignInHandler signInHandler = (SignInHandler) this.target;
            signInHandler.listener.onResult(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
        } else if (taskId == 19) {
            throw null;
        } else if (taskId == 20) {
            // Task 20 runs one timer tick.
            TickTimer gameTimer = (TickTimer) this.target;
            SystemClock.uptimeMillis();
            ArrayList listeners = gameTimer.listeners;
            int size = listeners.size();
            // Each registered view model has its duration advanced by one, and the new value is
            // saved.
            while (index < size) {
                String[] whereArgs = new String[1];
                Object entry = listeners.get(index);
                index++;
                GameViewModel gameViewModel = ((ViewModelRef) entry).viewModel;
                // Post-increment: setValue receives the old count, and the stored duration is the
                // new one. With duration 4, setValue(4) runs and duration 5 is written.
                gameViewModel.durationLive.setValue(gameViewModel.duration++);
                RoundStore database = gameViewModel.roundStore;
                int loadedRoundId = gameViewModel.board.id;
                int duration = gameViewModel.duration;
                // The new duration goes to the game_round row whose _id is the board id, so board
                // 7 with duration 5 sets that row to 5. When no row matches, the table is left
                // unchanged.
                SQLiteDatabase readableDatabase = ((SqliteRoundStore) database).helper.getReadableDatabase();
                ContentValues values = new ContentValues();
                values.put("duration", Integer.valueOf(duration));
                whereArgs[0] = String.valueOf(loadedRoundId);
                readableDatabase.update("game_round", values, "_id=?", whereArgs);
            }
            // Posted again while the timer runs, so it ticks every interval until stop().
            if (gameTimer.running) {
                gameTimer.handler.postDelayed(this, gameTimer.interval);
            }
        } else if (taskId == 21) {
            // Task 21 starts a constraint-tracked delegate worker whose class name comes from the
            // input data. An empty name, a null delegate or a missing work spec completes the
            // future with a failure.
            ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
            String className = worker.getInputData()
                    .getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
            if (TextUtils.isEmpty(className)) {
                WorkLog log = WorkLog.get();
                int tag = ConstraintTrackingWorker.TAG;
                log.error();
                worker.future.set(new FailureResult());
            } else if ((worker.delegate = worker.getWorkerFactory().createWorkerWithDefaultFallback(worker.getApplicationContext(), className, worker.workerParameters)) == null) {
                WorkLog log = WorkLog.get();
                int tag = ConstraintTrackingWorker.TAG;
                log.debug();
                worker.future.set(new FailureResult());
            } else {
                // Loads the stored work spec for this worker's id, which the constraint check
                // below needs.
                WorkSpecEntry workSpec = WorkRuntime.getInstance(worker.getApplicationContext()).database.specDao()
                        .getSpec(worker.getId().toString());
                if (workSpec == null) {
                    worker.future.set(new FailureResult());
                } else {
                    // The tracker watches only this one spec, with the worker as its callback.
                    // areAllMet then tells whether the worker's constraints hold right now.
                    ConstraintTracker tracker = new ConstraintTracker(worker.getApplicationContext(), worker.getTaskExecutor(), worker);
                    tracker.replace(Collections.singletonList(workSpec));
                    if (tracker.areAllMet(worker.getId().toString())) {
                        WorkLog log = WorkLog.get();
                        int tag = ConstraintTrackingWorker.TAG;
                        log.debug();
                        try {
                            // Completion of the delegate's result is handled by a ResultCallback
                            // run on the worker's background executor.
                            PendingResult pendingResult = worker.delegate.startWork();
                            pendingResult.addListener(new ResultCallback(worker, pendingResult, 22, false), worker.getBackgroundExecutor());
                        } catch (Throwable e) {
                            Throwable[] errors = {e};
                            WorkLog errorLog = WorkLog.get();
                            int errorTag = ConstraintTrackingWorker.TAG;
                            errorLog.debug(errors);
                            Object lock = worker.lock;
                            // The choice between retry (when worker.areConstraintsUnmet is set)
                            // and failure is made while holding worker.lock.
                            synchronized (lock) {
                                if (worker.areConstraintsUnmet) {
                                    WorkLog.get().debug();
                                    worker.future.set(new RetryResult());
                                } else {
                                    worker.future.set(new FailureResult());
                                }
                            }
                        }
                    } else {
                        // When constraints are not met at start, the worker asks to be retried
                        // rather than failing.
                        WorkLog log = WorkLog.get();
                        int tag = ConstraintTrackingWorker.TAG;
                        log.debug();
                        worker.future.set(new RetryResult());
                    }
                }
            }
        } else if (taskId == 22) {
            // Task 22 runs one animation frame of auto-scroll on the drop-down list.
            ScrollHelper scrollHelper = (ScrollHelper) this.target;
            DropDownList list = scrollHelper.target;
            RampScroller overScroller = scrollHelper.scroller;
            if (scrollHelper.animating) {
                // A pending reset restarts the ramp at the current time. A stop time of -1 marks
                // it as not stopping, deltaTime starts the elapsed clock, and stopValue becomes
                // 0.5.
                if (scrollHelper.needsReset) {
                    scrollHelper.needsReset = false;
                    long startTime = overScroller.rampStartTime = AnimationUtils.currentAnimationTimeMillis();
                    overScroller.rampStopTime = -1L;
                    overScroller.deltaTime = startTime;
                    overScroller.stopValue = 0.5F;
                }
                // Scrolling stops once the ramp-down has fully elapsed after a stop time was set,
                // or when the helper says not to animate. With stop time 1000 and ramp-down 500,
                // the frame at 1600 ends the run.
                if (overScroller.rampStopTime > 0L
                        && AnimationUtils.currentAnimationTimeMillis() > overScroller.rampStopTime + overScroller.rampDownDuration
                        || !scrollHelper.shouldAnimate()) {
                    scrollHelper.animating = false;
                } else {
                    if (scrollHelper.needsCancel) {
                        scrollHelper.needsCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Action 3 is ACTION_CANCEL. Sending it once makes the list drop its
                        // current touch gesture before scrolling takes over.
                        MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
                        list.onTouchEvent(event);
                        event.recycle();
                    }
                    // A deltaTime of 0 means the ramp was never started, so elapsed time can't be
                    // measured.
                    if (overScroller.deltaTime == 0L) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long currentTime = AnimationUtils.currentAnimationTimeMillis();
                    float value = overScroller.getValueAt(currentTime);
                    long elapsed = currentTime - overScroller.deltaTime;
                    overScroller.deltaTime = currentTime;
                    // The factor 4v - 4v² is 0 at v=0 and v=1 and peaks at 1 when v=0.5. With 16
                    // ms elapsed, v=0.5 and a target velocity of 2, the list moves by 32; the int
                    // cast truncates toward zero.
                    int scrollDelta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * overScroller.targetVelocity);
                    ListViewCompat.scrollListBy(scrollHelper.listView, scrollDelta);
                    WeakHashMap animatorMap = ViewAnimations.animatorMap;
                    // The runnable is re-posted for the next animation frame. The loop ends when a
                    // later frame takes the stop branch or finds animating cleared.
                    ViewCompat.postOnAnimation(list, this);
                }
            }
        } else if (taskId == 23) {
            ((StateController) this.target).setState(0);
        } else if (taskId == 24) {
            // Task 24 drops the stored app set ID once its last-used time has passed the expiry.
            Context context = (Context) ((AppSetIdStore) this.target).context;
            long lastUsedTime = AppSetIdStore.getPreferences(context).getLong("app_set_id_last_used_time", -1L);
            long expiryTime;
            if (lastUsedTime != -1L) {
                // Expiry is the last-used time plus 33696000000 ms, so last used at 1000 gives an
                // expiry of 33696001000. A missing time stays -1 and never expires.
                expiryTime = lastUsedTime + 33696000000L;
            } else {
                expiryTime = -1L;
            }
            if (expiryTime != -1L && System.currentTimeMillis() > expiryTime) {
                // The ID and its last-used time are removed in two separate commits. A failed
                // commit doesn't stop the next one or raise an error.
                if (!AppSetIdStore.getPreferences(context).edit().remove("app_set_id").commit()) {
                    String packageName = String.valueOf(context.getPackageName());
                    if (packageName.length() != 0) {
                        "Failed to clear app set ID generated for App ".concat(packageName);
                    }
                }
                if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time")
                        .commit()) {
                    String packageName = String.valueOf(context.getPackageName());
                    if (packageName.length() != 0) {
                        "Failed to clear app set ID last used time for App ".concat(packageName);
                    }
                }
            }
        } else if (taskId == 25) {
            GameOverActivity gameOverActivity = (GameOverActivity) ((ActivityAdCallback) this.target).host;
            // GameOverActivity shows its ad every third visit, judged by the count before
            // incrementing, so counters 0, 3 and 6 show it.
            if (gameOverActivity.counter % 3 == 0) {
                InterstitialAd interstitialAd = gameOverActivity.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(gameOverActivity);
                }
            }
            gameOverActivity.counter = gameOverActivity.counter + 1;
            gameOverActivity.editor.putInt("counter", gameOverActivity.counter);
            gameOverActivity.editor.commit();
        } else if (taskId == 26) {
            try {
                // Task 26 runs the default back handling. An IllegalStateException with exactly
                // this message is swallowed, and any other one is rethrown.
                androidx.activity.ComponentActivityAccess.superOnBackPressed((ComponentActivity) this.target);
            } catch (IllegalStateException e) {
                if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                    throw e;
                }
            }
        } else if (taskId == 27) {
            androidx.fragment.app.ViewTransitionEnd transition = (androidx.fragment.app.ViewTransitionEnd) this.target;
            // Task 27 ends the view's transition in its container before marking the special
            // effect complete.
            transition.container.endViewTransition(transition.viewToAnimate);
            transition.animationInfo.completeSpecialEffect();
        } else if (taskId == 28) {
            androidx.fragment.app.DialogFragmentState dialogFragment = (androidx.fragment.app.DialogFragmentState) this.target;
            // Task 28 forwards the dialog's dismissal to its dismiss listener.
            dialogFragment.onDismissListener.onDismiss(dialogFragment.dialog);
        } else {
            ((androidx.fragment.app.FragmentManagerInternals) this.target).execPendingActions(true);
        }
    }
}
