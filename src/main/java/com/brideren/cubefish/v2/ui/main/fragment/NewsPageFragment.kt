/*
 * Shows one news type as a paged article list with a banner header, fetching each page through
 * NewsRepository. onCreate reads the type from the arguments, and onCreateView starts the first
 * load. The first successful response builds the banner and list in initView, and later responses
 * append their articles and settle the load-more state. mPageData holds the latest page, and
 * mCurrPage and mTotalPage drive paging. mAdapter is lazy and seeded from mPageData, so it must
 * not be touched before the first success.
 */
package com.brideren.cubefish.v2.ui.main.fragment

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
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.base.BaseFragment
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.news.NewsPageData
import com.brideren.cubefish.v2.data.news.NewsRepository
import com.brideren.cubefish.v2.data.news.local.NewsLocalDataSource
import com.brideren.cubefish.v2.data.news.remote.NewsRemoteDataSource
import com.brideren.cubefish.v2.databinding.FragmentNewsPageBinding
import com.brideren.cubefish.v2.databinding.LayoutBannerBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.details.NewsDetailsActivity
import com.brideren.cubefish.v2.utils.FrescoImageLoader
import com.youth.banner.Transformer

/**
 * 号外新闻界面
 *
 */
class NewsPageFragment : BaseFragment() {

    /**
     * These are the values passed to newInstance as type, and loadData sends the type plus one to
     * the repository.
     */
    companion object {
        @JvmField
        val NEWS_TYPE_GOODS_INFO = 0
        @JvmField
        val NEWS_TYPE_INFO = 1       //资讯
        private val NEWS_TYPE_KEY = "TYPE"

        /**
         * The type travels in the arguments under NEWS_TYPE_KEY, and onCreate reads it back with
         * !!, so the fragment must be created here.
         */
        fun newInstance(type : Int) : NewsPageFragment {
            val fragment = NewsPageFragment()
            val bundle = Bundle()
            bundle.putInt(NEWS_TYPE_KEY, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var bind : FragmentNewsPageBinding

    /** 头部view Banner视图 */
    private lateinit var mHeadBind : LayoutBannerBinding

    /** 页面数据 */
    private lateinit var mPageData : NewsPageData

    /** 当前页码， 请求数据时才使用 */
    private var mCurrPage = 0

    /** 总页码 */
    private var mTotalPage = -1

    /** 是否是第一次请求*/
    private var isFirstRequest = true

    /** 数据仓库*/
    private val repository = NewsRepository(NewsRemoteDataSource, NewsLocalDataSource)

    /** 页面类型 */
    private var mCurrPageType = -1

    /**
     * This is resolved on first access from the host activity, and activity!! throws if the
     * fragment is not attached by then.
     */
    private val viewModel by lazy {
        activity!!.obtainViewModel(NewsPageViewModel::class.java)
    }

    /** 数据列表 适配器 */
    private val mAdapter by lazy {
        // The list is copied from whatever mPageData holds at first access, which is initView
        // after the first success, so the first page becomes the initial content; any earlier
        // access throws because mPageData is still uninitialised.
        val list = arrayListOf<NewsPageData.Article>()
        list.addAll(mPageData.articles)
        NewsListAdapter(list)
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        mCurrPageType = arguments!!.getInt(NEWS_TYPE_KEY)
    }

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
        bind = FragmentNewsPageBinding.inflate(inflater)!!
        mHeadBind = LayoutBannerBinding.inflate(inflater)!!
        bind.viewModel = viewModel
        // The request runs before the view is returned, and the list and banner are filled later
        // in the callback.
        loadData()
        return bind.root
    }

    /** 初始化视图 */
    private fun initView() {
        //初始化头部视图
        val banner = mHeadBind.banner
        banner.setBannerStyle(4)  //样式
        banner.setImageLoader(FrescoImageLoader())                        //设置图片加载器
        banner.setBannerAnimation(Transformer.Default)                           //设置轮播图的动画
        banner.setIndicatorGravity(0)                         //设置指示器的位置
        // Titles and images are mapped from the same list in the same order, so index it in the
        // click listener points at the matching banner.
        banner.setBannerTitles(mPageData.banners.map { it.extraName })  //设置轮播标题
        banner.setImages(mPageData.banners.map { it.extraImg })         //设置轮播图片
        banner.setOnBannerListener {
            // Banner clicks always pass type 5 with the banner id, while list rows pass
            // mCurrPageType.
            NewsDetailsActivity.start(activity, 5, mPageData.banners[it].extraBannerId.toString())
        }
        banner.start()

        //初始化数据列表
        bind.newRecycler.apply {
            layoutManager = LinearLayoutManager(activity)
            mAdapter.apply {
                onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
                    val item = adapter.getItem(position) as NewsPageData.Article
                    NewsDetailsActivity.start(activity, mCurrPageType, item.articleId.toString())
                }
            }
            // The header is added after the adapter is attached, and load-more is wired last.
            adapter = mAdapter
            //添加头部视图
            (adapter as NewsListAdapter)
                    .addHeaderView(mHeadBind.root)
            // Reaching the list end calls loadData again, which requests mCurrPage + 1.
            mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener() { loadData() }, bind.newRecycler)
        }
    }

