/*
 * Fetches the about-page HTML for the current user through UserRepository and exposes it to
 * AboutActivity, along with the title and version text read by the bound layout. loadData sets
 * notifyLoadDialogShow to true, and each of the three callback paths sets it back to false. Only
 * onSuccess also posts the HTML on notifyLoadDataSuccess.
 */
package com.brideren.cubefish.v2.ui.my.about

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.databinding.ObservableField

import com.blankj.utilcode.util.AppUtils
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.user.UserRepository
import com.brideren.cubefish.v2.data.user.local.UserLocalDataSource
import com.brideren.cubefish.v2.data.user.remote.UserRemoteDataSource

class AboutViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The repository combines the remote and local user data sources.
     */
    private val repository = UserRepository(UserRemoteDataSource, UserLocalDataSource)

    val toolbarOptions = ToolbarOptions().apply {
        titleText.set("关于我们")
    }

    /**
     * Read once when the view model is built, e.g. "版本号 1.2.0".
     */
    val textAppVersion = ObservableField<String>("版本号 ${AppUtils.getAppVersionName()}")

    val notifyLoadDataSuccess = SingleLiveEvent<String>()
    val notifyLoadDialogShow = SingleLiveEvent<Boolean>()

    fun loadData() {
        notifyLoadDialogShow.value = true

        // AppCache.currUser must be set before this call; its token authenticates the request.
        repository.obtainAboutInfo(AppCache.currUser!!.token, object : ICommonCallback<String> {
            override fun onSuccess(data: String) {
                notifyLoadDialogShow.value = false
                // The dialog is dismissed before the content event is posted.
                notifyLoadDataSuccess.value = data
            }

            override fun onError(msg: String, isShowError: Boolean) {
                // The super call keeps the interface's own error handling before the dialog is
                // dismissed.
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
