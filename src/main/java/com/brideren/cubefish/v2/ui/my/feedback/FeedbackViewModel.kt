/*
 * Sends a feedback text typed by the user to one of two backends and reports the result. Each
 * change to inputText recomputes isButtonState, so the submit button is enabled only while text is
 * present. On submit, notifyDialogState is set to true, then isFromProject chooses between the tip
 * feedback call of BJBRepository (which also sends textTipsId) and the general feedback call of
 * UserRepository. Every callback sets notifyDialogState back to false. Success clears the input
 * and shows a centered toast, and an error shows the returned message. isFromProject and
 * textTipsId must be set before submitting from a tip.
 */
package com.brideren.cubefish.v2.ui.my.feedback

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.Gravity
import android.widget.Toast

import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.bjb.BJBRepository
import com.brideren.cubefish.v2.data.bjb.remote.BJBRemoteDataSource
import com.brideren.cubefish.v2.data.user.UserRepository
import com.brideren.cubefish.v2.data.user.local.UserLocalDataSource
import com.brideren.cubefish.v2.data.user.remote.UserRemoteDataSource

class FeedbackViewModel(application: Application) : AndroidViewModel(application) {
    private val mBJBRepository = BJBRepository(BJBRemoteDataSource)
    private val mUserRepository = UserRepository(UserRemoteDataSource, UserLocalDataSource)
    val toolbarOptions: ToolbarOptions
    val isButtonState = ObservableBoolean(false)
    val inputText = ObservableField<String>("").apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Recomputed from the sender on every change, for example "" gives false and "a"
                // gives true; the !! assumes the field never holds null.
                isButtonState.set(!((sender as ObservableField<String>).get()!!.isEmpty()))
            }
        })
    }
    val isFromProject = ObservableBoolean(false) //是否是从项目指导过来
    /**
     * Stays -1 unless assigned, and is passed unchanged to the tip feedback call whenever
     * isFromProject is true.
     */
    var textTipsId = -1 //文字指导Id
    val textTipsTitle = ObservableField<String>("")//文字指导标题
    /**
     * Set to true when a submit starts and to false when its callback finishes.
     */
    val notifyDialogState = SingleLiveEvent<Boolean>()  //展示通知弹框

    init {
        toolbarOptions = ToolbarOptions()
        // toolbarOptions has no initializer, so it is built and titled here.
        toolbarOptions.titleText.set("问题反馈")
    }

    fun onClickSubmit() {
        submitFeedback()
    }

    /**
     * 提交反馈
     */
    fun submitFeedback() {
        // Set before the request so the dialog covers the whole call.
        notifyDialogState.value = true
        if (isFromProject.get()) {
            // getCurrUser()!! throws before any request is made if no user is cached.
            mBJBRepository.submitBJBTipFeedback(AppCache.getCurrUser()!!.token, textTipsId, inputText.get()!!,
                    object : ICommonCallback<EmptyBean> {
                        override fun onSuccess(data: EmptyBean) {
                            // Clearing the text fires the callback on inputText, which disables
                            // the button again.
                            inputText.set("")
                            notifyDialogState.value = false
                            Toast.makeText(getApplication(), "提交成功", Toast.LENGTH_SHORT).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                            }.show()
                        }

                        // This path shows the message itself and does not call super.onError.
                        override fun onError(msg: String, isShowError: Boolean) {
                            notifyDialogState.value = false
                            Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                            }.show()
                        }

                        override fun onException(
                                throwable: Throwable,
                                isShowError: Boolean
                        ) {
                            // The default handling runs first, then the dialog flag is reset, with
                            // no toast.
                            super.onException(throwable, isShowError)
                            notifyDialogState.value = false
                        }
                    })
        } else {
            // The general feedback call sends only the token and the text.
            mUserRepository.submitFeedback(AppCache.getCurrUser()!!.token, inputText.get()!!,
                    object : ICommonCallback<EmptyBean> {
                        override fun onSuccess(data: EmptyBean) {
                            inputText.set("")
                            notifyDialogState.value = false
                            Toast.makeText(getApplication(), "提交成功", Toast.LENGTH_SHORT).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                            }.show()
                        }

                        override fun onError(msg: String, isShowError: Boolean) {
                            // Unlike the tip path, the default error handling runs before the
                            // toast.
                            super.onError(msg, isShowError)
                            notifyDialogState.value = false
                            Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                            }.show()
                        }

                        override fun onException(
                                throwable: Throwable,
                                isShowError: Boolean
                        ) {
                            super.onException(throwable, isShowError)
                            notifyDialogState.value = false
                        }
                    })
        }

    }
}
