package app.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTouchListener implements p0.O_2 {
    public final GestureDetector gestureDetector;
    public final OnItemClickListener listener;

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, OnItemClickListener listener) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new RecyclerLongPressListener(recyclerView, listener));
    }

    @Override
    public final boolean a(RecyclerView recyclerView, MotionEvent motionEvent) {
        View child = recyclerView.B(motionEvent.getX(), motionEvent.getY());
        // Fires when a child lies under the touch and the detector returns true, which with
        // RecyclerLongPressListener means a single tap-up.
        if (child != null && gestureDetector.onTouchEvent(motionEvent)) {
            int position = -1;
            p0.c0_2 vh = RecyclerView.K(child);
            if (vh != null) {
                RecyclerView rv = vh.I;
                if (rv != null) 
                    position = rv.H(vh);
            }
            listener.onItemClick(child, position);
        }
        // Always false, whatever was detected.
        return false;
    }

    @Override
    public final void b(MotionEvent motionEvent) {}
}
