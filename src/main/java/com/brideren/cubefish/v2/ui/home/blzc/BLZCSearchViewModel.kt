/*
 * Runs a keyword search for the list screen: loadData builds a request from the cached user's
 * token and the key, raises the loading flag and asks the repository for the list. On success the
 * page counters and mLoadedData are replaced and a success event fires. On error or exception only
 * the loading flag is cleared.
 */
package com.brideren.cubefish.v2.ui.home.blzc

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.blzc.BLZCListData
import com.brideren.cubefish.v2.data.blzc.BLZCRepository

class BLZCSearchViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = BLZCRepository()
    /**
     * Holds only the result of the most recent successful search, because each success clears it
     * first.
     */
    val mLoadedData = ArrayList<BLZCListData.Unassets>()
    val notifyLoadDialogShow = SingleLiveEvent<Boolean>()
    val notifyDataLoadSuccess = SingleLiveEvent<Boolean>()
    var mTotalPage = -1
    var mCurrPage = 0

    fun loadData(key: String) {
        val arguments = HashMap<String, String>()
        val currentUser = AppCache.currUser!!
        arguments["token"] = currentUser.token

        arguments["keywords"] = key
        // Every search asks for page 0, so repeated calls restart from the first page rather than
        // paging forward.
        arguments["currentPage"] = 0.toString()
        notifyLoadDialogShow.setValue(true)
        repository.getUnassetList(arguments, object : ICommonCallback<BLZCListData> {
            override fun onSuccess(data: BLZCListData) {
                mCurrPage = data.currentPage
                mTotalPage = data.totalPage
                mLoadedData.clear()
                mLoadedData.addAll(data.unassetsList)
                notifyDataLoadSuccess.value = true
                notifyLoadDialogShow.setValue(false)
            }

            // Failures send no notifyDataLoadSuccess event, so observers only see the dialog
            // close.
            override fun onError(msg: String, isShowError: Boolean) {
                notifyLoadDialogShow.setValue(false)
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                notifyLoadDialogShow.setValue(false)
            }
        })
    }
}
