/*
 * Shows a pull-to-refresh list of crowdfunded courses. Each row has an expert photo, price, dates,
 * an enrollment progress bar and a status button. onCreateView inflates the binding, subscribes to
 * the view model's load notification, wires the adapter and refresh listener, and then starts the
 * first load. Both the first load and every pull go through viewModel.loadData. On each
 * notification the adapter is handed the view model's mLoadedData list, and isPullRefresh tells
 * the observer whether it must also close the refresh indicator.
 */
package com.brideren.cubefish.v2.ui.home.sxy

import android.arch.lifecycle.Observer
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.support.annotation.ColorInt
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseFragment
import com.brideren.cubefish.v2.data.sxy.SXYSelectionCourseData
import com.brideren.cubefish.v2.databinding.FragmentSelectionCourseBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUICenterGravityRefreshOffsetCalculator
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

import kotlinx.coroutines.experimental.async

import org.jetbrains.anko.coroutines.experimental.POOL
import org.jetbrains.anko.runOnUiThread

/**
 * 精选课程
 */

class SXYSelectionCourseFragment : BaseFragment() {

    /**
     * Assigned at the start of onCreateView, so the observer and the delayed finishRefresh depend
     * on onCreateView having already run.
     */
    private lateinit var bind: FragmentSelectionCourseBinding

    companion object {
        fun newInstance(): SXYSelectionCourseFragment {
            return SXYSelectionCourseFragment()
        }
    }

    /**
     * Created lazily on first use inside onCreateView; activity!! throws if the fragment is not
     * attached at that point.
     */
    private val viewModel: SXYSelectionCourseViewModel by lazy {
        obtainViewModel(activity!!, SXYSelectionCourseViewModel::class.java)
    }

    /**
     * Only the pull listener sets this and only the observer clears it, so it marks whether the
     * load being answered came from a pull.
     */
    private var isPullRefresh: Boolean = false
    /**
     * Starts empty; rows appear only once the observer calls setNewData.
     */
    private val mAdapter: RvAdapter = RvAdapter(arrayListOf())

    inner class RvAdapter(mData: MutableList<SXYSelectionCourseData.CrowdCourseItemBean>) : BaseQuickAdapter<SXYSelectionCourseData.CrowdCourseItemBean, BaseViewHolder>(R.layout.item_selection_course, mData) {

        override fun convert(helper: BaseViewHolder, item: SXYSelectionCourseData.CrowdCourseItemBean) {
            helper.getView<SimpleDraweeView>(R.id.sdvHead).setImageURI(item.expertImg)
            helper.setText(R.id.tvCourseName,item.className) //课程名称
            helper.setText(R.id.tvTeacherName,item.expertName) // 老师名称
            helper.setText(R.id.tvPrice,"¥${item.classPrices}/次") // 价格
            helper.setText(R.id.tvStartTime,"开课时间:${item.startTime}") //开始时间
            helper.setText(R.id.tvEndTime,"截止报名时间:${item.deadLine}") //结束时间
            // The container's weightSum is the start capacity and the fill child's weight is the
            // applicant count, so the fill width is their ratio; for example, canStartCount 10 and
            // applyCount 3 fills 30%.
            helper.getView<QMUIRoundLinearLayout>(R.id.flProgress).weightSum = item.canStartCount.toFloat() //最多人数
            val layoutParams = helper.getView<QMUIRoundFrameLayout>(R.id.progress).layoutParams as LinearLayout.LayoutParams
            // For example, applyCount 12 against canStartCount 10 gives weight 10 and a full bar,
            // while the label below still reads 12/10.
            layoutParams.weight = if (item.applyCount > item.canStartCount) item.canStartCount.toFloat() else item.applyCount.toFloat() //已报名人数，不超过最多人数
            helper.getView<QMUIRoundFrameLayout>(R.id.progress).layoutParams = layoutParams
            helper.getView<TextView>(R.id.tvProgress).text = "${item.applyCount}/${item.canStartCount}"
            helper.getView<TextView>(R.id.tvClassSummary).text = "课程简介：${item.info}"

            // Status 0 gets a transparent button whose text depends on isAppoint being 1; statuses
            // 1 and 2 get gray, and any value outside 0–2 is shown gray as course ended.
            if (item.classStatus == 0) {// 预约
                setQMUIBackgroundColor(helper.getView<QMUIRoundButton>(R.id.btnBespeak), Color.TRANSPARENT)
                if (item.isAppoint == 1) {
                    helper.getView<QMUIRoundButton>(R.id.btnBespeak).text = "预约中"
                } else {
                    helper.getView<QMUIRoundButton>(R.id.btnBespeak).text = "立即预约"
                }
            } else if (item.classStatus == 1) {// 成功
                helper.getView<QMUIRoundButton>(R.id.btnBespeak).text = "众筹成功"
                setQMUIBackgroundColor(helper.getView<QMUIRoundButton>(R.id.btnBespeak), Color.GRAY)
            } else if (item.classStatus == 2) {// 失败
                helper.getView<QMUIRoundButton>(R.id.btnBespeak).text = "众筹失败"
                setQMUIBackgroundColor(helper.getView<QMUIRoundButton>(R.id.btnBespeak), Color.GRAY)
            } else {// 结课
                helper.getView<QMUIRoundButton>(R.id.btnBespeak).text = "课程结束"
                setQMUIBackgroundColor(helper.getView<QMUIRoundButton>(R.id.btnBespeak), Color.GRAY)
            }
        }

        // Recolors the button's existing round drawable rather than creating a new one; the cast
        // requires the background to be a QMUIRoundButtonDrawable, and re-setting it keeps the
        // view's padding.
        fun setQMUIBackgroundColor(view: QMUIRoundButton, @ColorInt colorInt: Int) {
            val drawable = (view.background as QMUIRoundButtonDrawable)
            drawable.setBgData(ColorStateList.valueOf(colorInt))
            QMUIViewHelper.setBackgroundKeepingPadding(view, drawable);
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind = FragmentSelectionCourseBinding.inflate(inflater)!!

        viewModel.apply {

            // The Boolean is never read: success and failure both call setNewData with
            // mLoadedData, which after a failure still holds the last successful result, or
            // nothing.
            notifyLoadDataSuccess.observe(this@SXYSelectionCourseFragment, Observer {
                if (isPullRefresh) {
                    isPullRefresh = false
                    mAdapter.setNewData(viewModel.mLoadedData)

                    // keep the refresh indicator visible briefly before closing it
                    async(POOL) {
                        Thread.sleep(1000)
                        activity.runOnUiThread {
                            bind.refresh.finishRefresh()
                        }
                    }

                    // Returning here skips the second setNewData, so each notification hands the
                    // data to the adapter once.
                    return@Observer
                }
                mAdapter.setNewData(viewModel.mLoadedData)
            })
        }

        bind.viewModel = viewModel
        bind.recycler.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
        }

        bind.refresh.apply {
            setRefreshOffsetCalculator(QMUICenterGravityRefreshOffsetCalculator())
            setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
                override fun onMoveTarget(offset: Int) {}

                override fun onMoveRefreshView(offset: Int) {}

                // The flag is set before loading so that the resulting notification closes the
                // indicator.
                override fun onRefresh() {
                    isPullRefresh = true
                    viewModel.loadData()
                }

            })
        }

        // The initial load leaves the flag false, so the observer only fills the list.
        viewModel.loadData()

        return bind.root
    }
}
