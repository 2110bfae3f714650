/*
 * Shows a dropdown list of strings in a popup and reports the row the user taps. The caller fills
 * it with setData, may mark a row with setCheckItem and registers an OnItemChecked listener. All
 * three go through the one shared mDataList, which the inner ListAdapter wraps directly. A tap
 * recolors the row, passes that row's string to the listener and closes the popup.
 */
package com.brideren.cubefish.library.widget

import android.content.Context
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.support.annotation.ColorInt
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.brideren.cubefish.library.BR
import com.brideren.cubefish.library.R
import com.brideren.cubefish.library.common.BaseRecyclerViewAdapter

class CheckListPopupWindow(val mContext: Context) : PopupWindow() {
    private var mListener: OnItemChecked? = null
    private val mContextView: View = LayoutInflater.from(mContext).inflate(R.layout.pop_check_list, null, false)
    private var mDefaultColor = Color.parseColor("#333333")
    private var mCheckedColor = Color.parseColor("#4495F6")
    /**
     * Passed by reference to the adapter, so setData only has to refresh the adapter after
     * replacing its contents.
     */
    private val mDataList = ArrayList<String>()


    interface OnItemChecked {
        fun onItemChecked(itemValue: String)
    }

    fun setData(data: List<String>) {
        mDataList.clear()
        mDataList.addAll(data)
        mAdapter.notifyDataSetChanged()
    }

    fun setCheckItem(item: String) {
        // indexOf returns the first matching position, or -1 when the string is absent, in which
        // case no row is bound as checked.
        mAdapter.setCheckItem(mDataList.indexOf(item))
    }

    fun setFontDefaultColor(@ColorInt color: Int) {
        mDefaultColor = color
    }

    fun setFontCheckColor(@ColorInt color: Int) {
        mCheckedColor = color
    }

    fun setCheckedItemListener(listener: OnItemChecked) {
        this.mListener = listener
    }

    /**
     * Declared before the init block because property initializers and init blocks run in source
     * order, and init() attaches this adapter to the list.
     */
    private val mAdapter = ListAdapter(mDataList)

    init {
        contentView = mContextView
        isFocusable = true
        isOutsideTouchable = true
        width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        height = ConvertUtils.dp2px(152f)
        init()
    }

    private fun init() {
        mContextView.findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(mContext)
        mContextView.findViewById<RecyclerView>(R.id.recycler).adapter = mAdapter
        mAdapter.setItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View, position: Int) {
                mAdapter.setCheckItem(position)
                mListener?.onItemChecked(mDataList[position])
                dismiss()
            }
        })
    }

    inner class ListAdapter(val data: List<String>) : BaseRecyclerViewAdapter<String>(data) {

        override fun getLayoutResId(viewType: Int): Int {
            return R.layout.item_pop_check_list
        }

        /**
         * Moving the check from row 2 to row 5 leaves lastCheckItem at 2 and checkItem at 5, so
         * both rows are rebound and recolored; -1 means nothing is checked.
         */
        private var lastCheckItem: Int = -1
        private var checkItem = -1
        fun setCheckItem(position: Int) {
            lastCheckItem = checkItem
            checkItem = position
            if (lastCheckItem != -1) {
                notifyItemChanged(lastCheckItem)
            }
            notifyItemChanged(checkItem)
        }

        override fun onBindData(binding: ViewDataBinding, position: Int) {
            binding.setVariable(BR.item, data[position])
            // The item layout's root must be a TextView. Colors set after a row is bound only show
            // once that row is rebound.
            if (position == checkItem) {
                (binding.root as TextView).setTextColor(mCheckedColor)
            } else {
                (binding.root as TextView).setTextColor(mDefaultColor)

            }
            binding.executePendingBindings()
        }
    }
}
