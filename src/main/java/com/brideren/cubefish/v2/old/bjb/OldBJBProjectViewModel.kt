/*
 * Fetches the current user's program list and hands it to the page through the shared mBJBList.
 * loadData passes AppCache.currUser's userId, together with the fixed arguments "1" and "255", to
 * programList. On success the list is replaced in place. On every outcome notifyBJBDataLoadSuccess
 * fires, so the page gets the same event whether the load worked or not.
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

/**
 * AppCache.currUser must be set before loadData runs, because the !! on it throws
 * NullPointerException when it is null.
 */
class OldBJBProjectViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Model 实例
     */
    private val mBJBRepository =
            OldInfoRepository(
                    OldInfoRemoteDataSource
            )

    /**
     * 页面数据
     */
    // BJB项目列表
    val mBJBList = ArrayList<ProgramBean>()

    /**
     * 通知页面的 UI 行为
     */
    // 通知页面数据加载成功
    val notifyBJBDataLoadSuccess = SingleLiveEvent<Void>()
    // 通知页面 loading 框显示状态
    val notifyLoadDialogState = SingleLiveEvent<Boolean>()


    /**
     * 加载BJB项目列表
     */
    fun loadData() {

        // 请求BJB项目列表
        mBJBRepository.programList(
                AppCache.currUser!!.userId,
                "1",
                "255",
                object : ICommonCallback<ArrayList<ProgramBean>> {
                    // Failures run the default callback handling and notify the page so it can end
                    // its refresh; mBJBList keeps its previous contents.
                    override fun onError(msg: String, isShowError: Boolean) {
                        super.onError(msg, isShowError)
                        notifyBJBDataLoadSuccess.call()
                    }

                    override fun onException(e: Throwable, isShowError: Boolean) {
                        super.onException(e, isShowError)
                        notifyBJBDataLoadSuccess.call()
                    }

                    override fun onSuccess(data: ArrayList<ProgramBean>) {

                        // 将数据添加到 BJB项目列表 中
                        mBJBList.clear()
                        // Clearing first makes a reload replace the contents rather than append to
                        // them, so repeated loads never duplicate entries; the list object itself
                        // stays the same instance, so any holder of mBJBList sees the new
                        // contents.
                        mBJBList.addAll(data)

                        // 通知页面刷新列表
                        notifyBJBDataLoadSuccess.call()
                    }
                })
    }
}
