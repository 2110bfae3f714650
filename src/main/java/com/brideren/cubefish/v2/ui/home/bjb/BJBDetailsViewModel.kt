/*
 * Fetches one unverified project from the remote repository and exposes its values as observable
 * fields for data binding. loadData asks for the loading dialog, then requests the project with
 * the cached user's token. The success callback fills the text fields and the boolean flags that
 * mark which optional values are present. Every callback path hides the dialog, and a project with
 * photos also fires an image refresh event.
 */
package com.brideren.cubefish.v2.ui.home.bjb

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableField

import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.Constants
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.bjb.BJBNotVerifyProjectInfo
import com.brideren.cubefish.v2.data.bjb.BJBRepository
import com.brideren.cubefish.v2.data.bjb.remote.BJBRemoteDataSource

class BJBDetailsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Assigned only in onSuccess, so reading it before a successful load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mProjectData : BJBNotVerifyProjectInfo
    private val repository = BJBRepository(BJBRemoteDataSource)

    /**
     * Events
     */
    val notifyLoadDialogShow = SingleLiveEvent<Boolean>()           //Load Dialog Show or Dismiss
    /**
     * Carries no value; it fires only after a load whose project has at least one photo.
     */
    val notifyRefreshImage = SingleLiveEvent<Void>()           //Refresh Image List

    /**
     * Toolbar
     */
    val toolbarOptions = ToolbarOptions().apply {
        titleText.set("编辑项目")
    }

    /**
     * State
     */
    val stateRegenerationArea = ObservableBoolean(false)
    /**
     * Each flag is set in onSuccess to true only when its matching value is non-empty, or, for the
     * image list, when photos has any entry.
     */
    val stateDismantlingArea = ObservableBoolean(false)
    val stateUpdateMode = ObservableBoolean(false)
    val statePresentSituation = ObservableBoolean(false)
    val stateToOrientation = ObservableBoolean(false)
    val stateTransferRate = ObservableBoolean(false)
    val stateImageList = ObservableBoolean(false)

    /**
     * Text
     */
    val textRegion = ObservableField<String>("")
    /**
     * All text fields start empty and change only on a successful load; an error leaves earlier
     * values in place.
     */
    val textStreet = ObservableField<String>("")
    val textName = ObservableField<String>("")
    val textAddress = ObservableField<String>("")
    val textBody = ObservableField<String>("")
    val textRegenerationArea = ObservableField<String>("")
    val textDismantlingArea = ObservableField<String>("")
    val textUpdateMode = ObservableField<String>("")
    val textPresentSituation = ObservableField<String>("")
    val textToOrientation = ObservableField<String>("")
    val textTransferRate = ObservableField<String>("")
    val textProjectContent = ObservableField<String>("")


    /**
     * Load Data
     */
    fun loadData(constructionId : Int) {
        // Shown before the request; each of the three callback paths hides it again.
        notifyLoadDialogShow.setValue(true)
        // AppCache.currUser must be set before calling, since the non-null assertion throws
        // otherwise.
        repository.getBJBNotVerifyProjectInfo(
                AppCache.currUser!!.token,
                constructionId,
                object : ICommonCallback<BJBNotVerifyProjectInfo> {
                    override fun onSuccess(data: BJBNotVerifyProjectInfo) {
                        mProjectData = data
                        // Maps areaId to a display name by taking the first REGION_LIST entry with
                        // a matching regionId, so at least one match must exist.
                        val regionList = Constants.REGION_LIST.filter {
                            it.regionId == data.areaId }
                        textRegion.set(regionList[0].regionName)

                        textStreet.set(data.twonName)
                        textName.set(data.unitName)
                        textAddress.set(data.detailedAddress)
                        textBody.set(data.declarationSubject)
                        textProjectContent.set(data.projectDescribe)
                        // For example, unitArea "" sets the flag false while "120" sets it true;
                        // the text is copied either way.
                        stateRegenerationArea.set(data.unitArea.length > 0)
                        textRegenerationArea.set(data.unitArea)
                        stateDismantlingArea.set(data.useArea.length > 0)
                        textDismantlingArea.set(data.useArea)
                        stateUpdateMode.set(data.updateMode.length > 0)
                        textUpdateMode.set(data.updateMode)
                        statePresentSituation.set(data.useFunction.length > 0)
                        textPresentSituation.set(data.useFunction)
                        stateToOrientation.set(data.directionTransformation.length > 0)
                        textToOrientation.set(data.directionTransformation)
                        stateTransferRate.set(data.transferRate.length > 0)
                        textTransferRate.set(data.transferRate)
                        stateImageList.set(data.photos.isNotEmpty())
                        notifyLoadDialogShow.setValue(false)

                        // Reads back the flag set above, so the refresh fires only when photos is
                        // non-empty and after the dialog is hidden.
                        if (stateImageList.get())
                            notifyRefreshImage.call()

                    }

                    override fun onError(msg: String, isShowError: Boolean) {
                        notifyLoadDialogShow.setValue(false)
                    }

                    override fun onException(
                            e: Throwable,
                            isShowError: Boolean
                    ) {
                        // Runs the interface's default handling before hiding the dialog.
                        super.onException(e, isShowError)
                        notifyLoadDialogShow.setValue(false)
                    }
                })
    }
}
