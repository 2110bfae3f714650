// Stand-in for QMUI Android 1.x: QMUIRoundFrameLayout, a FrameLayout whose background is a QMUIRoundButtonDrawable built from its XML attributes.
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.qmuiteam.qmui.util.QMUIViewHelper;

public class QMUIRoundFrameLayout extends FrameLayout {

    public QMUIRoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        QMUIViewHelper.setBackgroundKeepingPadding(this, QMUIRoundButtonDrawable.fromAttributeSet(context, attrs, 0));
    }
}
