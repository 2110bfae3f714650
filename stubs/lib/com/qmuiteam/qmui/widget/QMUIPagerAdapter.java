// Stand-in for QMUI Android 1.x: QMUIPagerAdapter, a PagerAdapter that makes each page once (hydrate) and re-adds it (populate) whenever the pager instantiates it.
package com.qmuiteam.qmui.widget;

import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

public abstract class QMUIPagerAdapter extends PagerAdapter {
    private final SparseArray<Object> mScrapItems = new SparseArray<>();

    /** Makes the page object for [position]; called once per position. */
    protected abstract Object hydrate(ViewGroup container, int position);

    /** Puts [item] into [container]. */
    protected abstract void populate(ViewGroup container, Object item, int position);

    /** Takes [object] out of [container]; it is kept for the next populate. */
    protected abstract void destroy(ViewGroup container, int position, Object object);

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Object item = mScrapItems.get(position);
        if (item == null) {
            item = hydrate(container, position);
            mScrapItems.put(position, item);
        }
        populate(container, item, position);
        return item;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        destroy(container, position, object);
    }
}
