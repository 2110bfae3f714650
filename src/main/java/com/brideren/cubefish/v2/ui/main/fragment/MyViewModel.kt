/*
 * Backs the personal page with a fixed list of menu entries, an update check and an unread query,
 * each sent through the user repository with the current user's token. checkUpdate sets
 * notifyLoadDialogShow to true before the request and back to false in each of its three outcomes,
 * so the dialog is closed whatever happens. On success, the version info is published before the
 * dialog is hidden. isUnread publishes a boolean only on success; its failures go only to the
 * interface's default handlers. Both requests throw if AppCache.currUser is null.
 */
package com.brideren.cubefish.v2.ui.main.fragment

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.common.EntryViewInfoEntity
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.user.UserRepository
import com.brideren.cubefish.v2.data.user.VersionInfoBean
import com.brideren.cubefish.v2.data.user.local.UserLocalDataSource
import com.brideren.cubefish.v2.data.user.remote.UserRemoteDataSource

class MyViewModel(application: Application) :AndroidViewModel(application){
    
    private val repository = (UserRepository(UserRemoteDataSource,UserLocalDataSource))
    
    val toolbarOptions = ToolbarOptions().apply {
        isShowBack.set(false)
        isAddPadding.set(true)
        titleText.set("我的")
    }
    
    

    
    /**
     * The list order is the display order. Only the fourth entry passes the extra flag and a
     * second label.
     */
    val items = arrayListOf<EntryViewInfoEntity>(
        EntryViewInfoEntity(R.mipmap.person_project,"我的项目"),
        EntryViewInfoEntity(R.mipmap.person_question,"我的问答"),
        EntryViewInfoEntity(R.mipmap.person_collect,"我的收藏"),
        EntryViewInfoEntity(R.mipmap.person_integral,"我的积分",true,"购买积分"),
        EntryViewInfoEntity(R.mipmap.person_school,"我的商学院"),
        EntryViewInfoEntity(R.mipmap.person_service,"客服中心"),
        EntryViewInfoEntity(R.mipmap.person_update,"检查更新"),
        EntryViewInfoEntity(R.mipmap.person_help,"问题反馈"),
        EntryViewInfoEntity(R.mipmap.person_about,"关于我们")
    )
    
    val notifyCheckUpdateSuccess = SingleLiveEvent<VersionInfoBean>()
    val notifyLoadDialogShow = SingleLiveEvent<Boolean>()
    
    fun checkUpdate(){
        // Set before the request starts, so the dialog is showing while the request runs.
        notifyLoadDialogShow.value = true
        repository.checkUpdate(AppCache.currUser!!.token,object: ICommonCallback<VersionInfoBean>{
            override fun onSuccess(data: VersionInfoBean) {
                // Publishing the data before hiding the dialog means an observer of both events
                // receives the version info first.
                notifyCheckUpdateSuccess.value = data
                notifyLoadDialogShow.value = false
            }
    
            override fun onError(msg: String, isShowError: Boolean) {
                // The default error handling runs before the dialog is hidden.
                super.onError(msg, isShowError)
                notifyLoadDialogShow.value = false
            }
    
            override fun onException(e: Throwable, isShowError: Boolean) {
                super.onException(e, isShowError)
                notifyLoadDialogShow.value = false
            }
        })
    }
    
    val notifyRequestSuccess = SingleLiveEvent<Boolean>()
    
    fun isUnread(){
        repository.obtainIsUnread(AppCache.currUser!!.token,object : ICommonCallback<String>{
            override fun onError(msg: String, isShowError: Boolean) {
                super.onError(msg, isShowError)
            }
    
            override fun onException(e: Throwable, isShowError: Boolean) {
                super.onException(e, isShowError)
            }
    
            override fun onSuccess(data: String) {
                // The value is true only when the response is exactly "0". For example, "0" gives
                // true, while "3" or an empty string gives false.
                notifyRequestSuccess.value = data == "0"
            }
        })
    }
    
    
    
    
}
