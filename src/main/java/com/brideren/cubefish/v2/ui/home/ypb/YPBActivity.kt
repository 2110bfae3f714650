/*
 * Shows the activity_ypb layout bound to a YPBViewModel. It sets the bound toolbar as the action
 * bar, with its back view closing the screen. The next button opens YPBSubmitProjectActivity.
 */
package com.brideren.cubefish.v2.ui.home.ypb

import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.databinding.ActivityYpbBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class YPBActivity : BaseActivity() {

    companion object {
        fun start(mContext: Context) = mContext.startActivity<YPBActivity>()
    }

    private val viewModel: YPBViewModel by lazy { obtainViewModel(YPBViewModel::class.java) }
    private lateinit var bind: ActivityYpbBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bind must be assigned here, before initToolbar and the click listener read it, because
        // reading a lateinit property before assignment throws.
        bind = DataBindingUtil.setContentView(this, R.layout.activity_ypb)
        bind.viewModel = viewModel
        initToolbar()
        bind.btnNext.onClick {
            YPBSubmitProjectActivity.start(this@YPBActivity)
        }
    }

    private fun initToolbar() {
        // The cast needs the included toolbar layout's root view to be a Toolbar, or it throws at
        // runtime.
        setSupportActionBar(bind.toolbar.root as Toolbar)
        bind.toolbar.viewBack.onClick { this@YPBActivity.finish() }
    }
}
