package app.ui;

import android.view.View;
import android.widget.TextView;

import model.CommonMistake;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Row holder for SimpleWordAdapter. It registers itself on the whole row, so a tap anywhere on the
 * row reaches onClick.
 */
public final class ListItemHolder extends ViewHolder implements View.OnClickListener {
    public final SimpleWordAdapter adapter;
    public final TextView textView;

    public ListItemHolder(SimpleWordAdapter simpleWordAdapter, View view) {
        super(view);
        this.adapter = simpleWordAdapter;
        this.textView = (TextView) view.findViewById(2131297007);
        view.setOnClickListener(this);
    }

    public void onClick(View view) {
        // Position -1 means there is no current position, so no item is read.
        int position = getAdapterPosition();
        if (position != -1) {
            CommonMistake wordData = (CommonMistake) this.adapter.items.get(position);
        }
    }
}
