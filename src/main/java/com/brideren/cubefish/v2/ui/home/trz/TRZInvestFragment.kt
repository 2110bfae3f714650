/*
 * Shows a paged list of investment items in a RecyclerView with pull-to-refresh and load-more,
 * driven by a view model shared through the activity. onCreateView observes the view model's
 * notifyLoadDataSuccess: null ends load-more, true either replaces the list after a pull refresh
 * or appends the newly loaded page, and false reports a failure. The isPullRefresh flag, set by
 * the pull listener, tells the observer which of those paths to take. A pull also resets the view
 * model's page counters before loading. RvAdapter binds each row, filling up to three investment
 * tags and up to three project tags.
 */
package com.brideren.cubefish.v2.ui.home.trz

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseFragment
import com.brideren.cubefish.v2.data.trz.InvestListData
import com.brideren.cubefish.v2.databinding.FragmentTrzInvestBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUICenterGravityRefreshOffsetCalculator
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout

import kotlinx.coroutines.experimental.async
import org.jetbrains.anko.coroutines.experimental.POOL
import org.jetbrains.anko.runOnUiThread

class TRZInvestFragment : BaseFragment() {
    companion object {
        fun newInstance() = TRZInvestFragment()
    }

    lateinit var bind:FragmentTrzInvestBinding

    /**
     * Obtained from the activity rather than the fragment, so the view model is scoped to the
     * activity; the fragment must be attached when this is first read.
     */
    val viewModel by lazy {
        activity!!.obtainViewModel(TRZInvestViewModel::class.java)
    }

    /**
     * Set by onRefresh and read by the observer to choose between replacing and appending; a
     * successful refresh clears it.
     */
    var isPullRefresh = false
    /**
     * Starts empty; rows arrive only through setNewData on refresh or addData on later pages.
     */
    val mAdapter = RvAdapter(arrayListOf())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        bind = FragmentTrzInvestBinding.inflate(inflater)

        viewModel.notifyLoadDataSuccess.observe(this, Observer {
            // A null value means there is nothing more to load, so load-more is closed without
            // touching the list.
            if(it == null){
                mAdapter.loadMoreEnd()
                return@Observer
            }
            if(it){
                if(isPullRefresh){
                    isPullRefresh = false
                    // Replaces all rows with a new ArrayList built from the loaded data, instead
                    // of appending to the old rows.
                    mAdapter.setNewData(ArrayList(viewModel.mLoadedData))
                    // keep the refresh header visible for a moment before closing it
                    async(POOL) {
                        // Sleeps for 1000 ms on the POOL thread so the UI thread is not blocked;
                        // finishRefresh then has to be posted back to the UI thread.
                        Thread.sleep(1000)
                        activity!!.runOnUiThread {
                            bind.refresh.finishRefresh()
                        }
                    }
                }else{
                    // Reaching the last page ends load-more. For example, with mTotalPage 5 and
                    // mCurrPage 5 the footer shows the end and no further loads are triggered;
                    // otherwise the footer is reset for the next page.
                    if(viewModel.mTotalPage == viewModel.mCurrPage){
                        mAdapter.loadMoreEnd()
                        mAdapter.addData(viewModel.mLoadedData)
                    }else{
                        mAdapter.loadMoreComplete()
                        mAdapter.addData(viewModel.mLoadedData)
                    }
                }
            }else{
                // On failure, the refresh header is closed only if a pull started this load, and
                // the load-more footer is switched to its failed state.
                if(isPullRefresh){
                    bind.refresh.finishRefresh()
                }
                mAdapter.loadMoreFail()
            }
        })

        bind.viewModel = viewModel

        bind.recycler.layoutManager = LinearLayoutManager(activity!!)
        // Runs when the list scrolls near its end; the observer above handles the result.
        mAdapter.setOnLoadMoreListener({
            viewModel.loadData()
        },bind.recycler)
        mAdapter.setOnItemClickListener { _, _, i ->
            val invest = mAdapter.getItem(i)!!
            // The item's investId is passed to the detail screen as a string.
            InvestDetailActivity.start(activity!!,invest.investId.toString())
        }
        bind.recycler.adapter = mAdapter

