/*
 * Backs the top-level policy list screen. loadData shows the loading dialog, requests the
 * top-level items with the cached user's token, and on success stores the response and its policy
 * list before hiding the dialog and firing notifyDataLoadSuccess. On failure it hides the dialog,
 * and onError also shows a centered toast. mData and mListData are lateinit and can be read only
 * after the success event.
 */
package com.brideren.cubefish.v2.ui.home.zct

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.view.Gravity
import android.widget.Toast

import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.zct.ZCTRepository
import com.brideren.cubefish.v2.data.zct.ZCTSuperData
import com.brideren.cubefish.v2.data.zct.ZCTSuperItemBean
import com.brideren.cubefish.v2.data.zct.remote.ZCTRemoteDataSource

class ZCTViewModel(app: Application) : AndroidViewModel(app) {
    val toolbarOptions = ToolbarOptions().apply {
        this.titleText.set("政策通")
        this.isShowSearch.set(true)
    }

    private val repository = ZCTRepository(ZCTRemoteDataSource)
    lateinit var mData: ZCTSuperData
    lateinit var mListData: List<ZCTSuperItemBean>

    val notifyLoadDialogShow = SingleLiveEvent<Boolean>()
    val notifyDataLoadSuccess = SingleLiveEvent<Void>()

    fun loadData() {
        notifyLoadDialogShow.value = true
        // The !! throws if no user is cached.
        repository.getZCTSuperItemList(AppCache.currUser!!.token, object : ICommonCallback<ZCTSuperData> {
            override fun onSuccess(data: ZCTSuperData) {
                mData = data
                mListData = data.policy
                notifyLoadDialogShow.value = false
                // Fired only after both fields are assigned, so observers can read them.
                notifyDataLoadSuccess.call()
            }

            override fun onError(msg: String, isShowError: Boolean) {
                val toast = Toast.makeText(getApplication<Application>(), msg, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()

                notifyLoadDialogShow.value = false
            }

            override fun onException(throwable: Throwable, isShowError: Boolean) {
                // The base exception handling runs before the dialog is hidden.
                super.onException(throwable, isShowError)
                notifyLoadDialogShow.value = false
            }
        })
    }
}
