/*
 * Drives a question detail screen that loads one question, closes it, or submits an answer, each
 * through the repository with a callback. Every request sets notifyLoadDialogShow to true, then
 * sets it to false on success, error or exception. On success, each action fires its own event.
 * mQuestionItem must be assigned before any of the three calls, while mData is filled only by a
 * successful loadData.
 */
package com.brideren.cubefish.v2.old.question

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.old.data.OldInfoRemoteDataSource
import com.brideren.cubefish.v2.old.data.OldInfoRepository
import com.brideren.cubefish.v2.old.data.QuestionBean
import com.brideren.cubefish.v2.old.data.QuestionListItemBean

class OldQADetailViewModel(application: Application) : AndroidViewModel(application){
    private val repository: OldInfoRepository = OldInfoRepository(OldInfoRemoteDataSource)
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so each of
     * loadData, closeQuestion and submitQuestionAnswer needs it set first.
     */
    lateinit var mQuestionItem: QuestionListItemBean
    /**
     * Assigned only in loadData's onSuccess, so reading it before the first successful load
     * throws.
     */
    lateinit var mData: QuestionBean
    val toolbarOptions: ToolbarOptions
    init {
        val options = ToolbarOptions()
        options.titleText.set("问答详情")
        toolbarOptions = options
    }
    //问答详情获取回调
    val notifyLoadDialogShow = SingleLiveEvent<Boolean>()
    /**
     * Carries no payload, so observers read mData after it fires.
     */
    val notifyLoadDataSuccess = SingleLiveEvent<Void>()

    //我来回答提交回调
    val notifySubmitQuestionAnswerSuccess = SingleLiveEvent<Void>()

    //现在结束回调
    val notifyCloseQuestionSuccess = SingleLiveEvent<Void>()

    fun loadData(){
        notifyLoadDialogShow.value = true
        repository.getQuestionDetail(mQuestionItem.id.toString(),object : ICommonCallback<QuestionBean>{
            override fun onSuccess(data: QuestionBean) {
                // Assigned before the success event fires, so observers already see the new data.
                mData = data
                notifyLoadDialogShow.value = false
                notifyLoadDataSuccess.call()
            }

            override fun onError(msg: String, isShowError: Boolean) {
                // The interface's own onError handling runs first, and only then is the loading
                // dialog hidden.
                super.onError(msg, isShowError)
                notifyLoadDialogShow.value = false
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                super.onException(e, isShowError)
                notifyLoadDialogShow.value = false
            }
        })
    }

    fun closeQuestion(){
        notifyLoadDialogShow.value = true
        // Needs both the expert id and the question id from mQuestionItem. On success no field
        // here changes; only notifyCloseQuestionSuccess fires.
        repository.endQuestion(mQuestionItem.expertId.toString(),mQuestionItem.id.toString(),object : ICommonCallback<EmptyBean>{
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

    fun submitQuestionAnswer(content: String){
        notifyLoadDialogShow.value = true
        // The answering user's id comes from AppCache, not from mQuestionItem; if currUser is
        // null, the !! throws NullPointerException.
        repository.answer(AppCache.currUser!!.userId,mQuestionItem.id.toString(),content,object : ICommonCallback<EmptyBean>{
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
