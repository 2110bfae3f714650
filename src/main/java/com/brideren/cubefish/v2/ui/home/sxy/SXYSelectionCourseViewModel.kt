/*
 * Loads the current user's crowdfunded course list through the remote repository and reports the
 * outcome to the fragment. loadData fills mLoadedData before setting notifyLoadDataSuccess, so an
 * observer reading the list on notification sees the new items.
 */
package com.brideren.cubefish.v2.ui.home.sxy

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.sxy.SXYRepository
import com.brideren.cubefish.v2.data.sxy.SXYSelectionCourseData
import com.brideren.cubefish.v2.data.sxy.remote.SXYRemoteDataSource

/**
 * 精选课程
 */

class SXYSelectionCourseViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: SXYRepository = SXYRepository(SXYRemoteDataSource)

    /**
     * The fragment's adapter reads this directly; each successful load clears it before adding, so
     * repeated loads never accumulate duplicates.
     */
    val mLoadedData = ArrayList<SXYSelectionCourseData.CrowdCourseItemBean>()
    val notifyLoadDataSuccess = SingleLiveEvent<Boolean>()
    val notifyLoadDialogShow = SingleLiveEvent<Boolean>()

    fun loadData() {
        // Requires a logged-in user: currUser!! throws before any request if AppCache holds none.
        AppCache.currUser!!.let { user ->
            repository.obtainMyCourseList(user.token, object : ICommonCallback<SXYSelectionCourseData> {
                override fun onSuccess(data: SXYSelectionCourseData) {
                    mLoadedData.clear()
                    mLoadedData.addAll(data.crowdCourse)
                    notifyLoadDataSuccess.value = true
                }

                // Errors and exceptions both report false and leave mLoadedData untouched.
                override fun onError(msg: String, isShowError: Boolean) {
                    notifyLoadDataSuccess.value = false
                }

                override fun onException(e: Throwable, isShowError: Boolean) {
                    notifyLoadDataSuccess.value = false
                }
            })
        }
    }
}
