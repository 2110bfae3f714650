/*
 * Holds the login form state for data binding and runs the login flow. Edits to the phone or
 * password field go to a shared listener that enables the login button, but only after start() has
 * attached it; start() also clears stored users. startLogin shows the loading dialog and asks the
 * repository to log in. On success it saves the user locally, and only once that save succeeds
 * does it cache the user in AppCache and fire notifyLoginSuccess. Every failure path hides the
 * dialog.
 */
package com.brideren.cubefish.v2.ui.account.login

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.Gravity
import android.widget.Toast

import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.data.user.User
import com.brideren.cubefish.v2.data.user.UserRepository
import com.brideren.cubefish.v2.data.user.local.IUserLocalDataSource
import com.brideren.cubefish.v2.data.user.local.UserLocalDataSource
import com.brideren.cubefish.v2.data.user.remote.IUserRemoteDataSource
import com.brideren.cubefish.v2.data.user.remote.UserRemoteDataSource

class LoginViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * data
     */
    private val repository = UserRepository(UserRemoteDataSource, UserLocalDataSource)
    /**
     * View Model
     */
    val loginBtnState = ObservableBoolean(false)
    val textLoginPhone = ObservableField<String>("")
    val textLoginPassword = ObservableField<String>("")
    /**
     * UI 通知
     */
    val notifyDialogState = SingleLiveEvent<Boolean>()
    /**
     * Fired with no payload, so observers only learn that login and the local save both finished.
     */
    val notifyLoginSuccess = SingleLiveEvent<Void>()


    /**
     * Until this runs, typing does not update loginBtnState, which stays false. The null callback
     * means the result of deleting users is not reported.
     */
    fun start() {
        textLoginPassword.addOnPropertyChangedCallback(inputListener)
        textLoginPhone.addOnPropertyChangedCallback(inputListener)
        repository.deleteAllUser(null)
    }

    private val inputListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // The check uses length only, with no check on the characters. Example: "13800138000"
            // (11) with "abc123" (6) gives true, while a 10-character phone gives false. The !!
            // relies on both fields starting as "" and never being set to null.
            val isValid = textLoginPhone.get()!!.length == 11 && textLoginPassword.get()!!.length >= 6
            loginBtnState.set(isValid)
        }
    }

    fun startLogin() {
        // The dialog is shown before the request, and each callback branch below sets it back to
        // false.
        notifyDialogState.value = true
        val phone = textLoginPhone.get()!!
        val password = textLoginPassword.get()!!
        repository.startLogin(phone, password, object: IUserRemoteDataSource.ObtainUserResponseCallback{
            override fun onError(msg: String) {
                notifyDialogState.value = false
                Toast.makeText(getApplication<Application>(), msg, Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
            }

            override fun onSuccess(user: User) {
                // A user returned by the server counts as logged in here only if it is also saved
                // locally; if the save fails, only a toast is shown.
                repository.saveUser(user, object : IUserLocalDataSource.CommonResponseCallback {
                    override fun onSuccess() {
                        AppCache.currUser = user
                        notifyDialogState.value = false
                        notifyLoginSuccess.call()
                    }

                    override fun onError(msg: String) {
                        Toast.makeText(getApplication<Application>(), msg, Toast.LENGTH_SHORT).apply {
                            setGravity(Gravity.CENTER, 0, 0)
                            show()
                        }
                        notifyDialogState.value = false
                    }

                    override fun onException(e: Throwable) {
                        super.onException(e)
                        notifyDialogState.value = false
                    }
                })
            }

            // The super call keeps the interface's default exception handling before the dialog is
            // hidden.
            override fun onException(e: Throwable) {
                super.onException(e)
                notifyDialogState.value = false
            }
        })
    }



}
