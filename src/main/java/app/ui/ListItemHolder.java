/*
 * RecyclerView holder for SimpleWordAdapter rows. It finds its text view once in the constructor
 * and registers itself as the row's click listener, keeping the adapter so that a click can map
 * its position back to a CommonMistake.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import model.CommonMistake;
import com.talsara.wordsdaily.R;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ListItemHolder extends ViewHolder implements View.OnClickListener {
    public final SimpleWordAdapter adapter;
    public final TextView textView;

    public ListItemHolder(SimpleWordAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.textView = view.findViewById(R.id.list_item_text);
        view.setOnClickListener(this);
    }

    public void onClick(View view) {
        int position = getAdapterPosition();
        if (position != -1) {
            CommonMistake item = (CommonMistake) this.adapter.items.get(position);
        }
    }
}
