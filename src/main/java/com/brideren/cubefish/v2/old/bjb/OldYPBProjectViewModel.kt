/*
 * Loads the current user's project list through the repository into mYPBList, then fires
 * notifyYPBDataLoadSuccess after every response. Only a success replaces the list; the error and
 * exception paths fire the same event without touching it. An observer of the event should read
 * mYPBList at that point, since the event carries no data.
 */
package com.brideren.cubefish.v2.old.bjb

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.old.data.OldInfoRemoteDataSource
import com.brideren.cubefish.v2.old.data.OldInfoRepository
import com.brideren.cubefish.v2.old.data.ProgramBean

class OldYPBProjectViewModel(application: Application) : AndroidViewModel(application) {

    private val mRepository = OldInfoRepository(OldInfoRemoteDataSource)

    val mYPBList = ArrayList<ProgramBean>()

    val notifyYPBDataLoadSuccess = SingleLiveEvent<Void>()

    fun loadData() {
        // The !! throws if no user is cached, so loadData may only run after login.
        val mCurrUser = AppCache.getCurrUser()!!
        // "0" and "255" fill the type and status parameters of programList.
        mRepository.programList(mCurrUser.userId, "0", "255", object : ICommonCallback<ArrayList<ProgramBean>> {
            override fun onSuccess(data: ArrayList<ProgramBean>) {
                // Clearing first makes a reload replace the list rather than append, so repeated
                // loads never duplicate entries.
                mYPBList.apply {
                    clear()
                    addAll(data)
                }
                notifyYPBDataLoadSuccess.call()
            }

            // A failure notifies the page too, so that it ends its refresh; mYPBList is unchanged.
            override fun onError(msg: String, isShowError: Boolean) {
                // The super call keeps the callback's default error handling before the page is
                // notified.
                super.onError(msg, isShowError)
                notifyYPBDataLoadSuccess.call()
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                super.onException(e, isShowError)
                notifyYPBDataLoadSuccess.call()
            }
        })
    }
}
