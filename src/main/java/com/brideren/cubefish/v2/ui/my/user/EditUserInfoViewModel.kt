/*
 * Backs the edit-profile screen with two requests that both use the cached user's token. loadData
 * fetches the user's details, replaces AppCache.currUser with them while keeping the token, and
 * fills the observable form fields. submitUserInfo sends the trimmed fields and an optional new
 * head image. Each request sets notifyLoadDialogShow to true before it starts and back to false on
 * success, error or exception, so the screen's loading dialog always closes. start() must be
 * called for the name field to drive btnState.
 */
package com.brideren.cubefish.v2.ui.my.user

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.user.UserDetailInfoData
import com.brideren.cubefish.v2.data.user.UserRepository
import com.brideren.cubefish.v2.data.user.local.UserLocalDataSource
import com.brideren.cubefish.v2.data.user.remote.UserRemoteDataSource
import java.io.File

class EditUserInfoViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = UserRepository(UserRemoteDataSource, UserLocalDataSource)
    /**
     * lateinit, so reading it before loadData's onSuccess has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mUserData: UserDetailInfoData
    val toolbarOptions = ToolbarOptions().apply { titleText.set("个人信息") }

    val notifyLoadUserDataSuccess: SingleLiveEvent<Void> = SingleLiveEvent()
    val notifyLoadDialogShow: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val textPhone = ObservableField<String>("")
    val inputName = ObservableField<String>("")
    val inputCompany = ObservableField<String>("")
    val inputPosition = ObservableField<String>("")
    /**
     * Only changes through the callback that start() registers, so it stays false until start()
     * runs and inputName changes.
     */
    val btnState = ObservableBoolean(false)
    val notifySubmitDataSuccess: SingleLiveEvent<Void> = SingleLiveEvent()
    /**
     * Passed unchanged to saveEditUserInfo and stays null when no new head image has been chosen.
     */
    var localHeadImageFile: File? = null


    fun loadData() {
        notifyLoadDialogShow.value = true
        repository.obtainUserInfo(AppCache.currUser!!.token, object : ICommonCallback<UserDetailInfoData> {
            override fun onSuccess(data: UserDetailInfoData) {
                // The fetched user replaces AppCache.currUser on the next line, so the cached
                // token is copied onto it first to keep later requests' AppCache.currUser!!.token
                // working.
                data.user.token = AppCache.currUser!!.token
                AppCache.currUser = data.user
                mUserData = data
                textPhone.set(data.user.phone)
                inputName.set(data.user.name)
                inputCompany.set(data.user.company)
                inputPosition.set(data.user.position)
                notifyLoadDialogShow.value = false
                notifyLoadUserDataSuccess.call()
            }

            // On a failed load only the dialog is hidden: the form keeps its previous values,
            // mUserData stays unset and notifyLoadUserDataSuccess is not fired.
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

    fun start() {
        // Each call adds one more callback. Because loadData's inputName.set also triggers it, a
        // loaded name enables the button, while a name such as "  " trims to empty and disables
        // it.
        inputName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                btnState.set(inputName.get()!!.trim().isNotEmpty())
            }
        })
    }

    fun submitUserInfo() {
        notifyLoadDialogShow.value = true
        // Company and position are sent as null when blank after trimming, so " " becomes null,
        // while the name is always sent as its trimmed string.
        repository.saveEditUserInfo(AppCache.currUser!!.token
                , inputName.get()!!.trim(), inputCompany.get()!!.trim().ifEmpty { null }, inputPosition.get()!!.trim().ifEmpty { null }
                , localHeadImageFile, object : ICommonCallback<EmptyBean> {
            override fun onSuccess(data: EmptyBean) {
                notifyLoadDialogShow.value = false
                notifySubmitDataSuccess.call()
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
