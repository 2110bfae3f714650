/*
 * Last step of the submission flow. The toolbar is configured through ToolbarOptions with a title
 * and no back control. The complete button returns to MainActivity.
 */
package com.brideren.cubefish.v2.ui.home.bjb

import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.databinding.ActivityBjbCompleteBinding
import com.brideren.cubefish.v2.ui.main.MainActivity
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class BJBCompleteActivity : BaseActivity() {
    companion object {
        fun start(mContext: Context) {
            mContext.startActivity<BJBCompleteActivity>()
        }
    }

    private lateinit var bind: ActivityBjbCompleteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_bjb_complete)

        initToolbar()
        bind.btnComplete.onClick {
            MainActivity.start(this@BJBCompleteActivity)
            // Finishing removes this screen from the task, so going back from MainActivity does
            // not land here again.
            finish()
        }
    }

    private fun initToolbar() {
        val options = ToolbarOptions().apply {
            titleText.set("提交项目")
            // The back control is hidden, leaving the complete button or system back as the ways
            // out.
            isShowBack.set(false)
        }
        bind.toolbarOptions = options
        // This throws if the binding's toolbar is null or its root is not a Toolbar.
        setSupportActionBar(bind.toolbar!!.root as Toolbar)
    }
}
