/*
 * A password field whose right-hand icon toggles between hidden and visible text. On creation it
 * keeps any right drawable set in XML, or falls back to login_password_off. A touch released over
 * that icon swaps the transformation method and the icon, and consumes the event. Focus is tracked
 * and a text watcher is attached, but neither affects the toggle.
 */
package com.brideren.cubefish.library.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatEditText
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.brideren.cubefish.library.R

class PasswordEditText @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyle: Int = android.R.attr.editTextStyle
) :
        AppCompatEditText(context, attrs, defStyle), View.OnFocusChangeListener, TextWatcher {

    private var mDrawable: Drawable? = null
    private var hasFocus: Boolean = false

    init {
        initView()
    }

    private fun initView() {
        mDrawable = compoundDrawables[2]
        if (mDrawable == null) {
            mDrawable = ContextCompat.getDrawable(context, R.drawable.login_password_off)
        }
        // Bounds must be set because setCompoundDrawables draws a drawable at its current bounds
        // rather than at its intrinsic size.
        mDrawable!!.setBounds(0, 0, mDrawable!!.intrinsicWidth, mDrawable!!.intrinsicHeight)
        setIconVisible(true)
        onFocusChangeListener = this
        addTextChangedListener(this)
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        this.hasFocus = hasFocus
    }


    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable) {

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Only ACTION_UP is checked, so a press that ends on the icon toggles even if it
            // started elsewhere.
            if (compoundDrawables[2] != null) {
                val x = event.x.toInt()
                val y = event.y.toInt()
                val drawable = compoundDrawables[2]
                val bounds = drawable.bounds
                val h = bounds.height()
                // The hit area is the icon's height, centred vertically, between the inner and
                // outer right padding. With width 600, paddingRight 20 and totalPaddingRight 80, x
                // must lie in (520, 580). With height 100 and a 48 px icon, y must lie in (26,
                // 74).
                val top = (height - h) / 2
                val bottom = top + h
                val sX = width - totalPaddingRight
                val eX = width - paddingRight
                if (x > sX && x < eX && y > top && y < bottom) {
                    // Any method other than HideReturns, including none, counts as hidden, so a
                    // tap in that state reveals the text.
                    if (transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                        transformationMethod = PasswordTransformationMethod.getInstance()
                        mDrawable = compoundDrawables[2]
                        mDrawable = ContextCompat.getDrawable(context, R.drawable.login_password_off)
                        mDrawable!!.setBounds(0, 0, mDrawable!!.intrinsicWidth, mDrawable!!.intrinsicHeight)
                        setIconVisible(true)
                        // Returning true keeps the base EditText from also handling this release.
                        return true
                    } else {
                        transformationMethod = HideReturnsTransformationMethod.getInstance()
                        mDrawable = compoundDrawables[2]
                        mDrawable = ContextCompat.getDrawable(context, R.drawable.login_password_on)
                        mDrawable!!.setBounds(0, 0, mDrawable!!.intrinsicWidth, mDrawable!!.intrinsicHeight)
                        setIconVisible(true)
                        return true
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Only the right slot changes; the left, top and bottom drawables are passed back as they are.
     */
    protected fun setIconVisible(visible: Boolean) {
        val right = if (visible) {
            mDrawable
        } else null
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], right, compoundDrawables[3])
    }


}