    /** 更新视图 */
    private fun updateView() {
        // Only the newest page is appended, because mPageData is replaced on each success.
        mAdapter.addData(mPageData.articles)
    }

    /** 加载数据 */
    fun loadData() {
        // Paging stops once the last fetched page equals the total. For example, currentPage 3
        // with totalPage 3 ends loading, while the start values of -1 and 0 always let the first
        // call through.
        if (mTotalPage == mCurrPage) {
            mAdapter.loadMoreEnd()
            return
        }

        // Type and page are shifted by one. For example, NEWS_TYPE_INFO (1) on first load requests
        // type 2, page 1.
        repository.obtainNewsPageData(
                AppCache.getCurrUser()!!.token,
                mCurrPageType + 1,
                mCurrPage + 1,
                "",
                object : ICommonCallback<NewsPageData> {
                    override fun onSuccess(data : NewsPageData) {
                        mPageData = data
                        // Both counters come from the server response and are not counted locally.
                        mCurrPage = data.currentPage
                        mTotalPage = data.totalPage
                        //第一次加载,初始视图
                        if (isFirstRequest) {
                            isFirstRequest = false
                            initView()
                        } else {
                            mAdapter.loadMoreComplete()
                            updateView()
                        }
                    }

                    override fun onError(msg : String, isShowError : Boolean) {
                        super.onError(msg, isShowError)
                        // A failed first request leaves isFirstRequest true and touches no adapter
                        // state, since the adapter does not exist yet.
                        if (!isFirstRequest) mAdapter.loadMoreFail()
                    }

                    override fun onException(e : Throwable, isShowError : Boolean) {
                        super.onException(e, isShowError)
                        if (!isFirstRequest) mAdapter.loadMoreFail()
                    }
                })
    }

    /** 数据列表适配器 */
    class NewsListAdapter(data : ArrayList<NewsPageData.Article>)
        : BaseQuickAdapter<NewsPageData.Article, BaseViewHolder>(R.layout.item_news, data) {
        /**
         * Binds one article row's image, title, column name and date.
         */
        override fun convert(helper : BaseViewHolder, item : NewsPageData.Article) {
            helper.getView<SimpleDraweeView>(R.id.sdvIcon)
                    .setImageURI(item.imgPath)
            helper.getView<TextView>(R.id.tvTitle)
                    .text = item.articleName
            helper.getView<TextView>(R.id.tvTypeName)
                    .text = item.columnName
            helper.getView<TextView>(R.id.tvTime)
                    .text = item.createDate
        }
    }

}
