/*
 * Shows an SSQResult handed over through the launching intent. start stores the result under
 * KEY_PARAMS_DATA, and onCreate reads it back after binding the layout and assigns it to the view
 * model the layout is bound to. The note's trailing phrase is made clickable and opens a
 * confirmation dialog; confirming places a phone call. Both the toolbar back view and btnBack
 * finish the activity.
 */
package com.brideren.cubefish.v2.ui.home.ssq

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.Toolbar
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.brideren.cubefish.library.widget.BaseDialog
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.databinding.ActivitySsqResultBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.utils.ClickSpan

import org.jetbrains.anko.makeCall
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class SSQResultActivity : BaseActivity() {
    companion object {
        const val KEY_PARAMS_DATA = "data"
        /**
         * 启动
         */
        fun start(mContext: Context, result: SSQResult) {
            // Anko puts the result in as an intent extra, so SSQResult must be Parcelable to match
            // the getParcelableExtra read in onCreate.
            mContext.startActivity<SSQResultActivity>(
                    SSQResultActivity.KEY_PARAMS_DATA to result
            )
        }
    }

    /**
     * Lazy, so the view model is obtained on first use in onCreate, once the activity exists.
     */
    private val viewModel by lazy { obtainViewModel(SSQResultViewModel::class.java) }
    private lateinit var bind: ActivitySsqResultBinding

    private val spStr = SpannableString("备注：指标严格基于《深圳市城市规划标准与准刚（2014）》和《深圳市城市更新容积率审查技术指引》等政策进行初步测算，详细测算请求助专家。")
    /**
     * Must match the exact tail of spStr, because its length alone sets the clickable range.
     */
    private val s = "求助专家。"

    private val clickSpan2 = object : ClickSpan("#0d8aff") {
        override fun onClick(widget: View) {
            SpanUtils().apply {
                setFontSize(14, true)
                append("呼叫专家")
                append("138-0000-0000").setForegroundColor(Color.parseColor("#4495f6"))
                append("?")
            }.also {
                // Declared before the view so both button lambdas can capture it; it is assigned
                // just before show, so it is set by the time either button can be tapped.
                var mProtocolDialog: BaseDialog? = null
                val view = LayoutInflater.from(this@SSQResultActivity).inflate(R.layout.dialog_normal_layout, null, false).apply {
                    findViewById<TextView>(R.id.tvTitle).text = "提示"
                    // create() yields the 14sp text with the number coloured, built by the
                    // SpanUtils chain above.
                    findViewById<TextView>(R.id.tvContent).text = it.create()
                    findViewById<TextView>(R.id.tvCancel).apply {
                        text = "取消"
                        setTextColor(ContextCompat.getColor(this@SSQResultActivity, R.color.colorBlue))
                        onClick {
                            mProtocolDialog!!.dismiss()
                        }
                    }
                    findViewById<TextView>(R.id.tvConfirm).apply {
                        text = "确定"
                        setTextColor(ContextCompat.getColor(this@SSQResultActivity, R.color.colorMain))
                        onClick {
                            this@SSQResultActivity.makeCall("13800000000")
                            mProtocolDialog!!.dismiss()
                        }
                    }
                }
                mProtocolDialog = BaseDialog(view)
                mProtocolDialog.show(supportFragmentManager, "BaseDialog")
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_ssq_result)
        bind.viewModel = viewModel
        initToolbar()
        // The extra is assigned to a non-null type, so launching without it fails here.
        val result: SSQResult = intent.getParcelableExtra(KEY_PARAMS_DATA)
        viewModel.result = result

        bind.btnBack.onClick { finish() }

        // s has five characters, so both spans cover spStr.length - 5 up to spStr.length, which is
        // the last five characters.
        spStr.setSpan(clickSpan2, spStr.length - s.length, spStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spStr.setSpan(UnderlineSpan(), spStr.length - s.length, spStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        bind.tvTip.text = spStr
        // Without this movement method the text view does not deliver taps to clickSpan2.
        bind.tvTip.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initToolbar() {
        bind.toolbar!!.run {
            viewBack.onClick {
                finish()
            }
            // The toolbar binding's root view is used as the support action bar, cast to Toolbar.
            setSupportActionBar(root as Toolbar)
        }
    }
}
