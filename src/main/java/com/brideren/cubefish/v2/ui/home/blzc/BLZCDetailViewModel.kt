/*
 * Loads one asset's detail record for the current user and hands it to the view through two
 * single-fire events. loadData raises the loading-dialog event, then asks the repository for the
 * record using the user's token and assetId. On success the record is stored in mData, the dialog
 * is lowered and notifyLoadDataSuccess fires. On error or exception the default callback handling
 * runs first and then only the dialog is lowered. assetId must be set before loadData is called.
 */
package com.brideren.cubefish.v2.ui.home.blzc

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.blzc.BLZCDetailData
import com.brideren.cubefish.v2.data.blzc.BLZCRepository

class BLZCDetailViewModel(application: Application) : AndroidViewModel(application) {
    val toolbarOptions = ToolbarOptions()
    var assetId = ""
    private val repository = BLZCRepository()
    val notifyLoadDataSuccess = SingleLiveEvent<Void>()
    val notifyShowLoadDialog = SingleLiveEvent<Boolean>()
    /**
     * mData is set only in onSuccess, so reading it before notifyLoadDataSuccess has fired throws;
     * observers should read it only after that event.
     */
    lateinit var mData: BLZCDetailData

    init {
        toolbarOptions.titleText.set("资产详情")
    }

    fun loadData() {
        notifyShowLoadDialog.value = true
        // currUser is asserted non-null, so this call needs a logged-in user in AppCache.
        repository.getUnassetDetail(AppCache.currUser!!.token, assetId, object : ICommonCallback<BLZCDetailData> {
            override fun onSuccess(data: BLZCDetailData) {
                mData = data
                notifyShowLoadDialog.value = false
                // The event has no payload; observers read the result from mData.
                notifyLoadDataSuccess.call()
            }

            override fun onError(msg: String, isShowError: Boolean) {
                super.onError(msg, isShowError)
                notifyShowLoadDialog.value = false
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                super.onException(e, isShowError)
                notifyShowLoadDialog.value = false
            }
        })
    }
}
