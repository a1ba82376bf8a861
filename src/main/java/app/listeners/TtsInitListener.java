/*
 * One text-to-speech init listener serves several screens and list adapters. The constructor
 * stores the host as an untyped Object together with an index, and onInit casts the host back
 * according to that index before configuring the engine the host owns. The pair must match: a
 * wrong index makes the cast throw ClassCastException when the engine reports back. Activity hosts
 * show failure toasts through their application context, and adapter hosts use a stored context or
 * activity field.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import app.ui.IdiomDetailAdapter;
import app.ui.QuoteAdapter;
import app.ui.ResultAdapter;
import app.ui.ResultListAdapter;

import com.talsara.wordsdaily.Activity.HomeDetailActivity;
import com.talsara.wordsdaily.Activity.HomeDetailsActivity;
import com.talsara.wordsdaily.Activity.IdiomDetail;
import com.talsara.wordsdaily.Activity.Idioms_DetailsActivity;
import com.talsara.wordsdaily.Activity.Idioms_DetailsviewActivity;
import com.talsara.wordsdaily.Activity.Pharase_DetailsviewActivity;
import com.talsara.wordsdaily.Activity.Phrases_DetailsActivity;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    /**
     * Fixed at construction; it selects both the cast applied to target and the engine field that
     * onInit configures.
     */
    public final int index;
    /**
     * The object that owns the engine; its runtime class must be the one the index's case casts
     * to.
     */
    public final Object target;

    public TtsInitListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * status is the engine's init status: 0 (TextToSpeech.SUCCESS) sets US English on the host's
     * engine, any other value leaves the language unset and shows a failure toast.
     */
    @Override
    public final void onInit(int status) {
        // index selects which kind of host owns the TextToSpeech instance
        switch (this.index) {
            // Any index other than 0 to 11 lands here and is handled as a ResultAdapter, the same
            // as 6, 7 and 9.
            default: {
                ResultAdapter resultAdapter = (ResultAdapter)this.target;
                if (status == 0) {
                    // The result of setLanguage is not checked, so an engine without US English
                    // still returns here with no toast.
                    resultAdapter.tts.setLanguage(Locale.US);
                    return;
                }
                Toast.makeText(resultAdapter.context, "TTS Initialization failed!", Toast.LENGTH_SHORT).show();
                return;
            }
            // 11: a QuoteAdapter, whose engine field is itemSpeaker and whose toast context is its
            // activity field.
            case 11: {
                QuoteAdapter quoteAdapter = (QuoteAdapter)this.target;
                if (status == 0) {
                    quoteAdapter.itemSpeaker.setLanguage(Locale.US);
                    return;
                }
                Toast.makeText(quoteAdapter.activity, "TTS Initialization failed!", Toast.LENGTH_SHORT).show();
                return;
            }
            // 10: an IdiomDetailAdapter whose engine field is cast to TextToSpeech; its host must
            // be a Phrases_DetailsActivity, or the toast cast throws on failure.
            case 10: {
                IdiomDetailAdapter idiomDetailAdapter = (IdiomDetailAdapter)this.target;
                if (status == 0) {
                    ((TextToSpeech)idiomDetailAdapter.textToSpeech).setLanguage(Locale.US);
                    return;
                }
                Toast.makeText((Phrases_DetailsActivity)idiomDetailAdapter.host, "TTS Initialization failed!", Toast.LENGTH_SHORT).show();
                return;
            }
            // 9: the same ResultAdapter handling as 6, 7 and the default.
            case 9: {
                ResultAdapter resultAdapter = (ResultAdapter)this.target;
                if (status == 0) {
                    resultAdapter.tts.setLanguage(Locale.US);
                    return;
                }
                Toast.makeText(resultAdapter.context, "TTS Initialization failed!", Toast.LENGTH_SHORT).show();
                return;
            }
            // 8: the same adapter class as 10, but its host is cast to Idioms_DetailsActivity, so
            // 8 and 10 differ only in the host type they expect.
            case 8: {
                IdiomDetailAdapter idiomDetailAdapter = (IdiomDetailAdapter)this.target;
                if (status == 0) {
                    ((TextToSpeech)idiomDetailAdapter.textToSpeech).setLanguage(Locale.US);
                    return;
                }
                Toast.makeText((Idioms_DetailsActivity)idiomDetailAdapter.host, "TTS Initialization failed!", Toast.LENGTH_SHORT).show();
                return;
            }
            case 7: {
                ResultAdapter resultAdapter = (ResultAdapter)this.target;
                if (status == 0) {
                    resultAdapter.tts.setLanguage(Locale.US);
                    return;
                }
                Toast.makeText(resultAdapter.context, "TTS Initialization failed!", Toast.LENGTH_SHORT).show();
                return;
            }
            case 6: {
                ResultAdapter resultAdapter = (ResultAdapter)this.target;
                if (status == 0) {
                    resultAdapter.tts.setLanguage(Locale.US);
                    return;
                }
                Toast.makeText(resultAdapter.context, "TTS Initialization failed!", Toast.LENGTH_SHORT).show();
                return;
            }
            // 5: a ResultListAdapter, which shows its toast through its activity field.
            case 5: {
                ResultListAdapter resultListAdapter = (ResultListAdapter)this.target;
                if (status == 0) {
                    resultListAdapter.tts.setLanguage(Locale.US);
                    return;
                }
                Toast.makeText(resultListAdapter.activity, "TTS Initialization failed!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Cases 4 down to 0 take an activity itself as target and set the language on its own
            // textToSpeech field. Here 4 is the Pharase_DetailsviewActivity engine that
            // PhraseSpeakListener speaks through.
            case 4: {
                Pharase_DetailsviewActivity pharaseDetailsviewActivity = (Pharase_DetailsviewActivity)this.target;
                if (status == 0) {
                    pharaseDetailsviewActivity.textToSpeech.setLanguage(Locale.US);
                    return;
                }
                Toast.makeText(pharaseDetailsviewActivity.getApplicationContext(), "TTS Initialization failed!", Toast.LENGTH_SHORT).show();
                return;
            }
            // 3: an Idioms_DetailsviewActivity, configured the same way as the other activity
            // cases.
            case 3: {
                Idioms_DetailsviewActivity idioms_DetailsviewActivity = (Idioms_DetailsviewActivity)this.target;
                if (status == 0) {
                    idioms_DetailsviewActivity.textToSpeech.setLanguage(Locale.US);
                    return;
                }
                Toast.makeText(idioms_DetailsviewActivity.getApplicationContext(), "TTS Initialization failed!", Toast.LENGTH_SHORT).show();
                return;
            }
            // 2: an IdiomDetail activity, configured the same way as the other activity cases.
            case 2: {
                IdiomDetail idiomDetail = (IdiomDetail)this.target;
                if (status == 0) {
                    idiomDetail.textToSpeech.setLanguage(Locale.US);
                    return;
                }
                Toast.makeText(idiomDetail.getApplicationContext(), "TTS Initialization failed!", Toast.LENGTH_SHORT).show();
                return;
            }
            // 1: the HomeDetailsActivity engine that DetailsSpeakListener speaks through.
            case 1: {
                HomeDetailsActivity homeDetailsActivity = (HomeDetailsActivity)this.target;
                if (status == 0) {
                    homeDetailsActivity.textToSpeech.setLanguage(Locale.US);
                    return;
                }
                Toast.makeText(homeDetailsActivity.getApplicationContext(), "TTS Initialization failed!", Toast.LENGTH_SHORT).show();
                return;
            }
            // 0: the HomeDetailActivity engine that HomeSpeakListener speaks through.
            case 0: {
                HomeDetailActivity homeDetailActivity = (HomeDetailActivity)this.target;
                if (status == 0) {
                    homeDetailActivity.textToSpeech.setLanguage(Locale.US);
                    return;
                }
                Toast.makeText(homeDetailActivity.getApplicationContext(), "TTS Initialization failed!", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
