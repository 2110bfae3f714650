/*
 * Builds the home screen: a news list whose header holds a banner carousel and a grid of module
 * shortcuts. onCreateView wires both adapters to lists the fragment owns, then calls
 * viewModel.loadData. The view model answers through notifyUpdateData, whose observer refills
 * those lists and refreshes the views. Pull-to-refresh and becoming visible again also call
 * loadData, so every reload goes through that one observer.
 */
package com.brideren.cubefish.v2.ui.main.fragment

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseFragment
import com.brideren.cubefish.v2.data.news.BannerItemBean
import com.brideren.cubefish.v2.data.news.NewsItem
import com.brideren.cubefish.v2.databinding.FragmentHomeBinding
import com.brideren.cubefish.v2.databinding.LayoutHomeHeadBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.details.NewsDetailsActivity
import com.brideren.cubefish.v2.ui.home.bjb.BJBActivity
import com.brideren.cubefish.v2.ui.home.blzc.BLZCActivity
import com.brideren.cubefish.v2.ui.home.ssq.SSQActivity
import com.brideren.cubefish.v2.ui.home.sxy.SXYActivity
import com.brideren.cubefish.v2.ui.home.trz.TRZActivity
import com.brideren.cubefish.v2.ui.home.ypb.YPBActivity
import com.brideren.cubefish.v2.ui.home.zct.ZCTActivity
import com.brideren.cubefish.v2.ui.home.zzj.ZZJActivity
import com.brideren.cubefish.v2.ui.main.adapter.HomeModuleAdapter
import com.brideren.cubefish.v2.ui.main.adapter.NewsListAdapter
import com.brideren.cubefish.v2.utils.FrescoImageLoader
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUICenterGravityRefreshOffsetCalculator
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import com.youth.banner.Transformer

class HomeFragment : BaseFragment() {

    companion object {
        fun newInstance() = HomeFragment()
    }

    private lateinit var mHeadBind: LayoutHomeHeadBinding
    private lateinit var bind: FragmentHomeBinding
    /**
     * Created lazily because the host activity is not available when the fragment is constructed;
     * obtainViewModel is called on that activity.
     */
    private val viewModel: HomeViewModel by lazy {
        activity!!.obtainViewModel(HomeViewModel::class.java)
    }

    private val mBannerList = arrayListOf<BannerItemBean>()
    /**
     * This is the same list instance handed to NewsListAdapter, so the observer refills it in
     * place rather than replacing it.
     */
    private val mDataList = arrayListOf<NewsItem>()
    private val mHomeAdapter = NewsListAdapter(mDataList)
    /**
     * Order matters: the module click handler maps positions 0 to 7 to activities by index, so
     * reordering entries means changing that when block too.
     */
    private val mHomeModuleAdapter = HomeModuleAdapter(arrayListOf(
            HomeModuleAdapter.ModuleEntity("报建宝", R.mipmap.home_baojianbao),
            HomeModuleAdapter.ModuleEntity("研判宝", R.mipmap.home_yanpanbao),
            HomeModuleAdapter.ModuleEntity("速算器", R.mipmap.home_cesuanqi),
            HomeModuleAdapter.ModuleEntity("投融资", R.mipmap.home_tourongzi),
            HomeModuleAdapter.ModuleEntity("政策通", R.mipmap.home_knowledge),
            HomeModuleAdapter.ModuleEntity("找专家", R.mipmap.home_professor),
            HomeModuleAdapter.ModuleEntity("商学院", R.mipmap.home_college),
            HomeModuleAdapter.ModuleEntity("不良资产", R.mipmap.home_buliangzichan)
    ))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mHeadBind = LayoutHomeHeadBinding.inflate(inflater)
        // A banner click looks up the item by position in viewModel.data.bannerList, which the
        // observer last copied into mBannerList, and opens its article by type and id.
        mHeadBind.banner
                .setBannerStyle(4)
                .setImageLoader(FrescoImageLoader())
                .setBannerAnimation(Transformer.Default)
                .setIndicatorGravity(0)
                .setOnBannerListener { position ->
                    val bannerItem = viewModel.data.bannerList[position]
                    NewsDetailsActivity.start(activity, bannerItem.articleType.toInt(), bannerItem.id.toString())
                }

        // With four columns, the eight modules lay out as two rows of four.
        mHeadBind.gridRecycler.layoutManager = GridLayoutManager(activity, 4)
        mHeadBind.gridRecycler.adapter = mHomeModuleAdapter


        bind = FragmentHomeBinding.inflate(inflater)
        bind.viewModel = viewModel
        bind.recycler.layoutManager = LinearLayoutManager(activity)
        bind.recycler.adapter = mHomeAdapter

        // This is set only once the bindings and adapters exist; setUserVisibleHint checks it so
        // that a visibility change before onCreateView does not start a load.
        inited = true

        //  init Event
        viewModel.notifyUpdateData.observe(this, Observer {
            // banner
            mBannerList.clear()
            // Titles and images are both mapped from mBannerList, so index i in each refers to the
            // same banner.
            mBannerList.addAll(viewModel.data.bannerList)
            mHeadBind.banner.setBannerTitles(mBannerList.map { it.title })
            mHeadBind.banner.setImages(mBannerList.map { it.imgPath })
            mHeadBind.banner.start()

            // home list
            mDataList.clear()
            mDataList.addAll(viewModel.data.homeList)
            // This ends the pull indicator whatever started the load: a pull, the first call, or a
            // visibility change.
            bind.refresh.finishRefresh()
            mHomeAdapter.notifyDataSetChanged()
        })


        // The banner and the module grid sit in the news list's header, so they scroll together
        // with it.
        mHomeAdapter.addHeaderView(mHeadBind.root)
        mHomeAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as NewsItem
            NewsDetailsActivity.start(activity, item.articleType.toInt(), item.id.toString())
        }
        mHomeModuleAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                // Positions follow the ModuleEntity order above; any other position falls through
                // and does nothing.
                0 -> BJBActivity.start(activity)
                1 -> YPBActivity.start(activity)
                2 -> SSQActivity.start(activity)
                3 -> TRZActivity.start(activity)
                4 -> ZCTActivity.start(activity)
                5 -> ZZJActivity.start(activity)
                6 -> SXYActivity.start(activity)
                7 -> BLZCActivity.start(activity)
            }
        }

        bind.refresh.setRefreshOffsetCalculator(QMUICenterGravityRefreshOffsetCalculator())
        bind.refresh.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
            // Only onRefresh acts; the movement callbacks are left empty.
            override fun onMoveTarget(offset: Int) {}

            override fun onMoveRefreshView(offset: Int) {}

            override fun onRefresh() {
                // The result comes back through notifyUpdateData, whose observer also calls
                // finishRefresh.
                viewModel.loadData()
            }
        })

        viewModel.loadData()
        return bind.root
    }

    /**
     * 标志是否已经初始化
     */
    private var inited = false

    /**
     * Reloads each time the fragment is reported visible, but only after onCreateView has run and
     * set inited.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && inited) {
            viewModel.loadData()
        }
    }
}
