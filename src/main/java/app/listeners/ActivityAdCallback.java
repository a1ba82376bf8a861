package app.listeners;

import android.os.Handler;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.talsara.wordsdaily.Activity.BlogWebviewActivity;
import com.talsara.wordsdaily.Activity.CommonadjectivewebviewActivity;
import com.talsara.wordsdaily.Activity.CommonnounwebviewActivity;
import com.talsara.wordsdaily.Activity.CommonverbswebviewActivity;
import com.talsara.wordsdaily.Activity.CommonwordlistwebviewActivity;
import com.talsara.wordsdaily.Activity.GrewordwebviewActivity;
import com.talsara.wordsdaily.Activity.HomeDetailActivity;
import com.talsara.wordsdaily.Activity.HomeWebviewActivity;
import com.talsara.wordsdaily.Activity.Idioms_DetailsActivity;
import com.talsara.wordsdaily.Activity.Idioms_DetailsviewActivity;
import com.talsara.wordsdaily.Activity.MainPageActivity;
import com.talsara.wordsdaily.Activity.Pharase_DetailsviewActivity;
import com.talsara.wordsdaily.Activity.Phrases_DetailsActivity;
import com.talsara.wordsdaily.Activity.QuotecatdetailActivity;
import com.talsara.wordsdaily.Activity.QuotesDetails;
import com.talsara.wordsdaily.Activity.QuotescatDetailviewActivity;
import com.talsara.wordsdaily.Activity.Waytosay_DetailsActivity;
import com.talsara.wordsdaily.Activity.Wordbook_DetailsActivity;
import com.talsara.wordsdaily.Activity.wordbookwebviewActivity;
import com.talsara.wordsdaily.features.gameover.GameOverActivity;
import tasks.AdRefreshTask;

/**
 * Interstitial load callback for the screens that show the ad as soon as it loads; the second
 * group beside AdLoadCallback. kind selects the host: 0 BlogWebviewActivity, 1
 * CommonadjectivewebviewActivity, 2 CommonnounwebviewActivity, 3 CommonverbswebviewActivity, 4
 * CommonwordlistwebviewActivity, 5 DelayedTaskRunnable 7 (FillWords answer), 6
 * DelayedTaskRunnable 8 (Game answer), 7 GrewordwebviewActivity, 8 HomeDetailActivity, 9
 * HomeWebviewActivity, 10 Idioms_DetailsActivity, 11 Idioms_DetailsviewActivity, 12
 * DelayedActionRunnable 1 (MainPageActivity refresh), 13 Pharase_DetailsviewActivity, 14
 * Phrases_DetailsActivity, 15 QuotecatdetailActivity, 16 QuotesDetails, 17
 * QuotescatDetailviewActivity, 18 Waytosay_DetailsActivity, 19 Wordbook_DetailsActivity, 20
 * wordbookwebviewActivity, and anything else (21) GameOverActivity, which keeps the ad and lets
 * TaskRunnable 25 show it every third time. host must match its kind, or the cast throws
 * ClassCastException when the callback fires.
 */
public final class ActivityAdCallback extends InterstitialAdLoadCallback {
    public final int kind;
    public final Object host;

    public ActivityAdCallback(Object host, int kind) {
        super();
        this.kind = kind;
        this.host = host;
    }

    /**
     * Only GameOverActivity (kind 21, the default) keeps an ad, so only its kind has one to clear;
     * the screens that show at once have nothing to undo.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        if (kind < 0 || kind > 20) {
            ((GameOverActivity) host).interstitialAd = null;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        switch (kind) {
            case 0:
                interstitialAd.show((BlogWebviewActivity) host);
                return;
            case 1:
                interstitialAd.show((CommonadjectivewebviewActivity) host);
                return;
            case 2:
                interstitialAd.show((CommonnounwebviewActivity) host);
                return;
            case 3:
                interstitialAd.show((CommonverbswebviewActivity) host);
                return;
            case 4:
                interstitialAd.show((CommonwordlistwebviewActivity) host);
                return;
            case 5:
                interstitialAd.show(((FillWordsAnswerClickListener) ((DelayedTaskRunnable) host).target).activity);
                return;
            case 6:
                interstitialAd.show(((GameAnswerDialogListener) ((DelayedTaskRunnable) host).target).activity);
                return;
            case 7:
                interstitialAd.show((GrewordwebviewActivity) host);
                return;
            case 8:
                interstitialAd.show((HomeDetailActivity) host);
                return;
            case 9:
                interstitialAd.show((HomeWebviewActivity) host);
                return;
            case 10:
                interstitialAd.show((Idioms_DetailsActivity) host);
                return;
            case 11:
                interstitialAd.show((Idioms_DetailsviewActivity) host);
                return;
            case 12:
                interstitialAd.show((MainPageActivity) ((AdRefreshTask) ((DelayedActionRunnable) host).target).activity);
                return;
            case 13:
                interstitialAd.show((Pharase_DetailsviewActivity) host);
                return;
            case 14:
                interstitialAd.show((Phrases_DetailsActivity) host);
                return;
            case 15:
                interstitialAd.show((QuotecatdetailActivity) host);
                return;
            case 16:
                interstitialAd.show((QuotesDetails) host);
                return;
            case 17:
                interstitialAd.show((QuotescatDetailviewActivity) host);
                return;
            case 18:
                interstitialAd.show((Waytosay_DetailsActivity) host);
                return;
            case 19:
                interstitialAd.show((Wordbook_DetailsActivity) host);
                return;
            case 20:
                interstitialAd.show((wordbookwebviewActivity) host);
                return;
            // Kind 21 and any other kind: the ad is kept on GameOverActivity, and TaskRunnable 25
            // shows it (every third time) after onAdLoaded returns.
            default:
                ((GameOverActivity) host).interstitialAd = interstitialAd;
                new Handler().postDelayed(new TaskRunnable(this, 25), 0L);
        }
    }
}
