/**
 * Stand-in for cursoradapter's {@code CursorAdapter} under its invented name, with its cursor
 * field (t): b swaps in a new cursor and closes the old one, e turns a row into text, and
 * getFilter hands out the app's cursor filter (SearchFilter type 13) bound to this adapter.
 */
package T;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import app.ui.SearchFilter;

public abstract class c_2 extends BaseAdapter implements Filterable {
    public Cursor t;
    private SearchFilter filter;

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new SearchFilter();
            filter.source = this;
        }
        return filter;
    }

    public void b(Cursor cursor) {
        Cursor old = t;
        if (old == cursor) {
            return;
        }
        t = cursor;
        if (cursor != null) {
            notifyDataSetChanged();
        } else {
            notifyDataSetInvalidated();
        }
        if (old != null) {
            old.close();
        }
    }

    public CharSequence e(Cursor cursor) {
        return cursor == null ? "" : cursor.toString();
    }

    @Override
    public int getCount() {
        return t == null ? 0 : t.getCount();
    }

    @Override
    public Object getItem(int position) {
        if (t != null && t.moveToPosition(position)) {
            return t;
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }
}
