package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.QuoteCategory;

import com.talsara.wordsdaily.R;

import java.util.List;

/**
 * Shows each QuoteCategory's name on a background whose colour depends on the row.
 */
public final class WordArrayAdapter extends ArrayAdapter {
    public QuoteCategory currentItem;

    public WordArrayAdapter(Context context, int resource, List objects) {
        super(context, resource, objects);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View listItem = convertView;
        // Inflates only when no recycled row is passed in; a recycled row is rebound in full
        // below.
        if (listItem == null) {
            listItem = LayoutInflater.from(getContext()).inflate(2131492977, parent, false);
        }
        // Overwritten on every call, so it holds the row drawn last, not a selection.
        this.currentItem = (QuoteCategory) getItem(position);
        TextView textlabel = (TextView) listItem.findViewById(R.id.wordbook_text);
        LinearLayout listcontainer = (LinearLayout) listItem.findViewById(R.id.list_background);
        textlabel.setText(this.currentItem.name);
        ImageView percent = (ImageView) listItem.findViewById(R.id.percent);
        int[] colors = getContext().getResources().getIntArray(2130903040);
        // Needs at least five colours; row 12 gets index 12 % 5 = 2.
        listcontainer.setBackgroundColor(colors[position % 5]);
        return listItem;
    }
}
