/*
 * Groups many delayed UI actions behind one Runnable. The int index picks a branch of run(), and
 * target is the object that branch unwraps, usually a listener or callback whose own field holds
 * the activity to act on. The branches finish an activity, scroll a recycler view to a stored page
 * index, count visits and save the count through a SharedPreferences editor, load an interstitial
 * ad, or tick the game countdown. Listeners post instances to an Android Handler, and the
 * countdown branch reposts itself, so that one instance repeats every second.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
import android.widget.TextView;

import app.callbacks.CallbackDispatcher;
import app.handlers.ActivityEventHandler;
import app.util.DurationFormat;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.talsara.wordsdaily.R;
import com.talsara.wordsdaily.Activity.CommonverbsActivity;
import com.talsara.wordsdaily.Activity.CommonverbswebviewActivity;
import com.talsara.wordsdaily.Activity.CommonwordlistwebviewActivity;
import com.talsara.wordsdaily.Activity.ConfusingwordActivity;
import com.talsara.wordsdaily.Activity.FillWordsActivity;
import com.talsara.wordsdaily.Activity.GameActivity;
import com.talsara.wordsdaily.Activity.GredefinitionActivity;
import com.talsara.wordsdaily.Activity.GrewordsActivity;
import com.talsara.wordsdaily.Activity.GrewordwebviewActivity;
import com.talsara.wordsdaily.Activity.HomeActivity;
import com.talsara.wordsdaily.Activity.HomeWebviewActivity;
import com.talsara.wordsdaily.Activity.IdiomDetail;
import com.talsara.wordsdaily.Activity.IdiomsActivity;
import com.talsara.wordsdaily.Activity.Idioms_DetailsActivity;
import com.talsara.wordsdaily.Activity.IeltswordsActivity;

/**
 * Runs many delayed actions from one class. Each index expects one concrete target type, so a
 * mismatched index and object throws ClassCastException when the action runs.
 */
public final class DelayedTaskRunnable implements Runnable {
    /**
     * Selects the branch of run(). It is final, so a given instance always runs the same branch.
     */
    public final int type;
    /**
     * The class that target must have depends on type. For example, 3, 10, 14, 22, 23 and 27 need
     * an AdLoadCallback, 9 needs a GameActivity, and 26 needs an ActivityEventHandler.
     */
    public final Object target;

