package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import tasks.AdRefreshTask;
import util.NetworkUtils;
import listeners.DialogClickListener;
import app.callbacks.CallbackDispatcher;
import app.handlers.ActivityEventHandler;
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

/**
 * Runs one of many delayed actions, chosen by type. Each branch casts target to a specific class,
 * so a mismatched target throws ClassCastException when run, not when built. Types 0 to 28 have
 * their own branches. Every other value, negative ones too, falls to the default branch.
 */
public final class DelayedActionRunnable implements Runnable {
    public final Object target;
    public final int type;

    public DelayedActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                ActivityEventHandler handler = (ActivityEventHandler) target;
                IeltswordsActivity act = (IeltswordsActivity) handler.target;
                act.recyclerView.scrollToPosition(act.pageNumber);
                return;
            }
            case 1: {
                AdRefreshTask listener = (AdRefreshTask) target;
                MainPageActivity act = (MainPageActivity) listener.activity;
                // The ad unit id is read from a string resource on each run. The load result goes
                // to an ActivityAdCallback built with this runnable and that class's own type 12,
                // which is unrelated to type 12 here.
                InterstitialAd.load(act.getApplicationContext(), act.getString(2131820689),
                        (AdRequest) listener.request, new ActivityAdCallback(this, 12));
                return;
            }
            case 2: {
                DialogActionListener2 handler = (DialogActionListener2) target;
                MainPageActivity act = (MainPageActivity) handler.target;
                act.finish();
                return;
            }
            case 3: {
                MainPageActivity act = (MainPageActivity) target;
                act.backPressCount = 1;
                return;
            }
            case 4: {
                AdLoadCallback handler = (AdLoadCallback) target;
                SharedPreferences.Editor editor = handler.editor;
                MisprowordActivity act = (MisprowordActivity) handler.host;
                // The ad is shown only when the count before incrementing is a multiple of 5.
                // Starting from 0, runs with counts 0, 5 and 10 show it and the others do not. A
                // null ad skips the show, but the count still rises.
                if (act.counter % 5 == 0) {
                    if (act.interstitialAd != null) {
                        act.interstitialAd.show(act);
                    }
                }
                // Pre-increment stores the new count; for example, a count of 5 shows the ad and
                // saves 6. commit() writes synchronously and blocks until the preference file is
                // updated.
                editor.putInt("counter", ++act.counter);
                editor.commit();
                return;
            }
            case 5: {
                DialogActionListener2 handler = (DialogActionListener2) target;
                MisprowordActivity act = (MisprowordActivity) handler.target;
                act.finish();
                return;
            }
            case 6: {
                DialogActionListener2 handler = (DialogActionListener2) target;
                // Unlike type 5, target here is a PagedScrollListener, and the activity is its
                // owner field.
                MisprowordActivity act = (MisprowordActivity) ((PagedScrollListener) handler.target).owner;
                act.finish();
                return;
            }
            case 7: {
                CallbackDispatcher handler = (CallbackDispatcher) target;
                MisprowordActivity act = (MisprowordActivity) handler.target;
                act.recyclerView.scrollToPosition(act.pageIndex);
                return;
            }
            case 8: {
                AdLoadCallback handler = (AdLoadCallback) target;
                SharedPreferences.Editor editor = handler.editor;
                PhrasesActivity act = (PhrasesActivity) handler.host;
                // Same every-fifth rule and "counter" key as type 4.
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
                DialogActionListener2 handler = (DialogActionListener2) target;
                PhrasesActivity act = (PhrasesActivity) handler.target;
                act.finish();
                return;
            }
            case 10: {
                DialogActionListener2 handler = (DialogActionListener2) target;
                Phrases_DetailsActivity act = (Phrases_DetailsActivity) handler.target;
                act.finish();
                return;
            }
            case 11: {
                ActivityEventHandler handler = (ActivityEventHandler) target;
                Phrases_DetailsActivity act =
                        (Phrases_DetailsActivity) handler.target;
                // The adapter call is skipped while phraseList is empty.
                if (act.phraseList.size() > 0) {
                    act.adapter.notifyDataSetChanged();
                }
                return;
            }
            case 12: {
                AdLoadCallback handler = (AdLoadCallback) target;
                SharedPreferences.Editor editor = handler.editor;
                PlayQuizActivity act = (PlayQuizActivity) handler.host;
                // Same every-fifth rule as type 4, applied here to the interstitial ad.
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
                DialogClickListener listener = (DialogClickListener) target;
                PlayQuizActivity act = listener.activity;
                act.finish();
                return;
            }
            case 14: {
                QuizAnswerTask runnable = (QuizAnswerTask) target;
                PlayQuizActivity act = runnable.activity;
                // All round state is reset before processAnswer runs, so it sees stage 0, no
                // selected or correct answer, and the next questionIndex. All four options are
                // re-enabled and given the same text color.
                act.stage = 0;
                act.selectedAnswer = null;
                act.correctAnswer = null;
                act.questionIndex++;
                act.optionAButton.setEnabled(true);
                act.optionBButton.setEnabled(true);
                act.optionCButton.setEnabled(true);
                act.optionDButton.setEnabled(true);
                act.optionAButton.setTextColor(act.getResources().getColor(2131100307));
                act.optionBButton.setTextColor(act.getResources().getColor(2131100307));
                act.optionCButton.setTextColor(act.getResources().getColor(2131100307));
                act.optionDButton.setTextColor(act.getResources().getColor(2131100307));
                // The view passed on is the one stored in the QuizAnswerTask.
                act.processAnswer(runnable.view);
                return;
            }
            case 15: {
                DialogClickListener listener = (DialogClickListener) target;
                PlayQuizActivity act = listener.activity;
                act.finish();
                return;
            }
            case 16: {
                QuizDialogClickListener listener = (QuizDialogClickListener) target;
                QuizActivity act = listener.activity;
                act.finish();
                return;
            }
            case 17: {
                AdLoadCallback handler = (AdLoadCallback) target;
                SharedPreferences.Editor editor = handler.editor;
                QuoteCategoryActivity act = (QuoteCategoryActivity) handler.host;
                // The count is kept in openCount but is still saved under the "counter" key, like
                // the other types.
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
                DialogActionListener2 handler = (DialogActionListener2) target;
                QuoteCategoryActivity act = (QuoteCategoryActivity) handler.target;
                act.finish();
                return;
            }
            case 19: {
                DialogActionListener2 handler = (DialogActionListener2) target;
                // As in type 6, the activity is reached through a PagedScrollListener's owner.
                QuotecatdetailActivity act = (QuotecatdetailActivity) ((PagedScrollListener) handler.target).owner;
                act.finish();
                return;
            }
            case 20: {
                QuoteDetailDelayedDialogListener listener = (QuoteDetailDelayedDialogListener) target;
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
                act.recyclerView.scrollToPosition(act.pageNumber);
                return;
            }
            case 23: {
                DialogActionListener2 handler = (DialogActionListener2) target;
                QuotesActivity act = (QuotesActivity) ((PagedScrollListener) handler.target).owner;
                act.finish();
                return;
            }
            case 24: {
                AdLoadCallback handler = (AdLoadCallback) target;
                SharedPreferences.Editor editor = handler.editor;
                QuotesActivity act = (QuotesActivity) handler.host;
                // Same rule as type 17: openCount is saved under "counter".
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
                act.recyclerView.scrollToPosition(act.pageNumber);
                return;
            }
            case 28: {
                SplashScreen splashscreen = (SplashScreen) target;
                boolean isConnected = NetworkUtils.isNetworkAvailable(splashscreen);
                if (!isConnected) {
                    splashscreen.getResources().getString(2131820658);
                    splashscreen.finish();
                }
                // pageType decides the first screen. equals is case-sensitive and is called on
                // pageType, so a null value throws NullPointerException. Any other unmatched
                // value, empty included, goes to MainPageActivity in the last branch. Each branch
                // finishes the splash after starting the next screen, so the splash is not left on
                // the back stack.
                if (splashscreen.pageType.equals("idioms")) {
                    Intent i = new Intent(splashscreen, IdiomsActivity.class);
                    splashscreen.startActivity(i);
                    splashscreen.finish();
                } else if (splashscreen.pageType.equals("quiz")) {
                    Intent i = new Intent(splashscreen, PlayQuizActivity.class);
                    splashscreen.startActivity(i);
                    splashscreen.finish();
                } else if (splashscreen.pageType.equals("vocab")) {
                    Intent i = new Intent(splashscreen, HomeActivity.class);
                    splashscreen.startActivity(i);
                    splashscreen.finish();
                } else if (splashscreen.pageType.equals("quotes")) {
                    Intent i = new Intent(splashscreen, QuoteCategoryActivity.class);
                    splashscreen.startActivity(i);
                    splashscreen.finish();
                } else if (splashscreen.pageType.equals("quoteoftheday")) {
                    Intent i = new Intent(splashscreen, QuotesActivity.class);
                    splashscreen.startActivity(i);
                    splashscreen.finish();
                } else if (splashscreen.pageType.equals("phrases")) {
                    Intent i = new Intent(splashscreen, PhrasesActivity.class);
                    splashscreen.startActivity(i);
                    splashscreen.finish();
                } else if (splashscreen.pageType.equals("wordbook")) {
                    Intent i = new Intent(splashscreen, WordbookActivity.class);
                    splashscreen.startActivity(i);
                    splashscreen.finish();
                } else if (splashscreen.pageType.equals("dictionary")) {
                    Intent i = new Intent(splashscreen, dictonaryActivity.class);
                    splashscreen.startActivity(i);
                    splashscreen.finish();
                } else if (splashscreen.pageType.equals("blog")) {
                    Intent i = new Intent(splashscreen, BloglistActivity.class);
                    splashscreen.startActivity(i);
                    splashscreen.finish();
                } else if (splashscreen.pageType.equals("wordgame")) {
                    Intent i = new Intent(splashscreen, MenuActivity.class);
                    splashscreen.startActivity(i);
                    splashscreen.finish();

                } else if (splashscreen.pageType.equals("wordee")) {
                    Intent i = new Intent(splashscreen, FillWordsActivity.class);
                    splashscreen.startActivity(i);
                    splashscreen.finish();
                } else if (splashscreen.pageType.equals("wordsearch")) {
                    Intent i = new Intent(splashscreen, MainMenuActivity.class);
                    splashscreen.startActivity(i);
                    splashscreen.finish();

                } else if (splashscreen.pageType.equals("greword")) {
                    Intent i = new Intent(splashscreen, GrewordsActivity.class);
                    // reference_id is sent as a String, "1" to "12" across the word-list screens,
                    // so the receiver has to read it as a String extra.
                    i.putExtra("reference_id", "1");
                    splashscreen.startActivity(i);
                    splashscreen.finish();
                } else if (splashscreen.pageType.equals("ieltsword")) {
                    Intent i = new Intent(splashscreen, IeltswordsActivity.class);
                    i.putExtra("reference_id", "2");
                    splashscreen.startActivity(i);
                    splashscreen.finish();
                } else if (splashscreen.pageType.equals("toeflvocab")) {
                    Intent i = new Intent(splashscreen, TofeelvocabActivity.class);
                    i.putExtra("reference_id", "3");
                    splashscreen.startActivity(i);
                    splashscreen.finish();
                } else if (splashscreen.pageType.equals("misproword")) {
                    Intent i = new Intent(splashscreen, MisprowordActivity.class);
                    i.putExtra("reference_id", "4");
                    splashscreen.startActivity(i);
                    splashscreen.finish();

                } else if (splashscreen.pageType.equals("confusingword")) {
                    Intent i = new Intent(splashscreen, ConfusingwordActivity.class);
                    i.putExtra("reference_id", "5");
                    splashscreen.startActivity(i);
                    splashscreen.finish();

                } else if (splashscreen.pageType.equals("waytosay")) {
                    Intent i = new Intent(splashscreen, WaytosayActivity.class);
                    i.putExtra("reference_id", "6");
                    splashscreen.startActivity(i);
                    splashscreen.finish();

                } else if (splashscreen.pageType.equals("gredefinition")) {
                    Intent i = new Intent(splashscreen, GredefinitionActivity.class);
                    i.putExtra("reference_id", "7");
                    splashscreen.startActivity(i);
                    splashscreen.finish();

                } else if (splashscreen.pageType.equals("commonverbs")) {
                    Intent i = new Intent(splashscreen, CommonverbsActivity.class);
                    i.putExtra("reference_id", "8");
                    splashscreen.startActivity(i);
                    splashscreen.finish();

                } else if (splashscreen.pageType.equals("commonnouns")) {
                    Intent i = new Intent(splashscreen, CommonNounActivity.class);
                    i.putExtra("reference_id", "9");
                    splashscreen.startActivity(i);
                    splashscreen.finish();

                } else if (splashscreen.pageType.equals("commonadjective")) {
                    Intent i = new Intent(splashscreen, CommonAdjectiveActivity.class);
                    i.putExtra("reference_id", "10");
                    splashscreen.startActivity(i);
                    splashscreen.finish();

                } else if (splashscreen.pageType.equals("commonwords")) {
                    Intent i = new Intent(splashscreen, CommonWordsActivity.class);
                    i.putExtra("reference_id", "11");
                    splashscreen.startActivity(i);
                    splashscreen.finish();
                } else if (splashscreen.pageType.equals("commonwordlist")) {
                    Intent i = new Intent(splashscreen, CommonWordlistActivity.class);
                    i.putExtra("reference_id", "12");
                    splashscreen.startActivity(i);
                    splashscreen.finish();
                } else {
                    Intent i = new Intent(splashscreen, MainPageActivity.class);
                    String idiomUrlCache = MainPageActivity.idiomUrlCache;
                    // Tambem atualiza o contador nas SharedPreferences
                    SharedPreferences.Editor editor = splashscreen.getSharedPreferences("APP_SETTINGS", 0).edit();
                    int counter = splashscreen.getSharedPreferences("APP_SETTINGS", 0).getInt("APP_OPEN_COUNTER", 0);
                    counter = counter + 1;
                    editor.putInt("APP_OPEN_COUNTER", counter);
                    editor.commit();
                    i.putExtra("APP_OPEN_COUNTER", counter);
                    splashscreen.startActivity(i);
                    splashscreen.finish();
                }
                return;
            }
            default: {
                AdLoadCallback handler = (AdLoadCallback) target;
                SharedPreferences.Editor editor = handler.editor;
                TofeelvocabActivity act = (TofeelvocabActivity) handler.host;
                // Default branch: same every-fifth rule as type 4, for TofeelvocabActivity.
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
