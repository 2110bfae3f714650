/*
 * Holds the second registration step: data-bound inputs for the phone, verification code, user
 * name, two passwords and protocol consent, plus the register button's enabled flag. start() must
 * run to attach the shared input listener. Until then the flag stays false whatever is typed.
 * sendCode() and startRegister() check the phone format locally, raise notifyLoadingState, call
 * UserRepository, and clear loading in every callback branch. Results reach the view through
 * one-shot events and centred toasts built from the application context.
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
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.user.UserRepository
import com.brideren.cubefish.v2.data.user.local.UserLocalDataSource
import com.brideren.cubefish.v2.data.user.remote.IUserRemoteDataSource
import com.brideren.cubefish.v2.data.user.remote.UserRemoteDataSource

class RegisterNextViewModel (application: Application) : AndroidViewModel(application) {

    private val repository = UserRepository(UserRemoteDataSource, UserLocalDataSource)

    val toolbarOptions = ToolbarOptions().apply {
        this.isShowBackText.set(true)
        this.titleText.set("注册")
    }

    /**
     * Stays false until start() has run and a field change makes the check pass. The phone field
     * has no effect on it.
     */
    val registerBtnState = ObservableBoolean(false)

    /**
     * The listener does not watch this field, so its format is checked only when sendCode() or
     * startRegister() runs.
     */
    val inputIntentPhone = ObservableField<String>("")

    val inputTextCode = ObservableField<String>("")
    val inputTextUserName = ObservableField<String>("")
    val inputTextPassword = ObservableField<String>("")
    val inputTextPassword2 = ObservableField<String>("")
    val isCheckedProtocol = ObservableBoolean(true)

    // Enables the register button only when the protocol is accepted and all inputs are valid
    private val inputListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Worked example: code "123456", user name "a", both passwords "abcdef" and the
            // protocol checked give true. Changing the second password to "abcdeg", or cutting the
            // code to five characters, gives false. The !! calls throw if any field holds null.
            val state: Boolean =
            isCheckedProtocol.get() &&
                    inputTextCode.get()!!.length == 6 &&
                    inputTextUserName.get()!!.isNotEmpty() &&
                    (inputTextPassword.get()!!.length >= 6) &&
                    (inputTextPassword.get() == inputTextPassword2.get()!!)

            this@RegisterNextViewModel.registerBtnState.set(state)
        }
    }

    /**
     * Set to true before each repository call and back to false in the success, error and
     * exception branches.
     */
    val notifyLoadingState = SingleLiveEvent<Boolean>()
    val notifyStartCountDown = SingleLiveEvent<Void>()
    val notifyRegisterDone = SingleLiveEvent<Void>()

    fun sendCode() {

        val phone: String = inputIntentPhone.get()!!
        // A malformed number is rejected without a request, and loading is never raised on this
        // path.
        if (!RegexUtils.isMobileExact(phone)) {
            Toast.makeText(
                    this.getApplication<Application>(),
                    "手机号码不正确",
                    Toast.LENGTH_SHORT
            ).run { this.setGravity(Gravity.CENTER, 0, 0);this.show() }
            return
        }

        this.notifyLoadingState.value = true
        repository.sendPhoneCode(phone, object : IUserRemoteDataSource.CommonResponseCallback {
            override fun onSuccess() {
                notifyLoadingState.value = false
                this@RegisterNextViewModel.notifyStartCountDown.call()
            }

            override fun onError(msg: String) {
                Toast.makeText(
                        this@RegisterNextViewModel.getApplication<Application>(),
                        msg,
                        Toast.LENGTH_SHORT
                ).run { this.setGravity(Gravity.CENTER, 0, 0);this.show() }
                notifyLoadingState.value = false
            }

            override fun onException(e: Throwable) {
                // Runs the callback's default handling first, then clears loading so the busy
                // state does not stay on.
                super.onException(e)
                notifyLoadingState.value = false
            }
        })
    }

    fun startRegister() {
        val phone: String = this.inputIntentPhone.get()!!
        // The phone is checked again here because the button state never looks at it.
        if (!RegexUtils.isMobileExact(phone)) {
            Toast.makeText(
                    this.getApplication<Application>(),
                    "手机号码不正确",
                    Toast.LENGTH_SHORT
            ).run { this.setGravity(Gravity.CENTER, 0, 0);this.show() }
            return
        }

        this.notifyLoadingState.value = true

        // These values are sent as they are. Only the listener's checks, which enabled the button,
        // stand behind them.
        val code: String = this.inputTextCode.get()!!
        val password: String  = this.inputTextPassword.get()!!
        val userName: String = this.inputTextUserName.get()!!


        repository.startRegister(phone, code, password, userName, object : IUserRemoteDataSource.CommonResponseCallback {
            override fun onSuccess() {
                this@RegisterNextViewModel.notifyLoadingState.value = false
                Toast.makeText(
                        this@RegisterNextViewModel.getApplication<Application>(),
                        "注册成功,请登录",
                        Toast.LENGTH_SHORT
                ).run { this.setGravity(Gravity.CENTER, 0, 0);this.show() }

                // Fires after the success toast, with loading already cleared.
                this@RegisterNextViewModel.notifyRegisterDone.call()
            }

            override fun onError(msg: String) {
                Toast.makeText(
                        this@RegisterNextViewModel.getApplication<Application>(),
                        msg,
                        Toast.LENGTH_SHORT
                ).run { this.setGravity(Gravity.CENTER, 0, 0);this.show() }
                this@RegisterNextViewModel.notifyLoadingState.value = false
            }

            override fun onException(e: Throwable) {
                super.onException(e)
                this@RegisterNextViewModel.notifyLoadingState.value = false
            }
        })
    }

    /**
     * Until this runs, edits do not update registerBtnState. The listener first runs on the next
     * change to any of the five fields, not at once.
     */
    fun start() {
        inputTextCode.addOnPropertyChangedCallback(inputListener)
        inputTextUserName.addOnPropertyChangedCallback(inputListener)
        inputTextPassword.addOnPropertyChangedCallback(inputListener)
        inputTextPassword2.addOnPropertyChangedCallback(inputListener)
        isCheckedProtocol.addOnPropertyChangedCallback(inputListener)
    }
}
