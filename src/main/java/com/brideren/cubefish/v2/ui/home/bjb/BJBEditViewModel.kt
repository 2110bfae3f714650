/*
 * Loads a project's stages, downloads every tip photo into a nested list of file paths, and sends
 * one stage's photos back to the server. loadData fills mDataList and builds mAllImageList with
 * the same stage and tip indices. The shared download listener counts finished files and fires
 * notifyLoadDataSuccess once the count reaches the total. submitCurrPageData and
 * checkDataIsNotEmpty read those same indices, so they need loadData to have finished first. The
 * notify events drive the loading dialog and the pager, and mCurrStageIndex tracks the stage in
 * progress.
 */
package com.brideren.cubefish.v2.ui.home.bjb

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.view.Gravity
import android.widget.Toast
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.bjb.BJBNodeItemBean
import com.brideren.cubefish.v2.data.bjb.BJBRepository
import com.brideren.cubefish.v2.data.bjb.BJBSubmitStageRequestBody
import com.brideren.cubefish.v2.data.bjb.remote.BJBRemoteDataSource
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import java.io.File

class BJBEditViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = BJBRepository(BJBRemoteDataSource)
    val toolbarOptions: ToolbarOptions = ToolbarOptions().apply {
        titleText.set("编辑项目")
        isShowEndView.set(true)
    }

    var mAreaId = 0
    /**
     * Sent as constructionId in every stage submit request.
     */
    var mConstructionId = 0

    /**
     * Index into mDataList; it only advances after a full submit and never passes
     * mDataList.lastIndex.
     */
    var mCurrStageIndex = 0
    var mCurrStageId = 0

    val mDataList = ArrayList<BJBNodeItemBean>()
    val notifyLoadDialogShow = SingleLiveEvent<Boolean>()
    val notifyLoadDataSuccess = SingleLiveEvent<Void>()

    private var mCurrImage = 0//当前已经加载完了几张图
    private var mTotalImage = 0//要加载的图片总数
    /**
     * One listener for every queued download; each task's tag tells it which list in mAllImageList
     * gets the saved path.
     */
    private val queueTargetListener = object : FileDownloadListener() {
        override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        }

        override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        }

        override fun completed(task: BaseDownloadTask?) {
            // The tag is "stage|tip|photo" as set in loadData. Only the first two parts are used,
            // so paths join a tip's list in completion order, not photo order. For example, tag
            // "1|2|0" appends to mAllImageList[1][2].
            val tag = task?.tag as String
            val temp = tag.split("|")
            mAllImageList[temp[0].toInt()][temp[1].toInt()].add(task!!.path)

            if (mTotalImage != 0) {
                // With three photos queued, the third completion makes mCurrImage equal 3, resets
                // both counters and signals success once.
                mCurrImage++
                if (mCurrImage == mTotalImage) {
                    mCurrImage = 0
                    mTotalImage = 0
                    notifyLoadDialogShow.value = false
                    notifyLoadDataSuccess.call()
                }
            } else {
                // Reached when the counters have already been reset to zero; each such completion
                // hides the dialog and signals success again.
                notifyLoadDialogShow.value = false
                notifyLoadDataSuccess.call()
            }
        }

        override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        }

        // A failed task does not raise mCurrImage, so that batch's count cannot reach mTotalImage
        // and no success signal follows.
        override fun error(task: BaseDownloadTask?, e: Throwable?) {
            notifyLoadDialogShow.value = false
            Toast.makeText(getApplication<Application>(), e?.message.toString(), Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
            }.show()
        }

        override fun warn(task: BaseDownloadTask?) {
        }
    }
    //将照片分类
    val mAllImageList = ArrayList<ArrayList<ArrayList<String>>>()

    fun loadData(token: String, areaId: Int, constructionId: Int) {
        notifyLoadDialogShow.value = true
        repository.getBJBNoteItemInfo(token, areaId, constructionId, object : ICommonCallback<ArrayList<BJBNodeItemBean>> {
            override fun onSuccess(data: ArrayList<BJBNodeItemBean>) {
                // mDataList is replaced, while mAllImageList below is appended to.
                mDataList.clear()
                mDataList.addAll(data)
                // The downloader must be set up before getImpl() is used to create tasks.
                FileDownloader.setup(getApplication())

                for (i in mDataList.indices) {
                    val bean = mDataList[i]
                    // Gets one empty list per tip, even when a tip has no photos, so its indices
                    // line up with tipsList.
                    val current = ArrayList<ArrayList<String>>()
                    for (j in bean.tipsList.indices) {
                        val tipsBean = bean.tipsList[j]
                        for (z in tipsBean.photos.indices) {
                            FileDownloader.getImpl().create(tipsBean.photos[z].filePath)
                                    .setCallbackProgressTimes(0)
                                    .setListener(queueTargetListener)
                                    .setTag("$i|$j|$z")
                                    .asInQueueTask()
                                    .enqueue()
                            // Counted while enqueuing; queued tasks only run after start() below.
                            mTotalImage++
                        }
                        current.add(ArrayList())
                    }
                    mAllImageList.add(current)
                }
                // With no photos, no completion callback would ever arrive, so success is
                // signalled here.
                if (mTotalImage == 0) {
                    notifyLoadDataSuccess.call()
                    notifyLoadDialogShow.value = false
                    return
                }
                //开始排队下载
                FileDownloader.getImpl().start(queueTargetListener, false)
            }

            override fun onError(msg: String, isShowError: Boolean) {
                val toast = Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                notifyLoadDialogShow.value = false
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                super.onException(e, isShowError)
                notifyLoadDialogShow.value = false
            }
        })
    }


    val notifyPagerStateUpdater = SingleLiveEvent<Void>()
    val notifyListDataUpdate = SingleLiveEvent<Void>()
    val notifyToPage = SingleLiveEvent<Int>()

    /**
     * isSingleSubmit sends flag 0 and leaves the page where it is; a full submit sends flag 1 and
     * may move to the next stage.
     */
    fun submitCurrPageData(pagerIndex: Int, isSingleSubmit: Boolean = false) {
        notifyLoadDialogShow.value = true
        val bean = mDataList[pagerIndex]
        val tipsIdList = bean.tipsList.map { it.titleId }
        // numList and the flattened filesList use the same tip order. For example, tip lists of
        // sizes [2, 0, 1] give numList [2, 0, 1] and three files, the first two belonging to the
        // first tip.
        val eachPicCount = mAllImageList[pagerIndex].map { it.size }
        val filesList = ArrayList<File>()

        mAllImageList[pagerIndex].forEach {
            it.forEach { i ->
                filesList.add(File(i))
            }
        }

        // getCurrUser()!! throws if no user is cached.
        val requestBody = BJBSubmitStageRequestBody(
                token = AppCache.getCurrUser()!!.token,
                flag = if (isSingleSubmit) 0 else 1,
                constructionId = mConstructionId,
                stageId = mDataList[pagerIndex].stageId,
                titleIdList = tipsIdList,
                numList = eachPicCount,
                imageList = filesList
        )
        repository.submitBJBStageData(requestBody, object : ICommonCallback<EmptyBean> {
            override fun onSuccess(data: EmptyBean) {
                notifyLoadDialogShow.value = false
                val toast = Toast.makeText(getApplication(), "数据提交成功", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                // Only a full submit before the last stage advances the page and the current stage.
                if (!isSingleSubmit && mCurrStageIndex < mDataList.lastIndex) {
                    mCurrStageIndex++
                    mCurrStageId = mDataList[mCurrStageIndex].stageId
                    // The target page is posted before the pager-state and list refresh events.
                    notifyToPage.value = mCurrStageIndex
                    notifyPagerStateUpdater.call()
                    notifyListDataUpdate.call()
                }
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
     * Returns false as soon as any tip on the page has no photo paths; a page with no tips returns
     * true.
     */
    fun checkDataIsNotEmpty(pagerIndex: Int): Boolean {
        mAllImageList[pagerIndex].forEach {
            if (it.isEmpty())
                return false
        }
        return true
    }

}
