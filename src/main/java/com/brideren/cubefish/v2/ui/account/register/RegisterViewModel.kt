/*
 * Holds the first registration step: a data-bound phone field whose length drives nextBtnState.
 * sendCode() checks the number, requests a verification code through UserRepository, and on
 * success fires notifyNext so the view can move on. notifyLoadingState is raised before the
 * request and cleared in each callback branch. Errors appear as centred toasts.
 */
package com.brideren.cubefish.v2.ui.account.register

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.Gravity
import android.widget.Toast

import com.blankj.utilcode.util.RegexUtils
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.data.user.UserRepository
import com.brideren.cubefish.v2.data.user.local.UserLocalDataSource
import com.brideren.cubefish.v2.data.user.remote.IUserRemoteDataSource
import com.brideren.cubefish.v2.data.user.remote.UserRemoteDataSource

class RegisterViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = UserRepository(UserRemoteDataSource, UserLocalDataSource)

    val nextBtnState = ObservableBoolean(false)

    /**
     * The callback is attached at construction, so each change recomputes the button state without
     * any start() call.
     */
    val textInputPhone = ObservableField<String>("").apply {
        this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                // Length alone decides here. 11 characters enable the button, while 10 or 12
                // disable it. The exact mobile format is checked only in sendCode(). A null value
                // would throw here.
                when (this@apply.get()!!.length) {
                    11 -> {
                        nextBtnState.set(true)
                    }
                    else -> {
                        nextBtnState.set(false)
                    }
                }
            }
        })
    }

    val notifyNext = SingleLiveEvent<Void>()
    val notifyLoadingState = SingleLiveEvent<Boolean>()


    fun sendCode() {
        // An 11-character string can still fail this check. In that case only a toast is shown: no
        // request, no loading.
        if (!RegexUtils.isMobileExact(this.textInputPhone.get())) {
            Toast.makeText(
                    this.getApplication<Application>(),
                    "您输入的手机号码不正确",
                    Toast.LENGTH_SHORT
            ).run { this.setGravity(Gravity.CENTER, 0, 0);this.show() }
            return
        }

        notifyLoadingState.value = true

        val phoneNumber = textInputPhone.get()!!
        repository.sendPhoneCode(phoneNumber, object : IUserRemoteDataSource.CommonResponseCallback {
            override fun onSuccess() {

                notifyLoadingState.value = false
                // The view moves on only after the server has accepted the number and sent the
                // code.
                this@RegisterViewModel.notifyNext.call()
            }

            override fun onError(msg: String) {
                notifyLoadingState.value = false

                Toast.makeText(
                        this@RegisterViewModel.getApplication<Application>(),
                        msg,
                        Toast.LENGTH_SHORT
                ).run { this.setGravity(Gravity.CENTER, 0, 0);this.show() }
            }

            override fun onException(e: Throwable) {
                super.onException(e)
                notifyLoadingState.value = false
            }
        })
    }
}
