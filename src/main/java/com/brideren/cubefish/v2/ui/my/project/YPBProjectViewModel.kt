/*
 * Loads the logged-in user's YPB projects through the repository and keeps them in mYPBList, which
 * the fragment's adapter reads directly. Every finished request fires notifyYPBDataLoadSuccess,
 * whether it succeeded or not, so the view can redraw and stop refreshing.
 */
package com.brideren.cubefish.v2.ui.my.project

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.ypb.MyYPBProjectData
import com.brideren.cubefish.v2.data.ypb.YPBRepository
import com.brideren.cubefish.v2.data.ypb.remote.YPBRemoteDataSource
import java.util.ArrayList

class YPBProjectViewModel(application: Application) : AndroidViewModel(application) {
    private val mYPBRepository = YPBRepository(YPBRemoteDataSource)
    val mYPBList = ArrayList<MyYPBProjectData.YPBProjectItem>()

    val notifyYPBDataLoadSuccess = SingleLiveEvent<Void>()

    fun loadData() {
        // Throws if no user is cached; the request is made with that user's token.
        val currUser = AppCache.currUser!!
        mYPBRepository.obtainMyYPBProject(currUser.token, object : ICommonCallback<MyYPBProjectData> {
            override fun onSuccess(data: MyYPBProjectData) {
                // Clearing before adding makes each load replace the rows, so 3 old items and 5
                // new ones leave 5, not 8.
                mYPBList.clear()
                mYPBList.addAll(data.YPBList)
                notifyYPBDataLoadSuccess.call()
            }

            // A failure notifies the page too, so that it ends its refresh; mYPBList is unchanged.
            override fun onError(msg: String, isShowError: Boolean) {
                super.onError(msg, isShowError)
                notifyYPBDataLoadSuccess.call()
            }

            // As with onError, the base handling runs before the event fires.
            override fun onException(e: Throwable, isShowError: Boolean) {
                super.onException(e, isShowError)
                notifyYPBDataLoadSuccess.call()
            }
        })
    }
}
