/*
 * Holds the screen's toolbar title and two one-shot events, and fetches the content from
 * BJBRepository using the cached user's token. obtainOneOnOneContent sets the loading flag to true
 * before the request. On success it posts the content and then clears the flag. On error or
 * exception it runs the default callback handling first and then clears the flag.
 */
package com.brideren.cubefish.v2.ui.home.bjb

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.bjb.BJBRepository
import com.brideren.cubefish.v2.data.bjb.remote.BJBRemoteDataSource

class BJBOneOnOneViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The repository is built here around the BJBRemoteDataSource object rather than being passed
     * in.
     */
    private val repository: BJBRepository = BJBRepository(BJBRemoteDataSource)

    val toolbarOptions = ToolbarOptions().apply {
        titleText.set("一对一定制流程")
    }
    //Live data
    val notifyLoadDialogShow = SingleLiveEvent<Boolean>()
    val notifyLoadDataSuccess = SingleLiveEvent<String>()

    //获取内容
    fun obtainOneOnOneContent() {
        notifyLoadDialogShow.value = true
        // Requires a user in AppCache; the !! throws before any request is made if none is cached.
        repository.obtainOneOnOneContent(AppCache.currUser!!.token, object : ICommonCallback<String> {
            override fun onSuccess(data: String) {
                // The content is posted before the flag is cleared, so the page load starts before
                // the dialog is dismissed.
                notifyLoadDataSuccess.value = data
                notifyLoadDialogShow.value = false
            }

            override fun onError(msg: String, isShowError: Boolean) {
                // Calls the callback's default handling first, so the flag is cleared whether the
                // request fails or succeeds.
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
