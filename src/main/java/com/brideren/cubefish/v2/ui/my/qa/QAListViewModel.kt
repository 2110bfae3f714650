/*
 * Fetches the current user's question list through the repository and keeps it in a list the view
 * reads. Observers of notifyDataLoadSuccess should read mDataNotEndList after each event.
 */
package com.brideren.cubefish.v2.ui.my.qa

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.sxy.SXYQuestionListItemBean
import com.brideren.cubefish.v2.data.sxy.SXYRepository
import com.brideren.cubefish.v2.data.sxy.remote.SXYRemoteDataSource

class QAListViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: SXYRepository = SXYRepository(SXYRemoteDataSource)
    val mDataNotEndList = arrayListOf<SXYQuestionListItemBean>()
    val notifyDataLoadSuccess = SingleLiveEvent<Void>()
    /**
     * 拉取提问列表
     */
    fun loadData() {
        // Throws if no current user is cached, because of the non-null assertion.
        repository.obtainQuestionList(AppCache.getCurrUser()!!.token, 1, object : ICommonCallback<List<SXYQuestionListItemBean>> {
            override fun onSuccess(data: List<SXYQuestionListItemBean>) {
                // Clearing first makes each successful load replace the list instead of appending
                // to it.
                mDataNotEndList.clear()
                mDataNotEndList += data
                // Fires only after the list is refilled, so observers see the new data.
                notifyDataLoadSuccess.call()
            }
        })
    }
}
