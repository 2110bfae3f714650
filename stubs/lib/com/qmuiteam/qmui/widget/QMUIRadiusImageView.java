// Stand-in for QMUI Android 1.x: QMUIRadiusImageView, an ImageView drawn as a circle or with rounded corners.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Only circle and corner radius are honoured in this stub; the library view also reads border
 * width and border colour attributes and draws that border, which is ignored here.
 */
public class QMUIRadiusImageView extends ImageView {
    private boolean mIsCircle;
    private int mCornerRadius;
    private final Path mClipPath = new Path();

    /** Reads qmui_is_circle and qmui_corner_radius from the XML when the app declares these attrs. */
    public QMUIRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int circleAttr = context.getResources().getIdentifier("qmui_is_circle", "attr", context.getPackageName());
        if (circleAttr != 0 && attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{circleAttr});
            mIsCircle = a.getBoolean(0, false);
            a.recycle();
        }
        int radiusAttr = context.getResources().getIdentifier("qmui_corner_radius", "attr", context.getPackageName());
        if (radiusAttr != 0 && attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{radiusAttr});
            mCornerRadius = a.getDimensionPixelSize(0, 0);
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mIsCircle && mCornerRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        int w = getWidth();
        int h = getHeight();
        mClipPath.reset();
        if (mIsCircle) {
            mClipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            mClipPath.addRoundRect(0, 0, w, h, mCornerRadius, mCornerRadius, Path.Direction.CW);
        }
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
