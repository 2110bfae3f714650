/*
 * Abstract clickable span, subclassed for onClick, that draws its text in a parsed color string.
 */
package com.brideren.cubefish.v2.utils

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class ClickSpan(var color: String) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        // Color.parseColor throws IllegalArgumentException for an unknown color string; skipping
        // super also leaves the link without an underline.
        ds.color = Color.parseColor(color)
    }
}