        bind.refresh.setRefreshOffsetCalculator(QMUICenterGravityRefreshOffsetCalculator());//设置头部样式
        bind.refresh.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
            override fun onMoveTarget(offset: Int) {
            }

            override fun onMoveRefreshView(offset: Int) {
            }

            override fun onRefresh() {
                isPullRefresh = true
                // Resets the counters that the observer compares. With 0 and -1 they cannot match,
                // so the end-of-list state from earlier pages does not carry over.
                viewModel.mCurrPage = 0
                viewModel.mTotalPage = -1
                viewModel.loadData()
            }
        })

        // Starts the first load as soon as the view is created; no pull is needed.
        viewModel.loadData()

        return bind.root
    }




    /**
     * Declared inner so it belongs to a fragment instance; convert binds one Invest row.
     */
    inner class RvAdapter(data: List<InvestListData.Invest>) : BaseQuickAdapter<InvestListData.Invest, BaseViewHolder>(R.layout.item_invest_list, data) {
        override fun convert(helper: BaseViewHolder, item: InvestListData.Invest) {
            helper.getView<SimpleDraweeView>(R.id.sdvImage).setImageURI(item.investImg)
            helper.setText(R.id.tvTitle,item.investName)
            // Adds the unit suffix 万 to the price, so 50 shows as "50万".
            helper.setText(R.id.tvPrice,item.investPrice.toString()+"万")

            // Splitting on commas always returns at least one element, so only sizes 1 to 3 are
            // handled here. For example, "a,b" shows two tags and hides the third view.
            var list = item.investTag.split(",")
            when(list.size){
                1 ->{
                    helper.getView<TextView>(R.id.tvInvest1).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tvInvest1).text = list[0]
                    helper.getView<TextView>(R.id.tvInvest2).visibility = View.GONE
                    helper.getView<TextView>(R.id.tvInvest3).visibility = View.GONE
                }
                2 ->{
                    helper.getView<TextView>(R.id.tvInvest1).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tvInvest1).text = list[0]
                    helper.getView<TextView>(R.id.tvInvest2).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tvInvest2).text = list[1]
                    helper.getView<TextView>(R.id.tvInvest3).visibility = View.GONE
                }
                3 ->{
                    helper.getView<TextView>(R.id.tvInvest1).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tvInvest1).text = list[0]
                    helper.getView<TextView>(R.id.tvInvest2).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tvInvest2).text = list[1]
                    helper.getView<TextView>(R.id.tvInvest3).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tvInvest3).text = list[2]
                }
            }

            // Without the empty check, split would return a single empty string and one blank tag
            // would appear; the empty list takes the size-0 branch, which hides all three tag
            // frames.
            list = if (item.projectTag.isEmpty()) listOf() else item.projectTag.split(",")

            when(list.size){
                0 ->{
                    helper.getView<QMUIRoundFrameLayout>(R.id.rflTag1).visibility = View.GONE
                    helper.getView<QMUIRoundFrameLayout>(R.id.rflTag2).visibility = View.GONE
                    helper.getView<QMUIRoundFrameLayout>(R.id.rflTag3).visibility = View.GONE
                }
                1 ->{
                    helper.getView<QMUIRoundFrameLayout>(R.id.rflTag1).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tvTag1).text = list[0]
                    helper.getView<QMUIRoundFrameLayout>(R.id.rflTag2).visibility = View.GONE
                    helper.getView<QMUIRoundFrameLayout>(R.id.rflTag3).visibility = View.GONE
                }
                2 ->{
                    helper.getView<QMUIRoundFrameLayout>(R.id.rflTag1).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tvTag1).text = list[0]
                    helper.getView<QMUIRoundFrameLayout>(R.id.rflTag2).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tvTag2).text = list[1]
                    helper.getView<QMUIRoundFrameLayout>(R.id.rflTag3).visibility = View.GONE
                }
                3 ->{
                    helper.getView<QMUIRoundFrameLayout>(R.id.rflTag1).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tvTag1).text = list[0]
                    helper.getView<QMUIRoundFrameLayout>(R.id.rflTag2).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tvTag2).text = list[1]
                    helper.getView<QMUIRoundFrameLayout>(R.id.rflTag3).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tvTag3).text = list[2]
                }
            }


        }
    }
}
