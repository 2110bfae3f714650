package com.brideren.cubefish.v2.common

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View
import com.blankj.utilcode.util.SizeUtils

/**
 * Spacing for a horizontal row of images: a 10dp gap after every item but the last.
 */
class HorizontalImageItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) outRect.right = SizeUtils.dp2px(10f)
    }
}
