/*
 * Loads an invest list one page at a time through the repository, using the current user's token.
 * Each success stores the returned page numbers, replaces mLoadedData with that page's items and
 * fires notifyLoadDataSuccess with true. Errors and exceptions fire false. A call made once the
 * last page is reached fires null and sends no request.
 */
package com.brideren.cubefish.v2.ui.home.trz

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.trz.InvestListData
import com.brideren.cubefish.v2.data.trz.TRZRepository
import com.brideren.cubefish.v2.data.trz.remote.TRZRemoteDataSource

class TRZInvestViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: TRZRepository = TRZRepository(TRZRemoteDataSource)

    /**
     * The value -1 means the total is not yet known, so it cannot equal the starting mCurrPage of
     * 0 and the first call always requests page 1.
     */
    var mTotalPage: Int = -1
    var mCurrPage: Int = 0

    val notifyLoadDataSuccess: SingleLiveEvent<Boolean> = SingleLiveEvent()

    val mLoadedData: ArrayList<InvestListData.Invest> = ArrayList()

    fun loadData() {
        // For example, after page 3 of 3 has loaded, both values are 3, so observers get null
        // instead of a new request.
        if (mTotalPage == mCurrPage) {
            notifyLoadDataSuccess.value = null
            return
        }
        // The requested page is one past the last loaded page, and currUser must be non-null or
        // the !! throws.
        repository.obtainInvestList(AppCache.currUser!!.token, mCurrPage + 1, object : ICommonCallback<InvestListData> {
            override fun onSuccess(data: InvestListData) {
                mTotalPage = data.totalPage
                mCurrPage = data.currentPage
                // The list is cleared first, so it holds only the latest page and does not collect
                // items from earlier pages.
                mLoadedData.clear()
                mLoadedData.addAll(data.investList)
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
