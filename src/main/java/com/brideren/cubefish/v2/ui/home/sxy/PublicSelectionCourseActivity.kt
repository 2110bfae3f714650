/*
 * Shows a paged, pull-to-refresh list of crowdfunded courses from PublicSelectionCourseViewModel,
 * and lets the user book a course or open an explanation web page. The activity observes four
 * signals from the view model: load results drive the adapter's refresh and load-more state, a
 * boolean shows or hides the loading dialog, a fetched explanation address opens
 * SimpleWebPageActivity, and a booking success shows a message dialog that can open the dialer.
 * Paging state (mCurrPage, mTotalPage, mLoadedData) lives in the view model. The activity resets
 * the page counters on pull-to-refresh and uses isPullRefresh to decide whether the next result
 * replaces the list or is appended to it.
 */
package com.brideren.cubefish.v2.ui.home.sxy

import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.support.annotation.ColorInt
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.data.sxy.SXYSelectionCourseData
import com.brideren.cubefish.v2.databinding.ActivityPublicSelectionCourseBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.other.SimpleWebPageActivity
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
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity
import java.util.ArrayList

class PublicSelectionCourseActivity : BaseActivity() {
    private lateinit var bind: ActivityPublicSelectionCourseBinding
    private val viewModel: PublicSelectionCourseViewModel by lazy { obtainViewModel(PublicSelectionCourseViewModel::class.java) }
    private val mAdapter: RvAdapter = RvAdapter(mutableListOf())
    /**
     * Set by onRefresh and cleared only when a successful result arrives. It tells the load
     * observer to replace the list instead of appending to it, and to stop the refresh indicator.
     */
    private var isPullRefresh = false

