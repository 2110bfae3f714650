/*
 * Shows the current user's YPB projects in a pull-to-refresh list and opens a detail screen when a
 * row is tapped. The fragment gets its view model from the host activity. The adapter is built on
 * that view model's list, so loadData fills the list and the fragment only has to redraw it. Every
 * load, whether it succeeds or fails, fires the notify event. The observer then redraws the rows
 * and ends any running pull refresh. The first load runs last in onCreateView, after the observer,
 * adapter and pull listener are in place.
 */
package com.brideren.cubefish.v2.ui.my.project

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseFragment
import com.brideren.cubefish.v2.data.ypb.MyYPBProjectData
import com.brideren.cubefish.v2.databinding.FragmentYpbProjectBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.home.ypb.YPBDetailsActivity
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUICenterGravityRefreshOffsetCalculator
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import java.util.ArrayList

class YPBProjectFragment : BaseFragment() {
    companion object {
        fun newInstance(): YPBProjectFragment =
            YPBProjectFragment()
    }

    private lateinit var bind: FragmentYpbProjectBinding
    /**
     * Scoped to activity!!, so the fragment must be attached when this is first read; other
     * fragments of the same activity get the same instance and list.
     */
    private val viewModel by lazy { obtainViewModel(activity!!, YPBProjectViewModel::class.java) }
    /**
     * Built on viewModel.mYPBList, which loadData refills in place, so notifyDataSetChanged is
     * enough to show new rows.
     */
    private val mAdapter by lazy { RvAdapter(viewModel.mYPBList) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind = FragmentYpbProjectBinding.inflate(inflater)

        viewModel.notifyYPBDataLoadSuccess.observe(this, object : Observer<Void> {
            override fun onChanged(t: Void?) {
                mAdapter.notifyDataSetChanged()
                //待重构 恢复下拉 目前没找到好的办法
                val field = bind.refreshLayout.javaClass.getDeclaredField("mIsRefreshing")
                field.setAccessible(true)
                val isRefreshing = field.getBoolean(bind.refreshLayout)
                field.setAccessible(false)
                if (isRefreshing)
                    bind.refreshLayout.finishRefresh()
            }

        })

        bind.viewModel = viewModel

        bind.recycler.layoutManager = LinearLayoutManager(activity)

        bind.recycler.adapter = mAdapter.apply {
            // Position i indexes the adapter's data list, and the item's ypbId is passed to the
            // detail screen as a string.
            setOnItemClickListener { adapter, _, i ->
                val ypb = adapter.getItem(i) as MyYPBProjectData.YPBProjectItem
                YPBDetailsActivity.start(activity, ypb.ypbId.toString())
            }
        }
        mAdapter.apply {
            bindToRecyclerView(bind.recycler)
            // The empty layout is shown whenever the list has no items, such as after a load that
            // returns none.
            setEmptyView(R.layout.layout_empty_not_project)

        }

        bind.refreshLayout.apply {
            setOnPullListener(object :QMUIPullRefreshLayout.OnPullListener{
                override fun onMoveTarget(offset: Int) {
                }

                override fun onMoveRefreshView(offset: Int) {

                }

                // A pull only starts loadData; the observer above ends the refresh once the
                // callback fires the event.
                override fun onRefresh() {
                    viewModel.loadData()
                }

            })
            setRefreshOffsetCalculator(QMUICenterGravityRefreshOffsetCalculator())
        }

        viewModel.loadData()
        return bind.root
    }


    inner class RvAdapter(data: ArrayList<MyYPBProjectData.YPBProjectItem>)
        : BaseQuickAdapter<MyYPBProjectData.YPBProjectItem, BaseViewHolder>(
        R.layout.item_my_project, data
    ) {
        override fun convert(helper: BaseViewHolder, item: MyYPBProjectData.YPBProjectItem) {
            helper.setVisible(R.id.tvProjectState,true)
            helper.setText(R.id.tvProjectPr,"项目区域")
            // An assessmentStatus of 0 shows the first label, and any other value, such as 1 or 2,
            // shows the second.
            helper.setText(R.id.tvProjectState, if (item.assessmentStatus==0)"审核中" else "审核完成")
            helper.setText(R.id.tvProjectName, item.projectName)
            helper.setText(R.id.tvProjectPrValue, item.areaName)
            helper.setText(R.id.tvProjectTimeValue, item.createDate)
        }

    }
}
