/*
 * Password-reset screen that binds FindPasswordViewModel and reacts to three of its events. The
 * loading event toggles the dialog. The countdown event runs a 60-step countdown on the send-code
 * button. The done event shows a toast and opens LoginActivity. During the countdown, onSubscribe
 * disables the button, each tick shows the remaining seconds, and completion re-enables it with
 * resend text. The held Disposable lets onDestroy stop a running countdown.
 */
package com.brideren.cubefish.v2.ui.account.password

import android.annotation.SuppressLint
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.widget.Toast

import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.config.RxThreadSchedulers
import com.brideren.cubefish.v2.databinding.ActivityFindPasswordBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.account.login.LoginActivity
import com.brideren.cubefish.v2.utils.RxCountDown
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class FindPasswordActivity : BaseActivity() {

    /**
     * Because this is lazy, the first access, in onCreate's with(viewModel), both creates the view
     * model and calls start().
     */
    private val viewModel: FindPasswordViewModel by lazy {
        obtainViewModel(FindPasswordViewModel::class.java).apply { start() }
    }
    private lateinit var bind: ActivityFindPasswordBinding
    private var mDisposable: Disposable? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_find_password)
        with(viewModel) {
            notifyLoadingState.observe(this@FindPasswordActivity, android.arch.lifecycle.Observer {
                // A null value here throws because of the !!.
                if (it!!) showLoadDialog() else dismissLoadDialog()
            })

            notifyStartCountDown.observe(this@FindPasswordActivity, android.arch.lifecycle.Observer {
                startCountDown()
            })

            notifyFindPasswordDone.observe(this@FindPasswordActivity, android.arch.lifecycle.Observer {
                Toast.makeText(this@FindPasswordActivity, "密码重置成功", Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
                LoginActivity.start(this@FindPasswordActivity)
            })
        }
        // This is assigned after the observers are registered and before the toolbar is set up.
        bind.viewModel = viewModel
        initToolbar()
    }

    private fun initToolbar() {
        setSupportActionBar(bind.toolbar.root as Toolbar)
        bind.toolbar.viewBack.onClick {
            finish()
        }
    }

    override fun onDestroy() {
        mDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * 开始计时
     */
    private fun startCountDown() {
        // Each call subscribes again to the same cold observable, and onSubscribe replaces
        // mDisposable with the newest subscription.
        mObservable.subscribe(mObserver)
    }

    /**
     * Ticks are produced on the io scheduler but delivered on the main thread, because the
     * observer writes to views.
     */
    private val mObservable = RxCountDown.countdown(60).
            subscribeOn(RxThreadSchedulers.io())
            .observeOn(RxThreadSchedulers.mainThread())

    private val mObserver = object : Observer<Long> {
        override fun onComplete() {
            bind.tvSendCode.isEnabled = true
            bind.tvSendCode.text = "重新发送"
        }

        override fun onSubscribe(d: Disposable) {
            // Keeping the Disposable lets onDestroy cancel a countdown that is still running, so
            // ticks stop touching the views after the activity is gone.
            mDisposable = d
            bind.tvSendCode.isEnabled = false
        }

        @SuppressLint("SetTextI18n")
        override fun onNext(t: Long) {
            // Pads to two digits and adds spaces, so t = 5 shows "  05s  ".
            bind.tvSendCode.text = "  ${String.format("%02d", t)}s  "
        }

        override fun onError(e: Throwable) {
        }
    }

    companion object {
        /**
         * Anko's startActivity builds an Intent for FindPasswordActivity with no extras.
         */
        fun start(mContext: Context) {
            mContext.startActivity<FindPasswordActivity>()
        }
    }

}
