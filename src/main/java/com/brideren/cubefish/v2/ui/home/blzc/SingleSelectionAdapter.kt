/*
 * Shows a list of strings with at most one row highlighted: that row gets the main text color and
 * a visible check mark, and every other row gets the default color with the mark hidden.
 * setSelectedItem stores the chosen position, then asks for only the new and old rows to be
 * redrawn, and convert restyles them.
 */
package com.brideren.cubefish.v2.ui.home.blzc

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brideren.cubefish.v2.R

open class SingleSelectionAdapter(val mData: List<String>, val isShowCheckedMark: Boolean = true): BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_single_selection_recycler, mData) {

    /**
     * -1 means no row is selected.
     */
    private var currSelectedPosition = -1
    private var lastSelectedPosition = -1

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.getView<TextView>(R.id.tvContent).text = item
        if (helper.adapterPosition == currSelectedPosition) {
            helper.getView<TextView>(R.id.tvContent).setTextColor(ContextCompat.getColor(mContext, R.color.colorMain))
            helper.getView<ImageView>(R.id.ivSelected).visibility = View.VISIBLE
        } else {
            helper.getView<TextView>(R.id.tvContent).setTextColor(ContextCompat.getColor(mContext, R.color.colorFont33))
            helper.getView<ImageView>(R.id.ivSelected).visibility = View.INVISIBLE
        }
        // This runs after the branch above, so it overrides VISIBLE or INVISIBLE, and GONE also
        // removes the mark's space.
        if(!isShowCheckedMark) {
            helper.getView<ImageView>(R.id.ivSelected).visibility = View.GONE
        }
    }

    /**
     * 获取选择的item
     */
    fun getSelectedItem(): String = if (currSelectedPosition == -1) "" else data[currSelectedPosition]

    /**
     * 设置选择的item
     */
    fun setSelectedItem(position: Int) {
        lastSelectedPosition = currSelectedPosition
        currSelectedPosition = position
        // Redrawing the old row clears its highlight.
        if (currSelectedPosition != -1) notifyItemChanged(currSelectedPosition)
        if (lastSelectedPosition != -1) notifyItemChanged(lastSelectedPosition)
    }

    /**
     * 设置选择的item
     */
    fun setSelectedItem(item: String) {
        // A string not in the list gives -1, which clears the selection, and with duplicate
        // strings the first match wins.
        val indexOf = data.indexOf(item)
        lastSelectedPosition = currSelectedPosition
        currSelectedPosition = indexOf
        if (currSelectedPosition != -1) notifyItemChanged(currSelectedPosition)
        if (lastSelectedPosition != -1) notifyItemChanged(lastSelectedPosition)
    }

}
