/*
 * View model for a password-reset screen. Bound fields hold the phone, the code and two password
 * entries, and one shared listener recomputes two button-enable flags whenever any of them
 * changes. start() must be called to attach that listener, and until then both flags stay false.
 * sendCode and startFindPassword check the phone format, raise a loading flag and call the
 * repository. Their callbacks clear the flag and then either fire a one-shot event (countdown or
 * done) or show the error text in a centred toast.
 */
package com.brideren.cubefish.v2.ui.account.password

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.Gravity
import android.widget.Toast

import com.blankj.utilcode.util.RegexUtils
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.user.UserRepository
import com.brideren.cubefish.v2.data.user.local.UserLocalDataSource
import com.brideren.cubefish.v2.data.user.remote.IUserRemoteDataSource
import com.brideren.cubefish.v2.data.user.remote.UserRemoteDataSource

class FindPasswordViewModel(application: Application) : AndroidViewModel(application) {
    val toolbarOptions: ToolbarOptions
    private val repository: UserRepository


    /**
     * Both flags are written only by inputListener, so they stay false until start() has attached
     * it and a field changes.
     */
    val codeButtonState = ObservableBoolean(false)
    val submitButtonState = ObservableBoolean(false)
    val inputTextPhone = ObservableField<String>("")
    val inputTextCode = ObservableField<String>("")
    val inputTextPassword = ObservableField<String>("")
    val inputTextPassword2 = ObservableField<String>("")
    val notifyLoadingState = SingleLiveEvent<Boolean>()
    val notifyStartCountDown = SingleLiveEvent<Void>()
    val notifyFindPasswordDone = SingleLiveEvent<Void>()



    init {
        repository = UserRepository(
                UserRemoteDataSource,
                UserLocalDataSource)
        toolbarOptions = ToolbarOptions().apply {
            isShowBackText.set(true)
            titleText.set("找回密码")
        }
    }

    /**
     * Each call adds the same listener to every field again, so this belongs to a one-time setup
     * step.
     */
    fun start() {
        inputTextPhone.addOnPropertyChangedCallback(inputListener)
        inputTextCode.addOnPropertyChangedCallback(inputListener)
        inputTextPassword.addOnPropertyChangedCallback(inputListener)
        inputTextPassword2.addOnPropertyChangedCallback(inputListener)
    }

    fun sendCode() {
        // The exact-mobile regex is stricter than the 11-character rule that enables the button,
        // so an enabled button can still land here; the !! relies on the field starting as "".
        if (!RegexUtils.isMobileExact(inputTextPhone.get()!!)) {
            Toast.makeText(getApplication(), "手机号码不正确", Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
            }.show()
            return
        }

        // The loading flag goes up before the request, and each of the three callbacks below
        // lowers it again.
        notifyLoadingState.value = true

        repository.sendPhoneCode(inputTextPhone.get()!!, object : IUserRemoteDataSource.CommonResponseCallback {

            override fun onSuccess() {
                notifyLoadingState.value = false
                notifyStartCountDown.call()
            }

            override fun onError(msg: String) {
                Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                }.show()
                notifyLoadingState.value = false
            }

            override fun onException(e: Throwable) {
                // Lets the interface's own handling of the throwable run first, then clears the
                // loading state.
                super.onException(e)
                notifyLoadingState.value = false
            }
        })
    }

    fun startFindPassword() {

        if (!RegexUtils.isMobileExact(inputTextPhone.get()!!)) {
            Toast.makeText(getApplication(), "手机号码不正确", Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
            }.show()
            return
        }

        notifyLoadingState.value = true

        // Only the first password is sent; its match with the second entry is enforced only
        // through submitButtonState.
        repository.findPassword(inputTextPhone.get()!!, inputTextCode.get()!!, inputTextPassword.get()!!, object : IUserRemoteDataSource.CommonResponseCallback {

            override fun onSuccess() {
                notifyLoadingState.value = false
                notifyFindPasswordDone.call()
            }

            override fun onError(msg: String) {
                Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                }.show()
                notifyLoadingState.value = false
            }

            override fun onException(e: Throwable) {
                super.onException(e)
                notifyLoadingState.value = false
            }
        })
    }

    private val inputListener: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Example: phone "12345678901" (11 chars), code "123456", both passwords "abcdef" sets
            // both flags true; a 5-character code leaves the code button on but the submit button
            // off.
            codeButtonState.set(inputTextPhone.get()!!.length == 11)
            submitButtonState.set(inputTextPhone.get()!!.length == 11
                    && inputTextCode.get()!!.length == 6
                    && inputTextPassword.get()!!.length >= 6
                    && inputTextPassword2.get() == inputTextPassword.get()!!)
        }
    }

}
