/*
 * Both touch hooks return false. The pager never intercepts a gesture, which leaves it to the
 * children, and never consumes one itself, so a drag cannot move it.
 */
package com.brideren.cubefish.v2.old;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that ignores swipes; pages change only through setCurrentItem.
 */
public class CanotSlidingViewpager extends ViewPager {

    public CanotSlidingViewpager(Context context) {
        super(context);
    }

    public CanotSlidingViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not consuming the event also lets it go back up to the parent.
        return false;
    }
}
