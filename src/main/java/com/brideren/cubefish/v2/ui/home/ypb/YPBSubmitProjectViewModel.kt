/*
 * Backs a project submission form of region, street, name, content and images, and sends it
 * through YPBRepository. start() attaches one shared listener to the four text fields, so
 * submitBtnState is true only while all of them are non-empty; the images are not checked.
 * loadData() fills mAreaList, and submitData() searches that list by region name to find the
 * region id, so a successful load must come first. Each request sets notifyLoadDialogShow to true
 * and back to false on success, error or exception.
 */
package com.brideren.cubefish.v2.ui.home.ypb

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.databinding.Observable
import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.databinding.ObservableField

import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.RegionBean
import com.brideren.cubefish.v2.data.ypb.SubmitYPBRequestBody
import com.brideren.cubefish.v2.data.ypb.YPBRepository
import com.brideren.cubefish.v2.data.ypb.remote.YPBRemoteDataSource
import com.luck.picture.lib.entity.LocalMedia

import java.io.File

class YPBSubmitProjectViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: YPBRepository

    init {
        repository = YPBRepository(
            YPBRemoteDataSource
        )
    }

    val toolbarOptions: ToolbarOptions = ToolbarOptions()

    /**
     * Starts false and stays false until start() has attached the listener and all four text
     * fields hold text.
     */
    val submitBtnState: ObservableBoolean = ObservableBoolean(false)

    val inputRegion: ObservableField<String> = ObservableField("")
    val inputStreet: ObservableField<String> = ObservableField("")
    val inputProjectName: ObservableField<String> = ObservableField("")
    val inputProjectContent: ObservableField<String> = ObservableField("")
    val inputImageList: ObservableArrayList<LocalMedia> = ObservableArrayList()

    /**
     * Recomputes the whole condition from every field on each change, not only the sender. For
     * example, with region "A", an empty street, and name and content filled, the result is false.
     * The !! calls throw if a field is ever set to null.
     */
    private val inputListener: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                submitBtnState.set(
                    inputRegion.get()!!.isNotEmpty()
                            && inputStreet.get()!!.isNotEmpty()
                            && inputProjectName.get()!!.isNotEmpty()
                            && inputProjectContent.get()!!.isNotEmpty()
                )
            }
        }

    val notifyLoadDialogShow: SingleLiveEvent<Boolean> = SingleLiveEvent() // 切换加载圈显示通知

    val notifyLoadDataSuccess: SingleLiveEvent<Void> = SingleLiveEvent() // 加载数据完成通知


    /**
     * Filled only by loadData and read by submitData to turn the chosen region name into its id.
     */
    val mAreaList: ArrayList<RegionBean> = ArrayList()

    val notifySubmitDataSuccess: SingleLiveEvent<Void> = SingleLiveEvent()

    init {

        toolbarOptions.titleText.set("研判宝")

    }

    fun start() {
        // Edits made before these registrations do not update submitBtnState.
        inputRegion.addOnPropertyChangedCallback(inputListener)
        inputStreet.addOnPropertyChangedCallback(inputListener)
        inputProjectName.addOnPropertyChangedCallback(inputListener)
        inputProjectContent.addOnPropertyChangedCallback(inputListener)
    }

    fun loadData() {
        notifyLoadDialogShow.value = true

        repository.obtainYPBAreaList(
            AppCache.getCurrUser()!!.token,
            object : ICommonCallback<ArrayList<RegionBean>> {
                override fun onSuccess(data: ArrayList<RegionBean>) {
                    // Clearing first makes a repeated load replace the list instead of appending
                    // duplicates.
                    mAreaList.clear()
                    mAreaList.addAll(data)

                    notifyLoadDialogShow.value = false
                    // The dialog is hidden before observers hear that the areas are ready.
                    notifyLoadDataSuccess.call()
                }

                override fun onError(msg: String, isShowError: Boolean) {
                    // Default handling runs first, then the dialog is hidden, so a failed load
                    // does not leave it showing.
                    super.onError(msg, isShowError)
                    notifyLoadDialogShow.value = false
                }

                override fun onException(e: Throwable, isShowError: Boolean) {
                    super.onException(e, isShowError)
                    notifyLoadDialogShow.value = false
                }
            }
        )

    }

    fun submitData() {
        notifyLoadDialogShow.value = true

        val files: ArrayList<File> = ArrayList()
        // Each picked image is sent by its compressPath; with no images an empty file list is
        // submitted.
        for (localMedia in inputImageList) {
            files.add(File(localMedia.compressPath))
        }

        repository.submitYPBInfo(
            SubmitYPBRequestBody(
                AppCache.getCurrUser()!!.token,
                mAreaList.first { it -> it.regionName == inputRegion.get() }.regionId.toString(),
                inputStreet.get()!!,
                inputProjectName.get()!!,
                inputProjectContent.get()!!,
                files
            ),
            object : ICommonCallback<EmptyBean> {
                override fun onSuccess(data: EmptyBean) {
                    notifyLoadDialogShow.value = false
                    // Success of the submit is announced only after the dialog flag is cleared.
                    notifySubmitDataSuccess.call()
                }

                override fun onError(msg: String, isShowError: Boolean) {
                    super.onError(msg, isShowError)
                    notifyLoadDialogShow.value = false
                }

                override fun onException(e: Throwable, isShowError: Boolean) {
                    super.onException(e, isShowError)
                    notifyLoadDialogShow.value = false
                }
            }
        )
    }
}
