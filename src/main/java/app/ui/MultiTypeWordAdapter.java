package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import app.util.AdapterHelpers;
import com.talsara.wordsdaily.R;

import java.util.ArrayList;

import model.CommonWord;
import model.CommonNoun;
import model.CommonAdjective;
import model.DictionaryWord;
import model.CommonWordListItem;
import model.CommonVerb;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Every row of one instance has the same kind, fixed by mode at construction. Types 0 to 4
 * bind CommonAdjective, CommonNoun, CommonWordListItem, CommonWord and CommonVerb rows, and any other value binds DictionaryWord
 * cards.
 */
public final class MultiTypeWordAdapter extends RecyclerView.Adapter<ViewHolder> implements Filterable {
    public Context context;
    /**
     * Each element must be of the class that matches mode, because onBindViewHolder() casts without checking.
     */
    public ArrayList items;
    public ArrayList filteredItems;

    // Selects which row layout and item type this adapter serves.
    public final int mode;

    /**
     * Fills the holder at this position. The holder must be the one that onCreateViewHolder() makes for the same
     * mode, or the cast fails.
     */
    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                ItemViewHolder adjectiveHolder = (ItemViewHolder) holder;
                CommonAdjective adjective = (CommonAdjective) this.items.get(position);
                // When getAdapterPosition() returns -1 nothing is bound, and the row keeps whatever it showed last.
                if (holder.getAdapterPosition() != -1) {
                    // Rows are numbered from 1, so position 0 shows "1".
                    adjectiveHolder.numberView.setText(String.valueOf(position + 1));
                    adjectiveHolder.wordView.setText(adjective.word);
                    adjectiveHolder.wordView.setOnClickListener(new AdjectiveWebClickListener(this, adjective));
                    return;
                }
                return;
            case 1:
                TwoTextHolder nounHolder = (TwoTextHolder) holder;
                CommonNoun noun = (CommonNoun) this.items.get(position);

                if (holder.getAdapterPosition() != -1) {
                    // In this holder numberView gets the row number and wordView gets the word,
                    // matching the ids that onCreateViewHolder() assigns to each field.
                    nounHolder.numberView.setText(String.valueOf(position + 1));
                    nounHolder.wordView.setText(noun.word);
                    nounHolder.wordView.setOnClickListener(new NounWebClickListener(this, noun));
                    return;
                }
                return;

