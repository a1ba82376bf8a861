package app.ui;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import app.listeners.TtsInitListener;
import app.model.QuoteItem;

import app.util.AdapterHelpers;
import com.talsara.wordsdaily.Activity.QuotesActivity;
import com.talsara.wordsdaily.R;

import java.util.ArrayList;
import java.util.Locale;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Quote list adapter. Set activity and items before the list is shown. It also receives init
 * results for the engine created in onCreateViewHolder.
 */
public final class QuoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements TextToSpeech.OnInitListener {
    public QuotesActivity activity;
    public ArrayList items;
    public TextToSpeech itemSpeaker;
    public TextToSpeech speaker;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Null entries get view type 0 and others get 1; onCreateViewHolder inflates the same layout for both.
        return this.items.get(position) != null ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuoteHolder holder = (QuoteHolder) viewHolder;
        QuotesActivity activity = this.activity;
        // Binding stops when getAdapterPosition() returns -1. Otherwise the item is read at that index, while the
        // colour and the open target use the position argument.
        int adapterPosition = holder.getAdapterPosition();
        CardView card = holder.card;
        if (adapterPosition == -1) {
            return;
        }
        QuoteItem item = (QuoteItem) this.items.get(holder.getAdapterPosition());
        int[] colors = activity.getResources().getIntArray(R.array.cardBgColor);
        card.setCardBackgroundColor(colors[position % 5]);
        holder.textQuote.setText("\"" + item.text + "\"");
        holder.textAuthor.setText(item.author);
        holder.textDate.setText(item.date);
        holder.textShare.setOnClickListener(new QuoteShareListener(this, item));
        holder.textCopy.setOnClickListener(new QuoteCopyListener(this, item));
        // A new engine is created on every bind; all speak listeners use the latest one.
        // The engine it replaces is shut down, as no listener speaks through it any more.
        if (this.itemSpeaker != null) this.itemSpeaker.shutdown();
        this.itemSpeaker = new TextToSpeech(activity, new TtsInitListener(this, 11));
        holder.imageView.setOnClickListener(new QuoteSpeakListener(this, holder, item));
        card.setOnClickListener(new QuoteOpenListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AdapterHelpers.inflate(parent, R.layout.row_quote, parent, false);
        // Each new holder replaces speaker, and onInit sets the language on whichever engine is
        // current when it runs.
        // The engine it replaces is shut down; nothing speaks through it.
        if (this.speaker != null) this.speaker.shutdown();
        this.speaker = new TextToSpeech(this.activity, this);
        return new QuoteHolder(this, view);
    }

    @Override
    public final void onInit(int status) {
        // Status 0 means success; on any other status the engine keeps its default language.
        if (status == 0) {
            this.speaker.setLanguage(Locale.US);
        }
    }
}
