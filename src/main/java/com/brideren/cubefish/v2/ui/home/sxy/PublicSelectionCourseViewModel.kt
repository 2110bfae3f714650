/*
 * Backs a crowdfunded course selection screen: it fetches an explanation text, pages through a
 * course list and books a class, each through the repository with the current user's token.
 * Results reach the view through single-fire events. The explain and booking calls show a loading
 * dialog on start and hide it on success, error and exception alike. Paging state is kept here and
 * changes only when a page loads successfully.
 */
package com.brideren.cubefish.v2.ui.home.sxy

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.sxy.SXYRepository
import com.brideren.cubefish.v2.data.sxy.SXYSelectionCourseData
import com.brideren.cubefish.v2.data.sxy.remote.SXYRemoteDataSource

class PublicSelectionCourseViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = SXYRepository(SXYRemoteDataSource)

    val toolbarOptions = ToolbarOptions().apply {
        titleText.set("众筹选课")
        isShowEndView.set(true)
    }

    /**
     * Together with mTotalPage, decides whether another page can be requested.
     */
    var mCurrPage = 0
    /**
     * Starts at -1 so the first loadData call never matches mCurrPage 0 and always requests page
     * 1.
     */
    var mTotalPage = -1
    /**
     * Holds only the latest page, because onSuccess clears it before adding.
     */
    val mLoadedData = arrayListOf<SXYSelectionCourseData.CrowdCourseItemBean>()

    val notifyLoadDataSuccess = SingleLiveEvent<Boolean>()
    val notifyLoadCrowdFundSuccess = SingleLiveEvent<String>()
    val notifyLoadDialogShow = SingleLiveEvent<Boolean>()
    val notifyBespeakClassSuccess = SingleLiveEvent<Int>()

    fun obtainCrowdFundExplain() {
        notifyLoadDialogShow.value = true
        // Throws if no user is cached, so this needs a logged-in user.
        val accessToken = AppCache.getCurrUser()!!.token
        repository.obtainCrowdFundExplain(accessToken, object : ICommonCallback<String> {
            override fun onSuccess(data: String) {
                notifyLoadDialogShow.value = false
                notifyLoadCrowdFundSuccess.value = data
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

    fun loadData() {

        // Once the last page is loaded (e.g. currentPage 3, totalPage 3), posts null instead of
        // requesting page 4, so observers can tell "no more data" apart from success (true) and
        // failure (false).
        if (mTotalPage == mCurrPage) {
            notifyLoadDataSuccess.value = null
            return
        }

        val accessToken = AppCache.getCurrUser()!!.token
        // Asks for the page after the last successful one; after a failure mCurrPage is unchanged,
        // so a retry requests the same page.
        repository.obtainCourseList(accessToken, mCurrPage + 1, object : ICommonCallback<SXYSelectionCourseData> {
            override fun onSuccess(data: SXYSelectionCourseData) {
                mTotalPage = data.totalPage
                // Page numbers come from the response, not from the requested number.
                mCurrPage = data.currentPage
                mLoadedData.clear()
                mLoadedData.addAll(data.crowdCourse)
                notifyLoadDataSuccess.value = true
            }

            override fun onError(msg: String, isShowError: Boolean) {
                // Failures post false and leave the paging state untouched.
                notifyLoadDataSuccess.value = false
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                notifyLoadDataSuccess.value = false
            }
        })
    }

    /**
     * 预约参与
     */
    fun bespeakClass(classId: String) {
        notifyLoadDialogShow.value = true
        val accessToken = AppCache.getCurrUser()!!.token
        repository.bespeakClass(accessToken, classId, object : ICommonCallback<Int> {
            override fun onSuccess(data: Int) {
                notifyLoadDialogShow.value = false
                // Forwards the repository's Int result unchanged.
                notifyBespeakClassSuccess.value = data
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
