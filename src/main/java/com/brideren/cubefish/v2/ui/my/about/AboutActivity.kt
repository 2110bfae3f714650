/*
 * Shows an about page by rendering HTML fetched by AboutViewModel in a WebView. onCreate binds the
 * layout, subscribes to the view model's two events, configures the WebView and only then calls
 * loadData, so the loading dialog and the content event both reach an observer. The boolean event
 * shows or hides the loading dialog, and the string event is wrapped by packContent and loaded as
 * UTF-8 HTML with a null base URL.
 */
package com.brideren.cubefish.v2.ui.my.about

import android.arch.lifecycle.Observer
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.webkit.WebSettings

import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.databinding.ActivityAboutBinding
import com.brideren.cubefish.v2.extend.obtainViewModel

import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class AboutActivity : BaseActivity() {
    private lateinit var bind: ActivityAboutBinding
    /**
     * Lazy, so the view model is first obtained inside onCreate, once the activity exists.
     */
    private val viewModel: AboutViewModel by lazy {
        obtainViewModel(AboutViewModel::class.java)
    }

    /**
     * Passed to loadDataWithBaseURL alongside the WebView's default encoding, so both declare
     * UTF-8.
     */
    private val _mimeType = "text/html; charset=utf-8"
    private val _encoding = "utf-8"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_about)
        bind.apply {
            this@AboutActivity.viewModel.run {
                notifyLoadDialogShow.observe(this@AboutActivity, Observer {
                    // true shows the dialog and false dismisses it.
                    if (it!!) showLoadDialog() else dismissLoadDialog()
                })
                notifyLoadDataSuccess.observe(this@AboutActivity, Observer {
                    bind.webView.loadDataWithBaseURL(null, packContent(it!!), _mimeType, _encoding, null)
                })
            }
            // Inside apply, the bare name is the binding's variable; the qualified right side
            // hands the layout the same instance observed above.
            viewModel = this@AboutActivity.viewModel
        }
        initToolbar()

        bind.webView.apply {
            settings.defaultTextEncodingName = _encoding
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        }

        // Runs last, after the observers are registered and the WebView is set up.
        viewModel.loadData()
    }

    private fun initToolbar() {
        bind.toolbar.viewBack.onClick { finish() }
        // The included toolbar layout's root must be a Toolbar for this cast to succeed.
        setSupportActionBar(bind.toolbar.root as Toolbar)
    }

    // Wraps the HTML fragment in a page that scales images to the screen width
    private fun packContent(content: String): String {
        return """<html>
                    <head>
                    <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no">
                    <style>img{max-width: 100%; width:auto; height:auto;}</style>
                    </head>
                <body style='background:#f8f8f8!important;'>$content</body></html>"""
    }

    companion object {
        /**
         * Entry point for other screens; the context only needs to be able to start activities.
         */
        fun start(mContext: Context) {
            mContext.startActivity<AboutActivity>()
        }
    }
}
