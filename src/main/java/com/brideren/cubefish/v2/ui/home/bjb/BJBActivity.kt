/*
 * Entry screen for the BJB flow. It binds BJBViewModel to the layout and watches two signals from
 * it: one shows or hides a loading dialog, and the other opens BJBSubmitProjectActivity when it
 * reports true. The next button starts the VIP check whose result comes back through that second
 * signal. Another button opens BJBOneOnOneActivity. The toolbar offers back and a link to
 * MyProjectActivity.
 */
package com.brideren.cubefish.v2.ui.home.bjb

import android.arch.lifecycle.Observer
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.Toolbar
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.databinding.ActivityBjbBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.my.project.MyProjectActivity
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor

class BJBActivity : BaseActivity() {
    companion object {
        fun start(mContext: Context) {
            mContext.startActivity<BJBActivity>()
        }
    }

    /**
     * The view model is created on first access, which happens in onCreate when it is assigned to
     * the binding.
     */
    private val viewModel by lazy { obtainViewModel(this, BJBViewModel::class.java) }
    private lateinit var bind: ActivityBjbBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_bjb)

        bind.viewModel = viewModel.apply {
            notifyLoadDialogShow.observe(this@BJBActivity, Observer {
                if (it!!) showLoadDialog() else dismissLoadDialog()
            })

            notifyBJBVipState.observe(this@BJBActivity, Observer {
                // Only a passed VIP check opens the submit screen.
                if (it == true) BJBSubmitProjectActivity.start(this@BJBActivity)
            })
        }

        initToolbar()
        // This call returns nothing useful here; the outcome arrives later through the
        // notifyBJBVipState observer.
        bind.btnNext.onClick { viewModel.startVerifyBJBVipState() }
        bind.btnOne.onClick { BJBOneOnOneActivity.start(this@BJBActivity) }
    }

    private fun initToolbar() = bind.toolbar.run {
        viewBack?.onClick { finish() }
        tvOther?.run {
            text = "我的项目"
            textColor = ContextCompat.getColor(this@BJBActivity, R.color.colorBlue)
        }
        viewOther?.onClick { MyProjectActivity.start(this@BJBActivity) }

        // The binding's root view is cast to Toolbar, so the included layout's root must be a
        // Toolbar or this throws ClassCastException.
        setSupportActionBar(root as Toolbar)
    }
}
