/*
 * Shows a paged list of auction items from BLZCViewModel, with pull-to-refresh, load-more and a
 * three-tab drop-down filter menu above the list. onCreate binds the layout and observes the view
 * model's LiveData to show the loading dialog and merge each loaded page into RvAdapter. It then
 * wires refresh and load-more to obtainList. Sort, area and more-filter choices reset mCurrPage to
 * 0 and mTotalPage to -1 and set isPullRefresh, so the next successful load replaces the list
 * instead of appending to it. City and area names are loaded separately and rebuilt with a leading
 * "全部" entry each time they arrive.
 */
package com.brideren.cubefish.v2.ui.home.blzc

import android.arch.lifecycle.Observer
import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.data.blzc.BLZCListData
import com.brideren.cubefish.v2.databinding.ActivityBlzcBinding
import com.brideren.cubefish.v2.databinding.LayoutMoreFilterBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUICenterGravityRefreshOffsetCalculator
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import kotlinx.coroutines.experimental.async
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.coroutines.experimental.POOL
import org.jetbrains.anko.runOnUiThread
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class BLZCActivity : BaseActivity() {
    /**
     * Created on first use, which is the binding assignment in onCreate, so every observer below
     * is attached to this one instance.
     */
    private val viewModel by lazy {
        obtainViewModel(BLZCViewModel::class.java)
    }
    private lateinit var bind: ActivityBlzcBinding
    /**
     * Tab titles, in the same order as the three views initMenu adds to menus before both are
     * passed to setDropDownMenu.
     */
    private val tabs = arrayListOf("默认排序", "所在地", "更多筛选")
    private val menus = ArrayList<View>()
    /**
     * Built in code rather than the layout; it receives mRecyclerView as its child and is then
     * handed to ddMenu as the content under the tabs.
     */
    private val mRefreshLayout by lazy {
        QMUIPullRefreshLayout(this)
    }
    private val mRecyclerView: RecyclerView by lazy {
        val recyclerView = RecyclerView(this)
        recyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        recyclerView
    }
    val mAdapter = RvAdapter(arrayListOf())
    /**
     * Set by every action that restarts from the first page; the success observer reads it to
     * replace rather than append the data, then clears it.
     */
    var isPullRefresh: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_blzc)
        bind.viewModel = viewModel.apply {
            // The non-null assertion throws if the view model ever posts null here.
            notifyShowLoadingDialog.observe(this@BLZCActivity, Observer { boolean ->
                if (boolean!!) this@BLZCActivity.showLoadDialog()
                else this@BLZCActivity.dismissLoadDialog()
            })
            // true means a page loaded, false means it failed, and null ends load-more.
            notifyLoadDataSuccess.observe(this@BLZCActivity, Observer { boolean ->
                boolean?.let {
                    when {
                        it -> {
                            if (isPullRefresh) {
                                isPullRefresh = false
                                // The adapter gets a new list filled from mLoadedData rather than
                                // the view model's list itself.
                                mAdapter.setNewData(mutableListOf<BLZCListData.Unassets>().apply {
                                    addAll(viewModel.mLoadedData)
                                })
                                // The refresh indicator closes one second later: the sleep runs on
                                // the POOL thread, and finishRefresh is posted back to the UI
                                // thread.
                                async(POOL) {
                                    Thread.sleep(1000)
                                    runOnUiThread {
                                        mRefreshLayout.finishRefresh()
                                    }
                                }
                            } else {
                                when {
                                    // When mCurrPage has reached mTotalPage, loadMoreEnd stops
                                    // further load-more requests. Otherwise loadMoreComplete lets
                                    // the next scroll ask for another page. Both branches append
                                    // mLoadedData.
                                    mTotalPage == mCurrPage -> {
                                        mAdapter.loadMoreEnd()
                                        mAdapter.addData(mLoadedData)
                                    }
                                    else -> {
                                        mAdapter.loadMoreComplete()
                                        mAdapter.addData(mLoadedData)
                                    }
                                }
                            }
                        }
                        else -> {
                            // isPullRefresh stays true here, so the next successful load still
                            // replaces the whole list.
                            if (isPullRefresh) mRefreshLayout.finishRefresh()
                            mAdapter.loadMoreFail()
                        }
                    }
                } ?: mAdapter.loadMoreEnd()
            })
        }
        initToolbar()
        // The list must be inside the refresh layout before initMenu passes that layout to ddMenu.
        mRefreshLayout.addView(mRecyclerView)
        initMenu()
        mRefreshLayout.setRefreshOffsetCalculator(QMUICenterGravityRefreshOffsetCalculator())
        mRefreshLayout.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
            override fun onMoveTarget(offset: Int) {}
            override fun onMoveRefreshView(offset: Int) {}
            // Page 0 and total -1 make obtainList start again from the first page with the current
            // filters.
            override fun onRefresh() {
                isPullRefresh = true
                viewModel.mCurrPage = 0
                viewModel.mTotalPage = -1
                viewModel.obtainList()
            }
        })
        mRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@BLZCActivity)
        }.apply {
            mAdapter.apply {
                // Load-more calls the same obtainList, relying on the paging state kept in the
                // view model.
                setOnLoadMoreListener({
                    viewModel.obtainList()
                }, mRecyclerView)
                // The clicked item's assetsId is passed to the detail screen as a string.
                setOnItemClickListener { _, _, i ->
                    BLZCDetailActivity.start(this@BLZCActivity, (getItem(i) as BLZCListData.Unassets).assetsId.toString())
                }
            }
        }.adapter = mAdapter
        // getCity fills the right-hand list of the area menu through notifyCityInfoLoadSuccess,
        // and obtainList loads the first page.
        viewModel.getCity()
        viewModel.obtainList()
    }

    private fun initMenu() {
        val recyclerDefault = RecyclerView(this).apply {
            backgroundColor = Color.WHITE
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = LinearLayoutManager(this@BLZCActivity)
        }
        // Index 0 sends mOrderType -1 (no ordering) and any other index is sent as-is, so the
        // fourth entry gives mOrderType 3.
        val list = arrayListOf("默认排序", "开拍时间升序", "开拍时间降序", "当前价格由高到低", "当前价格由低到高")
        SingleSelectionAdapter(list).apply {
            setSelectedItem(0)
            setOnItemClickListener { _, _, i ->
                setSelectedItem(i)
                if (i == 0) viewModel.mOrderType = -1
                else viewModel.mOrderType = i
                // This is the same paging reset as pull-to-refresh, so the result replaces the
                // current list.
                viewModel.mTotalPage = -1
                viewModel.mCurrPage = 0
                isPullRefresh = true
                viewModel.obtainList()
                bind.ddMenu.closeMenu()
            }
        }.let {
            recyclerDefault.adapter = it
        }

        // Inflated without a parent. It holds the area list on the left and the city list on the
        // right.
        val menuArea = LayoutInflater.from(this).inflate(R.layout.layout_menu_select_area, null, false) as LinearLayout
        val recyclerAreaLeft = menuArea.findViewById<RecyclerView>(R.id.recyclerArea).apply {
            layoutManager = LinearLayoutManager(this@BLZCActivity)
        }
        val areaAdapter = SingleSelectionAdapter(mutableListOf()).apply {
            setOnItemClickListener { _, _, i ->
                setSelectedItem(i)
                // Index 0 ("全部") clears the area filter with -1. Other indexes take the id one
                // position earlier in mAreaList, as the list shows "全部" first.
                if (i == 0)
                    viewModel.mAreaId = -1
                else
                    viewModel.mAreaId = viewModel.mAreaList[i - 1].areaId
                viewModel.mTotalPage = -1
                viewModel.mCurrPage = 0
                isPullRefresh = true
                viewModel.obtainList()
                bind.ddMenu.closeMenu()
            }
        }
        recyclerAreaLeft.adapter = areaAdapter
        // The area list is rebuilt from mAreaList, after "全部", each time area info finishes loading.
        viewModel.notifyAreaInfoLoadSuccess.observe(this, Observer {
            (recyclerAreaLeft.adapter as SingleSelectionAdapter).setNewData(listOf("全部") + viewModel.mAreaList.map { it.areaName })
        })
        val recyclerAreaRight = menuArea.findViewById<RecyclerView>(R.id.recyclerCity).apply {
            layoutManager = LinearLayoutManager(this@BLZCActivity)
        }
        // This starts from whatever mCityList holds now, which may still be empty. The
        // notifyCityInfoLoadSuccess observer below replaces it when cities arrive.
        val cityAdapter = SingleSelectionAdapter(mutableListOf("全部").apply {
            addAll(viewModel.mCityList.map { it.cityName })
        }.toList(), false).apply {
            setOnItemClickListener { _, _, i ->
                setSelectedItem(i)
                // Picking a city clears the area filter before the areas for that city are
                // requested. The list shows "全部" first: index 0 clears the city filter, index i
                // is mCityList[i - 1].
                viewModel.mAreaId = -1
                viewModel.mCityId = if (i == 0) -1 else viewModel.mCityList[i - 1].cityId
                // With "全部" this requests areas for "-1". The result rebuilds the left list
                // through notifyAreaInfoLoadSuccess. Choosing a city does not reload the item list
                // until an area is picked.
                viewModel.getArea(viewModel.mCityId.toString())
            }
        }
        recyclerAreaRight.adapter = cityAdapter
        viewModel.notifyCityInfoLoadSuccess.observe(this, Observer {
            (recyclerAreaRight.adapter as SingleSelectionAdapter).setNewData(listOf("全部") + viewModel.mCityList.map { it.cityName })
        })
        val menuMore = LayoutMoreFilterBinding.inflate(LayoutInflater.from(this)).apply {
            // The first button of each of the two radio groups starts checked, matching the -1
            // defaults.
            rbState00.isChecked = true
            rbState10.isChecked = true
            // Reset clears the view model's filter fields and the controls but does not reload the
            // list; only btnOk does.
            btnReset.onClick {
                viewModel.auctionStatus = -1
                viewModel.auctionProcessStatus = -1
                viewModel.pointsStatus = -1
                viewModel.startPrice = -1f
                viewModel.endPrice = -1f
                rbState00.isChecked = true
                rbState10.isChecked = true
                cbState0.isChecked = false
                cbState1.isChecked = false
                etStartPic.setText("")
                etEndPic.setText("")
            }
            btnOk.onClick {
                // Any checked id not listed, including none, maps to -1, meaning no filter on that
                // field.
                viewModel.auctionStatus = when (xrgState0.checkedRadioButtonId) {
                    R.id.rbState01 -> 1
                    R.id.rbState02 -> 2
                    R.id.rbState03 -> 3
                    else -> -1
                }
                viewModel.auctionProcessStatus = when (xrgState1.checkedRadioButtonId) {
                    R.id.rbState11 -> 1
                    R.id.rbState12 -> 2
                    R.id.rbState13 -> 3
                    R.id.rbState14 -> 4
                    R.id.rbState15 -> 5
                    R.id.rbState16 -> 6
                    else -> -1
                }
                // pointsStatus is read from xrgState2's checked id and compared with the cbState0
                // and cbState1 ids: 1, 2, or -1 otherwise.
                viewModel.pointsStatus = when (xrgState2.checkedRadioButtonId) {
                    R.id.cbState0 -> 1
                    R.id.cbState1 -> 2
                    else -> -1
                }
                // Empty or unparsable text gives -1f, so "12.5" becomes 12.5f while "abc" becomes
                // -1f.
                viewModel.startPrice = if (etStartPic.text.isEmpty()) -1f else etStartPic.text.toString().toFloatOrNull() ?: -1f
                viewModel.endPrice = if (etEndPic.text.isEmpty()) -1f else etEndPic.text.toString().toFloatOrNull() ?: -1f
                viewModel.mTotalPage = -1
                viewModel.mCurrPage = 0
                isPullRefresh = true
                viewModel.obtainList()
                bind.ddMenu.closeMenu()
            }
        }
        // The order here must match tabs: sort, location, more filters.
        menus.apply {
            add(recyclerDefault)
            add(menuArea)
            add(menuMore.root)
        }
        bind.ddMenu.setDropDownMenu(tabs, menus, mRefreshLayout)
    }

    private fun initToolbar() {
        bind.apply {
            toolbar.viewBack.apply {
                onClick {
                    finish()
                }
            }
            toolbar.viewSearch.apply {
                onClick {
                    BLZCSearchActivity.start(this@BLZCActivity)
                }
            }
            // The toolbar binding's root view is cast to Toolbar before it becomes the action bar.
            setSupportActionBar(toolbar.root as Toolbar)
        }
    }

    inner class RvAdapter(mData: MutableList<BLZCListData.Unassets>) : BaseQuickAdapter<BLZCListData.Unassets, BaseViewHolder>(R.layout.item_blzc_recycler, mData) {
        override fun convert(helper: BaseViewHolder, item: BLZCListData.Unassets) {
            with(item) {
                helper.apply {
                    getView<SimpleDraweeView>(R.id.sdv).setImageURI(assetsBanner)
                    getView<TextView>(R.id.tvTitle).text = assetsTitle
                    // The codes 1 to 6 match the auctionProcessStatus values btnOk sends from
                    // rbState11 to rbState16. Any other value shows the fallback label.
                    getView<TextView>(R.id.tvState).text = when (auctionProcessStatus) {
                        1 -> "拍卖中"
                        2 -> "预告中"
                        3 -> "已结束"
                        4 -> "已暂缓"
                        5 -> "已终止"
                        6 -> "已撤回"
                        else -> "未知"
                    }
                    getView<TextView>(R.id.tvCount).text = "${item.bidNumber}次出价"
                    getView<TextView>(R.id.tvLocation).text = item.cityName
                    getView<TextView>(R.id.tvCurrPic).text = "¥${item.currentPrice}"
                    // countDownTime is treated as an end timestamp, and the remaining time is
                    // worked out when the row is bound.
                    getView<TextView>(R.id.tvTime).text = "剩余${getTime(item.countDownTime)}"
                }
            }
        }

        /**
         * Parses str as "yyyy-MM-dd HH:mm:ss" in the default locale, subtracts the current time,
         * then takes whole days, hours and minutes in turn from the millisecond difference. For
         * example, 95,459,000 ms gives 1 day, then 2 hours, then 30 minutes, and the leftover 59 s
         * is dropped: "1天2小时30分". A time in the past gives negative parts. Text in any other
         * format makes parse throw ParseException.
         */
        private fun getTime(str: String): String {
            val a_day = 24 * 60 * 60 * 1000L
            val a_hour = 60 * 60 * 1000L
            val a_min = 60 * 1000L
            val dd = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val n = Date()
            val d = dd.parse(str)
            var l = d.time - n.time
            val day = l / a_day
            l -= day * a_day
            val hour = l / a_hour
            l -= hour * a_hour
            val min = l / a_min
            return "${day}天${hour}小时${min}分"
        }
    }

    companion object {
        /**
         * Starts the screen with no extras; the list and filters are loaded in onCreate.
         */
        fun start(mContext: Context) {
            mContext.startActivity<BLZCActivity>()
        }
    }
}
