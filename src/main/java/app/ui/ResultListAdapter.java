package app.ui;

import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.text.HtmlCompat;

import com.talsara.wordsdaily.Activity.ResultActivity;
import com.talsara.wordsdaily.R;

import java.util.ArrayList;

import app.listeners.TtsInitListener;
import model.QuizItem;

/**
 * ListView adapter for QuizItem results. Each row shows a number and question, the answer, the
 * userAnswer and the answerDescription text, plus an icon chosen by comparing answer with userAnswer.
 */
public final class ResultListAdapter extends BaseAdapter {

    public TextToSpeech tts;
    public ArrayList items;
    public ResultActivity activity;

    public ResultListAdapter(){}

    public final int getCount() {
        return this.items.size();
    }


    /**
     * Returns the position boxed as an Integer, not the QuizItem, so callers that need the item
     * must read items.
     */
    public final Object getItem(int position) {
        return Integer.valueOf(position);
    }


    public final long getItemId(int position) {
        return position;
    }


    public final View getView(int position, View convertView, ViewGroup parent) {
        ArrayList results = this.items;
        ResultActivity activity = this.activity;
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService("layout_inflater");

        CardListView rowTag = new CardListView(activity);

        if (convertView == null) {
            View row = layoutInflater.inflate(R.layout.row_result, parent, false);
            TextView questionView = row.findViewById(R.id.result_text_three);
            TextView answerView = row.findViewById(R.id.result_text_four);
            TextView userAnswerView = row.findViewById(R.id.result_text_two);
            TextView explanationView = row.findViewById(R.id.result_text_one);
            rowTag.cardview = row.findViewById(R.id.card_result);
            Button speakButton = row.findViewById(R.id.btn_row_speak);
            int[] colors = activity.getResources().getIntArray(R.array.cardBgColor);
            // Colour index position % 5 needs five entries in the array. Position 6 uses index 1.
            rowTag.cardview.setCardBackgroundColor(colors[position % 5]);
            ImageView resultIcon = row.findViewById(R.id.img_result);
            row.setTag(rowTag);
        } else {
            CardListView tag = (CardListView) convertView.getTag();
        }

        // Every call returns this fresh inflation, which has a null parent.
        View row = layoutInflater.inflate(R.layout.row_result, null);
        TextView questionView = row.findViewById(R.id.result_text_three);
        CardView card = row.findViewById(R.id.card_result);
        TextView answerView = row.findViewById(R.id.result_text_four);
        TextView userAnswerView = row.findViewById(R.id.result_text_two);
        TextView explanationView = row.findViewById(R.id.result_text_one);
        ImageView resultIcon = row.findViewById(R.id.img_result);
        Button speakButton = row.findViewById(R.id.btn_row_speak);
        QuizItem item = (QuizItem) results.get(position);
        String question = item.question;
        String userAnswer = item.userAnswer;
        String answer = item.answer;
        // Items are numbered from 1, so position 0 shows "1. question".
        questionView.setText(position + 1 + ". " + question);
        answerView.setText(answer);
        card.setCardBackgroundColor(activity.getResources().getIntArray(R.array.cardBgColor)[position % 5]);
        userAnswerView.setText(userAnswer);
        String explanation = item.answerDescription;
        String questionText = item.question;
        explanationView.setText(explanation);

        // The answerDescription string is first set as it is, then replaced by the result of HtmlCompat.fromHtml. If
        // that call throws, the plain string stays.
        try {
            explanationView.setText(HtmlCompat.fromHtml(explanation, HtmlCompat.FROM_HTML_MODE_LEGACY));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The icon depends on whether answer equals userAnswer, and answer must be non-null or
        // equals throws.
        if (!answer.equals(userAnswer)) {
            resultIcon.setImageResource(R.mipmap.ic_result_wrong);
        } else {
            resultIcon.setImageResource(R.mipmap.ic_result_right);
        }
        // tts is replaced on every getView call, and each row's listener reads the adapter's
        // current tts when tapped, not the one created for its own row.
        // The engine it replaces is shut down, as no listener speaks through it any more.
        if (this.tts != null) this.tts.shutdown();
        this.tts = new TextToSpeech(activity, new TtsInitListener(this,5));
        // The question is spoken, and the listener redraws questionView with the same "n. question" form.
        speakButton.setOnClickListener(new SpeakNumberedClickListener(this, questionView, position, questionText));
        return row;

    }

}
