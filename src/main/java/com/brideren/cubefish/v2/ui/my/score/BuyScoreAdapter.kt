/*
 * Lists score options as text, showing the selected row in colorMain and every other row in
 * color9C. setCheckedItem moves the highlight by redrawing only the previous and new rows, and
 * getCheckedItem returns the selected string.
 */
package com.brideren.cubefish.v2.ui.my.score

import android.support.v4.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brideren.cubefish.v2.R

class BuyScoreAdapter(data: MutableList<String>):BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_buy_score,data) {

    /**
     * -1 means no row is selected yet, so the first selection has no old row to redraw.
     */
    private var lastCheckedIndex = -1
    private var currCheckedIndex = -1

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvScore,item)
        // Compared on every bind, so a recycled holder picks up the right color for its current
        // position.
        val color = if (helper.adapterPosition == currCheckedIndex)R.color.colorMain else R.color.color9C
        helper.setTextColor(R.id.tvScore, ContextCompat.getColor(mContext,color))
    }

    fun setCheckedItem(position:Int){
        lastCheckedIndex = currCheckedIndex
        currCheckedIndex = position
        if (lastCheckedIndex != -1)notifyItemChanged(lastCheckedIndex)
        notifyItemChanged(currCheckedIndex)
    }

    fun getCheckedItem():String{
        return data[currCheckedIndex]
    }
}
