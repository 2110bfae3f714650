/*
 * Keeps a paged organization list and likes entries through the repository, reporting results to
 * the view as single-shot live events. loadData requests the page after mCurrPage and replaces
 * mDataList with it, while likeItem wraps its request in loading-dialog flags. Both read the token
 * of AppCache.currUser, so a user must be cached before either is called.
 */
package com.brideren.cubefish.v2.ui.home.zzj

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.zzj.JgPageData
import com.brideren.cubefish.v2.data.zzj.ZZJRepository
import com.brideren.cubefish.v2.data.zzj.remote.ZZJRemoteDataSource

class ZZJOrganListViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: ZZJRepository

    var mCurrPage: Int
    var mTotalPage: Int
    val mDataList: ArrayList<JgPageData.Organize>

    /*通知数据加载成功*/
    val notifyDataLoadSuccess = SingleLiveEvent<Boolean>()
    /*通知刷新点赞*/
    val notifyLikeSuccess = SingleLiveEvent<Int>()
    /*当前页的加载对话框*/
    val notifyLoadDialogShow = SingleLiveEvent<Boolean>()

    init {
        this.repository = ZZJRepository(ZZJRemoteDataSource)
        mCurrPage = 0
        // Starting at 0 and -1 keeps the two values unequal, so the first loadData call requests
        // page 1.
        mTotalPage = -1
        mDataList = ArrayList()
    }

    fun loadData() {
        // Once the last page is loaded, for example current 3 of total 3, no request is sent and
        // null is posted instead of true or false.
        if (mTotalPage == mCurrPage) {
            notifyDataLoadSuccess.value = null
            return
        }

        repository.obtainJgListData(AppCache.currUser!!.token, mCurrPage + 1, object : ICommonCallback<JgPageData> {
            override fun onSuccess(data: JgPageData) {
                mCurrPage = data.currentPage
                mTotalPage = data.totalPage

                // Only the newest page is held, so earlier entries are dropped rather than kept
                // with the new ones.
                mDataList.clear()
                mDataList.addAll(data.organizeList)
                notifyDataLoadSuccess.value = true
            }

            override fun onError(msg: String, isShowError: Boolean) {
                super.onError(msg, isShowError)
                notifyDataLoadSuccess.value = false
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                super.onException(e, isShowError)
                notifyDataLoadSuccess.value = false
            }
        })
    }

    fun likeItem(id: Int, index: Int) {
        notifyLoadDialogShow.value = true
        repository.likeItem(AppCache.currUser!!.token, 2, id, object : ICommonCallback<EmptyBean> {
            override fun onSuccess(data: EmptyBean) {
                notifyLoadDialogShow.value = false
                // The caller's index is passed back unchanged so the view can refresh that row.
                notifyLikeSuccess.value = index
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
