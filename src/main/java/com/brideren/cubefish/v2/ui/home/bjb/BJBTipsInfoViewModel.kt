/*
 * Fetches the HTML body of one tip for the activity. It calls the repository with the cached
 * user's token and mTipId, then reports progress and the result through two SingleLiveEvents.
 * mTipId must be assigned before loadData is called, or the request uses 0.
 */
package com.brideren.cubefish.v2.ui.home.bjb

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.view.Gravity
import android.widget.Toast
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.bjb.BJBRepository
import com.brideren.cubefish.v2.data.bjb.remote.BJBRemoteDataSource

class BJBTipsInfoViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Stays 0 until the activity sets it from the launch intent.
     */
    var mTipId: Int = 0

    val repository: BJBRepository = BJBRepository(BJBRemoteDataSource)

    val toolbarOptions: ToolbarOptions = ToolbarOptions().apply {
        titleText.set("Tips")
    }
    val notifyLoadDialogShow: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val notifyLoadDataSuccess: SingleLiveEvent<String> = SingleLiveEvent()

    fun loadData() {
        notifyLoadDialogShow.value = true
        // The cached user is force-unwrapped, so calling this with no current user throws before
        // any request is made.
        repository.getBJBTipsInfoHint(AppCache.currUser!!.token, mTipId, object : ICommonCallback<String> {
            // The dialog is hidden before the data is posted, so observers see the dialog close
            // first and then receive the HTML.
            override fun onSuccess(data: String) {
                notifyLoadDialogShow.value = false
                notifyLoadDataSuccess.value = data
            }

            // Errors show the server message as a centred short toast, using the application
            // context. They post no data event.
            override fun onError(msg: String, isShowError: Boolean) {
                Toast.makeText(
                    getApplication(),
                    msg,
                    Toast.LENGTH_SHORT
                ).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
                notifyLoadDialogShow.value = false
            }

            // The exception path defers to the callback's default handling and only dismisses the
            // dialog, so the WebView stays unchanged.
            override fun onException(e: Throwable, isShowError: Boolean) {
                super.onException(e, isShowError)
                notifyLoadDialogShow.value = false
            }
        })
    }

}
