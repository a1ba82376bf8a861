/*
 * Gesture callbacks for the detector that RecyclerTouchListener builds. onSingleTapUp returns
 * true, which makes GestureDetector.onTouchEvent report the end of a tap as handled, and
 * RecyclerTouchListener takes that as its signal to call onItemClick. onLongPress finds the child
 * view under the press point and reads its holder's absolute adapter position.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLongPressListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerView recyclerView;

    public RecyclerLongPressListener(RecyclerView recyclerView, OnItemClickListener listener) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        View child = recyclerView.findChildViewUnder(x, y);
        if (child != null) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
            if (holder != null) {
                RecyclerView recyclerView = this.recyclerView;
                if (recyclerView != null) {
                    holder.getAbsoluteAdapterPosition();
                }
            }
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
