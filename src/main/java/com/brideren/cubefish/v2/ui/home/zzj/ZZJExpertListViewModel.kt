/*
 * Fetches the expert list one page at a time from the repository and keeps only the latest page in
 * mDataList, along with its page number and the total page count. likeItem sends a like for an
 * item and reports the item's list index back to the view. notifyDataLoadSuccess carries true
 * after a successful load, false on failure, and null when there is no further page to request.
 */
package com.brideren.cubefish.v2.ui.home.zzj

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.zzj.ZZJRepository
import com.brideren.cubefish.v2.data.zzj.ZjPageData
import com.brideren.cubefish.v2.data.zzj.remote.ZZJRemoteDataSource

import java.util.ArrayList

class ZZJExpertListViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: ZZJRepository = ZZJRepository(ZZJRemoteDataSource)

    /**
     * A value of 0 means nothing has been loaded yet; each request asks for mCurrPage + 1.
     */
    var mCurrPage: Int = 0

    /**
     * Starts at -1 so that the first check in loadData can never match the initial mCurrPage of 0.
     */
    var mTotalPage: Int = -1

    val mDataList: ArrayList<ZjPageData.Expert> = ArrayList()

    val notifyDataLoadSuccess: SingleLiveEvent<Boolean> = SingleLiveEvent()

    val notifyLikeSuccess: SingleLiveEvent<Int> = SingleLiveEvent()

    val notifyLoadDialogShow: SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun loadData() {
        // With current page 3 and total 3, no request is made and null tells the view that there
        // is no more data.
        if (mTotalPage == mCurrPage) {
            notifyDataLoadSuccess.value = null
            return
        }
        repository.obtainZjListData(AppCache.currUser!!.token, mCurrPage + 1, object : ICommonCallback<ZjPageData> {

            override fun onSuccess(data: ZjPageData) {
                // Both page counters are taken from the response rather than incremented locally.
                mCurrPage = data.currentPage
                mTotalPage = data.totalPage
                // Clearing the list first means mDataList holds only the page just fetched, not
                // every page loaded so far.
                mDataList.clear()
                mDataList.addAll(data.expertList)
                notifyDataLoadSuccess.value = true
            }

            override fun onError(msg: String, isShowError: Boolean) {
                super.onError(msg, isShowError)
                notifyDataLoadSuccess.value = false
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                super.onException(e, isShowError)
                notifyDataLoadSuccess.value = false
            }

        })
    }

    /**
     * The id identifies the item to the repository. The index is never sent; it is only passed
     * back through notifyLikeSuccess so the view can find that row.
     */
    fun likeItem(id: Int, index: Int) {
        notifyLoadDialogShow.value = true
        repository.likeItem(AppCache.currUser!!.token, 1, id, object : ICommonCallback<EmptyBean> {

            override fun onSuccess(data: EmptyBean) {
                notifyLoadDialogShow.value = false
                notifyLikeSuccess.value = index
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
