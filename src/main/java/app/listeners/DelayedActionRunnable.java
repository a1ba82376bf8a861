/*
 * Runs one of many deferred UI actions, chosen by a type code fixed at construction, on a target
 * whose class depends on that code. Most branches cast the target to a callback or listener and
 * take an activity out of it. They then finish that activity, scroll its list back to a saved
 * page, refresh its adapter, or show an interstitial ad on every fifth counted event while saving
 * the counter. Type 1 loads a new interstitial, type 14 resets the quiz for the next question, and
 * type 28 routes the splash screen to a page. A target of the wrong class for its code throws
 * ClassCastException when run.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import tasks.AdRefreshTask;
import util.NetworkUtils;
import listeners.PlayQuizDialogClickListener;
import app.callbacks.CallbackDispatcher;
import app.handlers.ActivityEventHandler;
import com.talsara.wordsdaily.R;
import com.talsara.wordsdaily.Activity.BloglistActivity;
import com.talsara.wordsdaily.Activity.CommonAdjectiveActivity;
import com.talsara.wordsdaily.Activity.CommonNounActivity;
import com.talsara.wordsdaily.Activity.CommonWordlistActivity;
import com.talsara.wordsdaily.Activity.CommonWordsActivity;
import com.talsara.wordsdaily.Activity.CommonverbsActivity;
import com.talsara.wordsdaily.Activity.ConfusingwordActivity;
import com.talsara.wordsdaily.Activity.FillWordsActivity;
import com.talsara.wordsdaily.Activity.GredefinitionActivity;
import com.talsara.wordsdaily.Activity.GrewordsActivity;
import com.talsara.wordsdaily.Activity.HomeActivity;
import com.talsara.wordsdaily.Activity.IdiomsActivity;
import com.talsara.wordsdaily.Activity.IeltswordsActivity;
import com.talsara.wordsdaily.Activity.MainPageActivity;
import com.talsara.wordsdaily.Activity.MenuActivity;
import com.talsara.wordsdaily.Activity.MisprowordActivity;
import com.talsara.wordsdaily.Activity.PhrasesActivity;
import com.talsara.wordsdaily.Activity.Phrases_DetailsActivity;
import com.talsara.wordsdaily.Activity.PlayQuizActivity;
import com.talsara.wordsdaily.Activity.QuizActivity;
import com.talsara.wordsdaily.Activity.QuoteCategoryActivity;
import com.talsara.wordsdaily.Activity.QuotecatdetailActivity;
import com.talsara.wordsdaily.Activity.QuotesActivity;
import com.talsara.wordsdaily.Activity.SplashScreen;
import com.talsara.wordsdaily.Activity.TofeelvocabActivity;
import com.talsara.wordsdaily.Activity.WaytosayActivity;
import com.talsara.wordsdaily.Activity.WordbookActivity;
import com.talsara.wordsdaily.Activity.dictonaryActivity;
import com.talsara.wordsdaily.features.mainmenu.MainMenuActivity;

public final class DelayedActionRunnable implements Runnable {
    /**
     * Held as Object because its class differs per type code; each case casts it to the class that
     * case expects.
     */
    public final Object target;
    /**
     * Codes 0 to 28 each have their own case. Every other value falls to the default branch, which
     * expects an AdLoadCallback whose host is a TofeelvocabActivity.
     */
    public final int type;

    public DelayedActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                // The handler must have been built around an IeltswordsActivity, since its target
                // field is cast to that class.
                ActivityEventHandler handler = (ActivityEventHandler) target;
                IeltswordsActivity act = (IeltswordsActivity) handler.target;
                // Jumps the list back to the saved pageNumber; RecyclerView.scrollToPosition moves
                // without animating.
                act.recyclerView.scrollToPosition(act.pageNumber);
                return;
            }
            case 1: {
                // The AdRefreshTask supplies both the host activity and the request, so its
                // request field must hold an AdRequest and its activity must be a
                // MainPageActivity.
                AdRefreshTask listener = (AdRefreshTask) target;
                MainPageActivity act = (MainPageActivity) listener.activity;
                // The ad unit id is read from a string resource on each run. The load result goes
                // to an ActivityAdCallback built with this runnable and that class's own type 12,
                // which is unrelated to type 12 here.
                InterstitialAd.load(act.getApplicationContext(), act.getString(R.string.interstitial_ad_unit_id),
                        (AdRequest) listener.request, new ActivityAdCallback(this, 12));
                return;
            }
            case 2: {
                ExitDialogListener handler = (ExitDialogListener) target;
                // Type 2 finishes the MainPageActivity held as the exit listener's target.
                MainPageActivity act = (MainPageActivity) handler.target;
                act.finish();
                return;
            }
            case 3: {
                MainPageActivity act = (MainPageActivity) target;
                // Sets backPressCount back to 1 when this runs; MainPageActivity decides what that
                // count allows.
                act.backPressCount = 1;
                return;
            }
            case 4: {
                AdLoadCallback handler = (AdLoadCallback) target;
                SharedPreferences.Editor editor = handler.editor;
                MisprowordActivity act = (MisprowordActivity) handler.host;
                // The check runs before the increment, so the ad shows when counter is 0, 5, 10
                // and so on. A counter of 4 shows nothing and stores 5, and the next run at 5
                // shows the ad and stores 6.
                if (act.counter % 5 == 0) {
                    // With no interstitial loaded yet nothing is shown, but the counter still
                    // advances below.
                    if (act.interstitialAd != null) {
                        act.interstitialAd.show(act);
                    }
                }
                // Pre-increments the activity field and writes the new value under the key
                // counter. commit() saves it synchronously before returning.
                editor.putInt("counter", ++act.counter);
                editor.commit();
                return;
            }
            case 5: {
                ExitDialogListener handler = (ExitDialogListener) target;
                // In type 5 the exit listener's target is the MisprowordActivity itself.
                MisprowordActivity act = (MisprowordActivity) handler.target;
                act.finish();
                return;
            }
            case 6: {
                ExitDialogListener handler = (ExitDialogListener) target;
                // Unlike type 5, target here is a PagedScrollListener, and the activity is its
                // owner field.
                MisprowordActivity act = (MisprowordActivity) ((PagedScrollListener) handler.target).owner;
                act.finish();
                return;
            }
            case 7: {
                CallbackDispatcher handler = (CallbackDispatcher) target;
                MisprowordActivity act = (MisprowordActivity) handler.target;
                // This activity keeps its saved position in pageIndex rather than pageNumber.
                act.recyclerView.scrollToPosition(act.pageIndex);
                return;
            }
            case 8: {
                AdLoadCallback handler = (AdLoadCallback) target;
                SharedPreferences.Editor editor = handler.editor;
                PhrasesActivity act = (PhrasesActivity) handler.host;
                // Same every-fifth-count ad pattern as type 4, here for PhrasesActivity and its
                // counter field.
                if (act.counter % 5 == 0) {
                    if (act.interstitialAd != null) {
                        act.interstitialAd.show(act);
                    }
                }
                editor.putInt("counter", ++act.counter);
                editor.commit();
                return;
            }
            case 9: {
                ExitDialogListener handler = (ExitDialogListener) target;
                PhrasesActivity act = (PhrasesActivity) handler.target;
                act.finish();
                return;
            }
            case 10: {
                ExitDialogListener handler = (ExitDialogListener) target;
                // Type 10 finishes the Phrases_DetailsActivity held by the exit listener.
                Phrases_DetailsActivity act = (Phrases_DetailsActivity) handler.target;
                act.finish();
                return;
            }
            case 11: {
                ActivityEventHandler handler = (ActivityEventHandler) target;
                Phrases_DetailsActivity act =
                        (Phrases_DetailsActivity) handler.target;
                // The adapter is refreshed only when phraseList has items; with an empty list
                // nothing is redrawn.
                if (act.phraseList.size() > 0) {
                    act.adapter.notifyDataSetChanged();
                }
                return;
            }
            case 12: {
                AdLoadCallback handler = (AdLoadCallback) target;
                SharedPreferences.Editor editor = handler.editor;
                PlayQuizActivity act = (PlayQuizActivity) handler.host;
                // Same ad pattern as type 4, for PlayQuizActivity.
                if (act.counter % 5 == 0) {
                    if (act.interstitialAd != null) {
                        act.interstitialAd.show(act);
                    }
                }
                editor.putInt("counter", ++act.counter);
                editor.commit();
                return;
            }
            case 13: {
                PlayQuizDialogClickListener listener = (PlayQuizDialogClickListener) target;
                // Types 13 and 15 do the same thing: finish the PlayQuizActivity held by the
                // listener.
                PlayQuizActivity act = listener.activity;
                act.finish();
                return;
            }
            case 14: {
                QuizAnswerTask runnable = (QuizAnswerTask) target;
                PlayQuizActivity act = runnable.activity;
                // Returns the quiz to stage 0 and clears both the selected and the correct answer
                // before moving on.
                act.stage = 0;
                act.selectedAnswer = null;
                act.correctAnswer = null;
                // Moves to the next question by adding one to questionIndex.
                act.questionIndex++;
                // All four option buttons are enabled again and their text reset to
                // R.color.option_text, so the next question starts with every option clickable and
                // in the same color.
                act.optionAButton.setEnabled(true);
                act.optionBButton.setEnabled(true);
                act.optionCButton.setEnabled(true);
                act.optionDButton.setEnabled(true);
                act.optionAButton.setTextColor(act.getResources().getColor(R.color.option_text));
                act.optionBButton.setTextColor(act.getResources().getColor(R.color.option_text));
                act.optionCButton.setTextColor(act.getResources().getColor(R.color.option_text));
                act.optionDButton.setTextColor(act.getResources().getColor(R.color.option_text));
                // processAnswer runs last, after the reset, with the view stored in the
                // QuizAnswerTask.
                act.processAnswer(runnable.view);
                return;
            }
            case 15: {
                PlayQuizDialogClickListener listener = (PlayQuizDialogClickListener) target;
                PlayQuizActivity act = listener.activity;
                act.finish();
                return;
            }
            case 16: {
                QuizDialogClickListener listener = (QuizDialogClickListener) target;
                // Type 16 finishes the QuizActivity held by the quiz dialog listener.
                QuizActivity act = listener.activity;
                act.finish();
                return;
            }
            case 17: {
                AdLoadCallback handler = (AdLoadCallback) target;
                SharedPreferences.Editor editor = handler.editor;
                QuoteCategoryActivity act = (QuoteCategoryActivity) handler.host;
                // Same pattern as type 4, but the count lives in openCount. It is still stored
                // under the key counter.
                if (act.openCount % 5 == 0) {
                    if (act.interstitialAd != null) {
                        act.interstitialAd.show(act);
                    }
                }
                editor.putInt("counter", ++act.openCount);
                editor.commit();
                return;
            }
            case 18: {
                ExitDialogListener handler = (ExitDialogListener) target;
                // Type 18 finishes the QuoteCategoryActivity held by the exit listener.
                QuoteCategoryActivity act = (QuoteCategoryActivity) handler.target;
                act.finish();
                return;
            }
            case 19: {
                ExitDialogListener handler = (ExitDialogListener) target;
                // As in type 6, the activity is reached through a PagedScrollListener's owner.
                QuotecatdetailActivity act = (QuotecatdetailActivity) ((PagedScrollListener) handler.target).owner;
                act.finish();
                return;
            }
            case 20: {
                QuoteDetailDelayedDialogListener listener = (QuoteDetailDelayedDialogListener) target;
                // Types 20 and 21 both finish the QuotecatdetailActivity held by the listener.
                QuotecatdetailActivity act = listener.activity;
                act.finish();
                return;
            }
            case 21: {
                QuoteDetailDelayedDialogListener listener = (QuoteDetailDelayedDialogListener) target;
                QuotecatdetailActivity act = listener.activity;
                act.finish();
                return;
            }
            case 22: {
                ActivityEventHandler handler = (ActivityEventHandler) target;
                QuotecatdetailActivity act =
                        (QuotecatdetailActivity) handler.target;
                // Restores the detail list to the saved pageNumber.
                act.recyclerView.scrollToPosition(act.pageNumber);
                return;
            }
            case 23: {
                ExitDialogListener handler = (ExitDialogListener) target;
                // As in types 6 and 19, the activity is the owner of the PagedScrollListener held
                // by the exit listener.
                QuotesActivity act = (QuotesActivity) ((PagedScrollListener) handler.target).owner;
                act.finish();
                return;
            }
            case 24: {
                AdLoadCallback handler = (AdLoadCallback) target;
                SharedPreferences.Editor editor = handler.editor;
                QuotesActivity act = (QuotesActivity) handler.host;
                // Same openCount-based ad pattern as type 17, for QuotesActivity.
                if (act.openCount % 5 == 0) {
                    if (act.interstitialAd != null) {
                        act.interstitialAd.show(act);
                    }
                }
                editor.putInt("counter", ++act.openCount);
                editor.commit();
                return;
            }
            case 25: {
                QuotesDialogClickListener listener = (QuotesDialogClickListener) target;
                // Types 25 and 26 both finish the QuotesActivity held by the listener.
                QuotesActivity act = listener.activity;
                act.finish();
                return;
            }
            case 26: {
                QuotesDialogClickListener listener = (QuotesDialogClickListener) target;
                QuotesActivity act = listener.activity;
                act.finish();
                return;
            }
            case 27: {
                ActivityEventHandler handler = (ActivityEventHandler) target;
                QuotesActivity act = (QuotesActivity) handler.target;
                // Restores the quotes list to the saved pageNumber.
                act.recyclerView.scrollToPosition(act.pageNumber);
                return;
            }
            case 28: {
                // Here the target is the SplashScreen itself, not a listener that wraps it.
                SplashScreen splashscreen = (SplashScreen) target;
                boolean isConnected = NetworkUtils.isNetworkAvailable(splashscreen);
                if (!isConnected) {
                    splashscreen.getResources().getString(R.string.no_internet);
                    // finish() only marks the splash to close. The method goes on, so the pageType
                    // checks below still run whether or not the network check passed.
                    splashscreen.finish();
                }
                // pageType must be non-null because equals is called on it. Matching is exact and
                // case-sensitive, and the first matching branch starts its screen and then
                // finishes the splash.
                if (splashscreen.pageType.equals("idioms")) {
                    Intent intent = new Intent(splashscreen, IdiomsActivity.class);
                    splashscreen.startActivity(intent);
                    splashscreen.finish();
                } else if (splashscreen.pageType.equals("quiz")) {
                    Intent intent = new Intent(splashscreen, PlayQuizActivity.class);
                    splashscreen.startActivity(intent);
                    splashscreen.finish();
                } else if (splashscreen.pageType.equals("vocab")) {
                    Intent intent = new Intent(splashscreen, HomeActivity.class);
                    splashscreen.startActivity(intent);
                    splashscreen.finish();
                } else if (splashscreen.pageType.equals("quotes")) {
                    Intent intent = new Intent(splashscreen, QuoteCategoryActivity.class);
                    splashscreen.startActivity(intent);
                    splashscreen.finish();
                } else if (splashscreen.pageType.equals("quoteoftheday")) {
                    Intent intent = new Intent(splashscreen, QuotesActivity.class);
                    splashscreen.startActivity(intent);
                    splashscreen.finish();
                } else if (splashscreen.pageType.equals("phrases")) {
                    Intent intent = new Intent(splashscreen, PhrasesActivity.class);
                    splashscreen.startActivity(intent);
                    splashscreen.finish();
                } else if (splashscreen.pageType.equals("wordbook")) {
                    Intent intent = new Intent(splashscreen, WordbookActivity.class);
                    splashscreen.startActivity(intent);
                    splashscreen.finish();
                } else if (splashscreen.pageType.equals("dictionary")) {
                    Intent intent = new Intent(splashscreen, dictonaryActivity.class);
                    splashscreen.startActivity(intent);
                    splashscreen.finish();
                } else if (splashscreen.pageType.equals("blog")) {
                    Intent intent = new Intent(splashscreen, BloglistActivity.class);
                    splashscreen.startActivity(intent);
                    splashscreen.finish();
                } else if (splashscreen.pageType.equals("wordgame")) {
                    Intent intent = new Intent(splashscreen, MenuActivity.class);
                    splashscreen.startActivity(intent);
                    splashscreen.finish();

                } else if (splashscreen.pageType.equals("wordee")) {
                    Intent intent = new Intent(splashscreen, FillWordsActivity.class);
                    splashscreen.startActivity(intent);
                    splashscreen.finish();
                } else if (splashscreen.pageType.equals("wordsearch")) {
                    Intent intent = new Intent(splashscreen, MainMenuActivity.class);
                    splashscreen.startActivity(intent);
                    splashscreen.finish();

                } else if (splashscreen.pageType.equals("greword")) {
                    Intent intent = new Intent(splashscreen, GrewordsActivity.class);
                    // Word-list screens also get a string reference_id extra, one per page type,
                    // running from "1" for greword to "12" for commonwordlist.
                    intent.putExtra("reference_id", "1");
                    splashscreen.startActivity(intent);
                    splashscreen.finish();
                } else if (splashscreen.pageType.equals("ieltsword")) {
                    Intent intent = new Intent(splashscreen, IeltswordsActivity.class);
                    intent.putExtra("reference_id", "2");
                    splashscreen.startActivity(intent);
                    splashscreen.finish();
                } else if (splashscreen.pageType.equals("toeflvocab")) {
                    Intent intent = new Intent(splashscreen, TofeelvocabActivity.class);
                    intent.putExtra("reference_id", "3");
                    splashscreen.startActivity(intent);
                    splashscreen.finish();
                } else if (splashscreen.pageType.equals("misproword")) {
                    Intent intent = new Intent(splashscreen, MisprowordActivity.class);
                    intent.putExtra("reference_id", "4");
                    splashscreen.startActivity(intent);
                    splashscreen.finish();

                } else if (splashscreen.pageType.equals("confusingword")) {
                    Intent intent = new Intent(splashscreen, ConfusingwordActivity.class);
                    intent.putExtra("reference_id", "5");
                    splashscreen.startActivity(intent);
                    splashscreen.finish();

                } else if (splashscreen.pageType.equals("waytosay")) {
                    Intent intent = new Intent(splashscreen, WaytosayActivity.class);
                    intent.putExtra("reference_id", "6");
                    splashscreen.startActivity(intent);
                    splashscreen.finish();

                } else if (splashscreen.pageType.equals("gredefinition")) {
                    Intent intent = new Intent(splashscreen, GredefinitionActivity.class);
                    intent.putExtra("reference_id", "7");
                    splashscreen.startActivity(intent);
                    splashscreen.finish();

                } else if (splashscreen.pageType.equals("commonverbs")) {
                    Intent intent = new Intent(splashscreen, CommonverbsActivity.class);
                    intent.putExtra("reference_id", "8");
                    splashscreen.startActivity(intent);
                    splashscreen.finish();

                } else if (splashscreen.pageType.equals("commonnouns")) {
                    Intent intent = new Intent(splashscreen, CommonNounActivity.class);
                    intent.putExtra("reference_id", "9");
                    splashscreen.startActivity(intent);
                    splashscreen.finish();

                } else if (splashscreen.pageType.equals("commonadjective")) {
                    Intent intent = new Intent(splashscreen, CommonAdjectiveActivity.class);
                    intent.putExtra("reference_id", "10");
                    splashscreen.startActivity(intent);
                    splashscreen.finish();

                } else if (splashscreen.pageType.equals("commonwords")) {
                    Intent intent = new Intent(splashscreen, CommonWordsActivity.class);
                    intent.putExtra("reference_id", "11");
                    splashscreen.startActivity(intent);
                    splashscreen.finish();
                } else if (splashscreen.pageType.equals("commonwordlist")) {
                    Intent intent = new Intent(splashscreen, CommonWordlistActivity.class);
                    intent.putExtra("reference_id", "12");
                    splashscreen.startActivity(intent);
                    splashscreen.finish();
                } else {
                    // Any pageType not matched above opens MainPageActivity and counts an app
                    // open.
                    Intent intent = new Intent(splashscreen, MainPageActivity.class);
                    // Also updates the counter in SharedPreferences
                    SharedPreferences.Editor editor = splashscreen.getSharedPreferences("APP_SETTINGS", Context.MODE_PRIVATE).edit();
                    // Reads APP_OPEN_COUNTER with a default of 0 and adds one. A first launch
                    // stores and sends 1, and the next sends 2.
                    int counter = splashscreen.getSharedPreferences("APP_SETTINGS", Context.MODE_PRIVATE).getInt("APP_OPEN_COUNTER", 0);
                    counter = counter + 1;
                    editor.putInt("APP_OPEN_COUNTER", counter);
                    editor.commit();
                    // The same new count goes to MainPageActivity as an intent extra under the
                    // same key.
                    intent.putExtra("APP_OPEN_COUNTER", counter);
                    splashscreen.startActivity(intent);
                    splashscreen.finish();
                }
                return;
            }
            default: {
                // Default branch: same ad pattern as type 4, for TofeelvocabActivity and its
                // counter field.
                AdLoadCallback handler = (AdLoadCallback) target;
                SharedPreferences.Editor editor = handler.editor;
                TofeelvocabActivity act = (TofeelvocabActivity) handler.host;
                if (act.counter % 5 == 0) {
                    if (act.interstitialAd != null) {
                        act.interstitialAd.show(act);
                    }
                }
                editor.putInt("counter", ++act.counter);
                editor.commit();
                return;
            }
        }
    }
}
