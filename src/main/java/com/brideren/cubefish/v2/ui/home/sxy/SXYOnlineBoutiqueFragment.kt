/*
 * Shows a paged list of articles with pull-to-refresh and load-more, and decides whether a tapped
 * article opens directly or goes through a points purchase. The fragment observes LiveData on
 * SXYOnlineBoutiqueViewModel and reads its mLoadedData, mCurrPage and mTotalPage after each load
 * result. A tap on a priced article, when isMe is false, calls checkNews. A notifyNotBuySuccess
 * event leads to either a not-enough-points dialog or a confirm dialog that calls buyNews. A
 * notifyBuySuccess event opens the article details.
 */
package com.brideren.cubefish.v2.ui.home.sxy

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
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
import com.brideren.cubefish.v2.databinding.FragmentSxyOnlineBoutiqueBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.details.NewsDetailsActivity
import com.brideren.cubefish.v2.ui.my.score.BuyScoreActivity
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUICenterGravityRefreshOffsetCalculator
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import kotlinx.coroutines.experimental.async
import org.jetbrains.anko.coroutines.experimental.POOL
import org.jetbrains.anko.runOnUiThread
import org.jetbrains.anko.sdk25.coroutines.onClick

class SXYOnlineBoutiqueFragment : BaseFragment() {

    companion object {
        /**
         * The flag travels in the arguments Bundle, and onCreateView reads it back with false as
         * the default.
         */
        fun newInstance(isMe:Boolean): SXYOnlineBoutiqueFragment = SXYOnlineBoutiqueFragment().apply {
            arguments = Bundle().apply { putBoolean("isMe",isMe) }
        }
    }

    inner class RvAdapter(mData: MutableList<CommercialItemBean>) : BaseQuickAdapter<CommercialItemBean, BaseViewHolder>(R.layout.item_news, mData) {
        override fun convert(helper: BaseViewHolder, item: CommercialItemBean) {
            helper.setTextColor(R.id.tvTypeName,ContextCompat.getColor(mContext, R.color.colorMain))
            helper.getView<SimpleDraweeView>(R.id.sdvIcon).setImageURI(item.imgPath)
            helper.setText(R.id.tvTitle, item.commercialTitle)
            // A price of 0 shows the free label. A price of 10 with watchTime 30 shows "10积分/30天".
            helper.setText(R.id.tvTypeName, if(item.price == 0) "免费" else "${item.price}积分/${item.watchTime}天")
            helper.setText(R.id.tvTime, item.createDate)
        }
    }

    /**
     * Lazy, so the activity is first needed in onCreateView; the !! throws if the fragment is
     * detached at that point.
     */
    val viewModel: SXYOnlineBoutiqueViewModel by lazy { activity!!.obtainViewModel(SXYOnlineBoutiqueViewModel::class.java) }

    val mAdapter = RvAdapter(mutableListOf<CommercialItemBean>())

    /**
     * Set by onRefresh and cleared by the next successful load, which then replaces the list
     * instead of appending to it.
     */
    var isPullRefresh = false

    private lateinit var bind: FragmentSxyOnlineBoutiqueBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind = FragmentSxyOnlineBoutiqueBinding.inflate(inflater)!!

        // Read before any load or click handling, since the item click listener branches on isMe.
        viewModel.isMe = arguments!!.getBoolean("isMe",false)

        viewModel.notifyLoadDialogShow.observe(this, Observer {
            if (it!!) showLoadDialog()
            else dismissLoadDialog()
        })

        // A null value ends paging, false marks the load as failed, and true applies the page held
        // in mLoadedData.
        viewModel.notifyLoadDataSuccess.observe(this, Observer {
            if (it != null) {
                if (it) {
                    if(isPullRefresh){
                        isPullRefresh = false
                        // Copies mLoadedData into a new list, so the adapter does not hold the
                        // view model's list.
                        mAdapter.setNewData(mutableListOf<CommercialItemBean>().apply { addAll(viewModel.mLoadedData) })
                        // keep the refresh indicator visible for a moment before finishing it
                        async(POOL){
                            // The sleep runs on the POOL background thread, and finishRefresh is
                            // posted back to the UI thread.
                            Thread.sleep(1000)
                            activity.runOnUiThread {
                                bind.refresh.finishRefresh()
                            }
                        }
                        // Stops here, so the refreshed page is not appended a second time by the
                        // paging branch below.
                        return@Observer
                    }
                    // For example, mCurrPage 3 and mTotalPage 3 mark the end of the list; any
                    // other pair allows another load-more call.
                    if (viewModel.mTotalPage == viewModel.mCurrPage) {
                        mAdapter.loadMoreEnd()
                        mAdapter.addData(viewModel.mLoadedData)
                    } else {
                        mAdapter.loadMoreComplete()
                        mAdapter.addData(viewModel.mLoadedData)
                    }
                }else{
                    if(isPullRefresh){
                        // A failed refresh does not reset isPullRefresh, so the next successful
                        // load also replaces the list.
                        bind.refresh.finishRefresh()
                    }
                    mAdapter.loadMoreFail()
                }
            } else {
                mAdapter.loadMoreEnd()
            }
        })

