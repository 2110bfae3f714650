/*
 * Shows a paged list of partner links with pull-to-refresh and load-more, and opens a tapped
 * link's URL in a browser. The fragment asks the view model for the next page when it is created,
 * when the adapter wants more rows, and after a pull resets the paging counters. One observer
 * handles every outcome: null means there are no more pages, true means the view model's buffer
 * holds the newest page, and false means the request failed. The isPullRefresh flag decides
 * whether a successful page replaces the list or is appended to it.
 */
package com.brideren.cubefish.v2.ui.home.sxy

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
import com.brideren.cubefish.v2.data.sxy.SXYCooperateLinkData
import com.brideren.cubefish.v2.databinding.FragmentSxyLinkBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUICenterGravityRefreshOffsetCalculator
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import kotlinx.coroutines.experimental.async
import org.jetbrains.anko.coroutines.experimental.POOL
import org.jetbrains.anko.runOnUiThread
import org.jetbrains.anko.support.v4.browse

class SXYLinkFragment : BaseFragment() {

    /**
     * Set by onRefresh and cleared when a successful load replaces the list, so the observer can
     * tell a refresh result from a load-more result.
     */
    private var isPullRefresh = false
    inner class RvAdapter(mData: MutableList<SXYCooperateLinkData.PartnerUrl>)
        : BaseQuickAdapter<SXYCooperateLinkData.PartnerUrl, BaseViewHolder>(R.layout.item_link, mData) {

        override fun convert(helper: BaseViewHolder, item: SXYCooperateLinkData.PartnerUrl) {
            helper.setText(R.id.tvName, item.partnerName)
        }
    }

    companion object {
        fun newInstance() = SXYLinkFragment()
    }

    private val viewModel by lazy {
        // Created lazily on first use, which is the observe call in onCreateView.
        activity!!.obtainViewModel(SXYLinkViewModel::class.java)

    }

    private val mAdapter = RvAdapter(ArrayList())

    private lateinit var bind: FragmentSxyLinkBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind = FragmentSxyLinkBinding.inflate(inflater)!!
        viewModel.notifyLoadDataSuccess.observe(this, Observer {
            // The view model sends null when the last page is already loaded, so only the
            // load-more footer is ended.
            if (it == null) {
                mAdapter.loadMoreEnd()
                return@Observer
            }

            if (it) {
                if (isPullRefresh) {
                    isPullRefresh = false
                    // A copy is passed because the view model clears and refills mLoadedData on
                    // every load.
                    mAdapter.setNewData(ArrayList<SXYCooperateLinkData.PartnerUrl>().apply {
                        addAll(viewModel.mLoadedData)
                    })
                    // Keep the refresh indicator visible for a moment before closing it
                    async(POOL) {
                        Thread.sleep(1000)
                        activity.runOnUiThread {
                            bind.refresh.finishRefresh()
                        }

                    }
                    return@Observer
                }

                // With totalPage 3, loading page 3 leaves both counters at 3, so this page is the
                // last and the footer is ended after it is appended.
                if (viewModel.mTotalPage == viewModel.mCurrPage) {
                    mAdapter.loadMoreEnd()
                    mAdapter.addData(viewModel.mLoadedData)
                    return@Observer
                }
                mAdapter.loadMoreComplete()
                mAdapter.addData(viewModel.mLoadedData)
                return@Observer
            }
            if (isPullRefresh) {
                bind.refresh.finishRefresh()
            }
            // The adapter's footer switches to its failed state.
            mAdapter.loadMoreFail()
        })
        bind.viewModel = viewModel
        bind.recycler.layoutManager = LinearLayoutManager(activity)
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            viewModel.loadData()
        }, bind.recycler)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as SXYCooperateLinkData.PartnerUrl
            browse(item.partnerUrl, true)
        }
        bind.recycler.adapter = mAdapter
        bind.refresh.setRefreshOffsetCalculator(QMUICenterGravityRefreshOffsetCalculator())
        bind.refresh.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
            override fun onMoveRefreshView(offset: Int) {
            }

            override fun onMoveTarget(offset: Int) {
            }

            override fun onRefresh() {
                isPullRefresh = true
                viewModel.apply {
                    // Setting 0 and -1 makes the counters unequal, so loadData does not stop early
                    // and requests page 1.
                    mCurrPage = 0
                    mTotalPage = -1
                    loadData()
                }
            }
        })
        // First load, which fetches page 1 because the counters start at 0 and -1.
        viewModel.loadData()
        return bind.root
    }
}
