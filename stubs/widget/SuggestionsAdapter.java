/**
 * Stand-in for appcompat's {@code SuggestionsAdapter} (package-private there), a cursoradapter
 * {@code CursorAdapter}, with the fields its filter reads: searchView and searchable;
 * getSearchManagerSuggestions(searchable, query) asks the searchable's suggestions provider for
 * rows matching the query, convertToString gives a row's query text, and getFilter hands out the
 * app's cursor filter (SearchFilter type 13) bound to this adapter.
 */
package widget;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.cursoradapter.widget.CursorAdapter;

import app.ui.SearchFilter;

public class SuggestionsAdapter extends CursorAdapter {
    public final Context context;
    public final View searchView;
    public final Object searchable;
    private SearchFilter filter;

    public SuggestionsAdapter(Context context, View searchView, Object searchable) {
        super(context, null, 0);
        this.context = context;
        this.searchView = searchView;
        this.searchable = searchable;
    }

    public Cursor getSearchManagerSuggestions(Object searchable, String query) {
        if (!(searchable instanceof SearchableInfo)) {
            return null;
        }
        SearchableInfo info = (SearchableInfo) searchable;
        String authority = info.getSuggestAuthority();
        if (authority == null) {
            return null;
        }
        Uri.Builder builder = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority);
        String path = info.getSuggestPath();
        if (path != null) {
            builder.appendEncodedPath(path);
        }
        builder.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        String selection = info.getSuggestSelection();
        String[] args = null;
        if (selection != null) {
            args = new String[]{query};
        } else {
            builder.appendPath(query);
        }
        return context.getContentResolver().query(builder.build(), null, selection, args, null);
    }

    @Override
    public CharSequence convertToString(Cursor cursor) {
        int column = cursor == null ? -1 : cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_QUERY);
        return column < 0 ? null : cursor.getString(column);
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new SearchFilter();
            filter.source = this;
        }
        return filter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Returns convertView unchanged, possibly null, and never checks the cursor or calls
        // newView and bindView, unlike CursorAdapter, which throws on invalid data and builds and
        // binds a row view.
        return convertView;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return new View(context);
    }

    /**
     * Binds nothing, unlike appcompat, which fills the row's text and icon views from the
     * suggestion columns.
     */
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
    }
}
