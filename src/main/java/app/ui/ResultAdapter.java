/*
 * Feeds a RecyclerView with word cards in one of four modes, each with its own row layout, holder
 * type and item model. onCreateViewHolder inflates the mode's layout and caches five views in the
 * holder. onBindViewHolder fills the three text views from the entry at that position, colors the
 * card from a cycle of five colors and wires the speak button. A single shared TextToSpeech engine
 * is replaced on each bind, and getFilter returns a SearchFilter over this adapter with a per-mode
 * code.
 */
package app.ui;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import app.listeners.TtsInitListener;
import model.GreDefinition;
import model.VocabWord;

import app.util.AdapterHelpers;
import com.talsara.wordsdaily.R;

import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Every method switches on mode, which is fixed at construction. It selects the layout, the
 * holder class and the model class. Values other than 0, 1 and 2 take the default branch.
 */
public final class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Chosen once; getFilter, both holder callbacks and the listeners created on each bind all
     * depend on it.
     */
    public final int mode;
    public Context context;
    /**
     * Holds the entries bound by position; each must be of the model class the current mode casts
     * to.
     */
    public ArrayList items;
    public ArrayList filteredItems;
    /**
     * Null until the first bind of a row with a valid adapter position.
     */
    public TextToSpeech tts;

    /**
     * Only mode is set here. context and items must be assigned before the first count or bind
     * call, or those calls throw NullPointerException.
     */
    public ResultAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        // Every mode counts items, so the count and the bound positions come from the same list.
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
    public final long getItemId(int position) {
        // The id is the position itself, so an entry's id changes whenever entries are inserted,
        // removed or reordered before it.
        switch (this.mode) {
            case 0:
                return position;
            case 1:
                return position;
            case 2:
                return position;
            default:
                return position;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Only tells null entries (0) from non-null ones (1); onCreateViewHolder picks the layout
        // from mode, not from this value.
        switch (this.mode) {
            case 0:
                return this.items.get(position) != null ? 1 : 0;
            case 1:
                return this.items.get(position) != null ? 1 : 0;
            case 2:
                return this.items.get(position) != null ? 1 : 0;
            default:
                return this.items.get(position) != null ? 1 : 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            // Mode 0 binds a VocabWord into a FullItemHolder; the holder must come from
            // onCreateViewHolder in the same mode, or the cast fails.
            case 0: {
                Context context = this.context;
                FullItemHolder fullItemHolder = (FullItemHolder) holder;
                // The modes 0 and 2 and the default branch expect VocabWord entries, and type 1
                // expects GreDefinition. A mismatched entry throws ClassCastException.
                VocabWord vocabWord = (VocabWord) this.items.get(position);
                // When holder.getAdapterPosition() returns -1, nothing is bound and the views keep their previous
                // contents.
                if (holder.getAdapterPosition() != -1) {
                    fullItemHolder.textPrimary.setText(vocabWord.word);
                    fullItemHolder.textSecondary.setText(vocabWord.subtitle);
                    fullItemHolder.textTertiary.setText(vocabWord.example);
                    // position % 5 cycles through the first five colors of cardBgColorAlt, so the
                    // array needs at least five entries; position 7 uses index 2.
                    fullItemHolder.container.setBackgroundColor(context.getResources().getIntArray(R.array.cardBgColorAlt)[position % 5]);
                    // The tts field is replaced on every bind and holds the engine from the latest
                    // one. The listener code differs per adapter mode: 6, 7, 9 and 12.
                    // The engine it replaces is shut down, as no listener speaks through it any more.
                    if (this.tts != null) this.tts.shutdown();
                    this.tts = new TextToSpeech(context, new TtsInitListener(this, 6));
                    // Setting the listener again on each rebind replaces the one that held the
                    // holder's previous entry.
                    fullItemHolder.speakButton.setOnClickListener(new FullItemSpeakListener(this, holder, vocabWord));
                }
                return;
            }
            case 1: {
                Context context = this.context;
                GreDefinitionHolder definitionHolder = (GreDefinitionHolder) holder;
                // In mode 1 the entry must be a GreDefinition, whose definition fills the second
                // line where the other modes show subtitle.
                GreDefinition greDefinition = (GreDefinition) this.items.get(position);
                if (holder.getAdapterPosition() != -1) {
                    definitionHolder.textPrimary.setText(greDefinition.word);
                    definitionHolder.textSecondary.setText(greDefinition.definition);
                    definitionHolder.textTertiary.setText(greDefinition.example);
                    definitionHolder.container.setBackgroundColor(context.getResources().getIntArray(R.array.cardBgColorAlt)[position % 5]);
                    if (this.tts != null) this.tts.shutdown();
                    this.tts = new TextToSpeech(context, new TtsInitListener(this, 7));
                    definitionHolder.speakButton.setOnClickListener(new GreDefinitionSpeakListener(this, holder, greDefinition));
                }
                return;
            }
            case 2: {
                Context context = this.context;
                // Mode 2 follows the same steps as mode 0, with the phrase row layout and
                // IeltsWordHolder.
                IeltsWordHolder ieltsHolder = (IeltsWordHolder) holder;
                VocabWord vocabWord = (VocabWord) this.items.get(position);
                if (holder.getAdapterPosition() != -1) {
                    ieltsHolder.textPrimary.setText(vocabWord.word);
                    ieltsHolder.textSecondary.setText(vocabWord.subtitle);
                    ieltsHolder.textTertiary.setText(vocabWord.example);
                    ieltsHolder.container.setBackgroundColor(context.getResources().getIntArray(R.array.cardBgColorAlt)[position % 5]);
                    if (this.tts != null) this.tts.shutdown();
                    this.tts = new TextToSpeech(context, new TtsInitListener(this, 9));
                    ieltsHolder.speakButton.setOnClickListener(new IeltsWordSpeakListener(this, holder, vocabWord));
                }
                return;
            }
            default: {
                Context context = this.context;
                // Every other mode value follows the same steps again, with ExtendedHolder and
                // speech listener code 12.
                ExtendedHolder extendedHolder = (ExtendedHolder) holder;
                VocabWord vocabWord = (VocabWord) this.items.get(position);
                if (holder.getAdapterPosition() != -1) {
                    extendedHolder.textPrimary.setText(vocabWord.word);
                    extendedHolder.textSecondary.setText(vocabWord.subtitle);
                    extendedHolder.textTertiary.setText(vocabWord.example);
                    extendedHolder.container.setBackgroundColor(context.getResources().getIntArray(R.array.cardBgColorAlt)[position % 5]);
                    if (this.tts != null) this.tts.shutdown();
                    this.tts = new TextToSpeech(context, new TtsInitListener(this, 12));
                    extendedHolder.speakButton.setOnClickListener(new ExtendedSpeakListener(this, holder, vocabWord));
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0: {
                // Each layout must contain views with the five ids read below, since the holder
                // fields are set only here and onBindViewHolder uses them without a null check.
                View view = AdapterHelpers.inflate(parent, R.layout.row_sentence_full, parent, false);
                FullItemHolder fullItemHolder = new FullItemHolder(view);
                fullItemHolder.speakButton = view.findViewById(R.id.btn_row_speak);
                fullItemHolder.textPrimary = view.findViewById(R.id.row_text_primary);
                fullItemHolder.textSecondary = view.findViewById(R.id.row_text_secondary);
                fullItemHolder.textTertiary = view.findViewById(R.id.row_text_tertiary);
                fullItemHolder.container = view.findViewById(R.id.row_container);
                return fullItemHolder;
            }
            case 1: {
                // Mode 1 uses the riddle row layout and a GreDefinitionHolder, matching the
                // GreDefinition entries bound for that mode.
                View view = AdapterHelpers.inflate(parent, R.layout.row_riddle, parent, false);
                GreDefinitionHolder definitionHolder = new GreDefinitionHolder(view);
                definitionHolder.speakButton = view.findViewById(R.id.btn_row_speak);
                definitionHolder.textPrimary = view.findViewById(R.id.row_text_primary);
                definitionHolder.textSecondary = view.findViewById(R.id.row_text_secondary);
                definitionHolder.textTertiary = view.findViewById(R.id.row_text_tertiary);
                definitionHolder.container = view.findViewById(R.id.row_container);
                return definitionHolder;
            }
            case 2: {
                View view = AdapterHelpers.inflate(parent, R.layout.row_sentence_phrase, parent, false);
                IeltsWordHolder ieltsHolder = new IeltsWordHolder(view);
                ieltsHolder.speakButton = view.findViewById(R.id.btn_row_speak);
                ieltsHolder.textPrimary = view.findViewById(R.id.row_text_primary);
                ieltsHolder.textSecondary = view.findViewById(R.id.row_text_secondary);
                ieltsHolder.textTertiary = view.findViewById(R.id.row_text_tertiary);
                ieltsHolder.container = view.findViewById(R.id.row_container);
                return ieltsHolder;
            }
            default: {
                // Any mode other than 0, 1 and 2 inflates the extended layout, matching the
                // ExtendedHolder cast in onBindViewHolder.
                View view = AdapterHelpers.inflate(parent, R.layout.row_sentence_extended, parent, false);
                ExtendedHolder extendedHolder = new ExtendedHolder(view);
                extendedHolder.speakButton = view.findViewById(R.id.btn_row_speak);
                extendedHolder.textPrimary = view.findViewById(R.id.row_text_primary);
                extendedHolder.textSecondary = view.findViewById(R.id.row_text_secondary);
                extendedHolder.textTertiary = view.findViewById(R.id.row_text_tertiary);
                extendedHolder.container = view.findViewById(R.id.row_container);
                return extendedHolder;
            }
        }
    }

    @Override
    public final Filter getFilter() {
        // A new SearchFilter is made on every call, given this adapter and a per-mode code: 6, 7,
        // 9, or 11 for any other mode.
        switch (this.mode) {
            case 0:
                return new SearchFilter(this, 6);
            case 1:
                return new SearchFilter(this, 7);
            case 2:
                return new SearchFilter(this, 9);
            default:
                return new SearchFilter(this, 11);
        }
    }
}
