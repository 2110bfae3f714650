package com.brideren.cubefish.library.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.facebook.drawee.view.SimpleDraweeView

/**
 * An image that zooms: pinch to scale (1x to 4x), double tap to zoom to 2x at the tap or back to
 * 1x, drag to move while zoomed. The zoomed image always covers the view. A single tap goes to the
 * OnClickListener. While zoomed or pinching, the parent (e.g. a ViewPager) does not take the
 * drag.
 */
class ZoomableDraweeView(context: Context?) : SimpleDraweeView(context) {

    interface OnClickListener {
        fun onClick()
    }

    private var clickListener: OnClickListener? = null

    fun setOnClickListener(listener: OnClickListener) {
        clickListener = listener
    }

    private val transform = Matrix()
    private var scale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val factor = (scale * detector.scaleFactor).coerceIn(1f, 4f) / scale
            scale *= factor
            transform.postScale(factor, factor, detector.focusX, detector.focusY)
            keepInView()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            clickListener?.onClick()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (scale > 1f) {
                transform.reset()
                scale = 1f
            } else {
                transform.postScale(2f, 2f, e.x, e.y)
                scale = 2f
            }
            keepInView()
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scale <= 1f) return false
            transform.postTranslate(-distanceX, -distanceY)
            keepInView()
            return true
        }
    })

    /** Moves the zoomed image back so that no edge of it comes inside the view, then redraws. */
    private fun keepInView() {
        val bounds = RectF(0f, 0f, width.toFloat(), height.toFloat())
        transform.mapRect(bounds)
        val dx = when {
            bounds.left > 0 -> -bounds.left
            bounds.right < width -> width - bounds.right
            else -> 0f
        }
        val dy = when {
            bounds.top > 0 -> -bounds.top
            bounds.bottom < height -> height - bounds.bottom
            else -> 0f
        }
        transform.postTranslate(dx, dy)
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        if (!scaleDetector.isInProgress) gestureDetector.onTouchEvent(event)
        parent?.requestDisallowInterceptTouchEvent(scale > 1f || scaleDetector.isInProgress)
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val count = canvas.save()
        canvas.concat(transform)
        super.onDraw(canvas)
        canvas.restoreToCount(count)
    }
}
