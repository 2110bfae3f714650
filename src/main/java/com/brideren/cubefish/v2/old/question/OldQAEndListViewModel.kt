/*
 * Holds the question list for OldQAEndListFragment and loads it from the repository, announcing
 * each successful load through a single-fire event.
 */
package com.brideren.cubefish.v2.old.question

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.old.data.OldInfoRemoteDataSource
import com.brideren.cubefish.v2.old.data.OldInfoRepository
import com.brideren.cubefish.v2.old.data.QuestionListItemBean

class OldQAEndListViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = OldInfoRepository(OldInfoRemoteDataSource)
    val mDataEndList = ArrayList<QuestionListItemBean>()
    val notifyEndDataLoadSuccess = SingleLiveEvent<Void>()
    fun loadData() {
        repository.getQuestionList("1", object : ICommonCallback<List<QuestionListItemBean>> {
            override fun onSuccess(data: List<QuestionListItemBean>) {
                // Cleared and refilled in place because the fragment's adapter holds this same
                // instance; a reload therefore replaces the old rows instead of appending to them.
                mDataEndList.clear()
                mDataEndList.addAll(data)
                notifyEndDataLoadSuccess.call()
            }
        })
    }

}
