/*
 * Loads one project's details by id through OldInfoRepository and spreads them over data-bound
 * fields that the page observes. loadData raises notifyLoadDialogShow to true. The callback lowers
 * it again on success, error or exception. On success it fills each text field, sets a matching
 * visibility flag that is true only when that text is non-empty, and keeps the whole bean in
 * mProjectData. It then fires notifyRefreshImage, but only if the file list has entries.
 */
package com.brideren.cubefish.v2.old.bjb

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableField

import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.old.data.BJBDetailsBean
import com.brideren.cubefish.v2.old.data.OldInfoRemoteDataSource
import com.brideren.cubefish.v2.old.data.OldInfoRepository
import com.brideren.cubefish.v2.utils.NumberUtil

class OldBJBDetailsViewModel (application: Application): AndroidViewModel(application){

    /**
     * Model 实例
     */
    private val repository = OldInfoRepository(OldInfoRemoteDataSource)


    /**
     * 通知页面的 UI 行为
     */
    // 通知页面加载框显示状态改变
    val notifyLoadDialogShow = SingleLiveEvent<Boolean>()
    // 通知页面刷新图片
    val notifyRefreshImage = SingleLiveEvent<Void>()

    /**
     * 页面数据绑定
     */
    // 控制页面每个模块是否显示
    val stateRegenerationArea = ObservableBoolean(false)  // 更新区
    val stateDismantlingArea = ObservableBoolean(false)  // 拆除区
    val stateUpdateMode = ObservableBoolean(false)  // 更新模式
    val statePresentSituation = ObservableBoolean(false)  // 现状功能
    val stateToOrientation = ObservableBoolean(false)  // 更新后功能
    val stateTransferRate = ObservableBoolean(false)  // 拆除比例
    /**
     * stateImageList is also read back inside onSuccess to decide whether notifyRefreshImage
     * fires.
     */
    val stateImageList = ObservableBoolean(false)  // 现场图片

    // 项目详情显示文字内容
    val textRegion = ObservableField<String>("")  // 区域
    val textStreet = ObservableField<String>("")  // 街道
    val textName = ObservableField<String>("")  // 项目名称
    val textAddress = ObservableField<String>("")  // 项目地址
    val textBody = ObservableField<String>("")  // 主体
    val textRegenerationArea = ObservableField<String>("")  // 更新区
    val textDismantlingArea = ObservableField<String>("")  // 拆除区
    val textUpdateMode = ObservableField<String>("")  // 更新模式
    val textPresentSituation = ObservableField<String>("")  // 现状功能
    val textToOrientation = ObservableField<String>("")  // 更新后功能
    val textTransferRate = ObservableField<String>("")  // 拆除比例
    val textProjectContent = ObservableField<String>("")  // 项目内容


    /**
     * 数据类对象
     */
    // 项目详情数据
    lateinit var mProjectData: BJBDetailsBean


    /**
     * toolbar 处理类
     */
    val toolbarOptions = ToolbarOptions()

    /**
     * 页面初始化
     */
    init {
        // Runs once per ViewModel instance, so the title is set before any load and is not touched
        // by loadData.
        toolbarOptions.titleText.set("查看项目")
    }


    /**
     * 加载项目详情数据
     */
    fun loadData(constructionId: Int) {
        // 显示加载框
        notifyLoadDialogShow.value = true

        // The id is sent as its decimal string, so 42 becomes "42".
        repository.getBJBProgramDetail(constructionId.toString(), object : ICommonCallback<BJBDetailsBean> {
            override fun onSuccess(data: BJBDetailsBean) {

                // mProjectData is lateinit and assigned only here, so reading it before a
                // successful load throws UninitializedPropertyAccessException; every field access
                // below goes through BJBInfo!!, which throws NullPointerException if BJBInfo is
                // null.
                mProjectData = data

                // 加载数据
                textRegion.set(getBJBistri(if (NumberUtil.isNumeric(data.BJBInfo!!.areaId))data.BJBInfo!!.areaId.toInt() else 0 ))
                // The region line just above maps areaId through getBJBistri: a numeric id such as
                // "3" selects index 3, and any non-numeric id falls back to index 0.
                textStreet.set(data.BJBInfo!!.street)
                textName.set(data.BJBInfo!!.name)
                textAddress.set(data.BJBInfo!!.position)
                textBody.set(data.BJBInfo!!.mainPart)
                textProjectContent.set(data.BJBInfo!!.desc)
                // Each flag uses length > 0, so an empty string hides its row while the text is
                // still set; for example, updateArea "" gives stateRegenerationArea false and
                // textRegenerationArea "".
                stateRegenerationArea.set(data.BJBInfo!!.updateArea.length > 0)
                textRegenerationArea.set(data.BJBInfo!!.updateArea)
                stateDismantlingArea.set(data.BJBInfo!!.removeArea.length > 0)
                textDismantlingArea.set(data.BJBInfo!!.removeArea)
                stateUpdateMode.set(data.BJBInfo!!.updateType.length > 0)
                textUpdateMode.set(data.BJBInfo!!.updateType)
                statePresentSituation.set(data.BJBInfo!!.currFunction.length > 0)
                textPresentSituation.set(data.BJBInfo!!.currFunction)
                stateToOrientation.set(data.BJBInfo!!.reformDirect.length > 0)
                textToOrientation.set(data.BJBInfo!!.reformDirect)
                stateTransferRate.set(data.BJBInfo!!.removeRatio.length > 0)
                textTransferRate.set(data.BJBInfo!!.removeRatio)

                // Only the emptiness of the file list is recorded in a field; the list itself is
                // reachable only through mProjectData.BJBFileList.
                stateImageList.set(data.BJBFileList.isNotEmpty())

                // 关闭加载框
                notifyLoadDialogShow.value = false
                // 如果有图片，则通知页面刷新图片列表
                if (stateImageList.get())
                    // This fires after the dialog is hidden, and only when stateImageList was just
                    // set to true, so a project with no files sends no image refresh.
                    notifyRefreshImage.call()
            }

            // A failure only hides the dialog; the fields keep whatever an earlier successful load
            // put in them, or their empty defaults.
            override fun onError(msg: String, isShowError: Boolean) {
                // 关闭加载框
                notifyLoadDialogShow.value = false
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                // Unlike onError, this override runs the default ICommonCallback handling before
                // hiding the dialog.
                super.onException(e, isShowError)

                // 关闭加载框
                notifyLoadDialogShow.value = false
            }
        })
    }

    /**
     * 通过区域id获取区域名称
     */
    fun getBJBistri(index: Int): String {
        // Builds the list fresh on every call and indexes it directly, so indices 0 to 9 map to
        // the ten names in insertion order, and an index below 0 or above 9 throws
        // IndexOutOfBoundsException.
        val str = ArrayList<String>()
        str.add("福田区")
        str.add("盐田区")
        str.add("宝安区")
        str.add("罗湖区")
        str.add("龙岗区")
        str.add("光明新区")
        str.add("龙华区")
        str.add("南山区")
        str.add("坪山区")
        str.add("大鹏新区")
        return str[index]
    }
}
