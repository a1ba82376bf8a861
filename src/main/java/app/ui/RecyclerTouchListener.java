/*
 * Reports taps on RecyclerView rows to an OnItemClickListener. Touch events that land over a child
 * are passed to a GestureDetector using RecyclerLongPressListener, whose onSingleTapUp returns
 * true, so the detector flags the end of a tap and the row's view and absolute adapter position go
 * to onItemClick.
 */
package app.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    public final GestureDetector gestureDetector;
    public final OnItemClickListener listener;

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, OnItemClickListener listener) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new RecyclerLongPressListener(recyclerView, listener));
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // Because of the short-circuit, events that fall outside every child never reach the
        // detector.
        if (child != null && gestureDetector.onTouchEvent(motionEvent)) {
            int position = -1;
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
            if (holder != null) {
                RecyclerView rv = recyclerView;
                if (rv != null) 
                    position = holder.getAbsoluteAdapterPosition();
            }
            listener.onItemClick(child, position);
        }
        // Returning false leaves the event stream with the RecyclerView, so scrolling and child
        // clicks still work and onTouchEvent below is never called.
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {}

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
}
