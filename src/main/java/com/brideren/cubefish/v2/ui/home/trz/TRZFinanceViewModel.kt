/*
 * Holds the paging state for the financing list and fetches one page at a time through
 * TRZRepository using the current user's token. Each successful load replaces mLoadedData with
 * that page alone, so a consumer must copy or append it before the next load. Each result goes out
 * once through notifyLoadDataSuccess: true on success, false on error or exception, and null when
 * the last page was already loaded.
 */
package com.brideren.cubefish.v2.ui.home.trz

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.trz.FinancingListData
import com.brideren.cubefish.v2.data.trz.TRZRepository
import com.brideren.cubefish.v2.data.trz.remote.TRZRemoteDataSource

class TRZFinanceViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = TRZRepository(TRZRemoteDataSource)

    var mCurrPage: Int = 0

    /**
     * -1 never equals a page number, so the first load always sends a request.
     */
    var mTotalPage: Int = -1

    val mLoadedData = ArrayList<FinancingListData.FinancingProjectBean>()

    val notifyLoadDataSuccess = SingleLiveEvent<Boolean>()

    fun loadData() {
        // 已经加载了最后一页数据
        if (mTotalPage == mCurrPage) {
            notifyLoadDataSuccess.value = null
            return
        }

        // Throws if no user is cached.
        val user = AppCache.currUser!!
        repository.obtainFinancingList(user.token, mCurrPage + 1, object : ICommonCallback<FinancingListData> {
            override fun onSuccess(data: FinancingListData) {
                // The counters come from the response: after page 2 of 5 they read 2 and 5, so the
                // next request asks for page 3.
                mTotalPage = data.totalPage
                mCurrPage = data.currentPage
                mLoadedData.clear()
                mLoadedData.addAll(data.financingProjects)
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
}
