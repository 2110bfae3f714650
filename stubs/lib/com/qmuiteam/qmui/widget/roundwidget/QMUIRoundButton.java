// Stand-in for QMUI Android 1.x: QMUIRoundButton, a Button whose background is a QMUIRoundButtonDrawable built from its XML attributes.
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.qmuiteam.qmui.util.QMUIViewHelper;

public class QMUIRoundButton extends Button {

    public QMUIRoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        QMUIViewHelper.setBackgroundKeepingPadding(this, QMUIRoundButtonDrawable.fromAttributeSet(context, attrs, 0));
    }
}
