/*
 * RecyclerView holder with three text views, a speak button and a container layout. All of them
 * are public fields, so an adapter or listener can fill or change them after the holder is built.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * The constructor leaves every view null. FullItemSpeakListener writes into textPrimary.
 */
public final class FullItemHolder extends ViewHolder {
    public TextView textPrimary;
    public TextView textSecondary;
    public TextView textTertiary;
    public Button speakButton;
    public LinearLayout container;

    public FullItemHolder(View view) {
        super(view);
    }
}
