/*
 * Loads customer service data for the current user and reports progress through two one-shot
 * events that CustomServiceActivity observes. loadData sets the loading flag to true and calls
 * UserRepository with the cached user's token. On success it stores the result in mData, then
 * clears the flag and fires notifyLoadDataSuccess, so the activity can read mData in its observer.
 * On an error or exception, the callback's default handling runs first and then the flag is
 * cleared, leaving mData unset.
 */
package com.brideren.cubefish.v2.ui.my.service

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.user.CustomServiceData
import com.brideren.cubefish.v2.data.user.UserRepository
import com.brideren.cubefish.v2.data.user.local.UserLocalDataSource
import com.brideren.cubefish.v2.data.user.remote.UserRemoteDataSource

class CustomServiceViewModel(application: Application) : AndroidViewModel(application) {

    val toolbarOptions = ToolbarOptions()

    private val repository = UserRepository(UserRemoteDataSource, UserLocalDataSource)

    val notifyLoadDialogShow = SingleLiveEvent<Boolean>()
    val notifyLoadDataSuccess = SingleLiveEvent<Void>()
    lateinit var mData: CustomServiceData

    init {
        toolbarOptions.titleText.set("客服中心")
    }


    fun loadData() {
        notifyLoadDialogShow.value = true
        // The !! throws if no user is cached in AppCache.
        repository.obtainCustomServiceInfo(AppCache.currUser!!.token, object : ICommonCallback<CustomServiceData> {
            override fun onSuccess(data: CustomServiceData) {
                mData = data
                notifyLoadDialogShow.value = false
                notifyLoadDataSuccess.call()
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
