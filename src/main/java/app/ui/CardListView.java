/*
 * ListView subclass that only adds a public CardView field; ResultListAdapter fills that field and
 * keeps the instance as a row's tag.
 */
package app.ui;

import android.content.Context;
import android.widget.ListView;

import androidx.cardview.widget.CardView;

public final class CardListView extends ListView {
    public CardView cardview;


    public CardListView(Context context) {
        super(context);
    }

}