    companion object {
        fun start(mContext: Context) = mContext.startActivity<PublicSelectionCourseActivity>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_public_selection_course)
        viewModel.apply {
            notifyLoadDataSuccess.observe(this@PublicSelectionCourseActivity, Observer {
                // On a false or null result during a pull refresh, the indicator stops at once. On
                // success it stops after a one-second delay further down.
                if (it != true && isPullRefresh) {
                    bind.refresh.finishRefresh()
                }
                // There are three outcomes. True means a page arrived. False means the load
                // failed, and the footer shows its failure state. Null is treated as no more data,
                // and load-more ends.
                if (it!=null) {
                    if (it) {
                        if (isPullRefresh) {
                            isPullRefresh = false
                            // Copies mLoadedData into a new ArrayList, so the adapter gets its own
                            // list rather than the view model's.
                            mAdapter.setNewData(ArrayList<SXYSelectionCourseData.CrowdCourseItemBean>().apply { addAll(mLoadedData) })
                            // Sleeps one second on a background pool, then finishes the refresh on
                            // the UI thread. This keeps the spinner visible briefly after the new
                            // rows appear.
                            async(POOL) {
                                Thread.sleep(1000)
                                runOnUiThread {
                                    bind.refresh.finishRefresh()
                                }
                            }
                        } else {
                            // A current page equal to the total marks the last page: the footer
                            // switches to its end state before the rows are appended. Example:
                            // total 3 and current 3 ends loading, while current 2 leaves load-more
                            // active.
                            if (mTotalPage == mCurrPage) {
                                mAdapter.loadMoreEnd()
                                mAdapter.addData(mLoadedData)
                            } else {
                                mAdapter.loadMoreComplete()
                                mAdapter.addData(mLoadedData)
                            }
                        }
                    } else {
                        mAdapter.loadMoreFail()
                    }
                } else {
                    mAdapter.loadMoreEnd()
                }
            })
            notifyLoadDialogShow.observe(this@PublicSelectionCourseActivity, Observer {
                // True shows the base class's loading dialog and false hides it.
                if (it!!) showLoadDialog() else dismissLoadDialog()
            })
            notifyLoadCrowdFundSuccess.observe(this@PublicSelectionCourseActivity, Observer {
                // The emitted value is used as the page address for SimpleWebPageActivity, under
                // the crowdfunding-explanation title.
                SimpleWebPageActivity.start(this@PublicSelectionCourseActivity, "众筹说明", it!!)
            })
            notifyBespeakClassSuccess.observe(this@PublicSelectionCourseActivity, Observer {
                // A booking success does not complete the booking. The dialog, with a single
                // confirm button, tells the user to call customer service.
                setMessageDialogContentText("请您立即与客服人员联系完成此课程的预约，预约电话：13800000000")
                setMessageDialogConfirmButtonText("确定")
                setMessageDialogConfirmButtonTextColor(ContextCompat.getColor(this@PublicSelectionCourseActivity, R.color.colorMain))
                setMessageSingleConfirmButton(true)
                setMessageButtonClickListener(object : BaseActivity.OnMessageDialogClickListener {
                    override fun onConfirmClick() {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call, so no call permission is needed.
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:13800000000"))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }

                    override fun onCancelClick() {

                    }
                })
                showMessageDialog()
            })
        }
        bind.viewModel = viewModel
        bind.recycler.layoutManager = LinearLayoutManager(this)
        // Each time the list nears its end, the adapter calls loadData again. The view model's
        // page counters decide which page comes back.
        mAdapter.setOnLoadMoreListener({
            viewModel.loadData()
        }, bind.recycler)
        mAdapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                mClickItemPosition = position
                val item = adapter?.getItem(position) as SXYSelectionCourseData.CrowdCourseItemBean
                // Only rows in status 0 with isAppoint 0 send a booking request. The button listener is
                // attached only for rows in status 0 that are not already booked.
                if (item.classStatus == 0 && item.isAppoint == 0) {
                    // The course's crowdFundClassId is sent as a string. The result returns
                    // through notifyBespeakClassSuccess.
                    viewModel.bespeakClass(item.crowdFundClassId.toString())
                }
            }
        }
        bind.recycler.adapter = mAdapter
        bind.refresh.apply {
            // Uses QMUI's center-gravity calculator to position the refresh view while the list is
            // pulled.
            setRefreshOffsetCalculator(QMUICenterGravityRefreshOffsetCalculator())
            setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
                override fun onMoveTarget(offset: Int) {

                }

                override fun onMoveRefreshView(offset: Int) {

                }

                // Restarts paging at page 0 with total -1, so the next result is treated as a
                // fresh first page. The flag makes the observer replace the list instead of
                // appending.
                override fun onRefresh() {
                    isPullRefresh = true
                    viewModel.apply {
                        mCurrPage = 0
                        mTotalPage = -1
                        loadData()
                    }
                }
            })
        }
        // The first page loads right away as a non-refresh load, so its rows are appended to the
        // empty adapter.
        viewModel.loadData()
        initToolbar()
    }

    private fun initToolbar() {
        bind.toolbar.apply {
            // The back view closes the activity.
            viewBack.onClick {
                finish()
            }
            tvOther.setTextColor(ContextCompat.getColor(this@PublicSelectionCourseActivity, R.color.colorBlue))
            tvOther.text = "众筹说明"
            // The right-hand text fetches the crowdfunding explanation. The page opens only when
            // notifyLoadCrowdFundSuccess emits its address.
            viewOther.onClick {
                viewModel.obtainCrowdFundExplain()
            }
        }
    }

    /**
     * 设置QMUIRoundButton的背景颜色
     */
    fun setQMUIBackgroundColor(view: QMUIRoundButton, @ColorInt colorInt: Int) {
        // The button's background must be a QMUIRoundButtonDrawable, or this cast throws. A single
        // color is applied to every state, and the drawable is set again while the view keeps its
        // padding.
        val drawable = view.background as QMUIRoundButtonDrawable
        drawable.setBgData(ColorStateList.valueOf(colorInt))
        QMUIViewHelper.setBackgroundKeepingPadding(view, drawable)
    }

    //当前点击的条目位置，未点击时为-1
    private var mClickItemPosition = -1

    /**
     * Binds one course per row. It is an inner class so it can call the activity's
     * setQMUIBackgroundColor.
     */
    inner class RvAdapter(mData: MutableList<SXYSelectionCourseData.CrowdCourseItemBean>)
        : BaseQuickAdapter<SXYSelectionCourseData.CrowdCourseItemBean, BaseViewHolder>(R.layout.item_selection_course, mData) {
        override fun convert(helper: BaseViewHolder, item: SXYSelectionCourseData.CrowdCourseItemBean) {
            helper.getView<SimpleDraweeView>(R.id.sdvHead).setImageURI(item.expertImg)
            helper.setText(R.id.tvCourseName, item.className)
            helper.setText(R.id.tvTeacherName, item.expertName)
            helper.setText(R.id.tvPrice, "¥" + item.classPrices + "/次")
            helper.setText(R.id.tvStartTime, "开课时间:" + item.startTime)
            helper.setText(R.id.tvEndTime, "截止报名时间:" + item.deadLine)
            // The container's weightSum is the number of sign-ups needed to start. The filled
            // child's weight is the sign-up count, capped at that number, so the filled width
            // shows the ratio. Example: canStartCount 10 with applyCount 4 fills 40 percent.
            // applyCount 15 is capped at 10 and fills the bar, while the label still reads 15/10.
            helper.getView<QMUIRoundLinearLayout>(R.id.flProgress).weightSum = item.canStartCount.toFloat()
            val progress = helper.getView<QMUIRoundFrameLayout>(R.id.progress)
            val params = progress.layoutParams as LinearLayout.LayoutParams
            params.weight = if (item.applyCount > item.canStartCount) item.canStartCount.toFloat() else item.applyCount.toFloat()
            progress.layoutParams = params
            helper.getView<TextView>(R.id.tvProgress).text = "${item.applyCount}/${item.canStartCount}"
            helper.getView<TextView>(R.id.tvClassSummary).text = "课程简介：" + item.info
            // Status 0 gets a transparent button, and statuses 1, 2 and any other value get gray.
            // Only status-0 rows with isAppoint other than 1 register the click listener, so other
            // buttons never reach onItemChildClick.
            if (item.classStatus == 0) {//众筹中
                this@PublicSelectionCourseActivity.setQMUIBackgroundColor((helper.getView<QMUIRoundButton>(R.id.btnBespeak)), Color.TRANSPARENT)
                if (item.isAppoint == 1) {//已预约
                    helper.getView<QMUIRoundButton>(R.id.btnBespeak).text = "预约中"
                } else {
                    helper.getView<QMUIRoundButton>(R.id.btnBespeak).text = "立即预约"
                    helper.addOnClickListener(R.id.btnBespeak)
                }
            } else if (item.classStatus == 1) {//众筹成功
                helper.getView<QMUIRoundButton>(R.id.btnBespeak).text = "众筹成功"
                this@PublicSelectionCourseActivity.setQMUIBackgroundColor((helper.getView<QMUIRoundButton>(R.id.btnBespeak)), Color.GRAY)
            } else if (item.classStatus == 2) {//众筹失败
                helper.getView<QMUIRoundButton>(R.id.btnBespeak).text = "众筹失败"
                this@PublicSelectionCourseActivity.setQMUIBackgroundColor((helper.getView<QMUIRoundButton>(R.id.btnBespeak)), Color.GRAY)
            } else { //课程结束
                helper.getView<QMUIRoundButton>(R.id.btnBespeak).text = "课程结束"
                this@PublicSelectionCourseActivity.setQMUIBackgroundColor((helper.getView<QMUIRoundButton>(R.id.btnBespeak)), Color.GRAY)
            }
        }
    }
}
