package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLongPressListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerView recyclerView;

    /**
     * The listener argument is not stored; clicks reach it through RecyclerTouchListener.
     */
    public RecyclerLongPressListener(RecyclerView recyclerView, OnItemClickListener listener) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        View child = recyclerView.B(x, y);
        if (child != null) {
            p0.c0_2 holder = RecyclerView.K(child);
            if (holder != null) {
                RecyclerView recyclerView = holder.I;
                if (recyclerView != null) {
                    recyclerView.H(holder);
                }
            }
        }
    }

    /**
     * Returning true makes the GestureDetector report tap-ups, which RecyclerTouchListener treats
     * as a click.
     */
    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
