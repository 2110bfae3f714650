/*
 * Backs a screen of online commercial entries: it pages through them from the repository, checks
 * whether the current user has already bought an entry, and buys one. Every request sends the
 * cached user's token. Results reach the UI only through the SingleLiveEvent fields. The paging
 * counters persist between calls, and loadData stops requesting once the current page equals the
 * total page count.
 */
package com.brideren.cubefish.v2.ui.home.sxy

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.sxy.CommercialItemBean
import com.brideren.cubefish.v2.data.sxy.SXYOnlineCommercialData
import com.brideren.cubefish.v2.data.sxy.SXYRepository
import com.brideren.cubefish.v2.data.sxy.remote.SXYRemoteDataSource

class SXYOnlineBoutiqueViewModel(application: Application) : AndroidViewModel(application) {


    /**
     * Holds only the most recent page, because each successful load clears it before adding, so
     * observers must append it to their own list.
     */
    val mLoadedData = ArrayList<CommercialItemBean>()

    //是否是我的页面
    var isMe = false
    /**
     * Starts at -1 so the first loadData call never matches mCurrPage and always requests page 1;
     * both counters are then overwritten from each response.
     */
    var mTotalPage = -1
    var mCurrPage = 0

    /**
     * Posts true when a page loads, false on any failure, and null when no pages remain.
     */
    val notifyLoadDataSuccess = SingleLiveEvent<Boolean>()
    val notifyLoadDialogShow = SingleLiveEvent<Boolean>()
    //显示订单号
    val notifyNotBuySuccess = SingleLiveEvent<String>()
    //显示联系信息
    val notifyBuySuccess = SingleLiveEvent<String>()

    private val repository = SXYRepository(SXYRemoteDataSource)

    fun loadData() {
        // Example: after a response with totalPage 3 and currentPage 3, this posts null and sends
        // no request.
        if (mTotalPage == mCurrPage) {
            notifyLoadDataSuccess.value = null
            return
        }
        // Requests the next page. The third argument is 1 for the user's own list and 0 otherwise.
        // The !! throws if no user is cached.
        repository.obtainOnlineCommercial(AppCache.currUser!!.token, mCurrPage + 1, if (isMe) {
            1
        } else {
            0
        }, object : ICommonCallback<SXYOnlineCommercialData> {
            override fun onSuccess(data: SXYOnlineCommercialData) {
                mTotalPage = data.totalPage
                mCurrPage = data.currentPage
                mLoadedData.clear()
                mLoadedData.addAll(data.commercials)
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

    /**
     * 通过商铺信息，检查客户是否购买信息
     */
    fun checkNews(newsId: String) {
        notifyLoadDialogShow.value = true
        repository.checkIsBuy(AppCache.currUser!!.token, newsId, object : ICommonCallback<Boolean> {
            override fun onSuccess(data: Boolean) {
                if (data) {
                    //已经购买过的，直接显示联系信息
                    notifyBuySuccess.value = newsId
                } else {
                    //未购买过，显示订单号
                    notifyNotBuySuccess.value = newsId
                }
                // Both branches post their result event before the dialog is hidden.
                notifyLoadDialogShow.value = false
            }

            override fun onError(msg: String, isShowError: Boolean) {
                // A failure only hides the dialog and posts no result event.
                super.onError(msg, isShowError)
                notifyLoadDialogShow.value = false
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                super.onException(e, isShowError)
                notifyLoadDialogShow.value = false
            }
        })
    }

    /**
     * 购买商铺信息
     */
    fun buyNews(newsId: String) {
        notifyLoadDialogShow.value = true
        repository.buyNews(AppCache.currUser!!.token, newsId, object : ICommonCallback<EmptyBean> {
            override fun onSuccess(data: EmptyBean) {
                // Here the dialog is hidden before the contact event is posted, the reverse of the
                // order in checkNews.
                notifyLoadDialogShow.value = false
                //购买成功后，显示联系信息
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
