/**
 * Stand-in for appcompat's {@code SuggestionsAdapter} under its invented name, with the fields its
 * filter reads: B the SearchView, C the searchable info; p(searchable, query) asks the
 * searchable's suggestions provider for rows matching the query, and e gives a row's query text.
 */
package l;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

public class C0_2 extends T.c_2 {
    public final Context context;
    public final View B;
    public final Object C;

    public C0_2(Context context, View searchView, Object searchable) {
        this.context = context;
        this.B = searchView;
        this.C = searchable;
    }

    public Cursor p(Object searchable, String query) {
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
    public CharSequence e(Cursor cursor) {
        int column = cursor == null ? -1 : cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_QUERY);
        return column < 0 ? null : cursor.getString(column);
    }
}