            case 2:
                PairTextHolder wordListHolder = (PairTextHolder) holder;
                CommonWordListItem listWord = (CommonWordListItem) this.items.get(position);
                if (holder.getAdapterPosition() != -1) {
                    wordListHolder.numberView.setText(String.valueOf(position + 1));
                    wordListHolder.wordView.setText(listWord.word);
                    wordListHolder.wordView.setOnClickListener(new WordListWebClickListener(this, listWord));
                    return;
                }
                return;
            case 3:
                CommonWordTextHolder commonWordHolder = (CommonWordTextHolder) holder;
                CommonWord commonWord = (CommonWord) this.items.get(position);
                if (holder.getAdapterPosition() != -1) {
                    commonWordHolder.numberView.setText(String.valueOf(position + 1));
                    commonWordHolder.wordView.setText(commonWord.word);
                    commonWordHolder.wordView.setOnClickListener(new GreWebClickListener(this, commonWord));
                    return;
                }
                return;
            case 4:
                VerbTextHolder verbHolder = (VerbTextHolder) holder;
                CommonVerb verb = (CommonVerb) this.items.get(position);
                if (holder.getAdapterPosition() != -1) {
                    verbHolder.numberView.setText(String.valueOf(position + 1));
                    verbHolder.wordView.setText(verb.word);
                    verbHolder.wordView.setOnClickListener(new VerbWebClickListener(this, verb));
                    return;
                }
                return;
            default:
                // Card rows are used for any mode outside 0 to 4, including the 5 set by the
                // two-argument constructor.
                ButtonCardHolder cardHolder = (ButtonCardHolder) holder;
                DictionaryWord entry = (DictionaryWord) this.items.get(position);
                if (holder.getAdapterPosition() != -1) {
                    // The first letter is shown upper-cased on its own, so the word must be
                    // non-empty or substring throws.
                    cardHolder.textSecondary.setText(entry.word.substring(0, 1).toUpperCase());
                    cardHolder.textPrimary.setText(entry.word);
                    // Card colour cycles through the first five entries of this int array, so the
                    // array needs at least five. Position 7 uses index 2.
                    int[] colors = this.context.getResources().getIntArray(R.array.cardBgColor);
                    cardHolder.card.setCardBackgroundColor(colors[position % 5]);
                    cardHolder.actionButton.setOnClickListener(new NoOpClickListener());
                    return;
                }
                return;
        }
    }


    /**
     * Builds the holder for this adapter's mode, and the int argument is never read. The five
     * text types share the same two view ids and differ only in layout.
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                View adjectiveRow = AdapterHelpers.inflate(parent, R.layout.row_noun_data, parent, false);
                ItemViewHolder holder = new ItemViewHolder(adjectiveRow);
                holder.wordView = adjectiveRow.findViewById(R.id.row_text_primary);
                holder.numberView = adjectiveRow.findViewById(R.id.text_word_row);
                return holder;
            case 1:
                View nounRow = AdapterHelpers.inflate(parent, R.layout.row_idiom, parent, false);
                TwoTextHolder nounHolder = new TwoTextHolder(nounRow);
                nounHolder.wordView = nounRow.findViewById(R.id.row_text_primary);
                nounHolder.numberView = nounRow.findViewById(R.id.text_word_row);
                return nounHolder;
            case 2:
                View wordListRow = AdapterHelpers.inflate(parent, R.layout.row_phrase, parent, false);
                PairTextHolder wordListHolder = new PairTextHolder(wordListRow);
                wordListHolder.wordView = wordListRow.findViewById(R.id.row_text_primary);
                wordListHolder.numberView = wordListRow.findViewById(R.id.text_word_row);
                return wordListHolder;
            case 3:
                View commonWordRow = AdapterHelpers.inflate(parent, R.layout.row_gre_data, parent, false);
                CommonWordTextHolder commonWordHolder = new CommonWordTextHolder(commonWordRow);
                commonWordHolder.wordView = commonWordRow.findViewById(R.id.row_text_primary);
                commonWordHolder.numberView = commonWordRow.findViewById(R.id.text_word_row);
                return commonWordHolder;
            case 4:
                View verbRow = AdapterHelpers.inflate(parent, R.layout.row_synonym, parent, false);
                VerbTextHolder verbHolder = new VerbTextHolder(verbRow);
                verbHolder.wordView = verbRow.findViewById(R.id.row_text_primary);
                verbHolder.numberView = verbRow.findViewById(R.id.text_word_row);
                return verbHolder;
            default:
                // Card mode looks up four views: card, initial, word and button.
                View cardRow = AdapterHelpers.inflate(parent, R.layout.row_button_card, parent, false);
                ButtonCardHolder cardHolder = new ButtonCardHolder(cardRow);
                cardHolder.card = cardRow.findViewById(R.id.card_word);
                cardHolder.textSecondary = cardRow.findViewById(R.id.card_secondary_text);
                cardHolder.textPrimary = cardRow.findViewById(R.id.toolbar_title);
                cardHolder.actionButton = cardRow.findViewById(R.id.btn_card);
                return cardHolder;
        }
    }

    /**
     * Modes 0 to 4 pass the same number as the filter code, and any other mode passes 8.
     */
    public Filter getFilter() {
        int mode = this.mode;
        if (mode == 0) {
            return new SearchFilter(this, 0);
        }
        if (mode == 1) {
            return new SearchFilter(this, 1);
        }
        if (mode == 2) {
            return new SearchFilter(this, 2);
        }
        if (mode == 3) {
            return new SearchFilter(this, 3);
        }
        if (mode == 4) {
            return new SearchFilter(this, 4);
        }
        return new SearchFilter(this,8);
    }

    /**
     * context and items are left null here and must be assigned before getItemCount() or onBindViewHolder() runs.
     */
    public MultiTypeWordAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * This constructor fixes mode to 5 (card mode). items and filteredItems hold the same list
     * instance, so a change made through one shows through the other until either field is
     * reassigned.
     */
    public MultiTypeWordAdapter(Context context, ArrayList words) {
        this.mode = 5;
        this.context = context;
        this.items = words;
        this.filteredItems = words;
    }

    /**
     * Returns 1 for a non-null item and 0 for null, the same in every mode.
     */
    @Override
    public final int getItemViewType(int position) {
        int mode = this.mode;
        if (mode == 0) {
            return this.items.get(position) != null ? 1 : 0;
        }
        if (mode == 1) {
            return this.items.get(position) != null ? 1 : 0;
        }
        if (mode == 2) {
            return this.items.get(position) != null ? 1 : 0;
        }
        if (mode == 3) {
            return this.items.get(position) != null ? 1 : 0;
        }
        if (mode == 4) {
            return this.items.get(position) != null ? 1 : 0;
        }
        return this.items.get(position) != null ? 1 : 0;
    }

    /**
     * The count is the current size of items in every mode.
     */
    @Override
    public final int getItemCount() {
        int mode = this.mode;
        if (mode == 0) {
            return this.items.size();
        }
        if (mode == 1) {
            return this.items.size();
        }
        if (mode == 2) {
            return this.items.size();
        }
        if (mode == 3) {
            return this.items.size();
        }
        if (mode == 4) {
            return this.items.size();
        }
        return this.items.size();
    }

    /**
     * The id is the position, so ids move whenever items changes order or length.
     */
    @Override
    public final long getItemId(int position) {
        int mode = this.mode;
        if (mode == 0) {
            return position;
        }
        if (mode == 1) {
            return position;
        }
        if (mode == 2) {
            return position;
        }
        if (mode == 3) {
            return position;
        }
        if (mode == 4) {
            return position;
        }
        return position;
    }
}
