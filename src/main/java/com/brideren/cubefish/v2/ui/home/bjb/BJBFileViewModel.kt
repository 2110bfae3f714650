/*
 * Loads the tip's file list for the activity, and downloads or opens a chosen file. loadData
 * fetches the list with the current user's token and intentTipId, so the ID must be set first.
 * Results and failures come back through callbacks that set the events the activity observes.
 * downloadFile either opens a file already recorded in the cache or downloads it. After a download
 * it records the local path under the MD5 of the remote path, asks for that row to be redrawn and
 * asks for the file to be opened. The list, the events and that cache entry are the state both
 * classes share.
 */
package com.brideren.cubefish.v2.ui.home.bjb

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.view.Gravity
import android.widget.Toast
import com.blankj.utilcode.util.CacheUtils
import com.blankj.utilcode.util.EncryptUtils
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.bjb.BJBRepository
import com.brideren.cubefish.v2.data.bjb.BJBTipsFileItemBean
import com.brideren.cubefish.v2.data.bjb.remote.BJBRemoteDataSource
import com.brideren.cubefish.v2.utils.AndroidUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import java.io.File

/**
 * 功能：项目安全提示详情文件下载ViewModel
 */
class BJBFileViewModel(application: Application) : AndroidViewModel(application) {

    /**数据仓库*/
    val repository: BJBRepository = BJBRepository(BJBRemoteDataSource)

    /**顶栏选项*/
    val toolbarOptions = ToolbarOptions().apply {
        titleText.set("文件下载")
    }

    /**项目安全提示详情文件数组列表*/
    lateinit var mDataList: List<BJBTipsFileItemBean>

    /**从意图传递过来的项目安全提示详情ID*/
    var intentTipId = -1

    /**显示加载对话框*/
    val notifyLoadDialogShow = SingleLiveEvent<Boolean>()
    /**加载数据成功*/
    val notifyLoadDataSuccess = SingleLiveEvent<Void>()
    /**更新列表某项*/
    val notifyItemChanged = SingleLiveEvent<Int>()
    /**打开某个文件*/
    val notifyOpenFile = SingleLiveEvent<String>()

    /**
     * 加载数据
     */
    fun loadData() {
        notifyLoadDialogShow.value = true
        // currUser is force-unwrapped, so this needs a logged-in user. The dialog shown above is
        // hidden again in each of the three callbacks.
        repository.getBJBTipFiles(AppCache.currUser!!.token,
                intentTipId, object : ICommonCallback<List<BJBTipsFileItemBean>> {
            override fun onSuccess(data: List<BJBTipsFileItemBean>) {
                // The list is assigned before the success event, so the lazily built adapter finds
                // it initialized.
                this@BJBFileViewModel.mDataList = data
                notifyLoadDialogShow.value = false
                notifyLoadDataSuccess.call()
            }

            // isShowError is not read here, so every error message is shown as a toast.
            override fun onError(msg: String, isShowError: Boolean) {
                notifyLoadDialogShow.value = false
                Toast.makeText(getApplication<Application>(), msg, Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                }.show()
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                // The default handling runs first, then the dialog is hidden. No toast is shown
                // from this callback itself.
                super.onException(e, isShowError)
                notifyLoadDialogShow.value = false
            }
        })
    }

    /**
     * 下载文件
     *
     * @param fileName 文件名称 ********.文件后缀名
     * @param filePath 文件路径
     * @param position 列表位置
     */
    fun downloadFile(fileName: String, filePath: String, position: Int) {
        // Same key as the adapter: MD5 of filePath maps to the local path. Empty, or a file that is
        // gone, means download; otherwise the cached file is opened without any network call.
        if (!File(CacheUtils.getInstance().getString(EncryptUtils.encryptMD5ToString(filePath), "")).exists()) {
            // Runs on every call, with the application context, before the task is created.
            FileDownloader.setup(getApplication<Application>())
            // The remote path is used directly as the download address. progress, paused and warn
            // are empty, so only pending, completed and error change what the user sees.
            FileDownloader.getImpl().create(filePath).setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    // Hidden again in completed or error.
                    notifyLoadDialogShow.value = true
                }

                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

                override fun completed(task: BaseDownloadTask) {
                    // Keeps only the last name segment, so "docs/a.pdf" becomes "a.pdf"; the file
                    // stays in the download folder.
                    val newFile = AndroidUtils.renameDownload(task.path, File(fileName).name)
                    // Storing the path under the same MD5 key is what lets the adapter show the
                    // downloaded icon. It also lets the next click open the file without
                    // downloading it again.
                    CacheUtils.getInstance().put(EncryptUtils.encryptMD5ToString(filePath), newFile.path)
                    notifyLoadDialogShow.value = false
                    // The order here is: hide the dialog, redraw the row with its new icon, then
                    // open the file.
                    notifyItemChanged.value = position
                    notifyOpenFile.value = newFile.path
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    notifyLoadDialogShow.value = false
                    Toast.makeText(getApplication<Application>(), e?.message.toString(), Toast.LENGTH_SHORT).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                    }.show()
                }

                override fun warn(task: BaseDownloadTask?) {}
            }).start()
        } else {
            // The stored local path is passed on as it is, and the activity turns it into a viewer
            // intent.
            notifyOpenFile.value = CacheUtils.getInstance().getString(EncryptUtils.encryptMD5ToString(filePath), "")
        }
    }
}
