/*
 * Backs a news detail screen: it loads one article through NewsRepository, keeps its favourite
 * state in isCollect, and shares the article to WeChat. Callers set type and newsId, then call
 * loadData, whose success fills mData and fires notifyLoadDataSuccess. notifyLoadDialogShow goes
 * true before each request and false once its callback answers. After start, flipping isCollect
 * from the UI sends an add or remove request, and each callback writes the final state back with
 * the listener detached, so that write sends no second request. Sharing reads mData, so it needs a
 * finished load.
 */
package com.brideren.cubefish.v2.ui.details

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect

import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.news.NewsDetailBean
import com.brideren.cubefish.v2.data.news.NewsRepository
import com.brideren.cubefish.v2.data.news.local.NewsLocalDataSource
import com.brideren.cubefish.v2.data.news.remote.NewsRemoteDataSource
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream

class NewsDetailsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Set only by a successful loadData; reading it before then, as shareToWX does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mData: NewsDetailBean
    /**
     * Built and registered with the app id on the first share, not when the view model is created.
     */
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(getApplication(), "YOUR_WECHAT_APP_ID", true).apply {
            registerApp("YOUR_WECHAT_APP_ID")
        }
    }

    private val repository: NewsRepository = NewsRepository(NewsRemoteDataSource, NewsLocalDataSource)

    /**
     * Two-way favourite flag; while the listener is attached, each change becomes a network
     * request.
     */
    var isCollect: ObservableBoolean = ObservableBoolean(false)

    /**
     * type and newsId must be set before loadData or any favourite call, because each request
     * sends them as they are.
     */
    var type: Int = -1
    var newsId: String = ""
    val notifyLoadDialogShow: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val notifyLoadDataSuccess: SingleLiveEvent<Void> = SingleLiveEvent()

    fun loadData() {
        notifyLoadDialogShow.value = true
        // currUser!! throws if no user is cached. On error or exception only the dialog is hidden,
        // and mData keeps its old value or stays unset.
        repository.obtainNewsDetailInfo(AppCache.currUser!!.token, type, newsId, object : ICommonCallback<NewsDetailBean> {
            override fun onSuccess(data: NewsDetailBean) {
                mData = data
                notifyLoadDialogShow.value = false
                notifyLoadDataSuccess.call()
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
     * Routes each change of isCollect to the server: true adds the favourite and false removes it.
     */
    private val listener: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (isCollect.get()) {
                addCollect()
            } else {
                removeCollect()
            }
        }
    }

    /**
     * Until this runs, toggling isCollect only changes the flag and sends no request.
     */
    fun start() {
        isCollect.addOnPropertyChangedCallback(listener)
    }

    /**
     * 收藏资讯
     */
    fun addCollect() {
        notifyLoadDialogShow.value = true
        repository.addNewsCollect(AppCache.currUser!!.token, type, newsId, object : ICommonCallback<EmptyBean> {
            override fun onSuccess(data: EmptyBean) {
                // The listener is detached, the flag written, then the listener reattached,
                // because writing with it attached would call addCollect or removeCollect again.
                // Success keeps the flag true.
                isCollect.removeOnPropertyChangedCallback(listener)
                isCollect.set(true)
                isCollect.addOnPropertyChangedCallback(listener)
                notifyLoadDialogShow.value = false
            }

            override fun onError(msg: String, isShowError: Boolean) {
                super.onError(msg, isShowError)
                // A failure rolls the flag back to false, which undoes the user's toggle without
                // sending another request.
                isCollect.removeOnPropertyChangedCallback(listener)
                isCollect.set(false)
                isCollect.addOnPropertyChangedCallback(listener)
                notifyLoadDialogShow.value = false
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                super.onException(e, isShowError)
                isCollect.removeOnPropertyChangedCallback(listener)
                isCollect.set(false)
                isCollect.addOnPropertyChangedCallback(listener)
                notifyLoadDialogShow.value = false
            }
        })
    }

    /**
     * 取消资讯收藏
     */
    fun removeCollect() {
        notifyLoadDialogShow.value = true
        // Unlike addCollect, this request does not send type.
        repository.removeNewsCollect(AppCache.currUser!!.token, newsId, object : ICommonCallback<EmptyBean> {
            override fun onSuccess(data: EmptyBean) {
                // Uses the same detach pattern: success keeps the flag false, and the failure
                // branches below restore it to true.
                isCollect.removeOnPropertyChangedCallback(listener)
                isCollect.set(false)
                isCollect.addOnPropertyChangedCallback(listener)
                notifyLoadDialogShow.value = false
            }

            override fun onError(msg: String, isShowError: Boolean) {
                super.onError(msg, isShowError)
                isCollect.removeOnPropertyChangedCallback(listener)
                isCollect.set(true)
                isCollect.addOnPropertyChangedCallback(listener)
                notifyLoadDialogShow.value = false
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                super.onException(e, isShowError)
                isCollect.removeOnPropertyChangedCallback(listener)
                isCollect.set(true)
                isCollect.addOnPropertyChangedCallback(listener)
                notifyLoadDialogShow.value = false
            }
        })
    }

    /**
     * 分享到微信
     * stype: 0(好友), 1(朋友圈)
     */
    fun shareToWX(stype: Int) {
        // The shared link carries newsId and type as query values.
        val url = "http://v2app.example/app/appArticle/getArticleByIdshare.do?project_id=" + newsId + "&article_type=" + type
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.title = mData.articleTitle
        msg.description = mData.articleTitle
        // The launcher icon becomes the thumbnail, and bmpToByteArray recycles it afterwards.
        val logo = BitmapFactory.decodeResource(getApplication<Application>().resources, R.mipmap.ic_launcher_icon)
        msg.thumbData = bmpToByteArray(logo, true)

        val req = SendMessageToWX.Req()
        req.transaction = "share"
        req.message = msg
        req.scene = stype
        wxApi.sendReq(req)
    }

    private fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        // Both sides take the shorter edge, so the top-left square is cropped: a 200x120 bitmap
        // gives a 120x120 thumbnail.
        var mWidth = if (bmp.height > bmp.width) bmp.width else bmp.height
        var mHeight = if (bmp.height > bmp.width) bmp.width else bmp.height
        // RGB_565 keeps no alpha and uses two bytes per pixel.
        val thumBmp = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.RGB_565)
        val canvas = Canvas(thumBmp)
        // The loop returns on its first pass whenever closing the stream succeeds.
        while (true) {
            canvas.drawBitmap(bmp, Rect(0, 0, mWidth, mHeight), Rect(0, 0, mWidth, mHeight), null)
            if (needRecycle) {
                // Once recycled, the source bitmap must not be drawn again.
                bmp.recycle()
            }
            val baos = ByteArrayOutputStream()
            // Encodes as JPEG at quality 100, and the thumbnail is recycled once its bytes are in
            // baos.
            thumBmp.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            thumBmp.recycle()
            val byteArray = baos.toByteArray()
            try {
                baos.close()
                return byteArray
            } catch (e: Exception) {
                mWidth = bmp.height
                mHeight = bmp.height
            }
        }
    }
}
