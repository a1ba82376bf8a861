/*
 * Receives the result of an interstitial ad load and hands it back to one of twenty screen
 * classes. The integer kind, fixed at construction, picks the class that host is cast to: 0 to 18
 * each name one class, and every other value falls to WordbookActivity. On failure the screen's
 * interstitialAd field is set to null. On success the ad is stored there and a follow-up runnable,
 * built from this callback and a numeric code, is posted to a new Handler with no delay. The
 * host's runtime class must match its kind, or the cast in either method throws
 * ClassCastException.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.os.Handler;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.talsara.wordsdaily.Activity.BloglistActivity;
import com.talsara.wordsdaily.Activity.CommonAdjectiveActivity;
import com.talsara.wordsdaily.Activity.CommonNounActivity;
import com.talsara.wordsdaily.Activity.CommonWordlistActivity;
import com.talsara.wordsdaily.Activity.CommonWordsActivity;
import com.talsara.wordsdaily.Activity.CommonverbsActivity;
import com.talsara.wordsdaily.Activity.ConfusingwordActivity;
import com.talsara.wordsdaily.Activity.GredefinitionActivity;
import com.talsara.wordsdaily.Activity.GrewordsActivity;
import com.talsara.wordsdaily.Activity.IdiomDetail;
import com.talsara.wordsdaily.Activity.IdiomsActivity;
import com.talsara.wordsdaily.Activity.IeltswordsActivity;
import com.talsara.wordsdaily.Activity.MisprowordActivity;
import com.talsara.wordsdaily.Activity.PhrasesActivity;
import com.talsara.wordsdaily.Activity.PlayQuizActivity;
import com.talsara.wordsdaily.Activity.QuoteCategoryActivity;
import com.talsara.wordsdaily.Activity.QuotesActivity;
import com.talsara.wordsdaily.Activity.TofeelvocabActivity;
import com.talsara.wordsdaily.Activity.WaytosayActivity;
import com.talsara.wordsdaily.Activity.WordbookActivity;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import androidx.appcompat.app.AppCompatActivity;
import tasks.PostedTask;

/**
 * Extends the ads SDK's interstitial load callback, and the SDK reports each load through one of
 * the two overrides below.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    /**
     * Picks the host class in both callbacks. For example, kind 14 casts to PlayQuizActivity,
     * while 25 or -1 reach the default branch and cast to WordbookActivity.
     */
    public final int kind;
    /**
     * Screen whose interstitialAd field is written. Its runtime class has to be the one kind
     * selects, because both methods cast it without a check.
     */
    public final AppCompatActivity host;
    /**
     * Public and final; the runnables posted from onAdLoaded receive this callback object, so they
     * can reach the editor through it.
     */
    public final SharedPreferences.Editor editor;

    /**
     * Only stores the three values; nothing happens until the ads SDK invokes one of the
     * callbacks.
     */
    public AdLoadCallback(AppCompatActivity host, SharedPreferences.Editor editor, int kind) {
        super();
        this.kind = kind;
        this.host = host;
        this.editor = editor;
    }

    /**
     * Each branch writes null into the matching screen's field, so after any failed load that
     * field holds no ad, not even one loaded earlier.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
        // The cast is what lets one callback write a field that is declared separately on each
        // screen class; the kind number and the host's class must agree.
        switch (kind) {
            case 0: {
                loadError.toString();
                ((BloglistActivity) host).interstitialAd = null;
                return;
            }
            case 1: {
                loadError.toString();
                ((CommonAdjectiveActivity) host).interstitialAd = null;
                return;
            }
            case 2: {
                loadError.toString();
                ((CommonNounActivity) host).interstitialAd = null;
                return;
            }
            case 3: {
                loadError.toString();
                ((CommonWordlistActivity) host).interstitialAd = null;
                return;
            }
            case 4: {
                loadError.toString();
                ((CommonWordsActivity) host).interstitialAd = null;
                return;
            }
            case 5: {
                loadError.toString();
                ((CommonverbsActivity) host).interstitialAd = null;
                return;
            }
            case 6: {
                loadError.toString();
                ((ConfusingwordActivity) host).interstitialAd = null;
                return;
            }
            case 7: {
                loadError.toString();
                ((GredefinitionActivity) host).interstitialAd = null;
                return;
            }
            case 8: {
                loadError.toString();
                ((GrewordsActivity) host).interstitialAd = null;
                return;
            }
            case 9: {
                loadError.toString();
                ((IdiomDetail) host).interstitialAd = null;
                return;
            }
            case 10: {
                loadError.toString();
                ((IdiomsActivity) host).interstitialAd = null;
                return;
            }
            case 11: {
                loadError.toString();
                ((IeltswordsActivity) host).interstitialAd = null;
                return;
            }
            case 12: {
                loadError.toString();
                ((MisprowordActivity) host).interstitialAd = null;
                return;
            }
            case 13: {
                loadError.toString();
                ((PhrasesActivity) host).interstitialAd = null;
                return;
            }
            case 14: {
                loadError.toString();
                ((PlayQuizActivity) host).interstitialAd = null;
                return;
            }
            case 15: {
                loadError.toString();
                ((QuoteCategoryActivity) host).interstitialAd = null;
                return;
            }
            case 16: {
                loadError.toString();
                ((QuotesActivity) host).interstitialAd = null;
                return;
            }
            case 17: {
                loadError.toString();
                ((TofeelvocabActivity) host).interstitialAd = null;
                return;
            }
            case 18: {
                loadError.toString();
                ((WaytosayActivity) host).interstitialAd = null;
                return;
            }
            // Kinds 19 and above and any negative kind land here, so a host that is not a
            // WordbookActivity throws ClassCastException.
            default: {
                loadError.toString();
                ((WordbookActivity) host).interstitialAd = null;
                return;
            }
        }
    }

    /**
     * The loaded ad is stored on the host screen as it is.
     */
    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // Keep the loaded ad on the host screen and post the follow-up task
        switch (kind) {
            // Each case stores the ad before posting, so the posted runnable already finds the ad
            // in the screen's field when it runs.
            case 0: {
                ((BloglistActivity) host).interstitialAd = ad;
                // A Handler made with no arguments uses the calling thread's Looper. A 0 ms delay
                // runs the task on a later pass of that loop, after this callback has returned,
                // not inside it.
                new Handler().postDelayed(new PostedTask(this, 2), 0L);
                return;
            }
            case 1: {
                ((CommonAdjectiveActivity) host).interstitialAd = ad;
                // Kinds 0 to 5 post PostedTask, 6 to 11 DelayedTaskRunnable, 12 to 17
                // DelayedActionRunnable, and 18 and the default post TaskRunnable. The code number
                // is handed to that class's constructor unchanged.
                new Handler().postDelayed(new PostedTask(this, 9), 0L);
                return;
            }
            case 2: {
                ((CommonNounActivity) host).interstitialAd = ad;
                new Handler().postDelayed(new PostedTask(this, 13), 0L);
                return;
            }
            case 3: {
                ((CommonWordlistActivity) host).interstitialAd = ad;
                new Handler().postDelayed(new PostedTask(this, 17), 0L);
                return;
            }
            case 4: {
                ((CommonWordsActivity) host).interstitialAd = ad;
                new Handler().postDelayed(new PostedTask(this, 21), 0L);
                return;
            }
            case 5: {
                ((CommonverbsActivity) host).interstitialAd = ad;
                new Handler().postDelayed(new PostedTask(this, 27), 0L);
                return;
            }
            case 6: {
                ((ConfusingwordActivity) host).interstitialAd = ad;
                // Codes are only meaningful together with their class. PostedTask 27 in case 5 and
                // DelayedTaskRunnable 27 in case 11 are different tasks despite the equal number.
                new Handler().postDelayed(new DelayedTaskRunnable(this, 3), 0L);
                return;
            }
            case 7: {
                ((GredefinitionActivity) host).interstitialAd = ad;
                new Handler().postDelayed(new DelayedTaskRunnable(this, 10), 0L);
                return;
            }
            case 8: {
                ((GrewordsActivity) host).interstitialAd = ad;
                new Handler().postDelayed(new DelayedTaskRunnable(this, 14), 0L);
                return;
            }
            case 9: {
                ((IdiomDetail) host).interstitialAd = ad;
                new Handler().postDelayed(new DelayedTaskRunnable(this, 22), 0L);
                return;
            }
            case 10: {
                ((IdiomsActivity) host).interstitialAd = ad;
                new Handler().postDelayed(new DelayedTaskRunnable(this, 23), 0L);
                return;
            }
            case 11: {
                ((IeltswordsActivity) host).interstitialAd = ad;
                new Handler().postDelayed(new DelayedTaskRunnable(this, 27), 0L);
                return;
            }
            case 12: {
                ((MisprowordActivity) host).interstitialAd = ad;
                new Handler().postDelayed(new DelayedActionRunnable(this, 4), 0L);
                return;
            }
            case 13: {
                ((PhrasesActivity) host).interstitialAd = ad;
                new Handler().postDelayed(new DelayedActionRunnable(this, 8), 0L);
                return;
            }
            case 14: {
                ((PlayQuizActivity) host).interstitialAd = ad;
                // The quiz screen's follow-up is DelayedActionRunnable code 12, distinct from code
                // 14 which QuizAnswerTask posts after scoring.
                new Handler().postDelayed(new DelayedActionRunnable(this, 12), 0L);
                return;
            }
            case 15: {
                ((QuoteCategoryActivity) host).interstitialAd = ad;
                new Handler().postDelayed(new DelayedActionRunnable(this, 17), 0L);
                return;
            }
            case 16: {
                ((QuotesActivity) host).interstitialAd = ad;
                new Handler().postDelayed(new DelayedActionRunnable(this, 24), 0L);
                return;
            }
            case 17: {
                ((TofeelvocabActivity) host).interstitialAd = ad;
                new Handler().postDelayed(new DelayedActionRunnable(this, 29), 0L);
                return;
            }
            case 18: {
                ((WaytosayActivity) host).interstitialAd = ad;
                new Handler().postDelayed(new TaskRunnable(this, 3), 0L);
                return;
            }
            // Unmatched kinds store the ad on a WordbookActivity and post TaskRunnable code 7, the
            // same class as case 18 but with a different code.
            default: {
                ((WordbookActivity) host).interstitialAd = ad;
                new Handler().postDelayed(new TaskRunnable(this, 7), 0L);
            }
        }
    }
}
