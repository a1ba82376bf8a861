package app.ui;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners.TtsInitListener;
import model.GreDefinition;
import model.VocabWord;

import app.util.AdapterHelpers;

import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Every method switches on viewType, which is fixed at construction. It selects the layout, the
 * holder class and the model class. Values other than 0, 1 and 2 take the default branch.
 */
public final class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public final int viewType;
    public Context context;
    public ArrayList items;
    public ArrayList filteredItems;
    public TextToSpeech tts;

    /**
     * Only viewType is set here. context and items must be assigned before the first count or bind
     * call, or those calls throw NullPointerException.
     */
    public ResultAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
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
    public final long getItemId(int position) {
        switch (this.viewType) {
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
        switch (this.viewType) {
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
        switch (this.viewType) {
            case 0: {
                Context context = this.context;
                FullItemHolder fullItemHolder = (FullItemHolder) holder;
                // View types 0 and 2 and the default branch expect VocabWord entries, and type 1
                // expects GreDefinition. A mismatched entry throws ClassCastException.
                VocabWord sentence = (VocabWord) this.items.get(position);
                // When holder.b() returns -1, nothing is bound and the views keep their previous
                // contents.
                if (holder.getAdapterPosition() != -1) {
                    fullItemHolder.numberView.setText(sentence.word);
                    fullItemHolder.wordView.setText(sentence.subtitle);
                    fullItemHolder.meaningView.setText(sentence.example);
                    // The background cycles through an int array resource by position % 5. For
                    // example, position 7 uses index 2. The array needs at least five entries, or
                    // this throws ArrayIndexOutOfBoundsException.
                    fullItemHolder.container.setBackgroundColor(context.getResources().getIntArray(2130903041)[position % 5]);
                    // The tts field is replaced on every bind and holds the engine from the latest
                    // one. The listener code differs per view type: 6, 7, 9 and 12.
                    // The engine it replaces is shut down, as no listener speaks through it any more.
                    if (this.tts != null) this.tts.shutdown();
                    this.tts = new TextToSpeech(context, new TtsInitListener(this, 6));
                    fullItemHolder.actionButton.setOnClickListener(new SpeakClickListener2(this, holder, sentence));
                }
                return;
            }
            case 1: {
                Context context = this.context;
                IdiomHolder idiomHolder = (IdiomHolder) holder;
                GreDefinition riddle = (GreDefinition) this.items.get(position);
                if (holder.getAdapterPosition() != -1) {
                    idiomHolder.textPrimary.setText(riddle.word);
                    idiomHolder.textSecondary.setText(riddle.definition);
                    idiomHolder.textTertiary.setText(riddle.example);
                    idiomHolder.detailLayout.setBackgroundColor(context.getResources().getIntArray(2130903041)[position % 5]);
                    if (this.tts != null) this.tts.shutdown();
                    this.tts = new TextToSpeech(context, new TtsInitListener(this, 7));
                    idiomHolder.actionButton.setOnClickListener(new IdiomSpeakClickListener(this, holder, riddle));
                }
                return;
            }
            case 2: {
                Context context = this.context;
                PhraseHolder phraseHolder = (PhraseHolder) holder;
                VocabWord sentence = (VocabWord) this.items.get(position);
                if (holder.getAdapterPosition() != -1) {
                    phraseHolder.textPrimary.setText(sentence.word);
                    phraseHolder.textSecondary.setText(sentence.subtitle);
                    phraseHolder.textTertiary.setText(sentence.example);
                    phraseHolder.detailLayout.setBackgroundColor(context.getResources().getIntArray(2130903041)[position % 5]);
                    if (this.tts != null) this.tts.shutdown();
                    this.tts = new TextToSpeech(context, new TtsInitListener(this, 9));
                    phraseHolder.actionButton.setOnClickListener(new PhraseSpeakClickListener(this, holder, sentence));
                }
                return;
            }
            default: {
                Context context = this.context;
                ExtendedHolder extendedHolder = (ExtendedHolder) holder;
                VocabWord sentence = (VocabWord) this.items.get(position);
                if (holder.getAdapterPosition() != -1) {
                    extendedHolder.wordView.setText(sentence.word);
                    extendedHolder.numberView.setText(sentence.subtitle);
                    extendedHolder.detailView.setText(sentence.example);
                    extendedHolder.container.setBackgroundColor(context.getResources().getIntArray(2130903041)[position % 5]);
                    if (this.tts != null) this.tts.shutdown();
                    this.tts = new TextToSpeech(context, new TtsInitListener(this, 12));
                    extendedHolder.actionButton.setOnClickListener(new SpeakClickListener(this, holder, sentence));
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        switch (this.viewType) {
            case 0: {
                View view = AdapterHelpers.inflate(viewGroup, 2131493064, viewGroup, false);
                FullItemHolder fullItemHolder = new FullItemHolder(view);
                fullItemHolder.actionButton = (Button) view.findViewById(2131296389);
                fullItemHolder.numberView = (TextView) view.findViewById(2131296959);
                fullItemHolder.wordView = (TextView) view.findViewById(2131296951);
                fullItemHolder.meaningView = (TextView) view.findViewById(2131296955);
                fullItemHolder.container = (LinearLayout) view.findViewById(2131296633);
                return fullItemHolder;
            }
            case 1: {
                View view = AdapterHelpers.inflate(viewGroup, 2131493063, viewGroup, false);
                IdiomHolder idiomHolder = new IdiomHolder(view);
                idiomHolder.actionButton = (Button) view.findViewById(2131296389);
                idiomHolder.textPrimary = (TextView) view.findViewById(2131296959);
                idiomHolder.textSecondary = (TextView) view.findViewById(2131296951);
                idiomHolder.textTertiary = (TextView) view.findViewById(2131296955);
                idiomHolder.detailLayout = (LinearLayout) view.findViewById(2131296633);
                return idiomHolder;
            }
            case 2: {
                View view = AdapterHelpers.inflate(viewGroup, 2131493066, viewGroup, false);
                PhraseHolder phraseHolder = new PhraseHolder(view);
                phraseHolder.actionButton = (Button) view.findViewById(2131296389);
                phraseHolder.textPrimary = (TextView) view.findViewById(2131296959);
                phraseHolder.textSecondary = (TextView) view.findViewById(2131296951);
                phraseHolder.textTertiary = (TextView) view.findViewById(2131296955);
                phraseHolder.detailLayout = (LinearLayout) view.findViewById(2131296633);
                return phraseHolder;
            }
            default: {
                View view = AdapterHelpers.inflate(viewGroup, 2131493070, viewGroup, false);
                ExtendedHolder extendedHolder = new ExtendedHolder(view);
                extendedHolder.actionButton = (Button) view.findViewById(2131296389);
                extendedHolder.wordView = (TextView) view.findViewById(2131296959);
                extendedHolder.numberView = (TextView) view.findViewById(2131296951);
                extendedHolder.detailView = (TextView) view.findViewById(2131296955);
                extendedHolder.container = (LinearLayout) view.findViewById(2131296633);
                return extendedHolder;
            }
        }
    }

    @Override
    public final Filter getFilter() {
        switch (this.viewType) {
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
