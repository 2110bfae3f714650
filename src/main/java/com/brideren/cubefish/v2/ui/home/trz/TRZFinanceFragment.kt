/*
 * Shows a paged list of financing projects from TRZFinanceViewModel, with pull-to-refresh,
 * load-more on scroll, and a dialog on each item that offers to call the project's phone number.
 * The fragment starts each load by calling loadData and reacts to the view model's one-shot event:
 * true means a page is ready in mLoadedData, false means the request failed, and null means no
 * page is left. The isPullRefresh flag decides whether a new page replaces the list or is appended
 * to it. A refresh resets the view model's page counters before loading again.
 */
package com.brideren.cubefish.v2.ui.home.trz

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseFragment
import com.brideren.cubefish.v2.data.trz.FinancingListData
import com.brideren.cubefish.v2.databinding.FragmentTrzFinanceBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUICenterGravityRefreshOffsetCalculator
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import kotlinx.coroutines.experimental.async
import org.jetbrains.anko.coroutines.experimental.POOL
import org.jetbrains.anko.runOnUiThread
import org.jetbrains.anko.support.v4.makeCall

class TRZFinanceFragment : BaseFragment() {

    private lateinit var bind: FragmentTrzFinanceBinding

    /**
     * Set only in onRefresh and cleared when the refreshed page arrives; it tells the observer to
     * replace the list rather than append to it.
     */
    private var isPullRefresh: Boolean = false

    /**
     * Scoped to the host activity, so the paging counters are shared with anything else in that
     * activity that obtains this view model; the fragment must be attached when this is first
     * read.
     */
    private val viewModel: TRZFinanceViewModel by lazy {
        obtainViewModel(activity!!, TRZFinanceViewModel::class.java)
    }

    private val mAdapter = RvAdapter(ArrayList())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind = FragmentTrzFinanceBinding.inflate(inflater)
        // Registered before the loadData call at the end of this method, so the result of the
        // first load is observed.
        viewModel.notifyLoadDataSuccess.observe(this, Observer<Boolean> {
            if (it != null) {
                if (it) {
                    if (isPullRefresh) {
                        isPullRefresh = false
                        // 下拉刷新
                        mAdapter.setNewData(ArrayList(viewModel.mLoadedData))
                        // The refresh indicator is closed one second later: the wait runs on a
                        // background pool, then control returns to the UI thread.
                        async(POOL) {
                            Thread.sleep(1000)
                            activity.runOnUiThread {
                                bind.refresh.finishRefresh()
                            }
                        }
                    } else {
                        // 已经加载了最后一页数据
                        if (viewModel.mTotalPage == viewModel.mCurrPage) {
                            // Equal counters, for example page 3 of 3, mean this was the last
                            // page, so load-more is ended; otherwise the footer is reset for the
                            // next scroll.
                            mAdapter.loadMoreEnd()
                            mAdapter.addData(viewModel.mLoadedData)
                        } else {
                            mAdapter.loadMoreComplete()
                            mAdapter.addData(viewModel.mLoadedData)
                        }
                    }
                } else {
                    if (isPullRefresh) {
                        bind.refresh.finishRefresh()
                    }
                    // A failed load also marks load-more as failed, even when the load came from a
                    // pull refresh.
                    mAdapter.loadMoreFail()
                }
            } else {
                // Null comes from loadData when the counters already match, so no request was made
                // and the list is closed off.
                mAdapter.loadMoreEnd()
            }
        })
        bind.viewModel = viewModel

        bind.recycler.layoutManager = LinearLayoutManager(activity)
        // Scrolling to the end of the list asks the view model for page mCurrPage + 1.
        mAdapter.setOnLoadMoreListener({
            viewModel.loadData()
        }, bind.recycler)
        // Fires for the btnPhone view registered in convert; the dialog text reads 呼叫, then the
        // underlined blue number, then a question mark.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as FinancingListData.FinancingProjectBean
            val builder = SpanUtils().also {
                it.setFontSize(14, true)
                it.append("呼叫")
                it.append(item.phone)
                        .setUnderline()
                        .setForegroundColor(ContextCompat.getColor(activity, R.color.colorBlue))
                it.append("?")
            }.create()
            // These dialog setters belong to BaseFragment, and all of them are set before
            // showMessageDialog.
            setMessageDialogCancelButtonTextColor(ContextCompat.getColor(activity, R.color.colorBlue))
            setMessageDialogCancelButtonText("取消")
            setMessageDialogConfirmButtonTextColor(ContextCompat.getColor(activity, R.color.colorMain))
            setMessageDialogConfirmButtonText("呼叫")
            setMessageDialogContentText(builder)
            setMessageButtonClickListener(object : OnMessageDialogClickListener {
                override fun onConfirmClick() {
                    // The call is placed only on confirm; cancel does nothing.
                    makeCall(item.phone)
                }

                override fun onCancelClick() {

                }

            })
            showMessageDialog()
        }
        bind.recycler.adapter = mAdapter
        bind.refresh.apply {
            setRefreshOffsetCalculator(QMUICenterGravityRefreshOffsetCalculator())
            setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
                override fun onMoveTarget(offset: Int) {

                }

                override fun onMoveRefreshView(offset: Int) {

                }

                // Page 0 and total -1 make the counters unequal, so loadData fetches page 1 even
                // after the last page had been reached.
                override fun onRefresh() {
                    isPullRefresh = true
                    viewModel.mCurrPage = 0
                    viewModel.mTotalPage = -1
                    viewModel.loadData()
                }
            })
        }

        viewModel.loadData()
        return bind.root
    }


    /**
     * Binds each project's image, name and intro into item_finance and makes the phone button a
     * child click target.
     */
    inner class RvAdapter(data: MutableList<FinancingListData.FinancingProjectBean>) : BaseQuickAdapter<FinancingListData.FinancingProjectBean, BaseViewHolder>(R.layout.item_finance, data) {
        override fun convert(helper: BaseViewHolder, item: FinancingListData.FinancingProjectBean) {
            helper.getView<SimpleDraweeView>(R.id.sdvHead).setImageURI(item.finProImg)
            helper.setText(R.id.tvName, item.finProName)
            helper.setText(R.id.tvSummary, item.finProIntro)
            helper.addOnClickListener(R.id.btnPhone)
        }

    }

    companion object {

        fun newInstance(): TRZFinanceFragment {
            return TRZFinanceFragment()
        }
    }
}
