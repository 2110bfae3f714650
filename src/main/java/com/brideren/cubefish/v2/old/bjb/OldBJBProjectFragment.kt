/*
 * Shows a list of projects, lets the user filter it by status from a bottom sheet, and opens a
 * different screen for each project depending on its status. The fragment asks the view model to
 * load data, and the view model reports back through two observable signals, one for new list data
 * and one for the loading dialog. On each load the observer takes the view model's list, applies
 * the filter last chosen in the sheet, and gives the result to the adapter. The adapter turns each
 * project's status and area id into a stage label through getBJBDistriStep.
 */
package com.brideren.cubefish.v2.old.bjb

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseFragment
import com.brideren.cubefish.v2.databinding.FragmentOldBjbProjectBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.old.TimeUtils
import com.brideren.cubefish.v2.old.data.ProgramBean
import com.brideren.cubefish.v2.old.data.PushModel
import com.brideren.cubefish.v2.old.lib.JumpManager
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUICenterGravityRefreshOffsetCalculator
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import org.jetbrains.anko.sdk25.coroutines.onClick

/**
 * Lists projects from the shared view model and routes item taps by status; pull-to-refresh and
 * the initial load both go through viewModel.loadData.
 */
class OldBJBProjectFragment : BaseFragment() {

    companion object {
        fun newInstance(): OldBJBProjectFragment {
            return OldBJBProjectFragment()
        }
    }

    private lateinit var bind: FragmentOldBjbProjectBinding

    /**
     * The view model is resolved lazily from the host activity, so it must first be used while the
     * fragment is attached; onCreateView is the first place that does so.
     */
    val viewModel by lazy {
        activity!!.obtainViewModel(OldBJBProjectViewModel::class.java)
    }

    /**
     * Built once on first show; sheet positions 0, 1 and 2 are the same values later kept in
     * mSortIndex and read by the load observer.
     */
    val mBottomSheet: QMUIBottomSheet by lazy {
        QMUIBottomSheet.BottomListSheetBuilder(activity, true)
            .addItem("全部项目")
            .addItem("审核中")
            .addItem("审核完成")
            .setOnSheetItemClickListener { dialog, itemView, position, tag ->
                when (position) {
                    0 -> {
                        //全部
                        mAdapter.setNewData(ArrayList(viewModel.mBJBList))
                        bind.tvSortName.text = "全部项目"
                    }
                    // Keeps only items whose status is exactly 0, the same test the item click and
                    // icon code use.
                    1 -> {
                        //审核中
                        val list = ArrayList<ProgramBean>()
                        for (item in viewModel.mBJBList) {
                            if (item.status==0) {
                                list.add(item)
                            }
                        }
                        mAdapter.setNewData(list)
                        bind.tvSortName.text = "审核中"
                    }
                    // Keeps every item whose status is not 0, so any nonzero status counts here.
                    2 -> {
                        //审核完成
                        val list = ArrayList<ProgramBean>()
                        for (item in viewModel.mBJBList) {
                            if (item.status!=0) {
                                list.add(item)
                            }
                        }
                        mAdapter.setNewData(list)
                        bind.tvSortName.text = "审核完成"
                    }
                }
                // Saved so that the next load shows its data through this same filter instead of
                // falling back to the full list.
                mSortIndex = position
                mBottomSheet.dismiss()
                mAdapter.notifyDataSetChanged()
            }
            .setCheckedIndex(0)
            .build()
    }

    val mAdapter: RvAdapter by lazy {
        // The adapter starts out holding mBJBList itself. After a sheet choice or a load it holds
        // the separate list given to setNewData, so it no longer tracks mBJBList.
        RvAdapter(viewModel.mBJBList)
    }

    /**
     * Holds the current sheet position: 0 for all items, 1 for status 0 only, 2 for nonzero status
     * only.
     */
    private var mSortIndex = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before the observers are registered, because the data observer
        // writes to bind.refreshLayout and the adapter.
        bind = FragmentOldBjbProjectBinding.inflate(inflater)
        with(viewModel) {
            notifyBJBDataLoadSuccess.observe(this@OldBJBProjectFragment, Observer {
                // Each load shows the new list through the filter picked in the sheet.
                mAdapter.setNewData(when (mSortIndex) {
                    1 -> viewModel.mBJBList.filter { it.status == 0 }
                    2 -> viewModel.mBJBList.filter { it.status != 0 }
                    else -> ArrayList(viewModel.mBJBList)
                })
                // The refresh layout does not expose its refreshing state, so read it via reflection
                val field = bind.refreshLayout.javaClass.getDeclaredField("mIsRefreshing")
                // Access is opened only for this one read and closed again right after it.
                field.isAccessible = true
                val isRefreshing = field.getBoolean(bind.refreshLayout)
                field.isAccessible = false
                // finishRefresh runs only when a pull started the load, so the first load from
                // onCreateView leaves the refresh layout alone.
                if (isRefreshing) {
                    bind.refreshLayout.finishRefresh()
                }
            })

            // True shows the loading dialog and false dismisses it.
            notifyLoadDialogState.observe(this@OldBJBProjectFragment, Observer {
                if (it!!) {
                    showLoadDialog()
                } else {
                    dismissLoadDialog()
                }
            })
        }
        bind.viewModel = viewModel

        bind.tvSort.onClick {
            mBottomSheet.show()
        }

