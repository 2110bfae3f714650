/*
 * Holds the project detail state for the details screen and fills it in one remote fetch. loadData
 * sends the cached user's token and mYPBid to the repository. On success it copies the text fields
 * into observables, appends the two image-file lists, and fires a one-shot event that the screen
 * uses to redraw its lists.
 */
package com.brideren.cubefish.v2.ui.home.ypb

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.databinding.ObservableField
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.ypb.YPBDetailData
import com.brideren.cubefish.v2.data.ypb.YPBRepository
import com.brideren.cubefish.v2.data.ypb.remote.YPBRemoteDataSource

class YPBDetailsViewModel(application: Application) : AndroidViewModel(application) {
    private val mYPBRepository = YPBRepository(YPBRemoteDataSource)
    val toolbarOptions = ToolbarOptions().apply {
        titleText.set("项目详情")
    }

    /**
     * Must be set by the caller before loadData; it stays empty until then.
     */
    var mYPBid: String = ""

    val textProjectName = ObservableField("")
    val textProjectArea = ObservableField("")
    val textProjectSubmitDate = ObservableField("")
    val textProjectSchedule = ObservableField("")
    val textDepict = ObservableField("")
    val dataUpFileList = ArrayList<YPBDetailData.ImageFile>()
    val textEvaluateDate = ObservableField("")
    val textDepictResult = ObservableField("")
    val dataReturnFileList = ArrayList<YPBDetailData.ImageFile>()

    val notifyDataLoadSuccess = SingleLiveEvent<Void>()

    fun loadData() {
        // Requires a logged-in user, because the not-null assertion throws if AppCache.currUser is
        // null. Only the success callback is handled here.
        mYPBRepository.obtainYPBProjectDetail(AppCache.currUser!!.token, mYPBid, object : ICommonCallback<YPBDetailData> {
            override fun onSuccess(data: YPBDetailData) {
                textProjectName.set(data.projectName)
                textProjectArea.set(data.areaName)
                textProjectSubmitDate.set(data.createDate)
                // A status of 0 selects the first label, and any other value selects the second.
                textProjectSchedule.set(if (data.assessmentStatus == 0) "评估中" else "已出结果")
                textDepict.set(data.projectDescribe)
                // Null lists are skipped. addAll appends to whatever each list already holds.
                if (data.upFiles != null) {
                    dataUpFileList.addAll(data.upFiles)
                }
                textEvaluateDate.set(data.assessmentDate)
                textDepictResult.set(data.assessmentInfo)
                if (data.returnFiles != null) {
                    dataReturnFileList.addAll(data.returnFiles)
                }

                // The event carries no value and only signals that the lists have been filled.
                notifyDataLoadSuccess.call()
            }
        })
    }
}
