/*
 * Shows a paged, pull-to-refreshable list of priced commercial items and handles opening or buying
 * one. The view model does the loading and purchase checks, and the fragment reacts to its
 * LiveData signals. Load results either add a page to the adapter or replace the whole list after
 * a pull refresh. Buy signals open the details screen, show a dialog saying there are not enough
 * points, or ask the user to confirm the purchase. The isPullRefresh flag is set by the pull
 * listener and read by the load observer.
 */
package com.brideren.cubefish.v2.ui.home.sxy

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.brideren.cubefish.library.widget.BaseDialog
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.base.BaseFragment
import com.brideren.cubefish.v2.data.sxy.CommercialItemBean
import com.brideren.cubefish.v2.databinding.FragmentSxyAuditoriumBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.details.NewsDetailsActivity
import com.brideren.cubefish.v2.ui.my.score.BuyScoreActivity
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUICenterGravityRefreshOffsetCalculator
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import kotlinx.coroutines.experimental.async
import org.jetbrains.anko.coroutines.experimental.POOL
import org.jetbrains.anko.runOnUiThread
import org.jetbrains.anko.sdk25.coroutines.onClick

class SXYAuditoriumFragment : BaseFragment() {

    private lateinit var bind: FragmentSxyAuditoriumBinding
    /**
     * Resolved lazily through the host activity, so the first read, in onCreateView, needs the
     * fragment to be attached.
     */
    private val viewModel by lazy { activity!!.obtainViewModel(SXYAuditoriumViewModel::class.java) }
    private val mAdapter = RvAdapter(mutableListOf())
    /**
     * Tells the load observer to replace the list instead of adding to it, then is cleared once
     * refreshed data arrives.
     */
    private var isPullRefresh: Boolean = false

