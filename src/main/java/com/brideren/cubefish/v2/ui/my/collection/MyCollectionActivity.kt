/*
 * Shows the user's collection as a paged list with pull-to-refresh, load-more, item swipe and an
 * empty view. Paging state lives in the view model as mCurrPage and mTotalPage. Resume,
 * pull-to-refresh and a successful removal each reset that state and call loadData, while
 * load-more calls loadData without resetting it. Every result arrives through
 * notifyLoadDataSuccess, and the isPullRefresh flag decides whether the page replaces the list or
 * is appended to it.
 */
package com.brideren.cubefish.v2.ui.my.collection

import android.arch.lifecycle.Observer
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brideren.cubefish.library.widget.SwipeItemLayout
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.data.news.CollectListData
import com.brideren.cubefish.v2.databinding.ActivityMyCollectionBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.details.NewsDetailsActivity
import com.brideren.cubefish.v2.ui.main.MainActivity
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUICenterGravityRefreshOffsetCalculator
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout

import kotlinx.coroutines.experimental.async

import org.jetbrains.anko.coroutines.experimental.POOL
import org.jetbrains.anko.runOnUiThread
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * 我的收藏
 */
class MyCollectionActivity : BaseActivity() {

    private lateinit var bind: ActivityMyCollectionBinding

    /**
     * Set only in onRefresh and cleared on the first successful load after it; while true, results
     * replace the list instead of being appended.
     */
    private var isPullRefresh = false

    private val viewModel: MyCollectionViewModel by lazy {
        obtainViewModel(MyCollectionViewModel::class.java)
    }

    /**
     * Created with an empty list when the activity is constructed; its listeners and empty view
     * are attached later in initialize.
     */
    private val mAdapter = CollectionAdapter(arrayListOf())

    companion object {
        /**
         * 页面跳转
         */
        fun start(mContext: Context) {
            mContext.startActivity<MyCollectionActivity>()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_my_collection)

        initialize()
    }

    /**
     * 每次可见都重新刷新数据
     */
    override fun onResume() {
        super.onResume()
        // Paging goes back to page 0 with total -1 and the list is cleared first, so the reload
        // starts from scratch and appended rows cannot duplicate old ones; this also performs the
        // first load after onCreate.
        viewModel.mCurrPage = 0
        viewModel.mTotalPage = -1
        mAdapter.setNewData(arrayListOf())
        viewModel.loadData()
    }

    /**
     * 初始化
     */
    private fun initialize() {
        /**数据加载完成，刷新数据*/
        viewModel.notifyLoadDataSuccess.observe(this, Observer {
            // A false or null value during a pull stops the spinner at once; on success it is
            // stopped after a delay further down.
            if (it != true && this.isPullRefresh) {
                bind.refresh.finishRefresh()
            }
            // Every branch of this block yields a non-null value (a Deferred or Unit), so the
            // elvis below runs only when the posted value is null.
            it?.let { isLoadSuccess ->
                if (isLoadSuccess) {
                    if (this.isPullRefresh) {
                        /**刷新*/
                        this.isPullRefresh = false
                        /**为RecyclerView填充数据*/
                        mAdapter.setNewData(arrayListOf<CollectListData.CollectionBean>().also {
                            // Copies mLoadedData into a new list, so the adapter never holds the
                            // view model's own list.
                            it.addAll(viewModel.mLoadedData)
                        })
                        /**完成刷新*/
                        async(POOL) {
                            // Keeps the refresh header visible for one second on the background
                            // pool, then hops back to the UI thread to finish it.
                            Thread.sleep(1000)
                            runOnUiThread {
                                bind.refresh.finishRefresh()
                            }
                        }
                    } else {
                        /**加载更多*/
                        if (viewModel.mTotalPage == viewModel.mCurrPage) {
                            /**已加载所有数据*/
                            mAdapter.loadMoreEnd()
                            // When the current page equals the total, load-more is marked ended,
                            // but this last page is still appended.
                            mAdapter.addData(viewModel.mLoadedData)
                        } else {
                            /**未加载所有数据*/
                            mAdapter.loadMoreComplete()
                            mAdapter.addData(viewModel.mLoadedData)
                        }
                    }
                } else
                    mAdapter.loadMoreFail()
            }
            /**返回的最后一页没有数据*/
                ?: mAdapter.loadMoreEnd()
        })

        /**初始化加载弹框*/
        viewModel.notifyLoadDialogShow.observe(this, Observer {
            // A null value would throw here, so only true or false should be posted.
            if (it!!)
                showLoadDialog()
            else
                dismissLoadDialog()
        })

        /**取消收藏数据返回*/
        viewModel.notifyRemoveCollectSuccess.observe(this, Observer {
            // Same reset as onResume; isPullRefresh stays false, so the reloaded first page is
            // appended to the emptied list through the load-more branch.
            viewModel.mTotalPage = -1
            viewModel.mCurrPage = 0
            mAdapter.setNewData(arrayListOf())
            viewModel.loadData()
        })

        bind.viewModel = viewModel

        /**下拉刷新*/
        bind.refresh.run {
            setRefreshOffsetCalculator(QMUICenterGravityRefreshOffsetCalculator())
            setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
                override fun onMoveTarget(offset: Int) {}

                override fun onMoveRefreshView(offset: Int) {}

                override fun onRefresh() {
                    // The flag must be set before loadData so that the observer takes the replace
                    // branch; the list is not cleared here but replaced by setNewData.
                    this@MyCollectionActivity.isPullRefresh = true
                    viewModel.mCurrPage = 0
                    viewModel.mTotalPage = -1
                    viewModel.loadData()
                }
            })
        }

        /**初始化toolbar*/
        initToolbar()

        /**初始化recyclerView*/
        bind.recycler.run {
            setLayoutManager(LinearLayoutManager(this@MyCollectionActivity))
            /**加载更多的监听*/
            mAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
                override fun onLoadMoreRequested() {
                    // No reset here, so loading continues from whatever paging state the view
                    // model holds.
                    viewModel.loadData()
                }
            }, this)

            setAdapter(mAdapter)

            // Handles the swipe gestures for the rows of this RecyclerView.
            addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this@MyCollectionActivity))
        }

        /**设置item中按钮的监听*/
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as CollectListData.CollectionBean
            // For example, a tap on tvDelete removes the row's projectId; the success notice then
            // triggers the full reload above.
            when (view.id) {
                R.id.llContent ->
                    /**根据类型跳转页面*/
                    NewsDetailsActivity.start(this@MyCollectionActivity, bean.collectionType, bean.projectId)
                R.id.tvDelete ->
                    /**取消收藏*/
                    viewModel.removeCollect(bean.projectId)
            }
        }

        /**自定义空布局*/
        LayoutInflater.from(this).inflate(R.layout.layout_empty_not_question, null, false).let { emptyView ->
            val button: Button = emptyView.findViewById(R.id.btnGoQuestion)
            // This empty view appears while the adapter has no data, and its button opens
            // MainActivity.
            button.text = "去阅读文章"

            button.onClick {
                MainActivity.start(this@MyCollectionActivity)
            }

            val tvHint: TextView = emptyView.findViewById(R.id.tvHint)
            tvHint.text = "您还没有收藏文章"

            mAdapter.emptyView = emptyView
        }
    }

    /**
     * 初始化toolbar
     */
    private fun initToolbar() {
        bind.toolbar.viewBack.onClick {
            finish()
        }

        // Assumes the toolbar binding's root is a Toolbar; any other view type makes this cast
        // throw.
        setSupportActionBar(bind.toolbar.root as Toolbar)
    }

}
