/*
 * Loads the list of column titles for this screen from the repository, using the cached current
 * user's token, and keeps the result in memory for the UI. Observers get a loading flag and a
 * one-shot success event. The loading flag turns on before the request and turns off in every
 * callback. The title list can only be read once the success event has fired.
 */
package com.brideren.cubefish.v2.ui.home.sxy

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.sxy.SXYColumnItemBean
import com.brideren.cubefish.v2.data.sxy.SXYRepository
import com.brideren.cubefish.v2.data.sxy.remote.SXYRemoteDataSource

class SXYViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The repository is built over the SXYRemoteDataSource object, so every request goes through
     * that remote source.
     */
    private val repository = SXYRepository(SXYRemoteDataSource)

    val toolbarOptions = ToolbarOptions()
    val notifyLoadDialogShow = SingleLiveEvent<Boolean>()
    val notifyLoadDataSuccess = SingleLiveEvent<Void>()
    /**
     * This is assigned only in onSuccess, so reading it before notifyLoadDataSuccess fires throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFragmentTitles: ArrayList<SXYColumnItemBean>

    init {
        toolbarOptions.titleText.set("商学院")
    }

    fun obtainSXYTitles() {
        notifyLoadDialogShow.value = true

        // This throws NullPointerException if AppCache has no current user.
        repository.obtainSXYColumnInfo(AppCache.currUser!!.token, object : ICommonCallback<List<SXYColumnItemBean>> {
            override fun onSuccess(data: List<SXYColumnItemBean>) {
                // A new list is made on each success, so calling this again does not pile up
                // duplicate titles.
                mFragmentTitles = ArrayList()
                mFragmentTitles.addAll(data)

                notifyLoadDialogShow.value = false
                // This fires after the list is filled, so observers reacting to it can read
                // mFragmentTitles.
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
