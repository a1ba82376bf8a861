package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.util.AdapterHelpers;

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
 * Every row of one instance has the same kind, fixed by viewType at construction. Types 0 to 4
 * bind CommonAdjective, CommonNoun, CommonWordListItem, CommonWord and CommonVerb rows, and any other value binds DictionaryWord
 * cards.
 */
public final class MultiTypeWordAdapter extends RecyclerView.Adapter<ViewHolder> implements Filterable {
    public Context context;
    /**
     * Each element must be of the class that matches viewType, because e() casts without checking.
     */
    public ArrayList items;
    public ArrayList backupItems;

    // Selects which row layout and item type this adapter serves.
    public final int viewType;

    /**
     * Fills the holder for position i. The holder must be the class that f() creates for the same
     * viewType, or the cast fails.
     */
    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        switch (viewType) {
            case 0:
                ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                CommonAdjective wordData = (CommonAdjective) this.items.get(i);
                // When b() returns -1 nothing is bound, and the row keeps whatever it showed last.
                if (viewHolder.getAdapterPosition() != -1) {
                    // Rows are numbered from 1, so position 0 shows "1".
                    itemViewHolder.subtitleText.setText(String.valueOf(i + 1));
                    itemViewHolder.titleText.setText(wordData.word);
                    itemViewHolder.titleText.setOnClickListener(new WebLinkClickListener(this, wordData));
                    return;
                }
                return;
            case 1:
                TwoTextHolder twoTextHolder = (TwoTextHolder) viewHolder;
                CommonNoun wordData1 = (CommonNoun) this.items.get(i);

                if (viewHolder.getAdapterPosition() != -1) {
                    // In this holder wordView gets the row number and numberView gets the word,
                    // matching the ids that f() assigns to each field.
                    twoTextHolder.wordView.setText(String.valueOf(i + 1));
                    twoTextHolder.numberView.setText(wordData1.word);
                    twoTextHolder.numberView.setOnClickListener(new NounWebClickListener(this, wordData1));
                    return;
                }
                return;

            case 2:
                PairTextHolder pairTextHolder = (PairTextHolder) viewHolder;
                CommonWordListItem wordData2 = (CommonWordListItem) this.items.get(i);
                if (viewHolder.getAdapterPosition() != -1) {
                    pairTextHolder.wordView.setText(String.valueOf(i + 1));
                    pairTextHolder.numberView.setText(wordData2.word);
                    pairTextHolder.numberView.setOnClickListener(new WordListWebClickListener(this, wordData2));
                    return;
                }
                return;
            case 3:
                PhraseTextHolder phraseTextHolder = (PhraseTextHolder) viewHolder;
                CommonWord wordData3 = (CommonWord) this.items.get(i);
                if (viewHolder.getAdapterPosition() != -1) {
                    phraseTextHolder.wordView.setText(String.valueOf(i + 1));
                    phraseTextHolder.numberView.setText(wordData3.word);
                    phraseTextHolder.numberView.setOnClickListener(new GreWebClickListener(this, wordData3));
                    return;
                }
                return;
            case 4:
                VerbTextHolder verbTextHolder = (VerbTextHolder) viewHolder;
                CommonVerb wordData4 = (CommonVerb) this.items.get(i);
                if (viewHolder.getAdapterPosition() != -1) {
                    verbTextHolder.wordView.setText(String.valueOf(i + 1));
                    verbTextHolder.numberView.setText(wordData4.word);
                    verbTextHolder.numberView.setOnClickListener(new VerbWebClickListener(this, wordData4));
                    return;
                }
                return;
            default:
                // Card rows are used for any viewType outside 0 to 4, including the 5 set by the
                // two-argument constructor.
                ButtonCardHolder buttonCardHolder = (ButtonCardHolder) viewHolder;
                DictionaryWord nounEntryData = (DictionaryWord) this.items.get(i);
                if (viewHolder.getAdapterPosition() != -1) {
                    // The first letter is shown upper-cased on its own, so the word must be
                    // non-empty or substring throws.
                    buttonCardHolder.textSecondary.setText(nounEntryData.word.substring(0, 1).toUpperCase());
                    buttonCardHolder.textPrimary.setText(nounEntryData.word);
                    // Card colour cycles through the first five entries of this int array, so the
                    // array needs at least five. Position 7 uses index 2.
                    int[] intArray2 = this.context.getResources().getIntArray(2130903040);
                    buttonCardHolder.card.setCardBackgroundColor(intArray2[i % 5]);
                    buttonCardHolder.actionButton.setOnClickListener(new NoOpClickListener());
                    return;
                }
                return;
        }
    }


    /**
     * Builds the holder for this adapter's viewType, and the int argument is never read. The five
     * text types share the same two view ids and differ only in layout.
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (viewType) {
            case 0:
                View inflate = AdapterHelpers.inflate(viewGroup, 2131493057, viewGroup, false);
                ItemViewHolder holder = new ItemViewHolder(inflate);
                holder.titleText = (TextView) inflate.findViewById(2131296959);
                holder.subtitleText = (TextView) inflate.findViewById(2131296734);
                return holder;
            case 1:
                View inflate2 = AdapterHelpers.inflate(viewGroup, 2131493058, viewGroup, false);
                TwoTextHolder twoTextHolder = new TwoTextHolder(inflate2);
                twoTextHolder.numberView = (TextView) inflate2.findViewById(2131296959);
                twoTextHolder.wordView = (TextView) inflate2.findViewById(2131296734);
                return twoTextHolder;
            case 2:
                View inflate4 = AdapterHelpers.inflate(viewGroup, 2131493060, viewGroup, false);
                PairTextHolder pairTextHolder = new PairTextHolder(inflate4);
                pairTextHolder.numberView = (TextView) inflate4.findViewById(2131296959);
                pairTextHolder.wordView = (TextView) inflate4.findViewById(2131296734);
                return pairTextHolder;
            case 3:
                View inflate5 = AdapterHelpers.inflate(viewGroup, 2131493061, viewGroup, false);
                PhraseTextHolder phraseTextHolder = new PhraseTextHolder(inflate5);
                phraseTextHolder.numberView = (TextView) inflate5.findViewById(2131296959);
                phraseTextHolder.wordView = (TextView) inflate5.findViewById(2131296734);
                return phraseTextHolder;
            case 4:
                View inflate6 = AdapterHelpers.inflate(viewGroup, 2131493059, viewGroup, false);
                VerbTextHolder verbTextHolder = new VerbTextHolder(inflate6);
                verbTextHolder.numberView = (TextView) inflate6.findViewById(2131296959);
                verbTextHolder.wordView = (TextView) inflate6.findViewById(2131296734);
                return verbTextHolder;
            default:
                // Card mode looks up four views: card, initial, word and button.
                View inflate7 = AdapterHelpers.inflate(viewGroup, 2131493048, viewGroup, false);
                ButtonCardHolder buttonCardHolder = new ButtonCardHolder(inflate7);
                buttonCardHolder.card = (CardView) inflate7.findViewById(2131296426);
                buttonCardHolder.textSecondary = (TextView) inflate7.findViewById(2131296546);
                buttonCardHolder.textPrimary = (TextView) inflate7.findViewById(2131296920);
                buttonCardHolder.actionButton = (Button) inflate7.findViewById(2131296390);
                return buttonCardHolder;
        }
    }

    /**
     * viewType 0 to 4 pass the same number as the filter code, and any other type passes 8.
     */
    public Filter getFilter() {
        int i = this.viewType;
        if (i == 0) {
            return new SearchFilter(this, 0);
        }
        if (i == 1) {
            return new SearchFilter(this, 1);
        }
        if (i == 2) {
            return new SearchFilter(this, 2);
        }
        if (i == 3) {
            return new SearchFilter(this, 3);
        }
        if (i == 4) {
            return new SearchFilter(this, 4);
        }
        return new SearchFilter(this,8);
    }

    /**
     * context and items are left null here and must be assigned before a() or e() runs.
     */
    public MultiTypeWordAdapter(int i) {
        this.viewType = i;
    }

    /**
     * This constructor fixes viewType to 5 (card mode). items and backupItems hold the same list
     * instance, so a change made through one shows through the other until either field is
     * reassigned.
     */
    public MultiTypeWordAdapter(Context context2, ArrayList arrayList) {
        this.viewType = 5;
        new ArrayList<>();
        this.context = context2;
        this.items = arrayList;
        this.backupItems = arrayList;
    }

    /**
     * Returns 1 for a non-null item and 0 for null, the same in every viewType.
     */
    @Override
    public final int getItemViewType(int i) {
        int type = this.viewType;
        if (type == 0) {
            return this.items.get(i) != null ? 1 : 0;
        }
        if (type == 1) {
            return this.items.get(i) != null ? 1 : 0;
        }
        if (type == 2) {
            return this.items.get(i) != null ? 1 : 0;
        }
        if (type == 3) {
            return this.items.get(i) != null ? 1 : 0;
        }
        if (type == 4) {
            return this.items.get(i) != null ? 1 : 0;
        }
        return this.items.get(i) != null ? 1 : 0;
    }

    /**
     * The count is the current size of items in every mode.
     */
    @Override
    public final int getItemCount() {
        int type = this.viewType;
        if (type == 0) {
            return this.items.size();
        }
        if (type == 1) {
            return this.items.size();
        }
        if (type == 2) {
            return this.items.size();
        }
        if (type == 3) {
            return this.items.size();
        }
        if (type == 4) {
            return this.items.size();
        }
        return this.items.size();
    }

    /**
     * The id is the position, so ids move whenever items changes order or length.
     */
    @Override
    public final long getItemId(int i) {
        int type = this.viewType;
        if (type == 0) {
            return (long) i;
        }
        if (type == 1) {
            return (long) i;
        }
        if (type == 2) {
            return (long) i;
        }
        if (type == 3) {
            return (long) i;
        }
        if (type == 4) {
            return (long) i;
        }
        return (long) i;
    }
}
