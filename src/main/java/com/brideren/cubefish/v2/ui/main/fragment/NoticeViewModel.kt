/*
 * Loads notice data for one city and publishes it to the fragment. obtainCityInfo calls the
 * repository with the current user's token. On success it refills mPopDataList, stores the city in
 * AppCache and in CacheUtils under "CITY", and then signals completion. The loading flag goes out
 * through notifyLoadDialogShow, which every callback sets back to false.
 */
package com.brideren.cubefish.v2.ui.main.fragment

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.blankj.utilcode.util.CacheUtils
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.notice.NoticeCityEntity
import com.brideren.cubefish.v2.data.notice.NoticeRepository
import com.brideren.cubefish.v2.data.notice.remote.NoticeRemoteDataSource

class NoticeViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = NoticeRepository(NoticeRemoteDataSource)
    val toolbarOptions = ToolbarOptions().apply {
        isShowBack.set(false)
        isAddPadding.set(true)
        titleText.set("公告榜")
    }
    val notifyLoadDialogShow = SingleLiveEvent<Boolean>()
    val notifyLoadDataSuccess = SingleLiveEvent<Void>()
    val mPopDataList = ArrayList<NoticeCityEntity.City>()

    /**
     * isShow decides whether the loading dialog appears; popup selections rely on the default of
     * true.
     */
    fun obtainCityInfo(cityId: String, isShow: Boolean = true) {
        notifyLoadDialogShow.value = isShow
        // This needs a logged-in user, because currUser!! throws before any request is made.
        repository.obtainNoticeCityData(AppCache.currUser!!.token, cityId, object : ICommonCallback<NoticeCityEntity> {
            override fun onSuccess(data: NoticeCityEntity) {
                // The list is cleared and refilled in place, because the fragment's adapter holds
                // this same instance.
                mPopDataList.clear()
                mPopDataList.addAll(data.cityList)
                AppCache.currNoticeCity = data.city
                CacheUtils.getInstance().put("CITY", data.city)
                // The dialog is hidden before the success signal, so initView runs after the
                // dismissal.
                notifyLoadDialogShow.value = false
                notifyLoadDataSuccess.call()
            }

            override fun onError(msg: String, isShowError: Boolean) {
                super.onError(msg, isShowError)

                // On failure, the cached city and the list stay unchanged and no success event is
                // sent.
                notifyLoadDialogShow.value = false
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                super.onException(e, isShowError)
                notifyLoadDialogShow.value = false
            }
        })
    }
}
