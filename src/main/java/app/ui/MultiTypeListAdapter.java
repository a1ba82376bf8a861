/*
 * Serves four list screens from one class, picked by mode: idiom categories (0), phrase categories
 * (1), wordbook entries (2) and word details (any other value). onCreateViewHolder inflates that
 * mode's layout and fills a matching holder; onBindViewHolder casts to the same holder, sets texts
 * from the item and tints the card from the cardBgColor array. host supplies the resources and
 * must be the activity that mode expects. Only the word details mode attaches a click listener.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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
import androidx.recyclerview.widget.RecyclerView;

public final class MultiTypeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list; elements must be the item type the mode's bind branch casts to, for example
     * WordbookItem in mode 2. It must be set before the count is asked.
     */
    public ArrayList items;
    /**
     * Cast on each bind to IdiomsActivity, PhrasesActivity, WordbookActivity or
     * Wordbook_DetailsActivity by mode; a different activity there throws ClassCastException.
     */
    public AppCompatActivity host;
    /**
     * Fixed at construction; onCreateViewHolder and onBindViewHolder both switch on it, so the
     * holder built matches the cast in bind.
     */
    public final int mode;

    public MultiTypeListAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        // Each branch returns the list size, so the count follows the same rule in every mode.
        switch (this.mode) {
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
        switch (this.mode) {
            case 0:
                CardTextHolder idiomHolder = (CardTextHolder) holder;
                IdiomItem idiom = (IdiomItem) this.items.get(position);
                idiomHolder.textPrimary.setText(idiom.name);
                idiomHolder.textSecondary.setText(idiom.sup);
                int[] idiomColors = ((IdiomsActivity) this.host).getResources().getIntArray(R.array.cardBgColor);
                // Cards cycle through the first five colours of the array
                idiomHolder.card.setCardBackgroundColor(idiomColors[position % 5]);
                return;
            case 1:
                PhraseSimpleHolder phraseHolder = (PhraseSimpleHolder) holder;
                PhraseItem phrase = (PhraseItem) this.items.get(position);
                phraseHolder.textPrimary.setText(phrase.name);
                phraseHolder.textSecondary.setText(phrase.sup);
                int[] phraseColors = ((PhrasesActivity) this.host).getResources().getIntArray(R.array.cardBgColor);
                // Same five-colour cycle as mode 0; position 12 uses index 2.
                phraseHolder.card.setCardBackgroundColor(phraseColors[position % 5]);
                return;
            case 2:
                CardWordHolder wordbookHolder = (CardWordHolder) holder;
                WordbookItem entry = (WordbookItem) this.items.get(position);
                // The title shows the 1-based row number: position 0 shows "1", position 9 shows
                // "10".
                wordbookHolder.titleView.setText(String.valueOf(position + 1));
                wordbookHolder.wordView.setText(entry.word);
                wordbookHolder.numberView.setText(entry.number);
                int[] wordbookColors = ((WordbookActivity) this.host).getResources().getIntArray(R.array.cardBgColor);
                wordbookHolder.cardView.setCardBackgroundColor(wordbookColors[position % 5]);
                return;
            default:
                // Any mode other than 0, 1 or 2 lands here, matching the default branch of
                // onCreateViewHolder.
                WordDetailHolder detailHolder = (WordDetailHolder) holder;
                WordDetailItem detail = (WordDetailItem) this.items.get(position);
                detailHolder.textPrimary.setText(detail.word);
                detailHolder.textSecondary.setText(detail.wordHi);
                detailHolder.textTertiary.setText(detail.vSup);
                int[] detailColors = ((Wordbook_DetailsActivity) this.host).getResources().getIntArray(R.array.cardBgColor);
                CardView detailCard = detailHolder.card;
                detailCard.setCardBackgroundColor(detailColors[position % 5]);
                // A fresh listener built from this adapter and the bound item replaces the
                // previous one, so a recycled card opens its new item.
                detailCard.setOnClickListener(new WordDetailClickListener(this, detail));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                // Holder fields start null; each branch assigns every view its bind branch reads,
                // so an id changed in a layout must be changed here too.
                View idiomRow = AdapterHelpers.inflate(parent, R.layout.row_idiom_category, parent, false);
                CardTextHolder idiomHolder = new CardTextHolder(idiomRow);
                idiomHolder.textSecondary = idiomRow.findViewById(R.id.textSecondary);
                idiomHolder.textPrimary = idiomRow.findViewById(R.id.textPrimary);
                idiomHolder.card = idiomRow.findViewById(R.id.card_body);
                return idiomHolder;
            case 1:
                View phraseRow = AdapterHelpers.inflate(parent, R.layout.row_phrase_category, parent, false);
                PhraseSimpleHolder phraseHolder = new PhraseSimpleHolder(phraseRow);
                phraseHolder.textSecondary = phraseRow.findViewById(R.id.textSecondary);
                phraseHolder.textPrimary = phraseRow.findViewById(R.id.Pname);
                // Phrase rows find their card under card_wordbook, not card_body as the other
                // layouts do.
                phraseHolder.card = phraseRow.findViewById(R.id.card_wordbook);
                return phraseHolder;
            case 2:
                View wordbookRow = AdapterHelpers.inflate(parent, R.layout.row_wordbook, parent, false);
                CardWordHolder wordbookHolder = new CardWordHolder(wordbookRow);
                // Wordbook holders use their own field names, titleView, numberView, wordView and
                // cardView, which mode 2's bind branch reads.
                wordbookHolder.titleView = wordbookRow.findViewById(R.id.Text_title);
                wordbookHolder.numberView = wordbookRow.findViewById(R.id.Textview_number);
                wordbookHolder.wordView = wordbookRow.findViewById(R.id.text_content);
                wordbookHolder.cardView = wordbookRow.findViewById(R.id.card_body);
                return wordbookHolder;
            default:
                View detailRow = AdapterHelpers.inflate(parent, R.layout.row_word_detail, parent, false);
                WordDetailHolder detailHolder = new WordDetailHolder(detailRow);
                Button button = detailRow.findViewById(R.id.linkedinbutton);
                detailHolder.textPrimary = detailRow.findViewById(R.id.Textview_text);
                detailHolder.textSecondary = detailRow.findViewById(R.id.Textview_text2);
                detailHolder.card = detailRow.findViewById(R.id.card_body);
                // The third text comes from the textSecondary id, while the first two use
                // Textview_text and Textview_text2.
                detailHolder.textTertiary = detailRow.findViewById(R.id.textSecondary);
                return detailHolder;
        }
    }
}
