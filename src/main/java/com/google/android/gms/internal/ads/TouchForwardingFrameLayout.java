package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import touch.TouchEventSink;

/**
 * Holds an ad's content view: it reports the touches it sees to its sink, and destroys the ad web
 * views among its children when they are all removed.
 */
public final class TouchForwardingFrameLayout extends FrameLayout {
    public final TouchEventSink touchSink;

    public TouchForwardingFrameLayout(Context context, View contentView, TouchEventSink touchListener) {
        super(context);
        setLayoutParams(new LayoutParams(-1, -1));
        addView(contentView);
        this.touchSink = touchListener;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        touchSink.onTouchEvent(ev);
        return false;
    }

    @Override
    public final void removeAllViews() {
        ArrayList<AdWebView> childList = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null && child instanceof AdWebView) {
                childList.add((AdWebView) child);
            }
        }
        super.removeAllViews();
        int size = childList.size();
        for (int j = 0; j < size; j++) {
            ((AdWebView) childList.get(j)).destroy();
        }
    }
}
