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
    public final Object getItem(int i) {
        return Integer.valueOf(i);
    }


    public final long getItemId(int i) {
        return (long) i;
    }


    public final View getView(int i, View view, ViewGroup viewGroup) {
        ArrayList arrayList = this.items;
        ResultActivity activity = this.activity;
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService("layout_inflater");

        CardListView cardListView0 = new CardListView(activity);

        if (view == null) {
            View inflate = layoutInflater.inflate(2131493054, viewGroup, false);
            TextView textView10 = (TextView) inflate.findViewById(2131296947);
            TextView textView11 = (TextView) inflate.findViewById(2131296948);
            TextView textView12 = (TextView) inflate.findViewById(2131296943);
            TextView textView13 = (TextView) inflate.findViewById(2131296942);
            cardListView0.cardview = (CardView) inflate.findViewById(2131296427);
            Button button = (Button) inflate.findViewById(2131296389);
            int[] intArray = activity.getResources().getIntArray(2130903040);
            // Colour index i % 5 needs five entries in the array. Position 6 uses index 1.
            cardListView0.cardview.setCardBackgroundColor(intArray[i % 5]);
            ImageView imageView22 = (ImageView) inflate.findViewById(2131296602);
            inflate.setTag(cardListView0);
        } else {
            CardListView cardListview = (CardListView) view.getTag();
        }

        // Every call returns this fresh inflation, which has a null parent.
        View inflate = layoutInflater.inflate(2131493054, null);
        TextView textView7 = (TextView) inflate.findViewById(2131296947);
        CardView card = (CardView) inflate.findViewById(2131296427);
        TextView textView6 = (TextView) inflate.findViewById(2131296948);
        TextView textView5 = (TextView) inflate.findViewById(2131296943);
        TextView textView = (TextView) inflate.findViewById(2131296942);
        ImageView imageView1 = (ImageView) inflate.findViewById(2131296602);
        Button button = (Button) inflate.findViewById(2131296389);
        QuizItem Activitylist_ItemData = (QuizItem) arrayList.get(i);
        QuizItem Activitylist_ItemData2 = (QuizItem) arrayList.get(i);
        String str = Activitylist_ItemData2.question;
        String str2 = Activitylist_ItemData2.userAnswer;
        String str3 = Activitylist_ItemData2.answer;
        // Items are numbered from 1, so position 0 shows "1. question".
        textView7.setText(i + 1 + ". " + str);
        textView6.setText(str3);
        card.setCardBackgroundColor(activity.getResources().getIntArray(2130903040)[i % 5]);
        textView5.setText(str2);
        String str6 = Activitylist_ItemData2.answerDescription;
        String str7 = Activitylist_ItemData2.question;
        textView.setText(str6);

        // The answerDescription string is first set as it is, then replaced by the result of HtmlCompat.fromHtml. If
        // that call throws, the plain string stays.
        try {
            textView.setText(HtmlCompat.fromHtml(str6, HtmlCompat.FROM_HTML_MODE_LEGACY));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The icon depends on whether answer equals userAnswer, and answer must be non-null or
        // equals throws.
        if (!str3.equals(str2)) {
            imageView1.setImageResource(2131623942);
        } else {
            imageView1.setImageResource(2131623961);
        }
        // tts is replaced on every getView call, and each row's listener reads the adapter's
        // current tts when tapped, not the one created for its own row.
        // The engine it replaces is shut down, as no listener speaks through it any more.
        if (this.tts != null) this.tts.shutdown();
        this.tts = new TextToSpeech(activity, new TtsInitListener(this,5));
        // The question is spoken, and the listener redraws textView7 with the same "n. question" form.
        button.setOnClickListener(new SpeakNumberedClickListener(this, textView7, i, str7));
        return inflate;

    }

}
