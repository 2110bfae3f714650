/*
 * Shows one tip's HTML content in a WebView. start() puts the tip id into the launch intent, and
 * onCreate copies it into the view model. onCreate then registers observers on the view model's
 * events and configures the WebView before calling loadData. The loading-dialog event shows or
 * hides the progress dialog. The success event delivers an HTML fragment, which packContent wraps
 * into a full page before the WebView renders it.
 */
package com.brideren.cubefish.v2.ui.home.bjb

import android.arch.lifecycle.Observer
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.webkit.WebSettings
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.databinding.ActivityBjbTipsInfoBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class BJBTipsInfoActivity : BaseActivity() {

    companion object {
        private const val KEY_PARAMS_TIP_ID: String = "tip_id"

        /**
         * The id goes in as an intent extra under KEY_PARAMS_TIP_ID, which onCreate reads back
         * with getIntExtra.
         */
        fun start(mContext: Context, mTipId: Int) {
            mContext.startActivity<BJBTipsInfoActivity>(KEY_PARAMS_TIP_ID to mTipId)
        }
    }

    private lateinit var bind: ActivityBjbTipsInfoBinding
    /**
     * Lazy, so the view model is first obtained inside onCreate, after the activity has been
     * created.
     */
    private val viewModel: BJBTipsInfoViewModel by lazy {
        obtainViewModel(BJBTipsInfoViewModel::class.java)
    }

    /**
     * 设置客户端显示页面信息MIME TYPE 即mimetype
     */
    private val mimeType = "text/html; charset=utf-8"
    /**
     * 设置该字符串所采用的字符编码格式
     */
    private val encoding = "utf-8"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_bjb_tips_info)
        // If the extra is absent, the id falls back to 0, and that 0 is still sent to the
        // repository.
        viewModel.mTipId = intent.getIntExtra(KEY_PARAMS_TIP_ID, 0)
        bind.viewModel = viewModel
        initToolbar()
        // Observers are registered before loadData runs, so they are in place when the view model
        // posts its results.
        initViewModel()

        // This matches the encoding passed to loadDataWithBaseURL, so both the WebView default and
        // each load use utf-8.
        bind.webView.settings.defaultTextEncodingName = encoding
        bind.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        viewModel.loadData()
    }

    private fun initToolbar() {
        // The toolbar binding is force-unwrapped, so a layout without it makes this line throw.
        bind.toolbar!!.viewBack.onClick {
            finish()
        }
        setSupportActionBar(bind.toolbar!!.root as Toolbar)
    }

    private fun initViewModel() {
        viewModel.notifyLoadDialogShow.observe(
            this, Observer {
                // A null event value would throw here, because it is force-unwrapped.
                if (it!!) {
                    showLoadDialog()
                } else {
                    dismissLoadDialog()
                }
            }
        )

        viewModel.notifyLoadDataSuccess.observe(
            this, Observer {
                // Each successful load replaces the page with the wrapped fragment, loaded with no
                // base URL and no history URL.
                bind.webView.loadDataWithBaseURL(null, packContent(it!!), mimeType, encoding, null)
            }
        )
    }

    /**
     * Wraps the HTML fragment in a page with a device-width viewport and images scaled to fit.
     */
    private fun packContent(content: String): String {
        // For content "<p>Hi</p>", the result is the head with the viewport and img style, then
        // the grey body containing "<p>Hi</p>", then the closing tags. The content is inserted
        // as-is, without escaping.
        var sb: StringBuilder = StringBuilder()
        sb.append("<html>")
            .append("\n")
            .append("                    <head>\n")
            .append("                    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">\n")
            .append("                    <style>img{max-width: 100%; width:auto; height:auto;}</style>\n")
            .append("                    </head>\n")
            .append("                <body style='background:#f8f8f8!important;'>")
            .append(content)
            .append("</body></html>")

        return sb.toString()
    }


}
