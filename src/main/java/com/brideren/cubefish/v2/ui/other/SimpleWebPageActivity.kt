/*
 * Shows a title and an HTML fragment, both passed as intent extras, in a WebView page. start puts
 * the two strings into the intent. onCreate reads them, sets the title on the bound view model's
 * toolbar, wires the back button, and loads the fragment wrapped in a mobile-friendly page.
 */
package com.brideren.cubefish.v2.ui.other

import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.webkit.WebSettings
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.databinding.ActivitySimpleWebPageBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.sdk25.coroutines.onClick

class SimpleWebPageActivity : BaseActivity() {
    private val mimeType = "text/html; charset=utf-8"
    private val encoding = "utf-8"

    companion object {
        private const val KEY_PARAMS_TITLE: String = "title"
        private const val KEY_PARAMS_CONTENT: String = "content"

        /**
         * The content string is HTML that is inserted as is into the page body.
         */
        fun start(mContext: Context, title: String, mContent: String) {
            mContext.startActivity<SimpleWebPageActivity>(
                    KEY_PARAMS_TITLE to title
                    , KEY_PARAMS_CONTENT to mContent)
        }
    }

    private lateinit var bind: ActivitySimpleWebPageBinding

    private val viewModel by lazy { obtainViewModel(SimpleWebPageViewModel::class.java) }

    private lateinit var mTitle: String
    private lateinit var mContent: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_simple_web_page)

        // Both extras are expected to be present, and start always supplies them.
        mTitle = intent.getStringExtra(KEY_PARAMS_TITLE)
        mContent = intent.getStringExtra(KEY_PARAMS_CONTENT)

        // The view model is bound first, so setting the title updates the toolbar shown by the
        // layout.
        bind.viewModel = viewModel
        viewModel.toolbarOptions.titleText.set(mTitle)
        initToolbar()

        with(bind.webView) {
            settings.defaultTextEncodingName = "utf-8"
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            // A null base URL is passed, and the charset appears both in mimeType and in encoding.
            loadDataWithBaseURL(null, packContent(mContent), mimeType, encoding, null)
        }
    }

    private fun initToolbar() {
        with(bind.toolbar.viewBack) {
            onClick { finish() }
        }

        // The included toolbar layout's root must be a Toolbar for this cast to succeed.
        setSupportActionBar(bind.toolbar.root as Toolbar)
    }


    /**
     * The viewport fixes the page to the device width and disables zooming, and the img rule keeps
     * images no wider than the screen with their aspect ratio kept.
     */
    private fun packContent(content: String): String {
        return "<html>\n" +
                "                    <head>\n" +
                "                    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">\n" +
                "                    <style>img{max-width: 100%; width:auto; height:auto;}</style>\n" +
                "                    </head>\n" +
                "                <body style='background:#f8f8f8!important;'>" +
                content + "</body></html>"
    }
}
