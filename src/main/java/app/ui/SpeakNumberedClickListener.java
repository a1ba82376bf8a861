package app.ui;

import android.view.View;
import android.widget.TextView;

/**
 * On tap, shows the text with its 1-based number and reads the text aloud.
 */
public final class SpeakNumberedClickListener implements View.OnClickListener {
    public final ResultListAdapter resultListAdapter;
    public final TextView textView;
    public final int position;
    public final String text;

    public SpeakNumberedClickListener(ResultListAdapter resultListAdapter2, TextView textView2, int i, String nounitemdata) {
        this.resultListAdapter = resultListAdapter2;
        this.textView = textView2;
        this.position = i;
        this.text = nounitemdata;
    }

    public void onClick(View view) {
        // Position 2 is shown as "3. text", and only the text is spoken, not the number.
        int i = this.position + 1;
        String str = this.text;
        String num = Integer.toString(i);
        this.textView.setText(num + ". " + str);
        // Speech runs at three quarters of normal speed. Queue mode 0 (QUEUE_FLUSH) drops any
        // speech still pending.
        this.resultListAdapter.tts.setSpeechRate(0.75f);
        this.resultListAdapter.tts.speak(str, 0, null);
    }
}
