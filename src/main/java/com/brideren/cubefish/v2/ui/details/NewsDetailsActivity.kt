/*
 * Shows one news article, launched through start with a type and an id that onCreate passes to
 * NewsDetailsViewModel before calling loadData. The view model reports back through two
 * observables: one shows or hides the loading dialog, the other signals a finished load. On that
 * signal the activity ends the pull-to-refresh, fills the views from viewModel.mData in initView,
 * then calls viewModel.start. The article HTML is wrapped by packContent and loaded into the
 * WebView, where injected script routes image taps to DragPhotoActivity. The collect and share
 * buttons are shown or hidden once, in onCreate, from the type alone.
 */
package com.brideren.cubefish.v2.ui.details

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.databinding.ActivityNewsDetailsBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.old.bjb.DragPhotoActivity
import com.brideren.cubefish.v2.ui.my.service.CustomServiceActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUICenterGravityRefreshOffsetCalculator
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout

import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class NewsDetailsActivity : BaseActivity() {
    companion object {
        private const val KEY_PARAMS_NEWS_ID = "id"
        private const val KEY_PARAMS_NEWS_TYPE = "type"

        const val TYPE_QWJD = 0
        const val TYPE_HYYZX = 1
        const val TYPE_ZXJP = 2
        const val TYPE_JGFJT = 3
        const val TYPE_GGB = 4


        /**
         * Stores type and id as intent extras under the same keys onCreate reads back; any Int is
         * accepted, and only the TYPE_ constants and the literal 5 are compared later.
         */
        fun start(mContext: Context, type: Int, newsId: String) {
            mContext.startActivity<NewsDetailsActivity>(KEY_PARAMS_NEWS_TYPE to type,
                    KEY_PARAMS_NEWS_ID to newsId)
        }
    }

    private lateinit var bind: ActivityNewsDetailsBinding
    /**
     * Lazy, so the view model is first obtained inside onCreate, after super.onCreate has run.
     */
    val viewModel by lazy { obtainViewModel(NewsDetailsViewModel::class.java) }
    private val _mimeType = "text/html; charset=utf-8"
    private val _encoding = "utf-8"


    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_news_details)
        // A missing type extra defaults to 0, which equals TYPE_QWJD, so both the collect and
        // share buttons are shown.
        viewModel.type = intent.getIntExtra(KEY_PARAMS_NEWS_TYPE, 0)
        viewModel.newsId = intent.getStringExtra(KEY_PARAMS_NEWS_ID)
        // The value is force-unwrapped, so a posted null throws here.
        viewModel.notifyLoadDialogShow.observe(this, Observer { t ->
            if (t!!) {
                showLoadDialog()
            } else {
                dismissLoadDialog()
            }
        })
        // Fires on every successful load, including each pull-to-refresh, so initView and
        // viewModel.start run again each time; initView must run after loading because it reads
        // mData.
        viewModel.notifyLoadDataSuccess.observe(this, Observer {
            bind.refresh.finishRefresh()
            initView()
            viewModel.start()
        })
        bind.viewModel = viewModel
        initToolbar()
        bind.ivCollect.onClick {
            // Only the observable flag changes here, and initView resets it from mData.isCollected
            // on each load, so a toggle is overwritten by the next successful load.
            viewModel.isCollect.set(!viewModel.isCollect.get())
        }
        //初始化videoPlayer
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        bind.videoPlayer.thumbImageView = imageView
        bind.videoPlayer.titleTextView.visibility = View.GONE
        //设置返回键
        bind.videoPlayer.backButton.visibility = View.GONE
        bind.videoPlayer.setIsTouchWiget(true)
        //保持横屏
        bind.videoPlayer.setLockLand(true)
        bind.videoPlayer.setNeedShowWifiTip(false)
        bind.videoPlayer.setShowFullAnimation(true)
        //大小屏切换，是否需要锁屏功能
        bind.videoPlayer.setNeedLockFull(true)
        //设置全屏按键功能
        bind.videoPlayer.fullscreenButton.onClick {
            bind.videoPlayer.startWindowFullscreen(this@NewsDetailsActivity, true, true)
        }
        //设置内容字体格式
        bind.webView.settings.defaultTextEncodingName = _encoding
        bind.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        bind.webView.settings.javaScriptEnabled = true
        // Page script reaches this object as window.android, and only methods marked
        // @JavascriptInterface are callable. openImage wraps one URL in a list and opens the
        // viewer at index 0.
        bind.webView.addJavascriptInterface(object : Any() {
            @JavascriptInterface
            fun openImage(url: String) {
                val list = ArrayList<String>()
                list.add(url)
                DragPhotoActivity.start(this@NewsDetailsActivity, 0, list)
            }
        }, "android")
        bind.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs after each page load and sets onclick on every img element present at that
                // moment, passing its src to openImage; images added to the page later get no
                // handler.
                bind.webView.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName(\"img\"); " + "for(var i=0;i<objs.length;i++)  " + "{" + "    objs[i].onclick=function()  " + "    {  " + "        window.android.openImage(this.src);  " + "    }  " + "}" + "})()")
            }
        }
        //设置刷新参数
        bind.refresh.setRefreshOffsetCalculator(QMUICenterGravityRefreshOffsetCalculator())
        bind.refresh.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
            override fun onMoveRefreshView(offset: Int) {
            }

            override fun onMoveTarget(offset: Int) {
            }

            // Reloads the article; the spinner is stopped only in the notifyLoadDataSuccess
            // observer, so a failed load leaves it running.
            override fun onRefresh() {
                viewModel.loadData()
            }
        })
        // TYPE_GGB is the only type that hides collect; initView likewise shows the view count
        // only for TYPE_GGB.
        if (viewModel.type == TYPE_GGB) {
            bind.ivCollect.visibility = View.GONE
        } else {
            bind.ivCollect.visibility = View.VISIBLE
        }
        // Share appears for types 0, 1, 2 and 5, for example hidden for TYPE_JGFJT (3) and
        // TYPE_GGB (4).
        if (viewModel.type == TYPE_QWJD || viewModel.type == TYPE_HYYZX || viewModel.type == 5 || viewModel.type == TYPE_ZXJP) {
            bind.ivShare.visibility = View.VISIBLE
        } else {
            bind.ivShare.visibility = View.GONE
        }
        bind.ivShare.onClick {
            QMUIBottomSheet.BottomListSheetBuilder(this@NewsDetailsActivity)
                    .addItem("分享到微信好友")
                    .addItem("分享到微信朋友圈")
                    .setOnSheetItemClickListener { dialog, itemView, position, tag ->
                        dialog.dismiss()
                        // The sheet is dismissed first; item 0 calls shareToWX(0), item 1 calls
                        // shareToWX(1), and any other position does nothing.
                        when (position) {
                            0 -> {
                                viewModel.shareToWX(0)
                            }
                            1 -> {
                                viewModel.shareToWX(1)
                            }
                        }
                    }
                    .build()
                    .show()
        }
        // The first load starts only after every observer and listener is attached, so the first
        // success callback finds the views configured.
        viewModel.loadData()
    }

    private fun initToolbar() {
        setSupportActionBar(bind.toolbar)
        bind.viewBack.onClick {
            finish()
        }
        bind.ivArticleService.onClick {
            CustomServiceActivity.start(this@NewsDetailsActivity)
        }
    }

    private fun initView() {
        // clHeadLayout is hidden only when both the video path and the image are empty; with only
        // an image, the player is GONE and both the image and the layout are VISIBLE.
        bind.videoPlayer.visibility = if (viewModel.mData.videoPath.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        bind.sdvHeadImage.visibility = if (viewModel.mData.img.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        bind.clHeadLayout.visibility = if (viewModel.mData.videoPath.isEmpty() && viewModel.mData.img.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        bind.tvViewCount.visibility = if (viewModel.type == TYPE_GGB) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Only the exact string "1" marks the article as collected; any other value, including
        // empty, clears the flag.
        viewModel.isCollect.set(viewModel.mData.isCollected == "1")
        bind.sdvHeadImage.setImageURI(viewModel.mData.img)
        // setUp runs only for a non-empty path, so a reload that returns no video hides the player
        // but does not reset it.
        if (viewModel.mData.videoPath.isNotEmpty()) {
            bind.videoPlayer.setUp(viewModel.mData.videoPath, true, null, viewModel.mData.articleTitle)
        }
        bind.tvTitle.text = viewModel.mData.articleTitle
        bind.tvTypeName.text = viewModel.mData.articleTypeName
        bind.tvTime.text = viewModel.mData.createDate
        bind.tvViewCount.text = "浏览人数:" + viewModel.mData.visitCount
        // The base URL is null, and the wrapped content is loaded with UTF-8 to match the
        // WebView's default text encoding.
        bind.webView.loadDataWithBaseURL(null, packContent(viewModel.mData.articleContent), _mimeType, _encoding, null)
    }

    /**
     * Wraps the body in a device-width viewport with zoom disabled, scales images to at most the
     * page width, and forces a white background; content is inserted as is, without escaping.
     */
    private fun packContent(content: String): String {
        return """<html>
                    <head>
                    <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no">
                    <style>img{max-width: 100%; width:auto; height:auto;}</style>
                    </head>
                <body style='background:#FFFFFF!important;'>$content</body></html>"""
    }
}
