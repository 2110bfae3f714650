/*
 * Fetches partner links one page at a time for the cached current user and reports each result
 * through a single-shot event. mCurrPage and mTotalPage hold the paging position, which the
 * fragment resets to start over. mLoadedData holds only the most recently fetched page, and
 * observers read it when the event carries true.
 */
package com.brideren.cubefish.v2.ui.home.sxy

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.sxy.SXYCooperateLinkData
import com.brideren.cubefish.v2.data.sxy.SXYRepository
import com.brideren.cubefish.v2.data.sxy.remote.SXYRemoteDataSource

class SXYLinkViewModel(application: Application)
    : AndroidViewModel(application) {

    var mCurrPage = 0
    var mTotalPage = -1
    private val repository = SXYRepository(SXYRemoteDataSource)
    val mLoadedData = ArrayList<SXYCooperateLinkData.PartnerUrl>()
    val notifyLoadDataSuccess = SingleLiveEvent<Boolean?>()

    fun loadData() {
        // Equal counters mean the last page is already loaded. The initial values 0 and -1 never
        // match, so the first call always makes a request.
        if (mTotalPage == mCurrPage) {
            notifyLoadDataSuccess.value = null
            return
        }
        // Throws if no user is cached.
        val currUser = AppCache.currUser!!
        repository.obtainCooperateLink(currUser.token, mCurrPage + 1, object : ICommonCallback<SXYCooperateLinkData> {
            override fun onSuccess(data: SXYCooperateLinkData) {
                mTotalPage = data.totalPage
                mCurrPage = data.currentPage
                // The buffer is replaced rather than extended, so it holds only this page.
                mLoadedData.clear()
                mLoadedData.addAll(data.partnerUrls)
                notifyLoadDataSuccess.value = true
            }

            override fun onError(msg: String, isShowError: Boolean) {
                // Both failure callbacks send false, and the error details are not passed on.
                notifyLoadDataSuccess.value = false
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                notifyLoadDataSuccess.value = false
            }
        })
    }
}
