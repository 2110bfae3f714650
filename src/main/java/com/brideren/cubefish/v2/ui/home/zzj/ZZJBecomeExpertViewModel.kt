/*
 * Collects an expert application (photo file path, name, phone, introduction, certificate images)
 * through data-bound fields and sends it through the repository with the current user's token. The
 * view reacts to single-shot events: a cover change, the loading dialog being shown or hidden, and
 * a successful submission. start() must run before any cover change is reported. startSubmit()
 * validates the form first, then shows the dialog, and hides it again in whichever callback the
 * repository invokes.
 */
package com.brideren.cubefish.v2.ui.home.zzj

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.databinding.Observable
import android.databinding.ObservableField
import android.view.Gravity
import android.widget.Toast

import com.blankj.utilcode.util.RegexUtils
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.zzj.ZZJRepository
import com.brideren.cubefish.v2.data.zzj.remote.ZZJRemoteDataSource
import com.luck.picture.lib.entity.LocalMedia

import java.io.File
import java.util.ArrayList

class ZZJBecomeExpertViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: ZZJRepository = ZZJRepository(ZZJRemoteDataSource)

    val toolbarOptions: ToolbarOptions = ToolbarOptions().apply {
        titleText.set("申请成为专家")
        isShowEndView.set(true)
    }

    /**
     * Holds a local file path, because submission wraps it in File; an empty string means no photo
     * has been chosen yet.
     */
    val inputCover: ObservableField<String> = ObservableField("")

    val inputName: ObservableField<String> = ObservableField("")

    val inputPhone: ObservableField<String> = ObservableField("")

    val inputIntroduce: ObservableField<String> = ObservableField("")

    /**
     * Filled with picker results; each item is turned into an upload file through
     * getLocalMediaPath only at submit time.
     */
    val inputImageList: ArrayList<LocalMedia> = ArrayList()

    val notifyCoverChange: SingleLiveEvent<Void> = SingleLiveEvent()

    val notifyLoadDialogShow: SingleLiveEvent<Boolean> = SingleLiveEvent()

    val notifySubmitSuccess: SingleLiveEvent<Void> = SingleLiveEvent()

    /**
     * Cover changes reach the view only after this runs. The empty-string check means that
     * resetting the cover to "" sends no notifyCoverChange event.
     */
    fun start() {
        inputCover.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (inputCover.get() != "") {
                    notifyCoverChange.call()
                }
            }

        })
    }

    /**
     * The checks run in a fixed order and return at the first failure, so only one message is
     * shown. For example, if both the name and the phone are blank, only the name prompt appears.
     * Name, phone and introduction are trimmed for the checks, but their untrimmed values are what
     * gets sent.
     */
    fun startSubmit() {
        if (inputCover.get().isNullOrEmpty()) {
            val toast = Toast.makeText(getApplication(), "请选择您的照片", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            return
        }
        if (inputName.get()!!.trim().isEmpty()) {
            val toast = Toast.makeText(getApplication(), "请填写真实姓名", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            return
        }
        if (inputPhone.get()!!.trim().isEmpty()) {
            val toast = Toast.makeText(getApplication(), "请填写手机号码", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            return
        }
        // Runs only after the emptiness check, so the phone has already been trimmed and is known
        // to be non-blank when its format is tested.
        if (!RegexUtils.isMobileExact(inputPhone.get()!!.trim())) {
            val toast = Toast.makeText(getApplication(), "请输入正确的手机号码", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            return
        }
        if (inputIntroduce.get()!!.trim().isEmpty()) {
            val toast = Toast.makeText(getApplication(), "请输入个人介绍", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            return
        }
        if (inputImageList.isEmpty()) {
            val toast = Toast.makeText(getApplication(), "请选择资质证书图片", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            return
        }
        // The dialog is shown only after every check has passed. Each of the three callbacks below
        // sets it back to false.
        notifyLoadDialogShow.value = true
        repository.submitZZJBecomeExpert(
            AppCache.currUser!!.token,
            inputName.get()!!,
            inputPhone.get()!!,
            inputIntroduce.get()!!,
            File(inputCover.get()!!),
            inputImageList.map { File(getLocalMediaPath(it)) },
            object : ICommonCallback<EmptyBean> {

                override fun onSuccess(data: EmptyBean) {
                    notifyLoadDialogShow.value = false
                    notifySubmitSuccess.call()
                }

                override fun onError(msg: String, isShowError: Boolean) {
                    val toast = Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                    notifyLoadDialogShow.value = false
                }

                override fun onException(e: Throwable, isShowError: Boolean) {
                    // Unlike onError, this does not show a toast itself; reporting the error is
                    // left to the interface's default handling.
                    super.onException(e, isShowError)
                    notifyLoadDialogShow.value = false
                }
            }
        )
    }

    //获取LocalMedia的路径
    private fun getLocalMediaPath(mLocalMedia: LocalMedia): String {
        // A compressed path takes priority over a cut path. For example, an image that was both
        // cropped and compressed uploads the compressed file, and an image that is neither uploads
        // its original path.
        return when {
            mLocalMedia.isCompressed -> mLocalMedia.compressPath //先判断是否压缩图路径
            mLocalMedia.isCut -> mLocalMedia.cutPath //再判断是否是裁剪图路径
            else -> mLocalMedia.path
        }
    }
}
