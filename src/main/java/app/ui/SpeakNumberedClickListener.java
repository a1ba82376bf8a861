/*
 * Click handler for a speak button in a ResultListAdapter row. It rewrites the row's text view as
 * a 1-based "n. text" label and then reads the text aloud through the adapter's current
 * TextToSpeech at 0.75 speed.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class SpeakNumberedClickListener implements View.OnClickListener {
    public final ResultListAdapter resultListAdapter;
    public final TextView textView;
    public final int position;
    public final String text;

    public SpeakNumberedClickListener(ResultListAdapter resultListAdapter, TextView textView, int position, String text) {
        this.resultListAdapter = resultListAdapter;
        this.textView = textView;
        this.position = position;
        this.text = text;
    }

    public void onClick(View view) {
        // Position is 0-based, so position 0 gives the label "1. text".
        int number = this.position + 1;
        String text = this.text;
        String numberText = Integer.toString(number);
        this.textView.setText(numberText + ". " + text);
        // tts is fetched from the adapter at click time and must be non-null then.
        this.resultListAdapter.tts.setSpeechRate(0.75f);
        // Queue mode 0 is QUEUE_FLUSH, so any speech already playing is dropped for this one.
        this.resultListAdapter.tts.speak(text, 0, null);
    }
}
