// Stand-in for QMUI Android 1.x: QMUIRoundButtonDrawable, the rounded fill-and-border background of the QMUIRound* views.
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

public class QMUIRoundButtonDrawable extends GradientDrawable {
    /** Corners follow the bounds: radius = half the shorter side. */
    private boolean mRadiusAdjustBounds = true;

    /** Fill colour; null means transparent. */
    public void setBgData(ColorStateList colors) {
        if (colors == null) {
            setColor(Color.TRANSPARENT);
        } else {
            setColor(colors);
        }
    }

    public void setStrokeData(int width, ColorStateList colors) {
        setStroke(width, colors == null ? ColorStateList.valueOf(Color.TRANSPARENT) : colors);
    }

    public void setIsRadiusAdjustBounds(boolean isRadiusAdjustBounds) {
        mRadiusAdjustBounds = isRadiusAdjustBounds;
    }

    @Override
    protected void onBoundsChange(Rect r) {
        super.onBoundsChange(r);
        if (mRadiusAdjustBounds) {
            setCornerRadius(Math.min(r.width(), r.height()) / 2f);
        }
    }

    /**
     * Reads qmui_backgroundColor, qmui_borderColor, qmui_borderWidth, qmui_radius and qmui_isRadiusAdjustBounds from the
     * view's XML when the app declares these attrs; a qmui_radius above 0 turns the bounds-following corners off.
     */
    public static QMUIRoundButtonDrawable fromAttributeSet(Context context, AttributeSet attrs, int defStyleAttr) {
        QMUIRoundButtonDrawable bg = new QMUIRoundButtonDrawable();
        ColorStateList colorBg = null;
        ColorStateList colorBorder = null;
        int borderWidth = 0;
        int radius = 0;
        boolean adjustBounds = true;
        // Only these five attributes are read in this stub; the library also reads the per-corner
        // qmui_radiusTopLeft, qmui_radiusTopRight, qmui_radiusBottomLeft and
        // qmui_radiusBottomRight, which are ignored here.
        String[] names = {"qmui_backgroundColor", "qmui_borderColor", "qmui_borderWidth", "qmui_radius", "qmui_isRadiusAdjustBounds"};
        for (int i = 0; i < names.length; i++) {
            int attr = context.getResources().getIdentifier(names[i], "attr", context.getPackageName());
            if (attr == 0 || attrs == null) {
                continue;
            }
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr}, defStyleAttr, 0);
            if (a.hasValue(0)) {
                switch (i) {
                    case 0: colorBg = a.getColorStateList(0); break;
                    case 1: colorBorder = a.getColorStateList(0); break;
                    case 2: borderWidth = a.getDimensionPixelSize(0, 0); break;
                    case 3: radius = a.getDimensionPixelSize(0, 0); break;
                    default: adjustBounds = a.getBoolean(0, true);
                }
            }
            a.recycle();
        }
        bg.setBgData(colorBg);
        bg.setStrokeData(borderWidth, colorBorder);
        bg.setCornerRadius(radius);
        if (radius > 0) {
            adjustBounds = false;
        }
        bg.setIsRadiusAdjustBounds(adjustBounds);
        return bg;
    }
}
