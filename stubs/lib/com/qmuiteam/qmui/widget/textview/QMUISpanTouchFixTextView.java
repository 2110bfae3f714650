// Stand-in for QMUI Android 1.x: QMUISpanTouchFixTextView, a TextView that takes a touch only where it lands on a ClickableSpan.
package com.qmuiteam.qmui.widget.textview;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class QMUISpanTouchFixTextView extends TextView {

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Touches off the clickable spans fall through to the parent instead of being eaten by the movement method. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!(getText() instanceof Spanned) || getLayout() == null) {
            return super.onTouchEvent(event);
        }
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = getLayout().getLineForVertical(y);
        int offset = getLayout().getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = ((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class);
        if (spans.length == 0) {
            return isClickable() && super.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
