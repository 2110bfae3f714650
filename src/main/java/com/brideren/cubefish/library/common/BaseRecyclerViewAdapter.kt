/*
 * Supplies a RecyclerView adapter base that inflates each row through data binding and leaves the
 * layout choice and the data binding to subclasses. onCreateViewHolder inflates the layout named
 * by getLayoutResId and keeps its binding in the ViewHolder. onBindViewHolder then attaches any
 * registered click listeners, hands the binding to onBindData and flushes it.
 */
package com.brideren.cubefish.library.common

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * describe: 基础RecyclerView Adapter
 */
abstract class BaseRecyclerViewAdapter<T>(private val mDataList: List<T>) : RecyclerView.Adapter<BaseRecyclerViewAdapter.ViewHolder>() {
    private var mClickListener: OnItemClickListener? = null
    private var mLongClickListener: OnItemLongClickListener? = null

    fun setItemClickListener(listener: OnItemClickListener) {
        this.mClickListener = listener
    }

    fun setItemLongClickListener(listener: OnItemLongClickListener) {
        this.mLongClickListener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (mClickListener != null) {
            // The lambda captures the position passed to this bind call, so the listener reports
            // the position the row had when it was last bound.
            holder.itemView?.setOnClickListener { mClickListener!!.onItemClick(it, position) }
        }
        if (mLongClickListener != null) {
            holder.itemView?.setOnLongClickListener {
                mLongClickListener!!.onItemLongClick(it, position)
                // Returning true consumes the long press, so no ordinary click fires after it.
                true
            }
        }
        onBindData(holder.binding, position)
        // Applies the values set in onBindData right away instead of on the next frame, so the row
        // shows its data before it is measured and drawn.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false inflates with the parent's layout params but leaves attaching the view to
        // RecyclerView.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                getLayoutResId(viewType),
                parent,
                false)
        return ViewHolder(binding.root, binding)
    }

    override fun getItemCount(): Int {
        // Reads the list passed at construction, so the count follows any change made to that same
        // list.
        return mDataList.size
    }

    abstract fun getLayoutResId(viewType: Int): Int

    abstract fun onBindData(binding: ViewDataBinding, position: Int)

    class ViewHolder(itemView: View, val binding: ViewDataBinding) : RecyclerView.ViewHolder(itemView)

    interface OnItemClickListener {
        fun onItemClick(itemView: View, position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(itemView: View, position: Int)
    }
}
