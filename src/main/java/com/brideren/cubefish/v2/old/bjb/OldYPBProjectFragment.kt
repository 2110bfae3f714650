/*
 * Shows a pull-to-refresh list of projects whose data lives in OldYPBProjectViewModel.
 * onCreateView registers the load observer, sets up the adapter and pull listener, then starts the
 * first load; each pull calls loadData again. When the view model reports a finished load, the
 * adapter redraws from the same list instance it was built on, and the refresh indicator is closed
 * if a pull started it. Tapping a row opens the details screen with that project's id.
 */
package com.brideren.cubefish.v2.old.bjb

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
import com.brideren.cubefish.v2.databinding.FragmentOldYpbProjectBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.old.TimeUtils
import com.brideren.cubefish.v2.old.data.ProgramBean
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUICenterGravityRefreshOffsetCalculator
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout

class OldYPBProjectFragment : BaseFragment() {

    private lateinit var bind: FragmentOldYpbProjectBinding

    /**
     * activity!! throws if this is first read while the fragment is not attached; lazy defers it
     * to the first use in onCreateView.
     */
    private val viewModel by lazy { obtainViewModel(activity!!, OldYPBProjectViewModel::class.java) }

    /**
     * Built on viewModel.mYPBList itself, so it shows whatever the view model writes into that
     * list, but it only redraws after notifyDataSetChanged.
     */
    private val mAdapter by lazy { RvAdapter(viewModel.mYPBList) }

    companion object {

        fun newInstance() = OldYPBProjectFragment()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind = FragmentOldYpbProjectBinding.inflate(inflater)!!

        viewModel.notifyYPBDataLoadSuccess.observe(this, Observer {
            mAdapter.notifyDataSetChanged()

            // The refresh layout exposes no refreshing state, so it is read reflectively
            val field = bind.refreshLayout::class.java.getDeclaredField("mIsRefreshing")
            // The private field is made readable only for this read, and the flag is reset
            // afterwards.
            field.isAccessible = true
            val isRefreshing = field.getBoolean(bind.refreshLayout)
            field.isAccessible = false
            // The first load from onCreateView does not come from a pull, so finishRefresh is
            // called only when a pull is in progress.
            if (isRefreshing) {
                bind.refreshLayout.finishRefresh()
            }
        })

        bind.viewModel = viewModel

        bind.recycler.apply {
            layoutManager = LinearLayoutManager(activity)
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as ProgramBean
                OldYPBDetailsActivity.start(activity, item.id.toString())
            }
            adapter = mAdapter
        }
        // The adapter is bound to the RecyclerView before setEmptyView is given a layout id, since
        // that layout is inflated into the bound RecyclerView.
        mAdapter.bindToRecyclerView(bind.recycler)
        mAdapter.setEmptyView(R.layout.layout_empty_not_project)

        bind.refreshLayout.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
            override fun onMoveRefreshView(offset: Int) {
            }

            override fun onMoveTarget(offset: Int) {
            }

            override fun onRefresh() {
                // A pull reloads through the view model; the observer above then ends the refresh.
                viewModel.loadData()
            }

        })
        bind.refreshLayout.setRefreshOffsetCalculator(QMUICenterGravityRefreshOffsetCalculator())

        // Starts the first load without a pull.
        viewModel.loadData()
        return bind.root
    }

    /**
     * Same mapping as in the details view model: ten fixed names, and an index above 9 gives the
     * first.
     */
    fun getDistri(index: Int): String {
        val tmp = ArrayList<String>()
        tmp.add("福田区")
        tmp.add("罗湖区")
        tmp.add("南山区")
        tmp.add("宝安区")
        tmp.add("盐田区")
        tmp.add("龙华区")
        tmp.add("龙岗区")
        tmp.add("光明新区")
        tmp.add("大鹏新区")
        tmp.add("坪山区")

        return when {
            index > tmp.size - 1 -> tmp[0]
            else -> tmp[index]
        }
    }

    inner class RvAdapter(datas: ArrayList<ProgramBean>) : BaseQuickAdapter<ProgramBean, BaseViewHolder>(R.layout.item_my_project, datas) {

        override fun convert(helper: BaseViewHolder, item: ProgramBean) {
            helper.setVisible(R.id.tvProjectState, true)
            helper.setText(R.id.tvProjectPr, "项目区域")
            // status is compared here as the Int 0, whereas the details screen compares the string
            // "0"; both choose between the same two labels.
            helper.setText(R.id.tvProjectState, if (item.status == 0) "评估中" else "已出结果")
            helper.setText(R.id.tvProjectName, item.name)
            helper.setText(R.id.tvProjectPrValue, getDistri(item.areaId.toInt()))
            // createdAt is multiplied by 1000 to get milliseconds, as on the details screen.
            helper.setText(R.id.tvProjectTimeValue, TimeUtils.millis2String(item.createdAt * 1000, "yyyy-MM-dd"))
        }

    }
}
