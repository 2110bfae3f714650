/*
 * Holds the state behind one question's detail screen and sends the server requests made from it:
 * loading the detail, closing the question, the examine call and submitting an answer. Each
 * request method sets notifyLoadDialogShow to true before calling SXYRepository, then sets it back
 * to false on the success, error and exception paths alike. Only success fires that action's
 * one-shot event. mQuestionId must be set before loadData, closeQuestion or submitQuestionAnswer
 * runs, because those calls read it at call time.
 */
package com.brideren.cubefish.v2.ui.my.qa

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.sxy.SXYQuestionDetailData
import com.brideren.cubefish.v2.data.sxy.SXYRepository
import com.brideren.cubefish.v2.data.sxy.remote.SXYRemoteDataSource

class QADetailViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = SXYRepository(SXYRemoteDataSource)
    /**
     * The title is set once here, when the ViewModel is built, so every screen sharing this
     * instance shows the same toolbar text.
     */
    val toolbarOptions = ToolbarOptions().apply { titleText.set("问答详情") }

    /**
     * Shared by all four requests. If two run at once, the first to finish hides the dialog while
     * the other is still pending.
     */
    val notifyLoadDialogShow = SingleLiveEvent<Boolean>()
    val notifyLoadDataSuccess = SingleLiveEvent<Void>()
    val notifyCloseQuestionSuccess = SingleLiveEvent<Void>()
    val notifyQuestionExamineSuccess = SingleLiveEvent<Void>()
    val notifySubmitQuestionAnswerSuccess = SingleLiveEvent<Void>()

    /**
     * Starts empty, so a request made before a caller assigns it goes out with an empty id.
     */
    var mQuestionId = ""
    /**
     * Assigned only in loadData's success path. Reading it before the first load succeeds throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mData: SXYQuestionDetailData

    fun loadData() {
        notifyLoadDialogShow.value = true
        // The !! throws a NullPointerException when no user is cached, before any request starts
        // and after the dialog flag was already set to true.
        repository.obtainQuestionDetail(AppCache.currUser!!.token, mQuestionId, object : ICommonCallback<SXYQuestionDetailData> {
            override fun onSuccess(data: SXYQuestionDetailData) {
                // Stored before the event fires, so observers of notifyLoadDataSuccess can read
                // mData straight away.
                mData = data
                notifyLoadDialogShow.value = false
                notifyLoadDataSuccess.call()
            }

            override fun onError(msg: String, isShowError: Boolean) {
                // Errors keep whatever mData held before, and no success event fires.
                super.onError(msg, isShowError)
                notifyLoadDialogShow.value = false
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                super.onException(e, isShowError)
                notifyLoadDialogShow.value = false
            }
        })
    }

    fun closeQuestion() {
        notifyLoadDialogShow.value = true
        repository.closeQuestion(AppCache.currUser!!.token, mQuestionId, object : ICommonCallback<EmptyBean> {
            override fun onSuccess(data: EmptyBean) {
                notifyLoadDialogShow.value = false
                notifyCloseQuestionSuccess.call()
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

    /**
     * Unlike the other requests, this targets the msgId passed in, not mQuestionId; type is passed
     * through unchanged.
     */
    fun questionExamine(msgId: String, type: Int) {
        notifyLoadDialogShow.value = true
        repository.questionExamine(AppCache.currUser!!.token, msgId, type, object : ICommonCallback<EmptyBean> {
            override fun onSuccess(data: EmptyBean) {
                notifyLoadDialogShow.value = false
                notifyQuestionExamineSuccess.call()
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

    fun submitQuestionAnswer(content: String) {
        notifyLoadDialogShow.value = true
        // content is sent as given, with no check here for empty text.
        repository.submitQuestionAnswer(AppCache.currUser!!.token, mQuestionId, content, object : ICommonCallback<EmptyBean> {
            override fun onSuccess(data: EmptyBean) {
                notifyLoadDialogShow.value = false
                notifySubmitQuestionAnswerSuccess.call()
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
