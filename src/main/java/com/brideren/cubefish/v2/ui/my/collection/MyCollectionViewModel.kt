/*
 * Pages through the signed-in user's collection list and removes single entries, reporting results
 * to the view through one-shot events. loadData asks the repository for the page after mCurrPage
 * and overwrites mLoadedData with that page alone, so observers must read the list when
 * notifyLoadDataSuccess fires. removeCollect wraps a repository call in show and hide signals for
 * a loading dialog. Both methods read AppCache.currUser with !!, so calling either with no user
 * set throws.
 */
package com.brideren.cubefish.v2.ui.my.collection

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.news.CollectListData
import com.brideren.cubefish.v2.data.news.NewsRepository
import com.brideren.cubefish.v2.data.news.local.NewsLocalDataSource
import com.brideren.cubefish.v2.data.news.remote.NewsRemoteDataSource

class MyCollectionViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: NewsRepository
    /**
     * -1 and 0 differ so the first loadData call always reaches the repository; both values are
     * then overwritten from each successful response.
     */
    var mTotalPage: Int = -1
    var mCurrPage: Int = 0
    val toolbarOptions: ToolbarOptions
    val notifyLoadDialogShow = SingleLiveEvent<Boolean>()
    val notifyLoadDataSuccess: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val notifyRemoveCollectSuccess = SingleLiveEvent<Void>()

    val mLoadedData: ArrayList<CollectListData.CollectionBean> = arrayListOf()

    init {
        toolbarOptions = ToolbarOptions().also {
            it.titleText.set("我的收藏")
        }
        val newsRemoteDataSource = NewsRemoteDataSource
        val newsLocalDataSource = NewsLocalDataSource
        repository = NewsRepository(newsRemoteDataSource, newsLocalDataSource)
    }

    fun loadData() {
        // Example: totalPage 3 with page 3 already loaded gives 3 == 3, so null is posted to mean
        // no further page rather than success or failure.
        if (mTotalPage == mCurrPage) {
            notifyLoadDataSuccess.value = null
            return
        }
        val userInfo = AppCache.currUser!!
        repository.obtainNewsCollectList(userInfo.token, mCurrPage + 1, object : ICommonCallback<CollectListData> {
            override fun onSuccess(data: CollectListData) {
                mTotalPage = data.totalPage
                mCurrPage = data.currentPage
                // Cleared first, so the list holds only the newest page, not a running total of
                // all pages loaded.
                mLoadedData.clear()
                mLoadedData.addAll(data.collections)
                notifyLoadDataSuccess.value = true
            }

            override fun onError(msg: String, isShowError: Boolean) {
                notifyLoadDataSuccess.value = false
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                notifyLoadDataSuccess.value = false
            }
        })
    }

    fun removeCollect(projectId: String) {
        notifyLoadDialogShow.value = true
        val userInfo = AppCache.currUser!!
        repository.removeNewsCollect(userInfo.token, projectId, object : ICommonCallback<EmptyBean> {
            override fun onSuccess(data: EmptyBean) {
                // The dialog is hidden on every outcome, including both failure callbacks below,
                // so it does not stay on screen after an error.
                notifyLoadDialogShow.value = false
                notifyRemoveCollectSuccess.call()
            }

            override fun onError(msg: String, isShowError: Boolean) {
                super.onError(msg, isShowError)
                notifyLoadDialogShow.value = false
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                super.onException(e, isShowError)
                notifyLoadDialogShow.value = false
            }
        })
    }
}
