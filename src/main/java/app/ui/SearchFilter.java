package app.ui;

import android.database.Cursor;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;

import l.C0_2;
import model.ConfusingWord;
import model.MispronouncedWord;
import model.WayToSay;
import model.CommonWord;
import model.CommonNoun;
import model.CommonAdjective;
import model.DictionaryWord;
import model.CommonWordListItem;
import model.GreDefinition;
import model.VocabWord;
import model.CommonVerb;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One Filter serves several list adapters; type picks which class source is cast to and which list
 * it fills. Types 0 to 4 and 8 fill MultiTypeWordAdapter.backupItems, 5, 10 and 12 fill
 * HtmlWordAdapter.filteredItems, 6, 7, 9 and 11 fill ResultAdapter.filteredItems, and any other
 * value takes the cursor path.
 */
public final class SearchFilter extends Filter {
    public Filterable source;
    public final int type;

    /**
     * The adapter must implement Filterable, or this cast throws ClassCastException. It must also
     * be the class that type selects, or the cast fails at filter time.
     */
    public SearchFilter(final RecyclerView.Adapter<?> adapter, int type) {
        this.type = type;
        this.source = (Filterable)adapter;
    }

    // Type 13 filters the cursor-backed suggestions adapter
    public SearchFilter() {
        // source stays null here and must be assigned before filtering, or every branch fails on
        // first use.
        this.type = 13;
    }

