/*
 * Loads the detail of one investment for a detail screen whose toolbar title is fixed. A caller
 * sets mInvestId and then calls loadData, which raises the loading dialog and asks the repository
 * for the record using the current user's token. On success the result is stored in mData and
 * notifyLoadDataSuccess fires. Observers should read mData only after that event, because it stays
 * uninitialised until then.
 */
package com.brideren.cubefish.v2.ui.home.trz

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.trz.InvestDetailBean
import com.brideren.cubefish.v2.data.trz.TRZRepository
import com.brideren.cubefish.v2.data.trz.remote.TRZRemoteDataSource

class InvestDetailViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = TRZRepository(TRZRemoteDataSource)

    val notifyLoadDataSuccess = SingleLiveEvent<Void>()
    val notifyShowLoadDialog = SingleLiveEvent<Boolean>()

    val toolbarOptions = ToolbarOptions().apply {
        titleText.set("资产详情")
    }

    lateinit var mData: InvestDetailBean
    /**
     * Must be assigned before loadData runs, or reading this lateinit property throws.
     */
    lateinit var mInvestId: String

    fun loadData() {
        notifyShowLoadDialog.value = true
        // The non-null assertion throws if no user is cached, so this must only run while someone
        // is logged in.
        repository.obtainInvestDetail(AppCache.currUser!!.token, mInvestId, object : ICommonCallback<InvestDetailBean> {
            override fun onSuccess(data: InvestDetailBean) {
                notifyShowLoadDialog.value = false
                mData = data
                notifyLoadDataSuccess.call()
            }

            // On failure only the dialog is hidden, and mData keeps whatever value it held before.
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
