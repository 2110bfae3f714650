package com.brideren.cubefish.v2.ui.home.blzc

import android.content.Context
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.brideren.cubefish.v2.R

/**
 * A bar of tabs over the list, each opening its own menu view over the top of the list behind a
 * dimmed backdrop. Tapping the open tab again or the backdrop closes it; closeMenu does the same
 * once a choice is made.
 */
class DropDownMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val tabBar = LinearLayout(context)
    private val container = FrameLayout(context)
    private val mask = View(context)
    private val menus = FrameLayout(context)

    /** Index of the tab whose menu is open, -1 when all are closed. */
    private var current = -1

    init {
        orientation = VERTICAL
        tabBar.setBackgroundColor(Color.WHITE)
        addView(tabBar, LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(44f)))
        addView(View(context).apply { setBackgroundColor(Color.parseColor("#E5E5E5")) }, LayoutParams(LayoutParams.MATCH_PARENT, 1))
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        mask.setBackgroundColor(Color.parseColor("#88000000"))
        mask.visibility = View.GONE
        mask.setOnClickListener { closeMenu() }
    }

    /**
     * Builds one tab per text, tab i opening popupViews[i], with contentView (the list) below.
     */
    fun setDropDownMenu(tabTexts: List<String>, popupViews: List<View>, contentView: View) {
        tabTexts.forEachIndexed { index, text ->
            tabBar.addView(TextView(context).apply {
                this.text = text
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setTextColor(ContextCompat.getColor(context, R.color.colorFont33))
                setOnClickListener { if (current == index) closeMenu() else openMenu(index) }
            }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        container.addView(contentView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        container.addView(mask, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        popupViews.forEach {
            it.visibility = View.GONE
            menus.addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        }
        container.addView(menus, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
    }

    private fun openMenu(index: Int) {
        closeMenu()
        current = index
        menus.getChildAt(index).visibility = View.VISIBLE
        mask.visibility = View.VISIBLE
        (tabBar.getChildAt(index) as TextView).setTextColor(ContextCompat.getColor(context, R.color.colorMain))
    }

    fun closeMenu() {
        if (current == -1) return
        menus.getChildAt(current).visibility = View.GONE
        (tabBar.getChildAt(current) as TextView).setTextColor(ContextCompat.getColor(context, R.color.colorFont33))
        mask.visibility = View.GONE
        current = -1
    }
}