    /**
     * Runs on the Filter worker thread. Types 0 to 12 keep elements whose word contains the query,
     * ignoring case, so "ART" keeps "party". They need a non-null query, since only the cursor
     * path maps null to empty.
     */
    @Override
    public Filter.FilterResults performFiltering(CharSequence charSequence) {
        switch (type) {
        case 0: {
            MultiTypeWordAdapter adapter = (MultiTypeWordAdapter)source;
            String str = charSequence.toString();
            ArrayList found;
            // An empty query shares the full items list itself, not a copy.
            if (str.isEmpty()) {
                found = adapter.items;
            } else {
                // Matches keep their order in items, duplicates included.
                ArrayList list = new ArrayList<>();
                ArrayList<CommonAdjective> allItems = adapter.items;
                for(CommonAdjective index: allItems) {
                    if (index.word.toLowerCase().contains(str.toLowerCase())) {
                        list.add(index);
                    }
                }
                // The adapter field is left alone: publishResults sets it on the main thread.
                found = list;
            }
            FilterResults results = new FilterResults();
            results.values = found;
            return results;
        }

        // Same rule as type 0, over CommonNoun elements.
        case 1: {
            MultiTypeWordAdapter adapter = (MultiTypeWordAdapter)source;
            String str = charSequence.toString();
            ArrayList found;
            if (str.isEmpty()) {
                found = adapter.items;
            } else {
                ArrayList list = new ArrayList<>();
                ArrayList<CommonNoun> allItems = adapter.items;
                for(CommonNoun index: allItems) {
                    if (index.word.toLowerCase().contains(str.toLowerCase())) {
                        list.add(index);
                    }
                }
                found = list;
            }
            FilterResults results = new FilterResults();
            results.values = found;
            return results;
        }

        // Same rule, over CommonWordListItem elements.
        case 2: {
            MultiTypeWordAdapter adapter = (MultiTypeWordAdapter)source;
            String str = charSequence.toString();
            ArrayList found;
            if (str.isEmpty()) {
                found = adapter.items;
            } else {
                ArrayList list = new ArrayList<>();
                ArrayList<CommonWordListItem> allItems = adapter.items;
                for(CommonWordListItem index: allItems) {
                    if (index.word.toLowerCase().contains(str.toLowerCase())) {
                        list.add(index);
                    }
                }
                found = list;
            }
            FilterResults results = new FilterResults();
            results.values = found;
            return results;
        }

        // Same rule, over CommonWord elements.
        case 3: {
            MultiTypeWordAdapter adapter = (MultiTypeWordAdapter)source;
            String str = charSequence.toString();
            ArrayList found;
            if (str.isEmpty()) {
                found = adapter.items;
            } else {
                ArrayList list = new ArrayList<>();
                ArrayList<CommonWord> allItems = adapter.items;
                for(CommonWord index: allItems) {
                    if (index.word.toLowerCase().contains(str.toLowerCase())) {
                        list.add(index);
                    }
                }
                found = list;
            }
            FilterResults results = new FilterResults();
            results.values = found;
            return results;
        }

        // Same rule, over CommonVerb elements.
        case 4: {
            MultiTypeWordAdapter adapter = (MultiTypeWordAdapter)source;
            String str = charSequence.toString();
            ArrayList found;
            if (str.isEmpty()) {
                found = adapter.items;
            } else {
                ArrayList list = new ArrayList<>();
                ArrayList<CommonVerb> allItems = adapter.items;
                for(CommonVerb index: allItems) {
                    if (index.word.toLowerCase().contains(str.toLowerCase())) {
                        list.add(index);
                    }
                }
                found = list;
            }
            FilterResults results = new FilterResults();
            results.values = found;
            return results;
        }

        // Same rule over ConfusingWord elements, but the result goes to HtmlWordAdapter.filteredItems.
        case 5: {
            HtmlWordAdapter adapter = (HtmlWordAdapter)source;
            String str = charSequence.toString();
            ArrayList found;
            if (str.isEmpty()) {
                found = adapter.items;
            } else {
                ArrayList list = new ArrayList<>();
                ArrayList<ConfusingWord> allItems = adapter.items;
                for(ConfusingWord index: allItems) {
                    if (index.title.toLowerCase().contains(str.toLowerCase())) {
                        list.add(index);
                    }
                }
                found = list;
            }
            FilterResults results = new FilterResults();
            results.values = found;
            return results;
        }

        // Same rule for ResultAdapter.filteredItems; types 9 and 11 run identical code over
        // VocabWord.
        case 6: {
            ResultAdapter adapter = (ResultAdapter)source;
            String str = charSequence.toString();
            ArrayList found;
            if (str.isEmpty()) {
                found = adapter.items;
            } else {
                ArrayList list = new ArrayList<>();
                ArrayList<VocabWord> allItems = adapter.items;
                for(VocabWord index: allItems) {
                    if (index.word.toLowerCase().contains(str.toLowerCase())) {
                        list.add(index);
                    }
                }
                found = list;
            }
            FilterResults results = new FilterResults();
            results.values = found;
            return results;
        }

        // Same rule, over GreDefinition elements.
        case 7: {
            ResultAdapter adapter = (ResultAdapter)source;
            String str = charSequence.toString();
            ArrayList found;
            if (str.isEmpty()) {
                found = adapter.items;
            } else {
                ArrayList list = new ArrayList<>();
                ArrayList<GreDefinition> allItems = adapter.items;
                for(GreDefinition index: allItems) {
                    if (index.word.toLowerCase().contains(str.toLowerCase())) {
                        list.add(index);
                    }
                }
                found = list;
            }
            FilterResults results = new FilterResults();
            results.values = found;
            return results;
        }

        // Same rule as type 0, over DictionaryWord elements.
        case 8: {
            MultiTypeWordAdapter adapter = (MultiTypeWordAdapter)source;
            String str = charSequence.toString();
            ArrayList found;
            if (str.isEmpty()) {
                found = adapter.items;
            } else {
                ArrayList list = new ArrayList<>();
                ArrayList<DictionaryWord> allItems = adapter.items;
                for(DictionaryWord index: allItems) {
                    if (index.word.toLowerCase().contains(str.toLowerCase())) {
                        list.add(index);
                    }
                }
                found = list;
            }
            FilterResults results = new FilterResults();
            results.values = found;
            return results;
        }

        // Same code as type 6.
        case 9: {
            ResultAdapter adapter = (ResultAdapter)source;
            String str = charSequence.toString();
            ArrayList found;
            if (str.isEmpty()) {
                found = adapter.items;
            } else {
                ArrayList list = new ArrayList<>();
                ArrayList<VocabWord> allItems = adapter.items;
                for(VocabWord index: allItems) {
                    if (index.word.toLowerCase().contains(str.toLowerCase())) {
                        list.add(index);
                    }
                }
                found = list;
            }
            FilterResults results = new FilterResults();
            results.values = found;
            return results;
        }

        // Same rule on HtmlWordAdapter, over MispronouncedWord elements.
        case 10: {
            HtmlWordAdapter adapter = (HtmlWordAdapter)source;
            String str = charSequence.toString();
            ArrayList found;
            if (str.isEmpty()) {
                found = adapter.items;
            } else {
                ArrayList list = new ArrayList<>();
                ArrayList<MispronouncedWord> allItems = adapter.items;
                for(MispronouncedWord index: allItems) {
                    if (index.word.toLowerCase().contains(str.toLowerCase())) {
                        list.add(index);
                    }
                }
                found = list;
            }
            FilterResults results = new FilterResults();
            results.values = found;
            return results;
        }

        // Same code as type 6.
        case 11: {
            ResultAdapter adapter = (ResultAdapter)source;
            String str = charSequence.toString();
            ArrayList found;
            if (str.isEmpty()) {
                found = adapter.items;
            } else {
                ArrayList list = new ArrayList<>();
                ArrayList<VocabWord> allItems = adapter.items;
                for(VocabWord index: allItems) {
                    if (index.word.toLowerCase().contains(str.toLowerCase())) {
                        list.add(index);
                    }
                }
                found = list;
            }
            FilterResults results = new FilterResults();
            results.values = found;
            return results;
        }

        // Same rule on HtmlWordAdapter, over WayToSay elements.
        case 12: {
            HtmlWordAdapter adapter = (HtmlWordAdapter)source;
            String str = charSequence.toString();
            ArrayList found;
            if (str.isEmpty()) {
                found = adapter.items;
            } else {
                ArrayList list = new ArrayList<>();
                ArrayList<WayToSay> allItems = adapter.items;
                for(WayToSay index: allItems) {
                    if (index.word.toLowerCase().contains(str.toLowerCase())) {
                        list.add(index);
                    }
                }
                found = list;
            }
            FilterResults results = new FilterResults();
            results.values = found;
            return results;
        }

        // Cursor path: every type outside 0 to 12 lands here, including 13.
        default: {
            C0_2 cursorAdapter = (C0_2)source;
            View view = cursorAdapter.B;
            String query = charSequence == null ? "" : charSequence.toString();
            Cursor applyCursor = null;

            // The query runs only while the view and its window are both visible; otherwise the
            // result is zero items with null values.
            if (view.getVisibility() == View.VISIBLE && view.getWindowVisibility()  == View.VISIBLE) {
                try {
                    applyCursor = cursorAdapter.p(cursorAdapter.C, query);
                    if (applyCursor != null) {
                       // Calling getCount inside the try means a RuntimeException it raises is
                       // caught here and becomes an empty result.
                       applyCursor.getCount();
                    }
                } catch (RuntimeException e) {
                    // The cursor that failed is closed before it is dropped.
                    if (applyCursor != null) applyCursor.close();
                    applyCursor = null;
                }
            }

            FilterResults results = new FilterResults();
            // count always matches the cursor handed back, or is 0 when there is none.
            if (applyCursor != null) {
                results.count = applyCursor.getCount();
                results.values = applyCursor;
            } else {
                results.count = 0;
                results.values = null;
            }

            return results;
        }
       }
    }