        bind.recycler.layoutManager = LinearLayoutManager(activity)
        mAdapter.apply {
            // The position indexes the adapter's current data, which may be a filtered copy, so it
            // does not line up with mBJBList.
            setOnItemClickListener { adapter, view, position ->
                val programBean = data[position] as ProgramBean
                // Status 0 opens the details screen by id; any other status passes the id, status
                // and area id to the edit screen in a serialized model under the key "data".
                if (programBean.status==0){
                    //审核中
                    OldBJBDetailsActivity.start(activity, programBean.id)
                }else{
                    val bundle = Bundle()
                    val pushModel = PushModel("1", programBean.id, programBean.status, programBean.areaId)
                    bundle.putSerializable("data", pushModel)
                    JumpManager.jumpToActivity(activity, BJBNewEditActivity::class.java, bundle)
                }
            }
        }
        bind.recycler.adapter = mAdapter
        // The adapter is bound to the RecyclerView before setEmptyView, since the empty layout is
        // inflated against that bound view.
        mAdapter.bindToRecyclerView(bind.recycler)
        mAdapter.setEmptyView(R.layout.layout_empty_not_project)

        bind.refreshLayout.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
            override fun onRefresh() {
                // A pull only starts a load; the refresh animation ends in the data observer once
                // the load reports success.
                viewModel.loadData()
            }

            override fun onMoveRefreshView(offset: Int) {

            }

            override fun onMoveTarget(offset: Int) {

            }
        })
        bind.refreshLayout.setRefreshOffsetCalculator(QMUICenterGravityRefreshOffsetCalculator())

        // Starts the first load each time the view is created; its result arrives through the same
        // observer as a pull.
        viewModel.loadData()
        return bind.root
    }

    /**
     * Maps an area id and a stage index to a label: -1 and 0 give two fixed labels, and any higher
     * index picks from the stage list for that area.
     */
    fun getBJBDistriStep(
        area_id: Int,
        index: Int
    ): String {
        if (index == -1){
            return "审核中"
        }
        // Index 0 returns here, so the stage list is read at 0 only when the index is past its
        // end.
        if (index == 0){
            return "审核完成"
        }
        val list = ArrayList<String>()
        // Areas 0 and 4, areas 1, 3 and 6, and areas 7 to 9 have matching stage lists; areas 2 and
        // 5 have longer lists of five and eight stages.
        when (area_id) {
            0 -> {
                list.add("计划规划阶段")
                list.add("实施主体确认")
                list.add("用地审批")
                list.add("施工验收")
            }
            1 -> {
                list.add("计划规划阶段")
                list.add("实施主体确认及用地审批")
                list.add("规划与施工许可")
                list.add("竣工验收及监管")
            }
            2 -> {
                list.add("计划规划阶段")
                list.add("实施主体确认")
                list.add("用地审批")
                list.add("工程规划与施工许可")
                list.add("规划验收")
            }
            3 -> {
                list.add("计划规划阶段")
                list.add("实施主体确认与用地审批")
                list.add("规划与施工许可")
                list.add("竣工验收及监管")
            }
            4 -> {
                list.add("计划规划阶段")
                list.add("实施主体确认")
                list.add("用地审批")
                list.add("施工验收")
            }
            5 -> {
                list.add("计划审批")
                list.add("规划审批")
                list.add("实施主体确认")
                list.add("用地审批")
                list.add("工程规划许可")
                list.add("开工准备")
                list.add("房地产预售许可")
                list.add("验收")
            }
            6 -> {
                list.add("计划规划阶段")
                list.add("实施主体确认与用地审批")
                list.add("规划与施工许可")
                list.add("竣工验收及监管")
            }
            7 -> {
                list.add("计划规划阶段")
                list.add("实施主体确认与用地审批")
                list.add("规划与施工许可")
                list.add("竣工验收与监管")
            }
            8 -> {
                list.add("计划规划阶段")
                list.add("实施主体确认与用地审批")
                list.add("规划与施工许可")
                list.add("竣工验收与监管")
            }
            9 -> {
                list.add("计划规划阶段")
                list.add("实施主体确认与用地审批")
                list.add("规划与施工许可")
                list.add("竣工验收与监管")
            }
        }
        // An index past the end falls back to the first stage. For example, area 1 with index 2
        // gives its third stage, while index 9 gives its first.
        return list[if (index >= list.size) 0 else index]
    }

    inner class RvAdapter(data: ArrayList<ProgramBean>) :
        BaseQuickAdapter<ProgramBean, BaseViewHolder>(R.layout.item_my_project, data) {
        /**
         * Fills one project row: a stage label worked out from status and area, the name, the
         * creation date, and an icon that matches the tap behavior.
         */
        override fun convert(helper: BaseViewHolder, item: ProgramBean) {
            helper.getView<TextView>(R.id.tvProjectPr).setPaddingRelative(0, 0, 0, 0)
            helper.setVisible(R.id.tvProjectState, false)


            // Status 1 maps to 0, status 0 to -1, and higher values shift down by two, so status 4
            // becomes index 2.
            val index = if (item.status==1) 0 else if (item.status==0) -1 else (item.status-2)
            helper.setText(R.id.tvProjectName, item.name)
            helper.setText(
                R.id.tvProjectPrValue,
                getBJBDistriStep(item.areaId.toInt(), index)
            )
            helper.setText(
                R.id.tvProjectTimeValue,
                TimeUtils.millis2String(item.createdAt * 1000, "yyyy-MM-dd")
            )

            // Status 0 gets the check icon and every other status the edit icon, matching the two
            // screens the item click opens.
            if (item.status==0){
                helper.setImageResource(R.id.ivRightIcon, R.mipmap.ic_check)
            }else{
                helper.setImageResource(R.id.ivRightIcon, R.mipmap.ic_edit)
            }
        }
    }
}
