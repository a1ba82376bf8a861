package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import touch.TouchEventSink;

public final class ll extends FrameLayout {
    public final TouchEventSink r;

    public ll(Context context, View contentView, TouchEventSink touchListener) {
        super(context);
        setLayoutParams(new LayoutParams(-1, -1));
        addView(contentView);
        this.r = touchListener;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        r.onTouchEvent(ev);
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
