/*
 * Loads one project's details by id through the repository and exposes them as observable text
 * fields plus two file lists for data binding. A caller sets mYPBid, then calls loadData. The
 * success callback fills every field, sorts the files into the two lists, and then fires
 * notifyDataLoadSuccess. That event lets the view refresh list content that is not itself
 * observable.
 */
package com.brideren.cubefish.v2.old.bjb

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.databinding.ObservableField

import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.old.TimeUtils
import com.brideren.cubefish.v2.old.data.OldInfoRemoteDataSource
import com.brideren.cubefish.v2.old.data.OldInfoRepository
import com.brideren.cubefish.v2.old.data.YPBDetailsBean

class OldYPBDetailsViewModel(app: Application) : AndroidViewModel(app) {
    private val mRepository = OldInfoRepository(OldInfoRemoteDataSource)

    val toolbarOptions = ToolbarOptions().apply {
        titleText.set("项目详情")
    }

    /**
     * Project id passed to the repository; it must be set before loadData is called.
     */
    var mYPBid = ""

    val textProjectName = ObservableField("")
    val textProjectArea = ObservableField("")
    val textProjectSubmitDate = ObservableField("")
    val textProjectSchedule = ObservableField("")
    val textDepict = ObservableField("")
    /**
     * Plain lists, not observable, so views learn of changes only through notifyDataLoadSuccess.
     */
    val dataUpFileList = ArrayList<YPBDetailsBean.YPBFileListBean>()

    val textEvaluateDate = ObservableField("")
    val textDepictResult = ObservableField("")
    val dataReturnFileList = ArrayList<YPBDetailsBean.YPBFileListBean>()

    val notifyDataLoadSuccess = SingleLiveEvent<Void>()


    fun loadData() {
        mRepository.getYPBProgramDetail(mYPBid, object : ICommonCallback<YPBDetailsBean> {
            override fun onSuccess(data: YPBDetailsBean) {
                // YPBInfo is force-unwrapped, so a response without it throws here, before any
                // field or list is updated.
                textProjectName.set(data.YPBInfo!!.name)
                // areaId is converted to Int and mapped to a name through getDistri.
                textProjectArea.set(getDistri(data.YPBInfo!!.areaId.toInt()))
                // createdAt is multiplied by 1000 to get milliseconds before formatting, e.g.
                // 1500000000 becomes 1500000000000.
                textProjectSubmitDate.set(TimeUtils.millis2String(data.YPBInfo!!.createdAt * 1000, "yyyy-MM-dd"))
                // Only status "0" gives the first label; any other value gives the second.
                textProjectSchedule.set(if (data.YPBInfo!!.status == "0") "评估中" else "已出结果")
                textDepict.set(data.YPBInfo!!.desc)
                textEvaluateDate.set(TimeUtils.millis2String(data.YPBInfo!!.replyAt * 1000, "yyyy-MM-dd"))
                textDepictResult.set(data.YPBInfo!!.replyDesc)
                // Type "0" files go to the returned list and type "1" to the uploaded list. Other
                // types are dropped. Both lists are cleared first, so each call replaces what is
                // already there.
                dataReturnFileList.clear()
                dataUpFileList.clear()
                data.YPBFileList.forEach {
                    if (it.type == "0") {
                        dataReturnFileList.add(it)
                    } else if (it.type == "1") {
                        dataUpFileList.add(it)
                    }
                }
                // Fired last, so observers see every field and both lists already filled.
                notifyDataLoadSuccess.call()
            }
        })
    }

    /**
     * Maps an index into a fixed list of ten names. Any index above 9 falls back to the first
     * name, e.g. 12 gives tmp[0].
     */
    fun getDistri(index: Int): String {
        val tmp = ArrayList<String>()
        tmp.add("福田区")
        tmp.add("罗湖区")
        tmp.add("南山区")
        tmp.add("宝安区")
        tmp.add("盐田区")
        tmp.add("龙华区")
        tmp.add("龙岗区")
        tmp.add("光明新区")
        tmp.add("大鹏新区")
        tmp.add("坪山区")

        return when {
            index > tmp.size - 1 -> tmp[0]
            else -> tmp[index]
        }
    }
}
