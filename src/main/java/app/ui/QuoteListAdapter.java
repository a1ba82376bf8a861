package app.ui;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;

import app.util.AdapterHelpers;
import com.talsara.wordsdaily.Activity.QuotecatdetailActivity;
import com.talsara.wordsdaily.R;

import java.util.ArrayList;
import java.util.Locale;

import model.Quote;
import androidx.recyclerview.widget.RecyclerView;

public final class QuoteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements TextToSpeech.OnInitListener {
    public QuotecatdetailActivity activity;
    public ArrayList quotes;
    public TextToSpeech tts;

    /**
     * quotes must be non-null here, since unlike BlogListAdapter there is no null check.
     */
    @Override
    public final int getItemCount() {
        return quotes.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Non-null entries report 1 and null ones 0, but onCreateViewHolder builds the same holder either way.
        if (quotes.get(position) != null) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuoteViewHolder holder = (QuoteViewHolder) viewHolder;

        if (holder.getAdapterPosition() == -1) {
            return;
        }

        // The quote is read through getAdapterPosition(), while the detail listener is given the bound position argument.
        Quote quote = (Quote) quotes.get(holder.getAdapterPosition());
        holder.quoteText.setText("\"" + quote.text + "\"");
        holder.authorText.setText(quote.author);

        holder.shareText.setOnClickListener(new QuoteShareClickListener(this, quote));
        holder.copyText.setOnClickListener(new QuoteCopyClickListener(this, quote));
        holder.container.setOnClickListener(new QuoteDetailClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AdapterHelpers.inflate(parent, R.layout.cardviewparent2_csc, parent, false);
        // A new TextToSpeech is made for every holder created; onInit sets US English only when
        // setup succeeds.
        // The engine it replaces is shut down.
        if (tts != null) tts.shutdown();
        tts = new TextToSpeech(activity, this);
        return new QuoteViewHolder(this, view);
    }

    @Override
    public final void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            tts.setLanguage(Locale.US);
        }
    }
}
