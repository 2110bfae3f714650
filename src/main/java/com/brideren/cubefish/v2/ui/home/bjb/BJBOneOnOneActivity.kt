/*
 * Fetches an HTML fragment through the view model and shows it in a WebView, with a loading dialog
 * while the request runs. onCreate binds the layout and subscribes to the view model's loading
 * flag and content events. It then sets up the toolbar and calls obtainOneOnOneContent only after
 * both observers exist. Arriving content is wrapped by packContent into a full page before
 * loading.
 */
package com.brideren.cubefish.v2.ui.home.bjb

import android.arch.lifecycle.Observer
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.databinding.ActivityBjbOneOnOneBinding
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.my.service.CustomServiceActivity
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 *描述：一对一定制流程
 */
class BJBOneOnOneActivity : BaseActivity() {

    /**
     * Lazy, so the view model is first obtained inside onCreate, once the activity is attached.
     */
    private val viewModel: BJBOneOnOneViewModel by lazy {
        obtainViewModel(BJBOneOnOneViewModel::class.java)
    }
    private lateinit var bind: ActivityBjbOneOnOneBinding

    companion object {
        fun start(mContext: Context) = mContext.startActivity<BJBOneOnOneActivity>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_bjb_one_on_one)
        viewModel.run {
            notifyLoadDialogShow.observe(this@BJBOneOnOneActivity, Observer {
                // The !! assumes every posted flag is non-null; true shows the dialog, anything
                // else dismisses it.
                if (it!!) showLoadDialog()
                else dismissLoadDialog()
            })
            notifyLoadDataSuccess.observe(this@BJBOneOnOneActivity, Observer {
                // A null base URL and null history URL are passed; the MIME type and encoding come
                // from the fields declared below.
                bind.webView.loadDataWithBaseURL(null, packContent(it!!), _mimeType, _encoding, null)
            })
            bind.viewModel = this
        }
        bind.run {
            flServer.onClick { CustomServiceActivity.start(this@BJBOneOnOneActivity) }
        }
        initToolbar()
        //加载内容
        viewModel.obtainOneOnOneContent()
    }

    private fun initToolbar() {
        bind.toolbar.apply {
            // The binding's root view is cast to Toolbar, so the included toolbar layout must have
            // a Toolbar as its root.
            this@BJBOneOnOneActivity.setSupportActionBar(root as Toolbar)
            viewBack.onClick { finish() }
        }
    }

    private val _mimeType = "text/html; charset=utf-8"
    private val _encoding = "utf-8"

    /**
     * Builds a full page around the fragment: the viewport disables zoom, images are capped at
     * 100% width, and the body background is light grey.
     */
    private fun packContent(content: String): String {
        return "<html>\n                    <head>\n                    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">\n                    <style>img{max-width: 100%; width:auto; height:auto;}</style>\n                    </head>\n                <body style='background:#f8f8f8!important;'>$content</body></html>"
    }
}
