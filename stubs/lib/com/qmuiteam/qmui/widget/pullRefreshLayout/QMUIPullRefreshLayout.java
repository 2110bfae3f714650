// Stand-in for QMUI Android 1.x: QMUIPullRefreshLayout, pull the content down past a threshold to refresh; a spinner shows in the gap until finishRefresh.
package com.qmuiteam.qmui.widget.pullRefreshLayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

public class QMUIPullRefreshLayout extends ViewGroup {
    private static final float DRAG_RATE = 0.65f;

    private final ProgressBar mRefreshView;
    private View mTargetView;
    private OnPullListener mListener;
    private RefreshOffsetCalculator mRefreshOffsetCalculator = new QMUICenterGravityRefreshOffsetCalculator();
    /** True from a pull past the threshold until finishRefresh (callers read it by reflection). */
    private boolean mIsRefreshing = false;

    private final int mTouchSlop;
    private final int mRefreshViewSize;
    private final int mTargetRefreshOffset;
    private int mTargetCurrentOffset = 0;
    private int mRefreshCurrentOffset;
    private float mInitialDownY;
    private boolean mIsDragging;
    private ValueAnimator mAnimator;

    public QMUIPullRefreshLayout(Context context) {
        this(context, null);
    }

    public QMUIPullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshViewSize = (int) (40 * density);
        mTargetRefreshOffset = (int) (72 * density);
        mRefreshCurrentOffset = -mRefreshViewSize;
        mRefreshView = new ProgressBar(context);
        mRefreshView.setVisibility(INVISIBLE);
        addView(mRefreshView);
    }

    public void setOnPullListener(OnPullListener listener) {
        mListener = listener;
    }

    public void setRefreshOffsetCalculator(RefreshOffsetCalculator calculator) {
        mRefreshOffsetCalculator = calculator;
    }

    public RefreshOffsetCalculator getRefreshOffsetCalculator() {
        return mRefreshOffsetCalculator;
    }

    /** Ends the refresh: the content slides back to the top and the spinner hides. */
    public void finishRefresh() {
        mIsRefreshing = false;
        animateTargetTo(0);
    }

    private void ensureTargetView() {
        if (mTargetView != null && mTargetView.getParent() == this) {
            return;
        }
        mTargetView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mRefreshView) {
                mTargetView = child;
                break;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ensureTargetView();
        if (mTargetView != null) {
            mTargetView.measure(
                    MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
        mRefreshView.measure(MeasureSpec.makeMeasureSpec(mRefreshViewSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mRefreshViewSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        ensureTargetView();
        if (mTargetView != null) {
            int top = getPaddingTop() + mTargetCurrentOffset;
            mTargetView.layout(getPaddingLeft(), top, getPaddingLeft() + mTargetView.getMeasuredWidth(), top + mTargetView.getMeasuredHeight());
        }
        int left = (getMeasuredWidth() - mRefreshViewSize) / 2;
        mRefreshView.layout(left, mRefreshCurrentOffset, left + mRefreshViewSize, mRefreshCurrentOffset + mRefreshViewSize);
    }

    private boolean canStartPull() {
        ensureTargetView();
        return isEnabled() && !mIsRefreshing && mTargetView != null && !mTargetView.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the Y of the first finger is tracked in this stub; the library's
        // QMUIPullRefreshLayout follows the active pointer and switches to another finger on
        // ACTION_POINTER_UP.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mInitialDownY = ev.getY();
            mIsDragging = false;
        }
        if (!canStartPull()) {
            return false;
        }
        if (action == MotionEvent.ACTION_MOVE && !mIsDragging && ev.getY() - mInitialDownY > mTouchSlop) {
            startDragging();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mIsDragging = false;
        }
        return mIsDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialDownY = ev.getY();
                mIsDragging = false;
                return canStartPull();
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mInitialDownY;
                if (!mIsDragging && dy > mTouchSlop && canStartPull()) {
                    startDragging();
                }
                if (mIsDragging) {
                    // A second finger that goes down later is not followed here, so the content
                    // keeps following the Y of whichever pointer index 0 reports, measured from
                    // the first finger's down point.
                    moveTargetTo((int) ((dy - mTouchSlop) * DRAG_RATE));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mIsDragging) {
                    mIsDragging = false;
                    finishPull();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mIsDragging) {
                    mIsDragging = false;
                    animateTargetTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void startDragging() {
        mIsDragging = true;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    /** Released: past the threshold the refresh starts (onRefresh), else the content slides back. */
    private void finishPull() {
        if (mTargetCurrentOffset >= mTargetRefreshOffset) {
            mIsRefreshing = true;
            mRefreshView.setVisibility(VISIBLE);
            if (mListener != null) {
                mListener.onRefresh();
            }
        } else {
            animateTargetTo(0);
        }
    }

    private void animateTargetTo(int to) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mTargetCurrentOffset == to) {
            moveTargetTo(to);
            return;
        }
        mAnimator = ValueAnimator.ofInt(mTargetCurrentOffset, to);
        mAnimator.setDuration(300);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTargetTo((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    /** Moves the content to [offset] below the top (0 up to the threshold) and places the spinner with the calculator. */
    private void moveTargetTo(int offset) {
        offset = Math.max(0, Math.min(offset, mTargetRefreshOffset));
        ensureTargetView();
        if (mTargetView != null) {
            mTargetView.offsetTopAndBottom(offset - mTargetCurrentOffset);
        }
        mTargetCurrentOffset = offset;
        int refreshOffset = mRefreshOffsetCalculator.calculateRefreshOffset(-mRefreshViewSize,
                (mTargetRefreshOffset - mRefreshViewSize) / 2, mRefreshViewSize, offset, 0, mTargetRefreshOffset);
        mRefreshView.offsetTopAndBottom(refreshOffset - mRefreshCurrentOffset);
        mRefreshCurrentOffset = refreshOffset;
        mRefreshView.setVisibility(offset > 0 || mIsRefreshing ? VISIBLE : INVISIBLE);
        if (mListener != null) {
            mListener.onMoveTarget(offset);
            mListener.onMoveRefreshView(refreshOffset);
        }
    }

    public interface OnPullListener {
        void onMoveTarget(int offset);

        void onMoveRefreshView(int offset);

        void onRefresh();
    }

    public interface RefreshOffsetCalculator {
        /** The spinner's top for a content offset of [targetCurrentOffset]. */
        int calculateRefreshOffset(int refreshInitOffset, int refreshEndOffset, int refreshViewHeight,
                                   int targetCurrentOffset, int targetInitOffset, int targetRefreshOffset);
    }
}
