/*
 * Holds a phrase row's card, speak icon and two texts; IdiomDetailAdapter mode 1 fills them on
 * creation and attaches listeners on bind.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class PhraseDetailHolder extends RecyclerView.ViewHolder {
    public CardView card;
    public ImageView imageView;
    public TextView textPrimary;
    public TextView textSecondary;

    public PhraseDetailHolder(View view) {
        super(view);
    }
}