    /**
     * Runs on the main thread with what performFiltering returned. For types 0 to 12 values is
     * always a list, never null, and d() follows each swap.
     */
    @Override
    public void publishResults(final CharSequence charSequence, final FilterResults filterResult) {
        switch (type) {
        case 0: {
            MultiTypeWordAdapter adapter = (MultiTypeWordAdapter)source;
            adapter.backupItems = (ArrayList)filterResult.values;
            adapter.notifyDataSetChanged();
            break;
        }

        case 1: {
            MultiTypeWordAdapter adapter = (MultiTypeWordAdapter)source;
            adapter.backupItems = (ArrayList)filterResult.values;
            adapter.notifyDataSetChanged();
            break;
        }

        case 2: {
            MultiTypeWordAdapter adapter = (MultiTypeWordAdapter)source;
            adapter.backupItems = (ArrayList)filterResult.values;
            adapter.notifyDataSetChanged();
            break;
        }

        case 3: {
            MultiTypeWordAdapter adapter = (MultiTypeWordAdapter)source;
            adapter.backupItems = (ArrayList)filterResult.values;
            adapter.notifyDataSetChanged();
            break;
        }

        case 4: {
            MultiTypeWordAdapter adapter = (MultiTypeWordAdapter)source;
            adapter.backupItems = (ArrayList)filterResult.values;
            adapter.notifyDataSetChanged();
            break;
        }

        case 5: {
            HtmlWordAdapter adapter = (HtmlWordAdapter)source;
            adapter.filteredItems = (ArrayList)filterResult.values;
            adapter.notifyDataSetChanged();
            break;
        }

        case 6: {
            ResultAdapter adapter = (ResultAdapter)source;
            adapter.filteredItems = (ArrayList)filterResult.values;
            adapter.notifyDataSetChanged();
            break;
        }

        case 7: {
            ResultAdapter adapter = (ResultAdapter)source;
            adapter.filteredItems = (ArrayList)filterResult.values;
            adapter.notifyDataSetChanged();
            break;
        }

        case 8: {
            MultiTypeWordAdapter adapter = (MultiTypeWordAdapter)source;
            adapter.backupItems = (ArrayList)filterResult.values;
            adapter.notifyDataSetChanged();
            break;
        }

        case 9: {
            ResultAdapter adapter = (ResultAdapter)source;
            adapter.filteredItems = (ArrayList)filterResult.values;
            adapter.notifyDataSetChanged();
            break;
        }

        case 10: {
            HtmlWordAdapter adapter = (HtmlWordAdapter)source;
            adapter.filteredItems = (ArrayList)filterResult.values;
            adapter.notifyDataSetChanged();
            break;
        }

        case 11: {
            ResultAdapter adapter = (ResultAdapter)source;
            adapter.filteredItems = (ArrayList)filterResult.values;
            adapter.notifyDataSetChanged();
            break;
        }

        case 12: {
            HtmlWordAdapter adapter = (HtmlWordAdapter)source;
            adapter.filteredItems = (ArrayList)filterResult.values;
            adapter.notifyDataSetChanged();
            break;
        }

        default: {
            C0_2 cursorAdapter = (C0_2)source;
            Cursor cursor = cursorAdapter.t;
            Object result = ((Object) filterResult.values);

            // A null result, or the same cursor already held in t, changes nothing; only a
            // different cursor reaches b.
            if (result != null && result != cursor) {
                cursor = (Cursor)result;
                cursorAdapter.b(cursor);
            }
         break;
        }
        }
    }

    /**
     * Only type 13 converts through e on the cursor; other cursor-path types use the Filter
     * default conversion.
     */
    @Override
    public CharSequence convertResultToString(Object charSequence) {
        switch (type) {
        case 13: {
            T.c_2 cursorAdapter = (T.c_2)source;
            Cursor cursor = (Cursor)charSequence;
            C0_2 adapterTmp = ((C0_2) cursorAdapter);
            return adapterTmp.e(cursor);
        }

        default:
            break;
        }
        return super.convertResultToString(charSequence);
    }
}
