package app.ui;

import android.speech.tts.TextToSpeech;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

/**
 * Detail list adapter. Mode 0 binds idioms for Idioms_DetailsActivity and mode 1 binds phrases for
 * Phrases_DetailsActivity. Any other mode treats host as a SparseArray of delegates keyed by view
 * type.
 */
public final class IdiomDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList items;
    /**
     * Held as Object; the speak listeners cast it to TextToSpeech when a row is clicked.
     */
    public Object textToSpeech;
    /**
     * Its type depends on the mode: an activity in modes 0 and 1, a SparseArray otherwise.
     */
    public Object host;
    /**
     * Set by MainMenuActivity on its mode 2 adapter; nothing reads it.
     */
    public Object options;
    public final int viewType;

    /**
     * The mode cannot change later; set items and host before the list is shown.
     */
    public IdiomDetailAdapter(int mode) {
        this.viewType = mode;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Modes 0 and 1 keep the base view type; only delegate mode consults the registry.
        if (this.viewType != 2) {
            return super.getItemViewType(position);
        }
        // In mode 2 the host holds a registry of view type delegates
        SparseArray sparseArray = (SparseArray) this.host;
        // An empty registry gives view type 0 to every row.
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
        switch (this.viewType) {
            case 0:
                IdiomDetailHolder holder = (IdiomDetailHolder) viewHolder;
                IdiomItem item = (IdiomItem) this.items.get(position);
                holder.textPrimary.setText(item.idiom);
                holder.textSecondary.setText(item.details);
                Object obj = this.host;
                Idioms_DetailsActivity activity = (Idioms_DetailsActivity) obj;
                int[] colors = activity.getResources().getIntArray(2130903040);
                CardView idiomCard = holder.card;
                idiomCard.setCardBackgroundColor(colors[position % 5]);
                // Every bind replaces the shared engine, so every row's speak listener uses the
                // most recently created one.
                // The engine it replaces is shut down, as no listener speaks through it any more.
                if (this.textToSpeech != null) ((TextToSpeech) this.textToSpeech).shutdown();
                this.textToSpeech = new TextToSpeech(activity, new TtsInitListener(this, 8));
                holder.imageView.setOnClickListener(new IdiomDetailSpeakListener(holder, this, item));
                idiomCard.setOnClickListener(new IdiomDetailOpenListener(holder, this, item));
                return;
            case 1:
                PhraseDetailHolder holder2 = (PhraseDetailHolder) viewHolder;
                PhraseItem item2 = (PhraseItem) this.items.get(position);
                holder2.textPrimary.setText(item2.phrase);
                holder2.textSecondary.setText(item2.details);
                Object obj2 = this.host;
                Phrases_DetailsActivity activity2 = (Phrases_DetailsActivity) obj2;
                int[] colors2 = activity2.getResources().getIntArray(2130903040);
                CardView phraseCard = holder2.card;
                phraseCard.setCardBackgroundColor(colors2[position % 5]);
                if (this.textToSpeech != null) ((TextToSpeech) this.textToSpeech).shutdown();
                this.textToSpeech = new TextToSpeech(activity2, new TtsInitListener(this, 10));
                holder2.imageView.setOnClickListener(new PhraseDetailSpeakListener(this, holder2, item2));
                phraseCard.setOnClickListener(new PhraseDetailOpenListener(this, holder2, item2));
                return;
            default:
                // In delegate mode, a view type with no registered entry fails with both the type
                // and the row position in the message.
                if (((SparseArray) this.host).get(viewHolder.getItemViewType()) == null) {
                    throw new RuntimeException("onCreateViewHolder: There isn't delegate for viewType " + viewHolder.getItemViewType() + ", at position " + position);
                }
                throw new ClassCastException();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int i = this.viewType;
        Object obj = this.host;
        switch (i) {
            case 0:
                View view = AdapterHelpers.inflate(parent, 2131493051, parent, false);
                IdiomDetailHolder holder = new IdiomDetailHolder(view);
                holder.textPrimary = (TextView) view.findViewById(R.id.textView);
                holder.textSecondary = (TextView) view.findViewById(R.id.textView2);
                holder.imageView = (ImageView) view.findViewById(R.id.image_sound);
                holder.card = (CardView) view.findViewById(R.id.card_body);
                return holder;
            case 1:
                View view2 = AdapterHelpers.inflate(parent, 2131493052, parent, false);
                PhraseDetailHolder holder2 = new PhraseDetailHolder(view2);
                holder2.textPrimary = (TextView) view2.findViewById(R.id.textView3);
                holder2.textSecondary = (TextView) view2.findViewById(R.id.textView4);
                holder2.card = (CardView) view2.findViewById(R.id.card_body);
                holder2.imageView = (ImageView) view2.findViewById(R.id.image_sound);
                return holder2;
            default:
                // Fails with the missing view type in the message when no delegate is registered
                // for it.
                if (((SparseArray) obj).get(viewType) == null) {
                    throw new RuntimeException(AdapterHelpers.concat("onCreateViewHolder: There isn't delegate for viewType ", viewType));
                }
                throw new ClassCastException();
        }
    }
}
