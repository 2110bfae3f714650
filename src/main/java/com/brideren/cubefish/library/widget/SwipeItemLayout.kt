package com.brideren.cubefish.library.widget

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller

/**
 * A list row that slides left to reveal a menu. The first child is the row's content and fills
 * the row; the other children (e.g. a delete button) sit side by side beyond its right edge, as
 * tall as the content. The RecyclerView's OnSwipeItemTouchListener does the dragging.
 */
class SwipeItemLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    private val scroller = OverScroller(context)

    /** How far the row slides: the width of the menu children together. */
    private val menuWidth: Int
        get() = (1 until childCount).sumOf { getChildAt(it).measuredWidth }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val content = getChildAt(0)
        measureChild(content, widthMeasureSpec, heightMeasureSpec)
        val height = content.measuredHeight
        for (i in 1 until childCount) {
            val menu = getChildAt(i)
            menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, menu.layoutParams.width),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        }
        setMeasuredDimension(resolveSize(content.measuredWidth, widthMeasureSpec), height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layout(left, 0, left + child.measuredWidth, child.measuredHeight)
            left += child.measuredWidth
        }
    }

    private val isOpen: Boolean
        get() = scrollX > 0

    private fun dragBy(dx: Int) = scrollTo((scrollX + dx).coerceIn(0, menuWidth), 0)

    /** Slides the row fully open or shut. */
    private fun settle(open: Boolean) {
        scroller.startScroll(scrollX, 0, (if (open) menuWidth else 0) - scrollX, 0)
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A recycled row comes back shut.
        scroller.abortAnimation()
        scrollTo(0, 0)
    }

    /**
     * Drags the SwipeItemLayout rows of a RecyclerView: a sideways drag on a row slides it, and
     * on release it opens if more than half the menu shows. Only one row stays open: touching
     * anywhere else shuts it, and that touch goes no further.
     */
    class OnSwipeItemTouchListener(context: Context) : RecyclerView.OnItemTouchListener {

        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private var touched: SwipeItemLayout? = null
        private var opened: SwipeItemLayout? = null
        private var downX = 0f
        private var downY = 0f
        private var lastX = 0f

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = e.x
                    downY = e.y
                    touched = rv.findChildViewUnder(e.x, e.y) as? SwipeItemLayout
                    val open = opened
                    if (open != null && open !== touched && open.isOpen) {
                        open.settle(false)
                        opened = null
                        touched = null
                        return true
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = Math.abs(e.x - downX)
                    if (touched != null && dx > touchSlop && dx > Math.abs(e.y - downY)) {
                        lastX = e.x
                        rv.parent?.requestDisallowInterceptTouchEvent(true)
                        return true
                    }
                }
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            val row = touched ?: return
            when (e.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    val dx = (lastX - e.x).toInt()
                    row.dragBy(dx)
                    lastX -= dx
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val open = row.scrollX > row.menuWidth / 2
                    row.settle(open)
                    opened = if (open) row else null
                    touched = null
                }
            }
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }
}
