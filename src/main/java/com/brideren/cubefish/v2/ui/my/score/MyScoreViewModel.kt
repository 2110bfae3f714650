/*
 * Loads the current user's score information and reports progress through two one-shot events.
 * loadData sets the loading flag to true and asks UserRepository for the data, using the cached
 * user's token. On success it stores the result in mData, then clears the flag and fires
 * notifyLoadDataSuccess, so an observer of that event can read mData. Errors and exceptions run
 * the callback's default handling and then only clear the flag.
 */
package com.brideren.cubefish.v2.ui.my.score

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.user.ScoreInfoData
import com.brideren.cubefish.v2.data.user.UserRepository
import com.brideren.cubefish.v2.data.user.local.UserLocalDataSource
import com.brideren.cubefish.v2.data.user.remote.UserRemoteDataSource

class MyScoreViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = UserRepository(UserRemoteDataSource, UserLocalDataSource)

    val toolbarOptions = ToolbarOptions()
    val notifyLoadDialogShow = SingleLiveEvent<Boolean>()
    val notifyLoadDataSuccess = SingleLiveEvent<Void>()

    init {
        toolbarOptions.titleText.set("我的积分")
    }

    fun loadData() {
        notifyLoadDialogShow.value = true
        // Requires a logged-in user: the !! throws if AppCache.currUser is null when loadData is
        // called.
        repository.obtainScoreInfo(AppCache.currUser!!.token, object : ICommonCallback<ScoreInfoData> {
            override fun onSuccess(data: ScoreInfoData) {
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

    /**
     * Stays uninitialized until the first successful load; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mData: ScoreInfoData


}
