package app.ui;

import android.view.View;

public interface OnItemClickListener {
    /**
     * position is -1 when the touched view has no attached holder.
     */
    void onItemClick(View view, int position);
}
