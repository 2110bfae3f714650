/*
 * Backs a screen that lists the child items of one policy, downloads and opens their files, and
 * shares a file through the WX API. loadData fetches the list for mPolicyId and stores it in mData
 * and mListData, then fires notifyDataLoadSuccess, so callers set mPolicyId first and read the
 * lists only after that event. downloadFile looks up a local copy by the MD5 of the remote path;
 * on a miss it downloads with FileDownloader, renames the file, caches its path, then emits
 * item-changed and open-file events. notifyLoadDialogShow is shared by both flows to show and hide
 * one loading dialog.
 */
package com.brideren.cubefish.v2.ui.home.zct

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.view.Gravity
import android.widget.Toast

import com.blankj.utilcode.util.CacheUtils
import com.blankj.utilcode.util.EncryptUtils
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.zct.ZCTChildData
import com.brideren.cubefish.v2.data.zct.ZCTChildItemBean
import com.brideren.cubefish.v2.data.zct.ZCTRepository
import com.brideren.cubefish.v2.data.zct.remote.ZCTRemoteDataSource
import com.brideren.cubefish.v2.utils.AndroidUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream
import java.io.File

class ZCTFileViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Built and registered on first access, so no WX API object exists until shareToWX first runs.
     */
    private val wxApi by lazy {
        val iwxapi = WXAPIFactory.createWXAPI(getApplication<Application>(), "YOUR_WECHAT_APP_ID", true)
        iwxapi.registerApp("YOUR_WECHAT_APP_ID")
        return@lazy iwxapi
    }

    /**
     * type goes straight into the request scene, so callers pass a SendMessageToWX.Req scene
     * value; only the file path is put in the message, not its bytes.
     */
    fun shareToWX(type: Int, file: File) {
        val mediaObject = WXFileObject(file.path)
        val msg = WXMediaMessage(mediaObject)
        msg.title = file.name
        msg.description = file.name
        // The launcher icon is the thumbnail; passing true lets bmpToByteArray recycle this
        // decoded bitmap once it has been drawn.
        val thumb = BitmapFactory.decodeResource(getApplication<Application>().resources, R.mipmap.ic_launcher_icon)
        msg.thumbData = bmpToByteArray(thumb, true)

        val req = SendMessageToWX.Req()
        req.transaction = "share"
        req.message = msg
        req.scene = type
        wxApi.sendReq(req)
    }

    // Crops the bitmap to a square from its top-left corner and encodes it as JPEG
    private fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        var w = 0
        var h = 0
        // The side is the shorter dimension: a 144x192 bitmap gives w = h = 144, and a square
        // bitmap takes the else branch with the same result.
        if (bmp.height > bmp.width) {
            w = bmp.width
            h = bmp.width
        } else {
            w = bmp.height
            h = bmp.height
        }
        val localBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565)
        val canvas = Canvas(localBitmap)

        // The first pass returns as soon as the stream closes.
        while (true) {
            // Source and destination rects are equal, so the top-left square is copied pixel for
            // pixel with no scaling.
            canvas.drawBitmap(bmp, Rect(0, 0, w, h), Rect(0, 0, w, h), null)
            if (needRecycle) {
                bmp.recycle()
            }

            val output = ByteArrayOutputStream()
            // JPEG at quality 100 from an RGB_565 bitmap, which carries no alpha.
            localBitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
            localBitmap.recycle()

            val result = output.toByteArray()
            try {
                output.close()
                return result
            } catch (e: Exception) {
                w = bmp.height
                h = bmp.height
            }
        }
    }

    val toolbarOptions = ToolbarOptions().apply {
        this.titleText.set("政策通")
        this.isShowSearch.set(true)
    }

    private val repository = ZCTRepository(ZCTRemoteDataSource)
    /**
     * Stays -1 until the caller assigns it; loadData sends whatever value it holds.
     */
    var mPolicyId = -1
    /**
     * Both lists are assigned only in onSuccess, so reading them before notifyDataLoadSuccess
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mData: ZCTChildData
    lateinit var mListData: List<ZCTChildItemBean>

    /**
     * true shows the loading dialog and false hides it; each loadData callback sets it back to
     * false.
     */
    val notifyLoadDialogShow = SingleLiveEvent<Boolean>()
    val notifyDataLoadSuccess = SingleLiveEvent<Void>()
    val notifyItemChanged = SingleLiveEvent<Int>()
    val notifyOpenFile = SingleLiveEvent<String>()

    fun loadData() {
        notifyLoadDialogShow.value = true
        // The !! throws if no user is cached.
        repository.getZCTChildItemList(AppCache.currUser!!.token, mPolicyId, "", object : ICommonCallback<ZCTChildData> {
            override fun onSuccess(data: ZCTChildData) {
                mData = data
                mListData = data.policyList
                notifyLoadDialogShow.value = false
                // Fired after both fields are set, so observers can read them safely at this
                // point.
                notifyDataLoadSuccess.call()
            }

            override fun onError(msg: String, isShowError: Boolean) {
                val toast = Toast.makeText(getApplication<Application>(), msg, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()

                notifyLoadDialogShow.value = false
            }

            override fun onException(throwable: Throwable, isShowError: Boolean) {
                // The base handling runs first, then the dialog is hidden.
                super.onException(throwable, isShowError)
                notifyLoadDialogShow.value = false
            }
        })
    }

    fun downloadFile(fileName: String, filePath: String, position: Int) {
        // Key is the MD5 hex of the remote path, and the value is the renamed local path stored by
        // an earlier completed download; "" is returned when nothing is stored.
        val encryPath = CacheUtils.getInstance().getString(EncryptUtils.encryptMD5ToString(filePath), "")
        // A stored path whose file has since been deleted also triggers a fresh download.
        if ("" == encryPath || !File(encryPath).exists()) {
            FileDownloader.setup(getApplication<Application>())
            FileDownloader.getImpl().create(filePath).setListener(object : FileDownloadListener() {
                override fun warn(task: BaseDownloadTask?) {

                }

                override fun completed(task: BaseDownloadTask) {
                    // The cache records the renamed file, so later calls reopen it under fileName.
                    val sourceFile = AndroidUtils.renameDownload(task.path, fileName)
                    CacheUtils.getInstance().put(EncryptUtils.encryptMD5ToString(filePath), sourceFile.path)

                    // Order: hide the dialog, refresh the row at position, then ask the UI to open
                    // the file.
                    notifyLoadDialogShow.value = false
                    notifyItemChanged.value = position
                    notifyOpenFile.value = sourceFile.path
                }

                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    // The dialog appears only when a download enters pending; cache hits never
                    // show it.
                    notifyLoadDialogShow.value = true
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    // e!! assumes the library always supplies a throwable here.
                    val toast = Toast.makeText(getApplication<Application>(), e!!.message.toString(), Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                    notifyLoadDialogShow.value = false
                }

                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                }
            }).start()
        } else {
            // A cache hit opens the file directly, with no item-changed event.
            notifyOpenFile.value = encryPath
        }
    }
}
