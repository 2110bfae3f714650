/*
 * Holds the form state for asking an expert a question and sends it through the repository. The
 * screen must assign mExpertInfo and call start before the user edits the form. After that, a
 * shared callback recomputes inputSubmitState on every title or content change. submitData builds
 * the request from the expert, the current user's token, the text fields and the picked images,
 * and shows the loading dialog until any callback arrives.
 */
package com.brideren.cubefish.v2.ui.home.zzj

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
import com.brideren.cubefish.v2.data.zzj.SubmitQuestionRequestBody
import com.brideren.cubefish.v2.data.zzj.ZZJRepository
import com.brideren.cubefish.v2.data.zzj.ZjPageData
import com.brideren.cubefish.v2.data.zzj.remote.ZZJRemoteDataSource
import com.luck.picture.lib.entity.LocalMedia

import java.io.File

class ZZJQuizViewModel(application: Application) : AndroidViewModel(application) {

    private val mZZJRepository = ZZJRepository(ZZJRemoteDataSource)

    /**
     * Must be assigned before submitData runs, or reading it throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var mExpertInfo: ZjPageData.Expert

    val toolbarOptions = ToolbarOptions().apply { titleText.set("向专家提问") }
    val textExpertCoverUrl = ObservableField<String>("")
    val textExpertName = ObservableField<String>("")
    val textExpertIntroduce = ObservableField<String>("")
    val inputIssueTitle = ObservableField<String>("")
    val inputIssueContent = ObservableField<String>("")
    /**
     * A plain list, not observable, so adding images never changes inputSubmitState; an empty list
     * sends no files.
     */
    val inputImageList = ArrayList<LocalMedia>()
    val inputSubmitState = ObservableBoolean(false)

    val stateLoadingDialog = SingleLiveEvent<Boolean>()

    fun start() {
        // Each call registers the callback again on both fields.
        inputIssueTitle.addOnPropertyChangedCallback(inputListener)
        inputIssueContent.addOnPropertyChangedCallback(inputListener)
    }

    /**
     * Initialized during construction, so it exists before start can register it.
     */
    private val inputListener = object :Observable.OnPropertyChangedCallback(){
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Both fields start as "" and so are non-null here. For example, title "  " and
            // content "a" give false, because the trimmed title is empty.
            inputSubmitState.set(inputIssueTitle.get()!!.trim().isNotEmpty() && inputIssueContent.get()!!.trim().isNotEmpty())
        }
    }

    /*视图控制*/
    val notifySubmitQuestionSuccess = SingleLiveEvent<Void>()

    fun submitData() {
        stateLoadingDialog.value = true
        val body = SubmitQuestionRequestBody(
                token = AppCache.currUser!!.token,
                scoreNumber = mExpertInfo.price.toString(),
                expertName = mExpertInfo.realName,
                expertId = mExpertInfo.expertApplyId.toString(),
                questionTitle = inputIssueTitle.get()!!,
                questionInfo = inputIssueContent.get()!!,
                imageFileList = arrayListOf<File>().apply { addAll(inputImageList.map { File(it.compressPath) }) }
        )

        mZZJRepository.submitQuestion(body, object : ICommonCallback<EmptyBean> {
            override fun onSuccess(data: EmptyBean) {
                // Each of the three outcomes hides the dialog, and only success fires the
                // navigation event.
                stateLoadingDialog.value = false
                notifySubmitQuestionSuccess.call()
            }

            override fun onError(msg: String, isShowError: Boolean) {
                super.onError(msg, isShowError)
                stateLoadingDialog.value = false
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                super.onException(e, isShowError)
                stateLoadingDialog.value = false
            }
        })

    }
}
