package app.ui;

import android.view.View;

public interface OnItemClickListener {
    /**
     * i is -1 when the touched view has no attached holder.
     */
    void onItemClick(View view, int i);
}
