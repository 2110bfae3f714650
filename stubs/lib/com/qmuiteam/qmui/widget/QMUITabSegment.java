// Stand-in for QMUI Android 1.x: QMUITabSegment, a row of equal-width tabs (text, optional icon above it, indicator line under a selected text tab) that can follow a ViewPager.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs always share the width equally in this stub; the library can also lay them out as a
 * scrolling row (MODE_SCROLLABLE).
 */
public class QMUITabSegment extends LinearLayout {
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mSelectedListeners = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint();
    private final int mIndicatorHeight;
    private int mNormalColor = 0xFF666666;
    private int mSelectedColor = 0xFF3B80F7;
    private int mSelectedIndex = -1;
    private long mLastClickTime;
    private int mLastClickIndex = -1;

    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private DataSetObserver mPagerAdapterObserver;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private OnTabSelectedListener mViewPagerSelectedListener;

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        mIndicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
    }

    public void setDefaultNormalColor(int color) {
        mNormalColor = color;
    }

    public void setDefaultSelectedColor(int color) {
        mSelectedColor = color;
    }

    public void addTab(Tab tab) {
        mTabs.add(tab);
    }

    /** Rebuilds the tab views from the added tabs. */
    public void notifyDataChanged() {
        removeAllViews();
        for (int i = 0; i < mTabs.size(); i++) {
            final int index = i;
            Tab tab = mTabs.get(i);
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, tab.normalIcon != null ? 12 : 14);
            view.setText(tab.text);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(index);
                }
            });
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (mSelectedIndex >= mTabs.size()) {
            mSelectedIndex = -1;
        }
        updateTabViews();
    }

    private void onTabClick(int index) {
        long now = SystemClock.uptimeMillis();
        boolean doubleTap = index == mSelectedIndex && index == mLastClickIndex
                && now - mLastClickTime < ViewConfiguration.getDoubleTapTimeout();
        mLastClickTime = now;
        mLastClickIndex = index;
        if (doubleTap) {
            for (OnTabSelectedListener l : new ArrayList<>(mSelectedListeners)) {
                l.onDoubleTap(index);
            }
            return;
        }
        if (index == mSelectedIndex) {
            for (OnTabSelectedListener l : new ArrayList<>(mSelectedListeners)) {
                l.onTabReselected(index);
            }
            return;
        }
        selectTab(index);
    }

    /** Selects tab [index]: listeners hear onTabUnselected for the old tab, then onTabSelected. */
    public void selectTab(int index) {
        if (index == mSelectedIndex || index < 0 || index >= mTabs.size()) {
            return;
        }
        int prev = mSelectedIndex;
        mSelectedIndex = index;
        updateTabViews();
        for (OnTabSelectedListener l : new ArrayList<>(mSelectedListeners)) {
            if (prev != -1) {
                l.onTabUnselected(prev);
            }
            l.onTabSelected(index);
        }
    }

    private void updateTabViews() {
        for (int i = 0; i < getChildCount() && i < mTabs.size(); i++) {
            Tab tab = mTabs.get(i);
            TextView view = (TextView) getChildAt(i);
            boolean selected = i == mSelectedIndex;
            view.setTextColor(selected ? mSelectedColor : mNormalColor);
            Drawable icon = selected && tab.selectedIcon != null ? tab.selectedIcon : tab.normalIcon;
            if (icon != null && tab.dynamicChangeIconColor) {
                icon = icon.mutate();
                icon.setTint(selected ? mSelectedColor : mNormalColor);
            }
            view.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mSelectedIndex < 0 || mSelectedIndex >= getChildCount() || mTabs.get(mSelectedIndex).normalIcon != null) {
            return;
        }
        View selected = getChildAt(mSelectedIndex);
        mIndicatorPaint.setColor(mSelectedColor);
        canvas.drawRect(selected.getLeft(), getHeight() - mIndicatorHeight, selected.getRight(), getHeight(), mIndicatorPaint);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!mSelectedListeners.contains(listener)) {
            mSelectedListeners.add(listener);
        }
    }

    public void clearOnTabSelectedListeners() {
        mSelectedListeners.clear();
    }

    /**
     * Ties the tabs to [viewPager]: a selected tab shows its page, a selected page selects its tab. With
     * [useAdapterTitle] the tabs are rebuilt from the adapter's page titles, and with [autoRefresh] again on
     * every change of the adapter's data.
     */
    public void setupWithViewPager(final ViewPager viewPager, final boolean useAdapterTitle, boolean autoRefresh) {
        if (mViewPager != null && mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        if (mViewPagerSelectedListener != null) {
            mSelectedListeners.remove(mViewPagerSelectedListener);
        }
        if (mPagerAdapter != null && mPagerAdapterObserver != null) {
            mPagerAdapter.unregisterDataSetObserver(mPagerAdapterObserver);
        }
        mViewPager = viewPager;
        mPagerAdapter = null;
        mPagerAdapterObserver = null;
        if (viewPager == null) {
            return;
        }
        // Only page selection is followed here; the library also moves the indicator and blends
        // the tab colours while a page is being dragged, which this stub does not do.
        mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        };
        viewPager.addOnPageChangeListener(mPageChangeListener);
        mViewPagerSelectedListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                viewPager.setCurrentItem(index, false);
            }

            @Override
            public void onTabUnselected(int index) {
            }

            @Override
            public void onTabReselected(int index) {
            }

            @Override
            public void onDoubleTap(int index) {
            }
        };
        addOnTabSelectedListener(mViewPagerSelectedListener);
        mPagerAdapter = viewPager.getAdapter();
        if (mPagerAdapter != null && autoRefresh) {
            mPagerAdapterObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    populateFromPagerAdapter(useAdapterTitle);
                }

                @Override
                public void onInvalidated() {
                    populateFromPagerAdapter(useAdapterTitle);
                }
            };
            mPagerAdapter.registerDataSetObserver(mPagerAdapterObserver);
        }
        populateFromPagerAdapter(useAdapterTitle);
    }

    private void populateFromPagerAdapter(boolean useAdapterTitle) {
        if (mPagerAdapter == null) {
            return;
        }
        if (useAdapterTitle) {
            mTabs.clear();
            mSelectedIndex = -1;
            for (int i = 0; i < mPagerAdapter.getCount(); i++) {
                CharSequence title = mPagerAdapter.getPageTitle(i);
                mTabs.add(new Tab(null, null, title == null ? "" : title, false));
            }
            notifyDataChanged();
        }
        if (mViewPager != null && mTabs.size() > 0) {
            selectTab(mViewPager.getCurrentItem());
        }
    }

    public static class Tab {
        final Drawable normalIcon;
        final Drawable selectedIcon;
        final CharSequence text;
        final boolean dynamicChangeIconColor;

        /** A tab with [text] under an icon: [selectedIcon] while selected (if given), else [normalIcon]; with [dynamicChangeIconColor] the icon is tinted with the tab colour. */
        public Tab(Drawable normalIcon, Drawable selectedIcon, CharSequence text, boolean dynamicChangeIconColor) {
            this.normalIcon = normalIcon;
            this.selectedIcon = selectedIcon;
            this.text = text;
            this.dynamicChangeIconColor = dynamicChangeIconColor;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        void onDoubleTap(int index);
    }
}
