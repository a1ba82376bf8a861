/*
 * A single Runnable covers many posted actions. The constructor stores a target and a kind, and
 * run() switches on kind, casts target to the class that kind expects, reaches the screen through
 * that object's field and acts on it. Four patterns repeat per screen: an interstitial count step
 * that stores a counter through the callback's editor, a direct finish, a finish reached through a
 * PagedScrollListener's owner, and a scroll to a saved position. A kind paired with the wrong
 * target class throws ClassCastException only when run() executes.
 */
package tasks;

import android.content.SharedPreferences;

import app.callbacks.CallbackDispatcher;
import app.handlers.ActivityEventHandler;
import app.listeners.AdLoadCallback;
import app.listeners.CommonMistakesDialogListener;
import app.listeners.DelayedDialogListener;
import app.listeners.PagedScrollListener;
import com.talsara.wordsdaily.Activity.BloglistActivity;
import com.talsara.wordsdaily.Activity.CommanmistakesActivity;
import com.talsara.wordsdaily.Activity.CommonAdjectiveActivity;
import com.talsara.wordsdaily.Activity.CommonNounActivity;
import com.talsara.wordsdaily.Activity.CommonWordlistActivity;
import com.talsara.wordsdaily.Activity.CommonWordsActivity;
import com.talsara.wordsdaily.Activity.CommonadjectivewebviewActivity;
import com.talsara.wordsdaily.Activity.CommonnounwebviewActivity;
import com.talsara.wordsdaily.Activity.CommonverbsActivity;

/**
 * Delayed actions of the screens from Bloglist to Commonverbs, the part of the runnable group
 * before DelayedTaskRunnable. Each kind expects one concrete target type: an AdLoadCallback
 * (show the interstitial on every fifth open and count), a DelayedDialogListener or
 * CommonMistakesDialogListener (finish the screen), a CallbackDispatcher or ActivityEventHandler
 * (scroll the list to the page start).
 */
public final class PostedTask implements Runnable {
    /**
     * Selects the action: kinds 2 to 28 each have a case, and any other value falls to the
     * default, which finishes a CommonverbsActivity.
     */
    public final int kind;
    /**
     * The object the action reaches its screen through; the class it must have depends on kind.
     */
    public final Object target;

