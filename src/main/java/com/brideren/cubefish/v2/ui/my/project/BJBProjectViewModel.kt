/*
 * Loads the current user's project list through BJBRepository into a shared list, then fires two
 * one-shot events: one saying the list may have changed, and one closing the loading dialog.
 * loadData is the only entry point. On success, mBJBList is refilled before the data event fires.
 */
package com.brideren.cubefish.v2.ui.my.project

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.view.Gravity
import android.widget.Toast
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.bjb.BJBRepository
import com.brideren.cubefish.v2.data.bjb.MyBJBItemBean
import com.brideren.cubefish.v2.data.bjb.remote.BJBRemoteDataSource

class BJBProjectViewModel(application: Application):AndroidViewModel(application) {
    private val mBJBRepository = BJBRepository(BJBRemoteDataSource)
    /**
     * The same instance is kept throughout; each success clears and refills it, so anything
     * holding this reference sees the new items.
     */
    val mBJBList = ArrayList<MyBJBItemBean>()
    val notifyBJBDataLoadSuccess = SingleLiveEvent<Void>()
    val notifyLoadDialogState = SingleLiveEvent<Boolean>()
    fun loadData(){
        // Requires a logged-in user: a null currUser throws here before any request is made.
        mBJBRepository.getBJBMyProjectList(AppCache.currUser!!.token, object : ICommonCallback<ArrayList<MyBJBItemBean>>{
            override fun onSuccess(data: ArrayList<MyBJBItemBean>) {
                mBJBList.clear()
                mBJBList.addAll(data)
                notifyBJBDataLoadSuccess.call()
                notifyLoadDialogState.value = false
            }

            override fun onError(msg: String,isShowError:Boolean) {
                Toast.makeText(getApplication<Application>(), msg, Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
                // Failures also fire the data event, so observers stop waiting even though the
                // list is unchanged.
                notifyLoadDialogState.value = false
                notifyBJBDataLoadSuccess.call()
            }

            override fun onException(e: Throwable,isShowError:Boolean) {
                super.onException(e,isShowError)
                notifyLoadDialogState.value = false
                notifyBJBDataLoadSuccess.call()
            }
        })
    }
}
