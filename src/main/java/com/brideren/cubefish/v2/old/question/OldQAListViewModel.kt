/*
 * Loads the question list from the repository and keeps it in one list that the fragment's adapter
 * reads directly. On success the list is replaced in place, and a one-shot event tells the
 * fragment to redraw.
 */
package com.brideren.cubefish.v2.old.question

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.old.data.OldInfoRemoteDataSource
import com.brideren.cubefish.v2.old.data.OldInfoRepository
import com.brideren.cubefish.v2.old.data.QuestionListItemBean

class OldQAListViewModel(application: Application):AndroidViewModel(application){

    private val repository = OldInfoRepository(OldInfoRemoteDataSource)

    /**
     * Never reassigned, because the adapter keeps a reference to this exact instance.
     */
    val mDataNotEndList = ArrayList<QuestionListItemBean>()

    val notifyDataLoadSuccess = SingleLiveEvent<Void>()

    fun loadData(){
        repository.getQuestionList("0",object : ICommonCallback<List<QuestionListItemBean>> {
            override fun onSuccess(data: List<QuestionListItemBean>) {
                // Clearing first stops repeat loads from piling up duplicates; an empty result
                // leaves the list empty.
                mDataNotEndList.clear()
                mDataNotEndList.addAll(data)
                notifyDataLoadSuccess.call()
            }

        })
    }
}