    /**
     * The arguments come in the reverse of the field order: the object first, then the index.
     */
    public DelayedTaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    // The action index chosen at construction decides how target is interpreted.
    @Override
    public final void run() {
        // Any index not listed falls to the default case, which casts target the same way case 28
        // does.
        switch (type){
            // Scrolls the verbs list back to its stored pageIndex. Here target is the
            // CallbackDispatcher, and its target field holds the activity.
            case 0:
                CommonverbsActivity commonverbsActivity = (CommonverbsActivity) ((CallbackDispatcher) this.target).target;
                commonverbsActivity.recyclerView.scrollToPosition(commonverbsActivity.pageIndex);
                break;
            // In this finish branch and the similar ones below, the activity is reached through a
            // DelayedDialogListener's target field.
            case 1:
                ((CommonverbswebviewActivity) ((DelayedDialogListener) this.target).target).finish();
                break;
            case 2:
                ((CommonwordlistwebviewActivity) ((DelayedDialogListener) this.target).target).finish();
                break;
            // Visit-counter steps, repeated for cases 10, 14, 22, 23 and 27. The ad is tried while
            // the current count is a multiple of five, and then the count goes up by one and is
            // saved under the key counter. Example: a stored count of 0 shows the ad now, 1
            // through 4 do not, and 5 shows it again.
            case 3:
                AdLoadCallback adLoadCallback = (AdLoadCallback) this.target;

                SharedPreferences.Editor editor = adLoadCallback.editor;

                ConfusingwordActivity confusingwordActivity = (ConfusingwordActivity) adLoadCallback.host;
                // The interstitial is shown on every fifth visit.
                if(confusingwordActivity.counter % 5  == 0){
                    InterstitialAd ad = confusingwordActivity.interstitialAd ;
                    // If no ad is held, this visit is still counted, so a multiple-of-five visit
                    // passes with no ad shown.
                    if (ad != null) {
                        ad.show(confusingwordActivity);
                    }
                }
                confusingwordActivity.counter = confusingwordActivity.counter + 1;
                editor.putInt("counter",  confusingwordActivity.counter);
                // commit() writes the pending value synchronously before it returns, so the saved
                // count matches the field before the branch ends.
                editor.commit();
                break;

            case 4:
                ((ConfusingwordActivity) ((DelayedDialogListener) this.target).target).finish();
                break;
            // Unwraps two levels: the dialog listener's target is a PagedScrollListener, and that
            // listener's owner is the activity.
            case 5:
                ((ConfusingwordActivity) ((PagedScrollListener) ((DelayedDialogListener) this.target).target).owner).finish();
                break;
            case 6:
                // Same scroll restore as case 0, for ConfusingwordActivity.
                ConfusingwordActivity confusingwordActivity2 = (ConfusingwordActivity) ((CallbackDispatcher) this.target).target;
                confusingwordActivity2.recyclerView.scrollToPosition(confusingwordActivity2.pageIndex);
                break;
            case 7:
                // The fill-words answer listener supplies both the activity and the AdRequest for
                // the load below.
                FillWordsAnswerClickListener fillWordsListener = (FillWordsAnswerClickListener) this.target;
                FillWordsActivity fillWordsActivity = fillWordsListener.activity;
                // The callback is an ActivityAdCallback that carries this runnable with index 5.
                InterstitialAd.load(fillWordsActivity.getApplicationContext(), fillWordsActivity.getString(R.string.Oops), fillWordsListener.adRequest, new ActivityAdCallback(this, 5));
                break;
            case 8:
                // Same ad load as case 7, for the game screen. Its callback carries this runnable
                // with index 6.
                GameAnswerDialogListener gameListener = (GameAnswerDialogListener) this.target;
                Context gameContext = gameListener.activity;
                InterstitialAd.load(gameContext.getApplicationContext(), gameContext.getString(R.string.Oops), gameListener.adRequest, new ActivityAdCallback(this,6));
                break;
            // One countdown tick. Once timeLeft is zero or less, it resets to 60, the next
            // question loads, and queued timerTask callbacks are cleared. The decrement then
            // always runs. Example: timeLeft 1 becomes 0 and shows 0; on the next tick 0 resets to
            // 60 and shows 59.
            case 9:
                GameActivity gameActivity = (GameActivity) this.target;


                if (gameActivity.timeLeft <= 0) {
                    gameActivity.gameData.getClass();
                    gameActivity.timeLeft = 60;
                    gameActivity.nextQuestion(gameActivity.wordList, true);
                    // Clears any timerTask callbacks already queued on the handler. The
                    // postDelayed call at the end of this branch then queues this runnable again.
                    gameActivity.handler.removeCallbacks(gameActivity.timerTask);
                }
                gameActivity.timeLeft--;
                // DurationFormat.format turns the remaining seconds into text, and Html.fromHtml
                // renders it in a red font tag after the label.
                String time = "Time Remaining : <font color='red'>" + DurationFormat.format(gameActivity.timeLeft) + "</font> ";
                gameActivity.headerText.setText(Html.fromHtml(time), TextView.BufferType.SPANNABLE);

                // This branch reposts on every run, so the countdown keeps going every 1000 ms
                // once it has started.
                gameActivity.handler.postDelayed(this, 1000);
                break;
            // Same visit-counter steps as case 3, applied to GredefinitionActivity.
            case 10:
                AdLoadCallback adLoadCallback2 = (AdLoadCallback) this.target;

                SharedPreferences.Editor editor2 = adLoadCallback2.editor;

                GredefinitionActivity gredefinitionActivity  = (GredefinitionActivity) adLoadCallback2.host;
                if(gredefinitionActivity.counter % 5  == 0){
                    InterstitialAd ad = gredefinitionActivity.interstitialAd ;
                    if (ad != null) {
                        ad.show(gredefinitionActivity);
                    }
                }
                gredefinitionActivity.counter = gredefinitionActivity.counter + 1;
                editor2.putInt("counter",  gredefinitionActivity.counter);
                editor2.commit();
                break;

            case 11:
                ((GredefinitionActivity) ((DelayedDialogListener) this.target).target).finish();
                break;
            // Same two-level unwrap as case 5, ending at a GredefinitionActivity.
            case 12:
                ((GredefinitionActivity) ((PagedScrollListener) ((DelayedDialogListener) this.target).target).owner).finish();
                break;

            // Scroll restore for GredefinitionActivity. The activity comes from the
            // CallbackDispatcher's target field.
            case 13:
                GredefinitionActivity gredefinitionActivity2 = (GredefinitionActivity) ((CallbackDispatcher) this.target).target;
                gredefinitionActivity2.recyclerView.scrollToPosition(gredefinitionActivity2.pageIndex);
                break;

            // Same visit-counter steps as case 3, applied to GrewordsActivity and its counter
            // field.
            case 14:
                AdLoadCallback adLoadCallback3 = (AdLoadCallback) this.target;

                SharedPreferences.Editor editor3 = adLoadCallback3.editor;

                GrewordsActivity grewordsActivity  = (GrewordsActivity) adLoadCallback3.host;
                if(grewordsActivity.counter % 5  == 0){
                    InterstitialAd ad = grewordsActivity.interstitialAd ;
                    if (ad != null) {
                        ad.show(grewordsActivity);
                    }
                }
                grewordsActivity.counter = grewordsActivity.counter + 1;
                editor3.putInt("counter",  grewordsActivity.counter);
                editor3.commit();
                break;


            case 15:
                ((GrewordsActivity) ((DelayedDialogListener) this.target).target).finish();
                break;

            // Two-level unwrap through PagedScrollListener.owner that finishes GrewordsActivity.
            case 16:
                ((GrewordsActivity) ((PagedScrollListener) ((DelayedDialogListener) this.target).target).owner).finish();
                break;

            case 17:
                GrewordsActivity grewordsActivity2 = (GrewordsActivity) ((CallbackDispatcher) this.target).target;
                grewordsActivity2.recyclerView.scrollToPosition(grewordsActivity2.pageIndex);
                break;

            case 18:
                ((GrewordwebviewActivity) ((DelayedDialogListener) this.target).target).finish();
                break;

            // Here the dialog listener's target is a HomeDateSetListener, and the activity to
            // finish is its activity field.
            case 19:
                ((HomeDateSetListener) ((DelayedDialogListener) this.target).target).activity.finish();
                break;


            case 20:
                ((HomeActivity) ((DelayedDialogListener) this.target).target).finish();
                break;

            case 21:
                ((HomeWebviewActivity) ((DelayedDialogListener) this.target).target).finish();
                break;



            // IdiomDetail keeps its count in visitCount, but the count is still saved under the
            // key counter.
            case 22:
                AdLoadCallback adLoadCallback4 = (AdLoadCallback) this.target;

                SharedPreferences.Editor editor4 = adLoadCallback4.editor;

                IdiomDetail idiomDetail  = (IdiomDetail) adLoadCallback4.host;
                if(idiomDetail.visitCount % 5  == 0){
                    InterstitialAd ad = idiomDetail.interstitialAd ;
                    if (ad != null) {
                        ad.show(idiomDetail);
                    }
                }
                idiomDetail.visitCount = idiomDetail.visitCount + 1;
                editor4.putInt("counter",  idiomDetail.visitCount);
                editor4.commit();
                break;


            case 23:


                // IdiomsActivity counts with launchCounter, which is also saved under the key
                // counter.
                AdLoadCallback adLoadCallback5 = (AdLoadCallback) this.target;

                SharedPreferences.Editor editor5 = adLoadCallback5.editor;

                IdiomsActivity idiomsActivity  = (IdiomsActivity) adLoadCallback5.host;
                if(idiomsActivity.launchCounter % 5  == 0){
                    InterstitialAd ad = idiomsActivity.interstitialAd ;
                    if (ad != null) {
                        ad.show(idiomsActivity);
                    }
                }
                idiomsActivity.launchCounter = idiomsActivity.launchCounter + 1;
                editor5.putInt("counter",  idiomsActivity.launchCounter);
                editor5.commit();
                break;


            case 24:
                ((IdiomsActivity) ((DelayedDialogListener) this.target).target).finish();
                break;
        case 25:
            ((Idioms_DetailsActivity) ((DelayedDialogListener) this.target).target).finish();
            break;

            // Refreshes the details adapter only when items is not empty. The activity comes from
            // an ActivityEventHandler's target field.
            case 26:
                Idioms_DetailsActivity idioms_detailsActivity = (Idioms_DetailsActivity) ((ActivityEventHandler) this.target).target;
                if(idioms_detailsActivity.items.size() > 0){
                    idioms_detailsActivity.adapter.notifyDataSetChanged();
                }
                break;

            // Same visit-counter steps as case 3, applied to IeltswordsActivity.
            case 27:
                AdLoadCallback adLoadCallback6 = (AdLoadCallback) this.target;

                SharedPreferences.Editor editor6 = adLoadCallback6.editor;

                IeltswordsActivity ieltswordsActivity  = (IeltswordsActivity) adLoadCallback6.host;
                if(ieltswordsActivity.counter % 5  == 0){
                    InterstitialAd ad = ieltswordsActivity.interstitialAd ;
                    if (ad != null) {
                        ad.show(ieltswordsActivity);
                    }
                }
                ieltswordsActivity.counter = ieltswordsActivity.counter + 1;
                editor6.putInt("counter",  ieltswordsActivity.counter);
                editor6.commit();
                break;


            // This finish branch unwraps an ExitDialogListener, where the others use a
            // DelayedDialogListener.
            case 28:
                ((IeltswordsActivity) ((ExitDialogListener) this.target).target).finish();
                break;

                // Runs for 29 and for every other index not listed, including negative ones. The
                // exit listener's target must be a PagedScrollListener whose owner is an
                // IeltswordsActivity.
                default:
                    ((IeltswordsActivity) ((PagedScrollListener) ((ExitDialogListener) this.target).target).owner).finish();
                    break;

        }
    }
}
