/*
 * Reuses a recycled row when ArrayAdapter passes one and inflates quote_category_item only when
 * convertView is null, so each call just refreshes the text and colour.
 */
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
public final class QuoteCategoryAdapter extends ArrayAdapter {
    /**
     * Overwritten on every getView call, so it holds the item of the row drawn last, not of any
     * chosen row.
     */
    public QuoteCategory currentItem;

    public QuoteCategoryAdapter(Context context, int resource, List objects) {
        super(context, resource, objects);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(R.layout.quote_category_item, parent, false);
        }
        this.currentItem = (QuoteCategory) getItem(position);
        TextView nameView = row.findViewById(R.id.wordbook_text);
        LinearLayout background = row.findViewById(R.id.list_background);
        nameView.setText(this.currentItem.name);
        ImageView percentIcon = row.findViewById(R.id.percent);
        int[] colors = getContext().getResources().getIntArray(R.array.cardBgColor);
        // Colours repeat every five rows; position 6 gets index 1, so cardBgColor needs at least
        // five entries.
        background.setBackgroundColor(colors[position % 5]);
        return row;
    }
}
