package com.brideren.cubefish.v2.ui.home.blzc

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton

/**
 * A RadioGroup whose RadioButtons may sit at any depth inside it (e.g. rows of buttons in nested
 * layouts): checking one unchecks the one checked before.
 */
class XRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var checked: CompoundButton? = null

    /** The id of the checked button, View.NO_ID when none is. */
    val checkedRadioButtonId: Int
        get() = checked?.id ?: View.NO_ID

    private val onButtonChecked = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (isChecked) {
            val previous = checked
            checked = button
            if (previous != null && previous !== button) previous.isChecked = false
        } else if (checked === button) {
            checked = null
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        watch(child)
    }

    private fun watch(view: View) {
        if (view is RadioButton) {
            view.setOnCheckedChangeListener(onButtonChecked)
            if (view.isChecked) onButtonChecked.onCheckedChanged(view, true)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) watch(view.getChildAt(i))
        }
    }
}
