/*
 * Fetches a question list for the cached user and keeps it in mDataEndList, a list the list
 * fragment's adapter reads directly. A successful load replaces the list's contents in place and
 * then fires notifyEndDataLoadSuccess. Failed loads change nothing and fire no event.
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

class QAEndListViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = SXYRepository(SXYRemoteDataSource)

    val notifyEndDataLoadSuccess = SingleLiveEvent<Void>()

    /**
     * Never reassigned, only mutated, because the adapter keeps this exact reference.
     */
    val mDataEndList = arrayListOf<SXYQuestionListItemBean>()

    fun loadData() {
        // Throws if no user is cached, before any request is made.
        val currUser = AppCache.currUser!!
        repository.obtainQuestionList(currUser.token, 2,
                object : ICommonCallback<List<SXYQuestionListItemBean>> {
                    override fun onSuccess(data: List<SXYQuestionListItemBean>) {
                        // Clearing and refilling the same list, rather than swapping in a new one,
                        // is what lets the adapter see the new rows. An empty result leaves the
                        // list empty.
                        mDataEndList.clear()
                        mDataEndList.addAll(data)

                        notifyEndDataLoadSuccess.call()
                    }

                    override fun onError(msg: String, isShowError: Boolean) {
                        super.onError(msg, isShowError)
                    }

                    override fun onException(e: Throwable, isShowError: Boolean) {
                        super.onException(e, isShowError)
                    }
                })
    }
}
