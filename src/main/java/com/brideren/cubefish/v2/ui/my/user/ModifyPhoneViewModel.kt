/*
 * Backs the change-phone-number screen. Three bound input fields share one property-change
 * listener, which enables the submit button only when the phone, code and password inputs are all
 * valid. start() attaches that listener, so modifyBtnState stays false until it is called.
 * sendCode checks the number and, on success, fires notifyStartCountDown. startModify sends the
 * session token, the code, a SHA-512 hash of the password and the phone number to the repository.
 * Both actions raise notifyLoadDialogShow before the request and lower it in each callback.
 */
package com.brideren.cubefish.v2.ui.my.user

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.Gravity
import android.widget.Toast

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.RegexUtils
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.user.local.UserLocalDataSource
import com.brideren.cubefish.v2.data.user.remote.IUserRemoteDataSource
import com.brideren.cubefish.v2.data.user.remote.UserRemoteDataSource

class ModifyPhoneViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = com.brideren.cubefish.v2.data.user.UserRepository(
            UserRemoteDataSource, UserLocalDataSource)
    val toolbarOptions = ToolbarOptions().apply { titleText.set("修改手机号") }
    val modifyBtnState = ObservableBoolean(false)
    val inputPhone = ObservableField<String>("")
    val inputTextCode = ObservableField<String>("")
    val inputTextPassword = ObservableField<String>("")
    //事件
    val notifyLoadDialogShow = SingleLiveEvent<Boolean>()
    val notifyModifyDone = SingleLiveEvent<Void>()
    val notifyStartCountDown = SingleLiveEvent<Void>()
    //监听器
    private val inputListener = object : android.databinding.Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: android.databinding.Observable?, propertyId: Int) {
            // The listener runs when any of the three fields changes. The get()!! calls rely on
            // every field starting as "" and never being set to null.
            val p = RegexUtils.isMobileExact(inputPhone.get()!!)
            // The code must be exactly 6 characters and the password at least 6. For example, a
            // valid number with a 5-character code gives false, and a 6-character code with an
            // 8-character password gives true.
            modifyBtnState.set(p && inputTextCode.get()!!.length == 6 && inputTextPassword.get()!!.length >= 6)
        }
    }

    //点击事件
    fun startModify() {
        notifyLoadDialogShow.value = true
        // currUser!! throws if no user is cached, so this action assumes a logged-in session.
        val token = AppCache.currUser!!.token
        val code = inputTextCode.get()!!
        // Only the SHA-512 hex string of the password is passed on, not the typed text.
        val password = EncryptUtils.encryptSHA512ToString(inputTextPassword.get()!!)
        val phone = inputPhone.get()!!
        repository.modifyPassword(token, code, password, phone, object : ICommonCallback<EmptyBean> {
            override fun onSuccess(data: EmptyBean) {
                val toast = Toast.makeText(getApplication<Application>(), "修改成功", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                notifyLoadDialogShow.value = false
                // notifyModifyDone fires only on success, after the loading dialog has been
                // hidden.
                notifyModifyDone.call()
            }

            override fun onError(msg: String, isShowError: Boolean) {
                // The default handling in ICommonCallback runs first, and then the dialog is
                // hidden.
                super.onError(msg, isShowError)
                notifyLoadDialogShow.value = false
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                super.onException(e, isShowError)
                notifyLoadDialogShow.value = false
            }
        })
    }

    fun sendCode() {
        // This is the same regex the listener uses. An invalid number shows a centered toast and
        // returns before the loading dialog is raised, so nothing needs closing.
        if (!RegexUtils.isMobileExact(inputPhone.get()!!)) {
            val toast = Toast.makeText(getApplication<Application>(), "手机号码不正确", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            return
        }
        notifyLoadDialogShow.value = true
        repository.sendPhoneCode(inputPhone.get()!!, object : IUserRemoteDataSource.CommonResponseCallback {
            override fun onSuccess() {
                notifyLoadDialogShow.value = false
                // The view's countdown starts only after a code was actually sent.
                notifyStartCountDown.call()
            }

            // Unlike onException, this shows the returned message directly in a centered toast.
            override fun onError(msg: String) {
                val toast = Toast.makeText(getApplication<Application>(), msg, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                notifyLoadDialogShow.value = false
            }

            override fun onException(e: Throwable) {
                super.onException(e)
                notifyLoadDialogShow.value = false
            }
        })
    }

    /**
     * This must be called before the user types, because modifyBtnState is only recomputed when a
     * field changes.
     */
    fun start() {
        inputPhone.addOnPropertyChangedCallback(inputListener)
        inputTextCode.addOnPropertyChangedCallback(inputListener)
        inputTextPassword.addOnPropertyChangedCallback(inputListener)
    }
}