    public PostedTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Worked example for kind 2: with counter 0 the ad shows and counter becomes 1;
            // counters 1 to 4 only count, and 5 shows again, so the ad appears at counts 0, 5, 10
            // and so on.
            case 2: {
                AdLoadCallback callback = (AdLoadCallback) target;
                SharedPreferences.Editor editor = callback.editor;
                BloglistActivity act = (BloglistActivity) callback.host;
                if (act.counter % 5 == 0) {
                    if (act.interstitialAd != null) {
                        act.interstitialAd.show(act);
                    }
                }
                // The count advances whether or not an ad was shown, so a null interstitial still
                // uses up its turn.
                act.counter = act.counter + 1;
                // commit() writes the preference synchronously and returns only after the write is
                // done.
                editor.putInt("counter", act.counter);
                editor.commit();
                return;
            }
            // Kind 3 reaches the blog screen through the dialog listener's target field and
            // finishes it.
            case 3:
                ((BloglistActivity) ((DelayedDialogListener) target).target).finish();
                return;
            // Kind 4 scrolls the blog list so the item at the activity's offset is visible;
            // scrollToPosition jumps there without animation.
            case 4: {
                BloglistActivity act = (BloglistActivity) ((CallbackDispatcher) target).target;
                act.recyclerView.scrollToPosition(act.offset);
                return;
            }
            // Kinds 5 and 6 do the same thing: both finish the activity that the
            // CommonMistakesDialogListener holds.
            case 5:
                ((CommonMistakesDialogListener) target).activity.finish();
                return;
            case 6:
                ((CommonMistakesDialogListener) target).activity.finish();
                return;
            // Kind 7 takes its screen from an ActivityEventHandler rather than from a
            // CallbackDispatcher, unlike the other scroll kinds.
            case 7: {
                CommanmistakesActivity act = (CommanmistakesActivity) ((ActivityEventHandler) target).target;
                act.recyclerView.scrollToPosition(act.offset);
                return;
            }
            // Kind 8 reaches the screen two steps away: the dialog listener's target must be a
            // PagedScrollListener, whose owner is the common-mistakes activity that is finished.
            case 8:
                ((CommanmistakesActivity) ((PagedScrollListener) ((DelayedDialogListener) target).target).owner).finish();
                return;
            // Kind 9 repeats the kind 2 count for the adjective screen; each screen counts in its
            // own counter field but writes it under the same "counter" key through its editor.
            case 9: {
                AdLoadCallback callback = (AdLoadCallback) target;
                SharedPreferences.Editor editor = callback.editor;
                CommonAdjectiveActivity act = (CommonAdjectiveActivity) callback.host;
                if (act.counter % 5 == 0) {
                    if (act.interstitialAd != null) {
                        act.interstitialAd.show(act);
                    }
                }
                act.counter = act.counter + 1;
                editor.putInt("counter", act.counter);
                editor.commit();
                return;
            }
            // Kinds 10 and 11 finish the adjective screen, directly or through the
            // PagedScrollListener owner path of kind 8.
            case 10:
                ((CommonAdjectiveActivity) ((DelayedDialogListener) target).target).finish();
                return;
            case 11:
                ((CommonAdjectiveActivity) ((PagedScrollListener) ((DelayedDialogListener) target).target).owner).finish();
                return;
            // Kind 12 scrolls to offset, while the noun, word-list and words screens in kinds 16,
            // 20 and 24 scroll to pageIndex instead.
            case 12: {
                CommonAdjectiveActivity act = (CommonAdjectiveActivity) ((CallbackDispatcher) target).target;
                act.recyclerView.scrollToPosition(act.offset);
                return;
            }
            // Kinds 13, 17, 21 and 27 run the same every-fifth count for the noun, word-list,
            // words and verbs screens.
            case 13: {
                AdLoadCallback callback = (AdLoadCallback) target;
                SharedPreferences.Editor editor = callback.editor;
                CommonNounActivity act = (CommonNounActivity) callback.host;
                if (act.counter % 5 == 0) {
                    if (act.interstitialAd != null) {
                        act.interstitialAd.show(act);
                    }
                }
                act.counter = act.counter + 1;
                editor.putInt("counter", act.counter);
                editor.commit();
                return;
            }
            // Kinds 14, 15, 18, 19, 22 and 23 repeat the direct and owner finish pairs for the
            // noun, word-list and words screens.
            case 14:
                ((CommonNounActivity) ((DelayedDialogListener) target).target).finish();
                return;
            case 15:
                ((CommonNounActivity) ((PagedScrollListener) ((DelayedDialogListener) target).target).owner).finish();
                return;
            case 16: {
                CommonNounActivity act = (CommonNounActivity) ((CallbackDispatcher) target).target;
                act.recyclerView.scrollToPosition(act.pageIndex);
                return;
            }
            case 17: {
                AdLoadCallback callback = (AdLoadCallback) target;
                SharedPreferences.Editor editor = callback.editor;
                CommonWordlistActivity act = (CommonWordlistActivity) callback.host;
                if (act.counter % 5 == 0) {
                    if (act.interstitialAd != null) {
                        act.interstitialAd.show(act);
                    }
                }
                act.counter = act.counter + 1;
                editor.putInt("counter", act.counter);
                editor.commit();
                return;
            }
            case 18:
                ((CommonWordlistActivity) ((DelayedDialogListener) target).target).finish();
                return;
            case 19:
                ((CommonWordlistActivity) ((PagedScrollListener) ((DelayedDialogListener) target).target).owner).finish();
                return;
            case 20: {
                CommonWordlistActivity act = (CommonWordlistActivity) ((CallbackDispatcher) target).target;
                act.recyclerView.scrollToPosition(act.pageIndex);
                return;
            }
            case 21: {
                AdLoadCallback callback = (AdLoadCallback) target;
                SharedPreferences.Editor editor = callback.editor;
                CommonWordsActivity act = (CommonWordsActivity) callback.host;
                if (act.counter % 5 == 0) {
                    if (act.interstitialAd != null) {
                        act.interstitialAd.show(act);
                    }
                }
                act.counter = act.counter + 1;
                editor.putInt("counter", act.counter);
                editor.commit();
                return;
            }
            case 22:
                ((CommonWordsActivity) ((DelayedDialogListener) target).target).finish();
                return;
            case 23:
                ((CommonWordsActivity) ((PagedScrollListener) ((DelayedDialogListener) target).target).owner).finish();
                return;
            case 24: {
                CommonWordsActivity act = (CommonWordsActivity) ((CallbackDispatcher) target).target;
                act.recyclerView.scrollToPosition(act.pageIndex);
                return;
            }
            // Kinds 25 and 26 finish the adjective and noun web view screens; this switch has no
            // count or scroll kinds for them.
            case 25:
                ((CommonadjectivewebviewActivity) ((DelayedDialogListener) target).target).finish();
                return;
            case 26:
                ((CommonnounwebviewActivity) ((DelayedDialogListener) target).target).finish();
                return;
            case 27: {
                AdLoadCallback callback = (AdLoadCallback) target;
                SharedPreferences.Editor editor = callback.editor;
                CommonverbsActivity act = (CommonverbsActivity) callback.host;
                if (act.counter % 5 == 0) {
                    if (act.interstitialAd != null) {
                        act.interstitialAd.show(act);
                    }
                }
                act.counter = act.counter + 1;
                editor.putInt("counter", act.counter);
                editor.commit();
                return;
            }
            case 28:
                ((CommonverbsActivity) ((DelayedDialogListener) target).target).finish();
                return;
            // Every kind outside 2 to 28, including 0, 1 and negatives, lands here and expects the
            // kind 8 shape: a DelayedDialogListener whose target is a PagedScrollListener owned by
            // a CommonverbsActivity.
            default:
                ((CommonverbsActivity) ((PagedScrollListener) ((DelayedDialogListener) target).target).owner).finish();
                return;
        }
    }
}
