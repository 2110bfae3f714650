// Stand-in for QMUI Android 1.x: QMUIRoundLinearLayout, a LinearLayout whose background is a QMUIRoundButtonDrawable built from its XML attributes.
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.qmuiteam.qmui.util.QMUIViewHelper;

public class QMUIRoundLinearLayout extends LinearLayout {

    public QMUIRoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        QMUIViewHelper.setBackgroundKeepingPadding(this, QMUIRoundButtonDrawable.fromAttributeSet(context, attrs, 0));
    }
}
