/*
 * Checks whether the current user has VIP state for this feature and publishes the answer as a
 * Boolean event. The toolbar options hide search and show the end view. startVerifyBJBVipState
 * raises the loading event first, then every callback path clears it. The repository call uses the
 * cached user's token.
 */
package com.brideren.cubefish.v2.ui.home.bjb

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.bjb.BJBRepository
import com.brideren.cubefish.v2.data.bjb.remote.BJBRemoteDataSource

class BJBViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: BJBRepository = BJBRepository(BJBRemoteDataSource)

    val toolbarOptions: ToolbarOptions = ToolbarOptions().apply {
        titleText.set("报建宝")
        isShowSearch.set(false)
        isShowEndView.set(true)
    }
    val notifyLoadDialogShow: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val notifyBJBVipState: SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun startVerifyBJBVipState() {
        notifyLoadDialogShow.value = true
        // The cached user is force-unwrapped, so calling this with no logged-in user throws
        // immediately.
        repository.verifyBJBVipState(AppCache.currUser!!.token, object : ICommonCallback<EmptyBean> {
            // Success carries no payload. Receiving any EmptyBean counts as VIP, so the event
            // posts true.
            override fun onSuccess(data: EmptyBean) {
                notifyLoadDialogShow.value = false
                notifyBJBVipState.value = true
            }

            // Any error reply counts as not VIP, whatever the message or isShowError says.
            override fun onError(msg: String, isShowError: Boolean) {
                notifyLoadDialogShow.value = false
                notifyBJBVipState.value = false
            }

            // On an exception, notifyBJBVipState is never posted, so observers receive neither
            // true nor false. Only the loading dialog is dismissed.
            override fun onException(e: Throwable, isShowError: Boolean) {
                super.onException(e, isShowError)
                notifyLoadDialogShow.value = false
            }
        })
    }

}
