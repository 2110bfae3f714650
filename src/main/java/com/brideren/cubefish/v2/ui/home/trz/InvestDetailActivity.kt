/*
 * Shows the detail page of one investment item, whose id comes in as an intent extra and is handed
 * to the view model. Observers for the loading flag and the load-success event are registered
 * before loadData is called. On success, the title is filled in and the intro HTML is rendered in
 * a WebView. A JavaScript bridge named android lets tapped images open a preview dialog. A button
 * opens a confirm dialog that dials the item's phone number.
 */
package com.brideren.cubefish.v2.ui.home.trz

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.Toolbar
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.blankj.utilcode.util.SpanUtils
import com.brideren.cubefish.library.widget.ImageDialog
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.databinding.ActivityInvestDetailBinding
import com.brideren.cubefish.v2.extend.obtainViewModel

import org.jetbrains.anko.makeCall
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class InvestDetailActivity : BaseActivity() {

    private lateinit var bind: ActivityInvestDetailBinding
    /**
     * The MIME type and the encoding below are both passed to loadDataWithBaseURL, and the
     * encoding is also the WebView's default text encoding.
     */
    private val _mimeType = "text/html; charset=utf-8"
    private val _encoding = "utf-8"
    /**
     * Lazy, so the view model is obtained on first use inside onCreate, when the activity is
     * already attached.
     */
    internal val viewModel by lazy {
        obtainViewModel(this@InvestDetailActivity, InvestDetailViewModel::class.java)
    }

    companion object {

        private const val KEY_PARAMS_INVEST_ID = "investId"

        /**
         * Puts investId in the intent under KEY_PARAMS_INVEST_ID, which onCreate reads back with
         * getStringExtra.
         */
        fun start(mContext: Context, investId: String) {
            mContext.startActivity<InvestDetailActivity>(
                    KEY_PARAMS_INVEST_ID to investId)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_invest_detail)
        // The id is set here, before loadData runs at the end of onCreate.
        viewModel.mInvestId = intent.getStringExtra(KEY_PARAMS_INVEST_ID)

        bind.apply {
            this@InvestDetailActivity.viewModel.apply {
                // A null value would throw at b!!; true shows the load dialog and false dismisses
                // it.
                notifyShowLoadDialog.observe(this@InvestDetailActivity, Observer { b ->
                    if (b!!) showLoadDialog() else dismissLoadDialog()
                })
                // setViewContent reads mData, so it runs only after the success event.
                notifyLoadDataSuccess.observe(this@InvestDetailActivity, Observer {
                    setViewContent()
                })

            }
            setViewModel(this@InvestDetailActivity.viewModel)
        }

        bind.webView.apply {
            //设置编码
            settings.defaultTextEncodingName = _encoding
            //文字自动适配大小
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            // 开启javaScript支持
            settings.javaScriptEnabled = true
            // Only methods marked @JavascriptInterface can be called from page JavaScript, where
            // this object is window.android.
            addJavascriptInterface(object {
                @JavascriptInterface
                fun openImage(url: String) {
                    //点击图片预览
                    ImageDialog.newInstance(arrayListOf(url), 0).show(supportFragmentManager, "ImageDialog")
                }
            }, "android")
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // After each page finishes loading, this script gives every img element a
                    // click handler that passes its src to openImage. For example, a page with
                    // three images gets three handlers.
                    bind.webView.loadUrl("""
                                    javascript:(
                                        function(){
                                            var objs = document.getElementsByTagName("img");
                                            for(var i=0;i<objs.length;i++)
                                            {
                                                objs[i].onclick=function()
                                                {
                                                    window.android.openImage(this.src);
                                                }
                                            }
                                        }
                                    )()
                            """)
                }
            }
        }

        initToolbar()
        // This comes last, after the observers and mInvestId are in place, so the results of the
        // load reach the UI.
        viewModel.loadData()
    }

    /**
     * 设置页面内容
     */
    private fun setViewContent() {
        bind.tvTitle.text = viewModel.mData.investName
        // The base URL is null and the intro is wrapped by packContent before it is loaded.
        bind.webView.loadDataWithBaseURL(null, packContent(viewModel.mData.intro), _mimeType, _encoding, null)

        // This sets the click listener each time setViewContent runs, replacing the one set
        // before.
        bind.flBtn.onClick {
            val content = SpanUtils().apply {
                // With true, the size 14 is in dp; the phone number is underlined and blue between
                // the two fixed texts.
                setFontSize(14, true)
                append("呼叫")
                append(viewModel.mData.investPhone).setUnderline().setForegroundColor(ContextCompat.getColor(this@InvestDetailActivity, R.color.colorBlue))
                append("?")
            }.create()
            //设置左按钮样式
            setMessageDialogCancelButtonTextColor(ContextCompat.getColor(this@InvestDetailActivity, R.color.colorBlue))
            setMessageDialogCancelButtonText("取消")
            //设置右按钮样式
            setMessageDialogConfirmButtonTextColor(ContextCompat.getColor(this@InvestDetailActivity, R.color.colorMain))
            setMessageDialogConfirmButtonText("呼叫")
            setMessageDialogContentText(content)
            // The listener is set before showMessageDialog; confirm dials the phone number through
            // Anko makeCall, and cancel does nothing.
            mMessageButtonClickListener = object : BaseActivity.OnMessageDialogClickListener {
                override fun onConfirmClick() {
                    this@InvestDetailActivity.makeCall(viewModel.mData.investPhone)
                }

                override fun onCancelClick() {}
            }
            showMessageDialog()
        }
    }

    /**
     * 初始化Toolbar
     */
    private fun initToolbar() {
        //返回按钮点击事件
        bind.toolbar.viewBack.onClick {
            finish()
        }

        // The binding root of the toolbar layout must be a Toolbar, or this cast throws
        // ClassCastException.
        setSupportActionBar(bind.toolbar.root as Toolbar)
    }

    /**
     * The viewport meta fits the page to the device width and turns off zooming. The img rule
     * shrinks wide images to the screen width and keeps their ratio. The content is inserted as
     * raw HTML into a white body.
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
