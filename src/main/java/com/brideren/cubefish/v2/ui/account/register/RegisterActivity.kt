/*
 * Registration screen that binds its layout to RegisterViewModel and reacts to that model's
 * one-shot events. It moves to the next step with the entered phone number, and it shows or hides
 * a loading dialog. The login link only closes this activity.
 */
package com.brideren.cubefish.v2.ui.account.register

import android.arch.lifecycle.Observer
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle

import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.databinding.ActivityRegisterBinding
import com.brideren.cubefish.v2.extend.obtainViewModel

import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk25.coroutines.onClick

class RegisterActivity : BaseActivity() {

    private lateinit var bind: ActivityRegisterBinding

    /**
     * Lazy, so the model is first fetched in onCreate after super.onCreate has run.
     */
    private val viewModel by lazy { obtainViewModel(RegisterViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_register)
        bind.viewModel = viewModel

        viewModel.notifyNext.observe(this, Observer {
            // Reads the phone from the view model when the event fires, not when it was queued.
            RegisterNextActivity.start(this@RegisterActivity, viewModel.textInputPhone.get()!!)
        })

        viewModel.notifyLoadingState.observe(this, Observer {
            if (it!!)
                showLoadDialog()
            else
                dismissLoadDialog()
        })

        //登录
        bind.tvLogin.onClick {
            // Finishing returns to whichever activity launched this one.
            finish()
        }

    }

    companion object {

        fun start(mContext: Context) {
            // Launches with no extras; the next step gets its phone number from
            // RegisterNextActivity.start instead.
            AnkoInternals.internalStartActivity(mContext, RegisterActivity::class.java, arrayOf())
        }

    }
}