        viewModel.notifyBuySuccess.observe(this, Observer { its ->
            with(mAdapter.data.firstOrNull { it.commercialId.toString() == its } ?: return@Observer) {
                NewsDetailsActivity.start(activity,2,commercialId.toString())
            }
        })

        viewModel.notifyNotBuySuccess.observe(this, Observer { its ->
            with(mAdapter.data.firstOrNull { it.commercialId.toString() == its } ?: return@Observer){
                // The current user's points are compared with the price. Too few points shows a
                // dialog whose confirm button opens BuyScoreActivity.
                if(AppCache.currUser!!.intergal < price){
                    val view = LayoutInflater.from(activity).inflate(R.layout.dialog_score_not_enough_layout,null,false)
                    val dialog = BaseDialog(view)
                    view.findViewById<TextView>(R.id.tvText).text = "购买此文章需要"
                    view.findViewById<TextView>(R.id.tvPrice).text = price.toString()
                    view.findViewById<TextView>(R.id.tvScore).text = AppCache.currUser!!.intergal.toString()
                    view.findViewById<TextView>(R.id.tvCancel).onClick { dialog.dismiss() }
                    view.findViewById<TextView>(R.id.tvConfirm).onClick {
                        dialog.dismiss()
                        BuyScoreActivity.start(activity)
                    }
                    dialog.show(childFragmentManager,"BaseDialog")
                }else{
                    // Builds the prompt with the price underlined in blue between the two text
                    // parts.
                    val content = SpanUtils().apply {
                        setFontSize(14, true)
                        append("支付")
                        append(price.toString()).setUnderline().setForegroundColor(ContextCompat.getColor(activity, R.color.colorBlue))
                        append("积分购买?")
                    }.create()
                    setMessageDialogCancelButtonTextColor(ContextCompat.getColor(activity, R.color.colorBlue))
                    setMessageDialogCancelButtonText("取消")
                    setMessageDialogConfirmButtonTextColor(ContextCompat.getColor(activity, R.color.colorMain))
                    setMessageDialogConfirmButtonText("确定")
                    setMessageDialogContentText(content)
                    setMessageButtonClickListener(object : BaseFragment.OnMessageDialogClickListener {
                        override fun onConfirmClick() {
                            // its is the same id string that was matched to the item above.
                            viewModel.buyNews(its!!)
                        }

                        override fun onCancelClick() {
                        }
                    })
                    showMessageDialog()
                }
            }
        })

        bind.viewModel = viewModel
        bind.recyclerNews.layoutManager = LinearLayoutManager(activity)
        // Each load-more calls loadData again; the page counters live in the view model.
        mAdapter.setOnLoadMoreListener({ viewModel.loadData() }, bind.recyclerNews)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            with(adapter.getItem(position) as CommercialItemBean){
                // Free items, or any item when isMe is true, skip the check and set
                // notifyBuySuccess directly, which the observer above turns into opening the
                // details.
                if (price != 0 && !viewModel.isMe)   viewModel.checkNews(commercialId.toString())
                else viewModel.notifyBuySuccess.value = commercialId.toString()
            }
        }
        bind.recyclerNews.adapter = mAdapter
        bind.refresh.setRefreshOffsetCalculator(QMUICenterGravityRefreshOffsetCalculator())
        bind.refresh.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
            override fun onMoveTarget(offset: Int) {
            }

            override fun onMoveRefreshView(offset: Int) {
            }

            override fun onRefresh() {
                isPullRefresh = true
                // Resets the counters to 0 and -1 before reloading; the result handler then takes
                // the refresh branch because isPullRefresh is true.
                viewModel.mCurrPage = 0
                viewModel.mTotalPage = -1
                viewModel.loadData()
            }
        })
        // Starts the first load once all observers and listeners are attached, so its result is
        // handled.
        viewModel.loadData()

        return bind.root
    }
}
