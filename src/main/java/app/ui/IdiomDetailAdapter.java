/*
 * Lists idiom rows in mode 0 or phrase rows in mode 1, each with a tinted card, a speak icon and a
 * card tap that opens a detail screen. onCreateViewHolder builds and fills the holder type for the
 * mode, and onBindViewHolder casts to that same type, so both switches must stay in step. Each
 * bind also rebuilds the shared text-to-speech engine, which the speak listeners read from
 * textToSpeech at click time. items and host must be set before the list is shown.
 */
package app.ui;

import android.speech.tts.TextToSpeech;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import app.listeners.TtsInitListener;
import app.model.IdiomItem;
import app.model.PhraseItem;

import app.util.AdapterHelpers;
import com.talsara.wordsdaily.Activity.Idioms_DetailsActivity;
import com.talsara.wordsdaily.Activity.Phrases_DetailsActivity;
import com.talsara.wordsdaily.R;

import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;

public final class IdiomDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list whose element type follows the mode: IdiomItem in mode 0, PhraseItem in mode 1.
     * getItemCount reads its size, so it must not be null.
     */
    public ArrayList items;
    /**
     * Holds the current TextToSpeech as Object; speak listeners cast and read it on each click,
     * not at bind time.
     */
    public Object textToSpeech;
    /**
     * Mode 0 casts this to Idioms_DetailsActivity and mode 1 to Phrases_DetailsActivity, for
     * resources, the engine's context and the open listeners; other modes cast it to SparseArray.
     */
    public Object host;
    /**
     * Set by MainMenuActivity on its mode 2 adapter; nothing reads it.
     */
    public Object options;
    /**
     * Final, chosen at construction; selects the branch in getItemViewType, onBindViewHolder and
     * onCreateViewHolder.
     */
    public final int mode;

    public IdiomDetailAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Outside mode 2 every row gets the base class's view type, 0, so one holder kind serves
        // the whole list.
        if (this.mode != 2) {
            return super.getItemViewType(position);
        }
        // In mode 2 the host holds a registry of view type delegates
        SparseArray sparseArray = (SparseArray) this.host;
        // An empty registry gives view type 0 for every position.
        if (sparseArray.size() <= 0) {
            return 0;
        }
        if (sparseArray.valueAt(0) != null) {
            throw new ClassCastException();
        }
        this.items.get(position);
        throw null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.mode) {
            case 0:
                IdiomDetailHolder idiomHolder = (IdiomDetailHolder) viewHolder;
                IdiomItem idiom = (IdiomItem) this.items.get(position);
                idiomHolder.textPrimary.setText(idiom.idiom);
                idiomHolder.textSecondary.setText(idiom.details);
                Idioms_DetailsActivity idiomActivity = (Idioms_DetailsActivity) this.host;
                int[] idiomColors = idiomActivity.getResources().getIntArray(R.array.cardBgColor);
                CardView idiomCard = idiomHolder.card;
                // The colour index wraps every five rows, so the cardBgColor array needs at least
                // five entries; position 7 uses index 2.
                idiomCard.setCardBackgroundColor(idiomColors[position % 5]);
                // Every bind replaces the shared engine, so every row's speak listener uses the
                // most recently created one.
                // The engine it replaces is shut down, as no listener speaks through it any more.
                if (this.textToSpeech != null) ((TextToSpeech) this.textToSpeech).shutdown();
                this.textToSpeech = new TextToSpeech(idiomActivity, new TtsInitListener(this, 8));
                // The icon speaks and the card opens the detail view; both listeners capture this
                // holder and item, so a rebind replaces them with fresh ones.
                idiomHolder.imageView.setOnClickListener(new IdiomDetailSpeakListener(idiomHolder, this, idiom));
                idiomCard.setOnClickListener(new IdiomDetailOpenListener(idiomHolder, this, idiom));
                return;
            case 1:
                PhraseDetailHolder phraseHolder = (PhraseDetailHolder) viewHolder;
                PhraseItem phrase = (PhraseItem) this.items.get(position);
                phraseHolder.textPrimary.setText(phrase.phrase);
                phraseHolder.textSecondary.setText(phrase.details);
                Phrases_DetailsActivity phraseActivity = (Phrases_DetailsActivity) this.host;
                int[] phraseColors = phraseActivity.getResources().getIntArray(R.array.cardBgColor);
                CardView phraseCard = phraseHolder.card;
                phraseCard.setCardBackgroundColor(phraseColors[position % 5]);
                // Same engine swap as mode 0, with the phrases activity as context.
                if (this.textToSpeech != null) ((TextToSpeech) this.textToSpeech).shutdown();
                this.textToSpeech = new TextToSpeech(phraseActivity, new TtsInitListener(this, 10));
                phraseHolder.imageView.setOnClickListener(new PhraseDetailSpeakListener(this, phraseHolder, phrase));
                phraseCard.setOnClickListener(new PhraseDetailOpenListener(this, phraseHolder, phrase));
                return;
            default:
                if (((SparseArray) this.host).get(viewHolder.getItemViewType()) == null) {
                    throw new RuntimeException("onCreateViewHolder: There isn't delegate for viewType " + viewHolder.getItemViewType() + ", at position " + position);
                }
                throw new ClassCastException();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                View idiomRow = AdapterHelpers.inflate(parent, R.layout.row_idiom_detail, parent, false);
                IdiomDetailHolder idiomHolder = new IdiomDetailHolder(idiomRow);
                // Holder fields start null and are filled here from row_idiom_detail;
                // onBindViewHolder dereferences all four, so each id must exist in that layout.
                idiomHolder.textPrimary = idiomRow.findViewById(R.id.textView);
                idiomHolder.textSecondary = idiomRow.findViewById(R.id.textView2);
                idiomHolder.imageView = idiomRow.findViewById(R.id.image_sound);
                idiomHolder.card = idiomRow.findViewById(R.id.card_body);
                return idiomHolder;
            case 1:
                View phraseRow = AdapterHelpers.inflate(parent, R.layout.row_phrase_detail, parent, false);
                PhraseDetailHolder phraseHolder = new PhraseDetailHolder(phraseRow);
                // Phrase rows use textView3 and textView4 for their texts but the same card_body
                // and image_sound ids as idiom rows.
                phraseHolder.textPrimary = phraseRow.findViewById(R.id.textView3);
                phraseHolder.textSecondary = phraseRow.findViewById(R.id.textView4);
                phraseHolder.card = phraseRow.findViewById(R.id.card_body);
                phraseHolder.imageView = phraseRow.findViewById(R.id.image_sound);
                return phraseHolder;
            default:
                // Other modes look viewType up in the host's SparseArray; a missing entry fails
                // with a message naming that type.
                if (((SparseArray) this.host).get(viewType) == null) {
                    throw new RuntimeException(AdapterHelpers.concat("onCreateViewHolder: There isn't delegate for viewType ", viewType));
                }
                throw new ClassCastException();
        }
    }
}
