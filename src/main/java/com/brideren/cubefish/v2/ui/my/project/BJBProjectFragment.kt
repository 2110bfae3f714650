/*
 * Shows the current user's BJB projects in a pull-to-refresh list that can be filtered by review
 * status. Data lives in the view model's mBJBList, and the fragment reacts when
 * notifyBJBDataLoadSuccess fires. Each time it fires, the fragment rebuilds the adapter's list
 * from mBJBList using the filter chosen in the bottom sheet, which is kept in mSortIndex, and ends
 * any running refresh. Tapping a row marks it as seen and opens either a details or an edit
 * screen, depending on its status.
 */
package com.brideren.cubefish.v2.ui.my.project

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
import com.brideren.cubefish.v2.data.bjb.MyBJBItemBean
import com.brideren.cubefish.v2.databinding.FragmentBjbProjectBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.home.bjb.BJBDetailsActivity
import com.brideren.cubefish.v2.ui.home.bjb.BJBEditActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUICenterGravityRefreshOffsetCalculator
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import org.jetbrains.anko.sdk25.coroutines.onClick

class BJBProjectFragment : BaseFragment() {

    lateinit var bind: FragmentBjbProjectBinding

    /**
     * Obtained through the host activity, so the fragment must be attached before first access;
     * otherwise activity!! throws.
     */
    private val viewModel: BJBProjectViewModel by lazy {
        activity!!.obtainViewModel(BJBProjectViewModel::class.java)
    }

    /**
     * Starts on the view model's own list; later setNewData calls swap in filtered copies instead.
     */
    private val mAdapter by lazy {
        RvAdapter(viewModel.mBJBList)
    }

    /**
     * Selected filter: 0 shows all items, 1 shows projectStatus == 0, and 2 shows every other
     * status. It is read again whenever fresh data arrives.
     */
    private var mSortIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind = FragmentBjbProjectBinding.inflate(inflater)!!
        viewModel.notifyBJBDataLoadSuccess.observe(this, Observer {
            // The filter is applied again so a reload keeps the user's selection. For example,
            // with index 2 and statuses [0, 1, 2], only the last two items are shown.
            val sortedData: List<Any> = when (mSortIndex) {
                1 -> viewModel.mBJBList.filter { it.projectStatus == 0 }
                2 -> viewModel.mBJBList.filter { it.projectStatus != 0 }
                else -> viewModel.mBJBList.filter { true }
            }
            mAdapter.setNewData(sortedData)
            // QMUIPullRefreshLayout does not expose its refreshing state, so read it via reflection
            val reflectField = bind.refreshLayout::class.java.getDeclaredField("mIsRefreshing")
            reflectField.isAccessible = true
            val isRefreshing = reflectField.getBoolean(bind.refreshLayout)
            // Accessibility is switched back off once the flag has been read.
            reflectField.isAccessible = false
            if (isRefreshing) {
                bind.refreshLayout.finishRefresh()
            }
        })
        viewModel.notifyLoadDialogState.observe(this, Observer {
            // Only a true value shows the dialog, and a false value does nothing here. A null
            // value throws because of it!!.
            if (it!!) showLoadDialog()
        })
        bind.viewModel = viewModel
        bind.tvSort.onClick {
            mBottomSheet.show()
        }
        bind.recycler.layoutManager = LinearLayoutManager(activity)
        bind.recycler.adapter = mAdapter.apply {
            this.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
                val item = data[position] as MyBJBItemBean
                // Setting isLook to 1 and rebinding the row hides its unread dot through convert.
                item.isLook = 1
                notifyItemChanged(position)
                // A status of 0 opens the read-only details screen. Any other status opens the
                // editor, which needs the area, construction and stage ids.
                if (item.projectStatus == 0) {
                    BJBDetailsActivity.start(activity, item.constructionId)
                } else {
                    BJBEditActivity.start(activity, item.areaId, item.constructionId, item.stageId)
                }
            }
        }
        mAdapter.bindToRecyclerView(bind.recycler)
        mAdapter.setEmptyView(R.layout.layout_empty_not_project)
        bind.refreshLayout.apply {
            setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
                override fun onMoveTarget(offset: Int) {
                }

                override fun onMoveRefreshView(offset: Int) {
                }

                override fun onRefresh() {
                    viewModel.loadData()
                }
            })
            refreshOffsetCalculator = QMUICenterGravityRefreshOffsetCalculator()
        }
        // Starts the first load; its result reaches the list only through the
        // notifyBJBDataLoadSuccess observer above.
        viewModel.loadData()
        return bind.root
    }


    private val mBottomSheet: QMUIBottomSheet by lazy {
        QMUIBottomSheet.BottomListSheetBuilder(activity, true)
                .apply {
                    addItem("全部项目")
                    addItem("审核中")
                    addItem("审核完成")
                    // The sheet position maps directly to mSortIndex, so the order of the three
                    // addItem calls must match the when branches and the observer's filter.
                    setOnSheetItemClickListener { dialog, _, position, _ ->
                        when (position) {
                            0 -> {
                                // filter { true } returns a new list with every item, so the
                                // adapter never holds mBJBList itself.
                                val newData: List<Any> = viewModel.mBJBList.filter { true }
                                mAdapter.setNewData(newData)
                                bind.tvSortName.text = "全部项目"
                            }
                            1 -> {
                                val newData: List<Any> = viewModel.mBJBList.filter { it.projectStatus == 0 }
                                mAdapter.setNewData(newData)
                                bind.tvSortName.text = "审核中"
                            }
                            2 -> {
                                val newData: List<Any> = viewModel.mBJBList.filter { it.projectStatus != 0 }
                                mAdapter.setNewData(newData)
                                bind.tvSortName.text = "审核完成"
                            }
                        }
                        // The index is stored so that later loads apply this same filter.
                        mSortIndex = position
                        mBottomSheet.dismiss()
                        mAdapter.notifyDataSetChanged()
                    }
                    // The first entry, showing all items, is marked as selected to match the
                    // initial mSortIndex of 0.
                    setCheckedIndex(0)
                }.build()
    }

    inner class RvAdapter(data: ArrayList<out Any>) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_my_project, data) {

        override fun convert(holder: BaseViewHolder, item: Any) {

            val item = item as MyBJBItemBean

            // Padding and visibility are reset on every bind because row views are reused.
            holder.getView<TextView>(R.id.tvProjectPr).setPaddingRelative(0, 0, 0, 0)
            holder.setVisible(R.id.tvProjectState, false)

            holder.setText(R.id.tvProjectName, item.unitName)
            holder.setText(R.id.tvProjectPrValue, item.statusName)
            holder.setText(R.id.tvProjectTimeValue, item.createDate)
            holder.setText(R.id.tvProjectName, item.unitName)
            holder.setImageResource(R.id.ivRightIcon, if (item.projectStatus == 0) {
                R.mipmap.ic_check
            } else {
                R.mipmap.ic_edit
            })

            // The unread dot is shown only while isLook is 0.
            holder.setVisible(R.id.ivHasUnread, item.isLook == 0)
        }

    }

    companion object {
        fun newInstance(): BJBProjectFragment {
            return BJBProjectFragment()
        }
    }

}
