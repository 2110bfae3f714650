/*
 * Holds the news screen's toolbar settings and tab titles, fetching the titles through
 * NewsRepository. loadTitleData appends the result to mTitleDataList, then fires
 * notifyLoadDataSuccess so observers read a filled list. Failures fall through to the callback's
 * default handling and fire no event.
 */
package com.brideren.cubefish.v2.ui.main.fragment

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.news.NewsRepository
import com.brideren.cubefish.v2.data.news.local.NewsLocalDataSource
import com.brideren.cubefish.v2.data.news.remote.NewsRemoteDataSource

/**
 * 号外新闻界面, 管理碎片的VM数据模型
 *
 */
class NewsViewModel(application : Application) : AndroidViewModel(application) {

    private val repository = NewsRepository(NewsRemoteDataSource, NewsLocalDataSource)

    /** 工具栏 */
    val toolbarOptions : ToolbarOptions = ToolbarOptions().apply {
        // The toolbar hides back, shows search, adds padding and uses the fixed title.
        isShowBack.set(false)
        isShowSearch.set(true)
        isAddPadding.set(true)
        titleText.set("号外")
    }

    /** 页面标题 */
    val mTitleDataList : ArrayList<String> = arrayListOf()

    /** 通知可以加载数据 */
    val notifyLoadDataSuccess : SingleLiveEvent<Void> = SingleLiveEvent()

    /** 加载标题数据列表 */
    fun loadTitleData() {
        // The token comes from the cached user with !!, which throws when no user is cached.
        repository.obtainNewsPageTitle(
                AppCache.getCurrUser()!!.token,
                object : ICommonCallback<List<String>> {
                    override fun onSuccess(data : List<String>) {
                        // addAll appends, so a second call to loadTitleData adds every title
                        // again.
                        mTitleDataList.addAll(data)
                        // The event fires only after the list is filled.
                        notifyLoadDataSuccess.call()
                    }

                    // Observers of notifyLoadDataSuccess hear nothing when the load fails.
                    override fun onError(msg : String, isShowError : Boolean) {
                        super.onError(msg, isShowError)
                    }

                    override fun onException(e : Throwable, isShowError : Boolean) {
                        super.onException(e, isShowError)
                    }
                })
    }
}
