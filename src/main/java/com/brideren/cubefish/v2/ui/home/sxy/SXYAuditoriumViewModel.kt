/*
 * Holds the paged list, banner and purchase state for the business-school audio-visual page, and
 * calls the repository with the cached user's token. loadData fetches the page after mCurrPage,
 * replaces mLoadedData with that page's items and stores the banner, then reports the outcome
 * through notifyLoadDataSuccess. checkNews and buyNews raise notifyLoadDialogShow before calling
 * the repository, lower it on every callback path and report the news id through notifyBuySuccess
 * or notifyNotBuySuccess. Callers should set isMe before loading, because it is sent with each
 * page request.
 */
package com.brideren.cubefish.v2.ui.home.sxy

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.sxy.CommercialItemBean
import com.brideren.cubefish.v2.data.sxy.SXYOldCommercialData
import com.brideren.cubefish.v2.data.sxy.SXYRepository
import com.brideren.cubefish.v2.data.sxy.remote.SXYRemoteDataSource

/**
 * 商学院 视听 ViewModel
 */
class SXYAuditoriumViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * 顶部banner的数据Bean
     */
    lateinit var banner: SXYOldCommercialData.Banner

    /**
     * 是不是我的，要传给远程服务器的
     */
    var isMe = false

    /**
     * 当前页码
     */
    var mCurrPage: Int = 0

    /**
     * 商学院数据仓库
     */
    private val repository: SXYRepository = SXYRepository(SXYRemoteDataSource)

    /**
     * 总页码
     */
    var mTotalPage: Int = -1

    /**
     * 已经拉取到的数据
     */
    val mLoadedData: ArrayList<CommercialItemBean> = ArrayList()

    /**
     * 刷新列表
     */
    val notifyLoadDataSuccess = SingleLiveEvent<Boolean>()

    /**
     * 显示HUD
     */
    val notifyLoadDialogShow = SingleLiveEvent<Boolean>()

    /**
     * 未购买，传递新闻id
     */
    val notifyNotBuySuccess = SingleLiveEvent<String>()

    /**
     * 已经购买完毕，传递新闻id
     */
    val notifyBuySuccess = SingleLiveEvent<String>()

    /**
     * Paging starts with mTotalPage at -1 and mCurrPage at 0, so the first call always requests
     * page 1. For example, with totalPage 3, once page 3 has loaded both counters are 3, and the
     * next call emits null instead of making a request.
     */
    fun loadData() {
        if (mTotalPage == mCurrPage) {
            notifyLoadDataSuccess.value = null
            return
        }
        // The !! throws NullPointerException if no user is cached, so this method needs a
        // logged-in user.
        val currUser = AppCache.currUser!!
        // The page number is one past the last page the server returned, and isMe is sent as 1 or
        // 0.
        repository.obtainOldCommercial(currUser.token, mCurrPage + 1, if (isMe) 1 else 0, object : ICommonCallback<SXYOldCommercialData> {
            override fun onSuccess(data: SXYOldCommercialData) {
                mTotalPage = data.totalPage
                mCurrPage = data.currentPage
                // The list is cleared first, so it holds only the latest page's items, not every
                // page loaded so far.
                mLoadedData.clear()
                mLoadedData.addAll(data.commercials)
                // banner is lateinit and is set only here, so reading it before the first
                // successful load throws.
                banner = data.banner
                notifyLoadDataSuccess.value = true
            }

            // On failure the event emits false and the page counters stay unchanged, so a later
            // call requests the same page again.
            override fun onError(msg: String, isShowError: Boolean) {
                notifyLoadDataSuccess.value = false
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                notifyLoadDataSuccess.value = false
            }

        })
    }

    fun checkNews(newsId: String) {
        notifyLoadDialogShow.value = true
        val currUser = AppCache.currUser!!
        repository.checkIsBuy(currUser.token, newsId, object : ICommonCallback<Boolean> {
            override fun onSuccess(data: Boolean) {
                // True means the item is already bought, and false sends the id to the not-bought
                // event.
                if (data) {
                    notifyBuySuccess.value = newsId
                } else {
                    notifyNotBuySuccess.value = newsId
                }
                notifyLoadDialogShow.value = false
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

    fun buyNews(newsId: String) {
        notifyLoadDialogShow.value = true
        val currUser = AppCache.currUser!!
        repository.buyNews(currUser.token, newsId, object : ICommonCallback<EmptyBean> {
            override fun onSuccess(data: EmptyBean) {
                // A successful purchase reuses notifyBuySuccess, so one observer handles both
                // items just bought and items already owned.
                notifyLoadDialogShow.value = false
                notifyBuySuccess.value = newsId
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
