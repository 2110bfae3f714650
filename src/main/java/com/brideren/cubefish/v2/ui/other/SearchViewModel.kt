/*
 * Runs keyword searches for policy files or news articles and downloads a chosen file, sending
 * results to the screen through one-shot events. Each load call shows the loading dialog and
 * queries its repository with the current user's token. On success it stores the list in its own
 * lateinit field, hides the dialog and fires notifyDataLoadSuccess. Observers should read only the
 * list of the search they started, because the other field stays uninitialized and reading it
 * throws. Downloaded files are cached by a hash of their URL, so a later request for the same URL
 * can reuse the local copy.
 */
package com.brideren.cubefish.v2.ui.other

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.view.Gravity
import android.widget.Toast
import com.blankj.utilcode.util.CacheUtils
import com.blankj.utilcode.util.EncryptUtils
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.news.NewsPageData
import com.brideren.cubefish.v2.data.news.NewsRepository
import com.brideren.cubefish.v2.data.news.local.NewsLocalDataSource
import com.brideren.cubefish.v2.data.news.remote.NewsRemoteDataSource
import com.brideren.cubefish.v2.data.zct.ZCTChildData
import com.brideren.cubefish.v2.data.zct.ZCTChildItemBean
import com.brideren.cubefish.v2.data.zct.ZCTRepository
import com.brideren.cubefish.v2.data.zct.remote.ZCTRemoteDataSource
import com.brideren.cubefish.v2.utils.AndroidUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import java.io.File

class SearchViewModel(application: Application) : AndroidViewModel(application) {
    //region LiveData
    var mType: Int = 1
    val notifyLoadDialogShow = SingleLiveEvent<Boolean>()

    val notifyDataLoadSuccess = SingleLiveEvent<Void>()

    val notifyItemChanged = SingleLiveEvent<Int>()

    val notifyOpenFile = SingleLiveEvent<String>()
    //endregion

    private val mZCTRepository = ZCTRepository(ZCTRemoteDataSource)
    lateinit var mFileListData: List<ZCTChildItemBean>

    fun loadFileData(keywords: String) {
        notifyLoadDialogShow.value = true
        // AppCache.currUser must be set before this is called, or the !! throws before any request
        // is made.
        mZCTRepository.getZCTChildItemList(AppCache.currUser!!.token, -1, keywords , object : ICommonCallback<ZCTChildData> {
            override fun onSuccess(data: ZCTChildData) {
                // The list is stored before notifyDataLoadSuccess fires, so observers reading
                // mFileListData in that event see the new results; each success replaces the
                // previous list.
                mFileListData = data.policyList
                notifyLoadDialogShow.value = false
                notifyDataLoadSuccess.call()
            }

            // File-search errors show their own centered toast instead of calling the default
            // handler, as loadNewsData does; in every outcome the loading dialog is hidden.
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

    /**
     * Opens the file at the URL filePath. If the path cached under the URL's MD5 names an existing
     * file, that path goes straight to notifyOpenFile. Otherwise the URL is downloaded, renamed to
     * fileName, its path cached, and the list row at position refreshed before opening.
     */
    fun downloadFile(fileName: String, filePath: String, position: Int) {
        // The cache key is the MD5 of the file URL. An empty stored value, or a file that is gone,
        // means it is downloaded; otherwise the stored local path is opened without downloading
        // again.
        if (!File(CacheUtils.getInstance().getString(EncryptUtils.encryptMD5ToString(filePath), "")).exists()) {
            // setup binds the downloader to the application context and runs on each download,
            // before getImpl is used.
            FileDownloader.setup(getApplication())
            FileDownloader.getImpl().create(filePath)
                    .setListener(object : FileDownloadListener() {
                        // The dialog is shown only once the task is queued, and is hidden again in
                        // completed or error.
                        override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                            notifyLoadDialogShow.value = true
                        }

                        override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                        }

                        override fun completed(task: BaseDownloadTask) {
                            // The downloaded file is renamed to fileName in its own folder.
                            val file = AndroidUtils.renameDownload(task.path, fileName)
                            // Caching the renamed path under the same MD5 key read above lets the
                            // next call for this URL skip the download.
                            CacheUtils.getInstance().put(EncryptUtils.encryptMD5ToString(filePath), file.path)

                            notifyLoadDialogShow.value = false
                            // The row is refreshed before the open event, so the list can show the
                            // downloaded state when the file opens.
                            notifyItemChanged.value = position
                            notifyOpenFile.value = file.path

                        }

                        override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                        }

                        override fun error(task: BaseDownloadTask?, e: Throwable?) {
                            // The !! throws if the downloader reports an error without an
                            // exception.
                            val toast = Toast.makeText(getApplication(), e!!.message.toString(), Toast.LENGTH_SHORT)
                            toast.setGravity(Gravity.CENTER, 0, 0)
                            toast.show()
                            notifyLoadDialogShow.value = false
                        }

                        override fun warn(task: BaseDownloadTask?) {
                        }
                    }).start()
        } else {
            // The cached path is read again rather than kept from the check above.
            notifyOpenFile.value = CacheUtils.getInstance().getString(EncryptUtils.encryptMD5ToString(filePath), "")
        }
    }

    private val mNewsRepository = NewsRepository(NewsRemoteDataSource, NewsLocalDataSource)
    lateinit var mNewsListData: List<NewsPageData.Article>

    fun loadNewsData(keywords: String) {
        notifyLoadDialogShow.value = true
        // Like loadFileData, this needs a logged-in user and overwrites mNewsListData only on
        // success.
        mNewsRepository.obtainNewsPageData(AppCache.currUser!!.token, -1, -1, keywords, object : ICommonCallback<NewsPageData> {
            override fun onSuccess(data: NewsPageData) {
                mNewsListData = data.articles
                notifyLoadDialogShow.value = false
                notifyDataLoadSuccess.call()
            }

            override fun onError(msg: String, isShowError: Boolean) {
                // Unlike the file search, errors are left to the callback's default handling
                // before the dialog is hidden.
                super.onError(msg, isShowError)
                notifyLoadDialogShow.value = false
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                super.onException(e, isShowError)
                notifyLoadDialogShow.value = false
            }
        })
    }
}
