package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.appcompat.app.AppCompatActivity;

import model.IdiomItem;
import model.PhraseItem;
import model.WordDetailItem;
import model.WordbookItem;

import app.util.AdapterHelpers;
import com.talsara.wordsdaily.Activity.IdiomsActivity;
import com.talsara.wordsdaily.Activity.PhrasesActivity;
import com.talsara.wordsdaily.Activity.WordbookActivity;
import com.talsara.wordsdaily.Activity.Wordbook_DetailsActivity;
import com.talsara.wordsdaily.R;

import java.util.ArrayList;
import java.util.Random;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One adapter serves one list type, fixed at construction: 0 idioms, 1 phrases, 2 wordbook
 * entries, anything else word details. Set items and host before the list is shown. The host must
 * be the activity that matches the mode, or the colour lookup fails with ClassCastException.
 */
public final class MultiTypeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList items;
    public AppCompatActivity host;
    public final int viewType;

    /**
     * This is the adapter's mode, not a per-row view type; every row in one adapter uses the same
     * layout.
     */
    public MultiTypeListAdapter(int i) {
        this.viewType = i;
    }

    @Override
    public final int getItemCount() {
        // Each mode reports the full list size, so items must be set before the first count.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int i = this.viewType;
        Object obj = this.host;
        switch (i) {
            case 0:
                CardTextHolder curHolder = (CardTextHolder) holder;
                IdiomItem item = (IdiomItem) this.items.get(position);
                curHolder.textPrimary.setText(item.name);
                curHolder.textSecondary.setText(item.sup);
                // The host is cast to this mode's activity only to read the colour array.
                int[] colors = ((IdiomsActivity) obj).getResources().getIntArray(2130903040);
                // Cards cycle through the first five colours of the array
                curHolder.card.setCardBackgroundColor(colors[position % 5]);
                return;
            case 1:
                PhraseSimpleHolder curHolder2 = (PhraseSimpleHolder) holder;
                PhraseItem item2 = (PhraseItem) this.items.get(position);
                curHolder2.textPrimary.setText(item2.name);
                curHolder2.textSecondary.setText(item2.sup);
                int[] colors2 = ((PhrasesActivity) obj).getResources().getIntArray(2130903040);
                curHolder2.card.setCardBackgroundColor(colors2[position % 5]);
                return;
            case 2:
                CardWordHolder curHolder3 = (CardWordHolder) holder;
                WordbookItem item3 = (WordbookItem) this.items.get(position);
                new Random().nextInt(100);
                // The title shows a one-based row number: position 0 displays "1", position 4
                // displays "5".
                curHolder3.titleView.setText(String.valueOf(position + 1));
                curHolder3.meaningView.setText(item3.word);
                curHolder3.numberView.setText(item3.number);
                int[] colors3 = ((WordbookActivity) obj).getResources().getIntArray(2130903040);
                curHolder3.cardView.setCardBackgroundColor(colors3[position % 5]);
                return;
            default:
                WordDetailHolder curHolder4 = (WordDetailHolder) holder;
                WordDetailItem item4 = (WordDetailItem) this.items.get(position);
                curHolder4.textPrimary.setText(item4.word);
                curHolder4.textSecondary.setText(item4.wordHi);
                curHolder4.textTertiary.setText(item4.vSup);
                int[] colors4 = ((Wordbook_DetailsActivity) obj).getResources().getIntArray(2130903040);
                CardView detailCard = curHolder4.card;
                detailCard.setCardBackgroundColor(colors4[position % 5]);
                // Only detail cards get a click listener; the other modes leave their cards
                // without one.
                detailCard.setOnClickListener(new WordDetailClickListener(this, item4));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                View view = AdapterHelpers.inflate(parent, 2131493065, parent, false);
                CardTextHolder holder = new CardTextHolder(view);
                holder.textSecondary = (TextView) view.findViewById(R.id.textSecondary);
                holder.textPrimary = (TextView) view.findViewById(R.id.textPrimary);
                holder.card = (CardView) view.findViewById(R.id.card_body);
                return holder;
            case 1:
                View view2 = AdapterHelpers.inflate(parent, 2131493068, parent, false);
                PhraseSimpleHolder holder2 = new PhraseSimpleHolder(view2);
                holder2.textSecondary = (TextView) view2.findViewById(R.id.textSecondary);
                holder2.textPrimary = (TextView) view2.findViewById(R.id.Pname);
                holder2.card = (CardView) view2.findViewById(2131296424);
                return holder2;
            case 2:
                View view3 = AdapterHelpers.inflate(parent, 2131493072, parent, false);
                CardWordHolder holder3 = new CardWordHolder(view3);
                holder3.titleView = (TextView) view3.findViewById(R.id.Text_title);
                holder3.numberView = (TextView) view3.findViewById(R.id.Textview_number);
                holder3.meaningView = (TextView) view3.findViewById(2131296466);
                holder3.cardView = (CardView) view3.findViewById(R.id.card_body);
                return holder3;
            default:
                View view4 = AdapterHelpers.inflate(parent, 2131493056, parent, false);
                WordDetailHolder holder4 = new WordDetailHolder(view4);
                Button button = (Button) view4.findViewById(R.id.linkedinbutton);
                holder4.textPrimary = (TextView) view4.findViewById(R.id.Textview_text);
                holder4.textSecondary = (TextView) view4.findViewById(R.id.Textview_text2);
                holder4.card = (CardView) view4.findViewById(R.id.card_body);
                // The tertiary text comes from the view with id textSecondary, while the secondary
                // text comes from Textview_text2.
                holder4.textTertiary = (TextView) view4.findViewById(R.id.textSecondary);
                return holder4;
        }
    }
}