    companion object {
        /**
         * The flag is read back in onCreateView into viewModel.isMe.
         */
        fun newInstance(isMe: Boolean): SXYAuditoriumFragment {
            val fragment = SXYAuditoriumFragment()
            val bundle = Bundle()
            bundle.putBoolean("isMe", isMe)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind = FragmentSxyAuditoriumBinding.inflate(inflater)
        viewModel.isMe = arguments!!.getBoolean("isMe", false)
        // When isMe is set, the header banner is hidden.
        bind.flHead.visibility = if (viewModel.isMe) View.GONE else View.VISIBLE
        viewModel.notifyLoadDialogShow.observe(this, Observer { if (it!!) showLoadDialog() else dismissLoadDialog() })
        viewModel.notifyLoadDataSuccess.observe(this, Observer {
            // If a pull refresh fails or returns null, the spinner stops at once; after a
            // successful refresh it stops later, on the delayed path below.
            if (it != true && isPullRefresh) {
                bind.refresh.finishRefresh()
            }
            if (it != null) {
                if (it) {
                    if (isPullRefresh) {
                        isPullRefresh = false
                        // Fills a new list from mLoadedData, so the adapter does not hold the view
                        // model's list object.
                        mAdapter.setNewData(mutableListOf<CommercialItemBean>().apply { addAll(viewModel.mLoadedData) })
                        // Keeps the spinner visible for one second on a background pool, then
                        // closes it on the UI thread; the return skips the append path so the
                        // refreshed page is not added twice.
                        async(POOL) {
                            Thread.sleep(1000)
                            activity!!.runOnUiThread { bind.refresh.finishRefresh() }
                        }
                        return@Observer
                    }
                    // Until the last page loads, loading more stays enabled; for example, with
                    // mTotalPage 3 and mCurrPage 3, loadMoreEnd stops further requests.
                    if (viewModel.mTotalPage != viewModel.mCurrPage) {
                        mAdapter.loadMoreComplete()
                        mAdapter.addData(viewModel.mLoadedData)
                    } else {
                        mAdapter.loadMoreEnd()
                        mAdapter.addData(viewModel.mLoadedData)
                    }
                    bind.sdvHead.setImageURI(viewModel.banner.bannerImg)
                } else mAdapter.loadMoreFail()
            } else mAdapter.loadMoreEnd()
        })
        viewModel.notifyBuySuccess.observe(this, Observer { its ->
            val list = mAdapter.data.filter { it.commercialId.toString() == its }
            NewsDetailsActivity.Companion.start(activity!!, 2, list[0].commercialId.toString())
        })
        viewModel.notifyNotBuySuccess.observe(this, Observer { its ->
            val list = mAdapter.data.filter { it.commercialId.toString() == its }
            val newsItem = list[0]
            val currUser = AppCache.currUser!!
            // For example, with intergal 50 and price 80, this shows the not-enough-points dialog,
            // whose confirm button opens BuyScoreActivity.
            if (currUser.intergal < newsItem.price) {
                val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_score_not_enough_layout, null, false)
                val dialog = BaseDialog(dialogView)
                dialogView.findViewById<TextView>(R.id.tvText).text = "购买此视频需要"
                dialogView.findViewById<TextView>(R.id.tvPrice).text = newsItem.price.toString()
                dialogView.findViewById<TextView>(R.id.tvScore).text = AppCache.currUser!!.intergal.toString()
                dialogView.findViewById<TextView>(R.id.tvCancel).onClick { dialog.dismiss() }
                dialogView.findViewById<TextView>(R.id.tvConfirm).onClick {
                    dialog.dismiss()
                    BuyScoreActivity.start(activity!!)
                }
                dialog.show(childFragmentManager, "BaseDialog")
            } else {
                // Builds the prompt "支付<price>积分购买?", with the price underlined in blue, for the
                // shared message dialog.
                val spanUtils = SpanUtils()
                spanUtils.setFontSize(14, true)
                spanUtils.append("支付")
                spanUtils.append(newsItem.price.toString()).setUnderline()
                        .setForegroundColor(ContextCompat.getColor(activity!!, R.color.colorBlue))
                spanUtils.append("积分购买?")
                val content = spanUtils.create()
                setMessageDialogCancelButtonTextColor(ContextCompat.getColor(activity!!, R.color.colorBlue))
                setMessageDialogCancelButtonText("取消")
                setMessageDialogConfirmButtonTextColor(ContextCompat.getColor(activity!!, R.color.colorMain))
                setMessageDialogConfirmButtonText("确定")
                setMessageDialogContentText(content)
                setMessageButtonClickListener(object : BaseFragment.OnMessageDialogClickListener {
                    override fun onConfirmClick() {
                        // Passes the same id string that came with the signal.
                        viewModel.buyNews(its!!)
                    }

                    override fun onCancelClick() {}
                })
                showMessageDialog()
            }
        })
        bind.recycler.layoutManager = LinearLayoutManager(activity!!)
        mAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            // Each load-more request goes to viewModel.loadData, which works from mCurrPage and
            // mTotalPage.
            override fun onLoadMoreRequested() = viewModel.loadData()
        }, bind.recycler)
        mAdapter.setOnItemClickListener({ adapter, _, position ->
            val newsItem = adapter.getItem(position) as CommercialItemBean
            // Free items, and every item when isMe is set, skip the check and post straight to
            // notifyBuySuccess, whose observer opens the details screen.
            if (newsItem.price == 0 || viewModel.isMe) viewModel.notifyBuySuccess.value = newsItem.commercialId.toString()
            else viewModel.checkNews(newsItem.commercialId.toString())
        })
        bind.recycler.adapter = mAdapter
        bind.flHead.onClick { PublicSelectionCourseActivity.start(activity!!) }
        with(bind.refresh) {
            setRefreshOffsetCalculator(QMUICenterGravityRefreshOffsetCalculator())
            setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
                override fun onMoveTarget(offset: Int) {}
                override fun onMoveRefreshView(offset: Int) {}
                // Resets the pages to 0 and -1 so the next load starts at the first page and the
                // page-end check in the observer cannot match early.
                override fun onRefresh() = with(viewModel) { isPullRefresh = true;mCurrPage = 0;mTotalPage = -1;loadData() }
            })
        }
        // Loads the first page as soon as the view is created.
        viewModel.loadData()
        return bind.root
    }

    inner class RvAdapter(mData: MutableList<CommercialItemBean>) : BaseQuickAdapter<CommercialItemBean, BaseViewHolder>(R.layout.item_news, mData) {
        override fun convert(helper: BaseViewHolder, item: CommercialItemBean) = with(helper) {
            setTextColor(R.id.tvTypeName, ContextCompat.getColor(mContext, R.color.colorMain))
            getView<SimpleDraweeView>(R.id.sdvIcon).setImageURI(item.imgPath)
            setText(R.id.tvTitle, item.commercialTitle)
            // Shows "免费" when the price is 0; otherwise, for example, price 10 with watchTime 7
            // shows "10积分/7天".
            setText(R.id.tvTypeName, if (item.price == 0) "免费" else item.price.toString() + "积分/" + item.watchTime + "天")
            setText(R.id.tvTime, item.createDate)
            // with returns its last expression, so Unit makes the body match convert's Unit return
            // type.
            Unit
        }
    }

}
