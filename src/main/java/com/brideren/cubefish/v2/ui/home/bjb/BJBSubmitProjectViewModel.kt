/*
 * Collects a project submission form through observable fields bound to the view and sends it to
 * the repository. The submit button is enabled only while six required fields are non-empty.
 * start() must run first so that one shared listener recomputes submitBtnState whenever any of
 * those six fields changes. onClickSubmit shows the progress dialog, builds a BJBSubmitRequestBody
 * from every field and the compressed image paths, and submits it. The callback always hides the
 * dialog, then either fires notifySubmitSuccess or shows a centered toast with the error message.
 */
package com.brideren.cubefish.v2.ui.home.bjb

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.databinding.Observable
import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.Gravity
import android.widget.Toast

import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.Constants
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.bjb.BJBRepository
import com.brideren.cubefish.v2.data.bjb.BJBSubmitRequestBody
import com.brideren.cubefish.v2.data.bjb.remote.BJBRemoteDataSource
import com.luck.picture.lib.entity.LocalMedia

import java.io.File

class BJBSubmitProjectViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = BJBRepository(BJBRemoteDataSource)

    val toolbarOptions = ToolbarOptions().apply { titleText.set("提交项目") }
    /**
     * Starts false and changes only when the listener fires, which requires start() to have been
     * called.
     */
    val submitBtnState = ObservableBoolean(false)
    val inputRegion = ObservableField<String>("")
    val inputStreet = ObservableField<String>("")
    val inputProjectName = ObservableField<String>("")
    val inputAddress = ObservableField<String>("")
    val inputBody = ObservableField<String>("")
    /**
     * The optional fields are not watched by the listener. They are sent as they are, defaulting
     * to an empty string.
     */
    val inputRegenerationArea = ObservableField<String>("")
    val inputDismantlingArea = ObservableField<String>("")
    val inputUpdateMode = ObservableField<String>("")
    val inputPresentSituation = ObservableField<String>("")
    val inputToOrientation = ObservableField<String>("")
    val inputTransferRate = ObservableField<String>("")
    val inputProjectContent = ObservableField<String>("")
    val inputImageList = ObservableArrayList<LocalMedia>()
    /**
     * Reads all six required fields, not only the sender, so any single edit yields the full
     * result. For example, five fields filled and body empty gives false.
     */
    private val inputListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            submitBtnState.set(inputRegion.get()!!.isNotEmpty()
                    && inputStreet.get()!!.isNotEmpty()
                    && inputProjectName.get()!!.isNotEmpty()
                    && inputAddress.get()!!.isNotEmpty()
                    && inputBody.get()!!.isNotEmpty()
                    && inputProjectContent.get()!!.isNotEmpty())
        }
    }
    /**
     * Set to true while the request is in flight and back to false by each of the three callback
     * outcomes.
     */
    val notifyDialogState = SingleLiveEvent<Boolean>()
    /**
     * 通知成功提交
     */
    val notifySubmitSuccess = SingleLiveEvent<Void>()

    /**
     * Each field shares the same listener instance, so the button state is computed the same way
     * whatever field is edited.
     */
    fun start() {
        inputRegion.addOnPropertyChangedCallback(inputListener)
        inputStreet.addOnPropertyChangedCallback(inputListener)
        inputProjectName.addOnPropertyChangedCallback(inputListener)
        inputAddress.addOnPropertyChangedCallback(inputListener)
        inputBody.addOnPropertyChangedCallback(inputListener)
        inputProjectContent.addOnPropertyChangedCallback(inputListener)
    }

    fun onClickSubmit() {
        notifyDialogState.value = true
        val token = AppCache.currUser!!.token//用户令牌
        // The region name is mapped to its id by matching regionName in Constants.REGION_LIST. [0]
        // takes the first match and throws when no entry matches.
        val regionId = Constants.REGION_LIST.filter { it.regionName == inputRegion.get() }[0].regionId.toString()//区域ID
        val street = inputStreet.get()!!//街道
        val projectName = inputProjectName.get()!!//项目名称
        val address = inputAddress.get()!!//项目地址
        val body = inputBody.get()!!//项目主体
        val regenerationArea = inputRegenerationArea.get()!!//再生区域
        val dismantlingArea = inputDismantlingArea.get()!!//拆迁区域
        val updateMode = inputUpdateMode.get()!!//更新方式
        val presentSituation = inputPresentSituation.get()!!//项目现状
        val toOrientation = inputToOrientation.get()!!//去向定位
        val transferRate = inputTransferRate.get()!!//转化率
        val projectContent = inputProjectContent.get()!!//项目主要内容

        // Each selected media item becomes a File at its compressed path. An empty selection sends
        // no images.
        val imageFiles = inputImageList.map { File(it.compressPath) }

        val requestBody = BJBSubmitRequestBody(token, regionId, street, projectName, address, body, regenerationArea, dismantlingArea, updateMode, presentSituation
                , toOrientation, transferRate, projectContent, imageFiles)

        repository.submitBjbProject(requestBody, object : ICommonCallback<EmptyBean> {
            override fun onSuccess(data: EmptyBean) {
                notifyDialogState.value = false//关闭弹框
                notifySubmitSuccess.call()//通知提交成功
            }

            // isShowError is ignored here. The message is always shown as a short toast centered
            // on screen.
            override fun onError(msg: String, isShowError: Boolean) {
                notifyDialogState.value = false//关闭弹框
                val toast = Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                // The inherited handling runs first, then the dialog is closed. No toast is shown
                // on this path.
                super.onException(e, isShowError)
                notifyDialogState.value = false//关闭弹框
            }
        })
    }
}
