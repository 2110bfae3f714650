/*
 * Second registration screen: it takes the phone number passed in by start, binds the layout to a
 * RegisterNextViewModel and runs a 60-second countdown on the send-code button. View-model
 * LiveData events show or hide the loading dialog, restart the countdown or open the login screen
 * once registration finishes. Every countdown subscription goes into one CompositeDisposable,
 * which onDestroy clears.
 */
package com.brideren.cubefish.v2.ui.account.register

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.config.RxThreadSchedulers
import com.brideren.cubefish.v2.databinding.ActivityRegisterNextBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.account.login.LoginActivity
import com.brideren.cubefish.v2.ui.other.SimpleWebPageActivity
import com.brideren.cubefish.v2.utils.RxCountDown
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity
import java.io.InputStreamReader
import kotlin.text.Charsets
import kotlin.io.readText
import io.reactivex.Observer as RxObserver

/**
 * 注册下一步
 */
class RegisterNextActivity : BaseActivity() {


    private lateinit var bind: ActivityRegisterNextBinding

    private val viewModel by lazy {
        // Created on first access, which is the binding assignment in onCreate, so start() runs
        // once before any observers are attached.
        obtainViewModel(RegisterNextViewModel::class.java).apply { start() }
    }

    //用户协议内容
    private val mProtocolStr: String by lazy {
        // Read only when the protocol link is first tapped; use closes the asset stream after
        // reading.
        InputStreamReader(assets.open("protocol.html"), Charsets.UTF_8).use { it.readText() }
    }

    //60秒倒计时可观察对象
    private val mObservable = RxCountDown
            .countdown(60)
            .subscribeOn(RxThreadSchedulers.io())
            .observeOn(RxThreadSchedulers.mainThread())

    /**
     * Collects each countdown subscription so onDestroy can dispose all of them at once.
     */
    private val mCountDownDisposables = CompositeDisposable()

    //60s 倒计时
    private val mObserver = object : RxObserver<Long> {
        override fun onComplete() {
            bind.tvSendCode.isEnabled = true
            bind.tvSendCode.text = "重新发送"
        }

        override fun onSubscribe(d: Disposable) {
            // The button stays disabled from subscription until onComplete re-enables it with the
            // resend label.
            mCountDownDisposables.add(d)
            bind.tvSendCode.isEnabled = false
        }

        @SuppressLint("SetTextI18n")
        override fun onNext(next: Long) = with(bind.tvSendCode) {
            // The remaining count is zero-padded to two digits, so 5 shows as "  05s  ".
            text = "  ${String.format("%02d", next)}s  "
        }

        override fun onError(e: Throwable) {
        }
    }


    companion object {
        const val PARAM_KEY_PHONE = "phone"  //电话

        /**
         * 启动注册下一步页面
         *
         * @param mContext 上下文
         * @param phone  电话号码
         */
        fun start(mContext: Context,phone: String){
            // Anko puts the number into the intent extras under PARAM_KEY_PHONE, which initState
            // reads back.
            mContext.startActivity<RegisterNextActivity>(PARAM_KEY_PHONE to phone)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        bind = DataBindingUtil.setContentView<ActivityRegisterNextBinding>(this, R.layout.activity_register_next)
        bind.viewModel = viewModel  //设置ViewModel

        initToolbar()
        initViewModel()
        initState()
        initViewClick()
    }

    //初始化导航栏
    private fun initToolbar() = bind.toolbar.apply {
        // The toolbar binding's root view is cast to Toolbar so it can serve as the action bar.
        setSupportActionBar(root as Toolbar)
        viewBack.onClick {
            finish()
        }
    }

    //初始化ViewModel
    private fun initViewModel() = viewModel.apply {
        notifyLoadingState.observe(this@RegisterNextActivity, Observer { //加载状态
            when(it!!) {
                true -> showLoadDialog()
                false -> dismissLoadDialog()
            }
        })
        notifyStartCountDown.observe(this@RegisterNextActivity, Observer { //开始倒计时
            startCountDown()
        })
        notifyRegisterDone.observe(this@RegisterNextActivity, Observer { //注册完成
            // Login opens on top of this screen; this activity is not finished here.
            LoginActivity.start(this@RegisterNextActivity)
        })
    }

    //初始化状态
    private fun initState() {
        // Copies the phone extra into the view model's observable field, which the layout binds
        // to.
        viewModel.inputIntentPhone.set(intent.getStringExtra(PARAM_KEY_PHONE))
        // The countdown starts as soon as the screen opens, so the send button begins disabled.
        startCountDown()
    }

    //初始化View点击
    private fun initViewClick() {
        //协议
        bind.llProtocol.onClick {
            // Flips the agreement checkbox state each time the row is tapped.
            viewModel.isCheckedProtocol.set(!viewModel.isCheckedProtocol.get())
        }
        //用户协议
        bind.tvProtocol.onClick {
            SimpleWebPageActivity.start(this@RegisterNextActivity, "用户协议", mProtocolStr)
        }
        //登录
        bind.tvLogin.onClick {
            LoginActivity.start(this@RegisterNextActivity)
        }
    }


    //开始倒计时
    private fun startCountDown() {
        // The same observer is subscribed each time, so the button is disabled again and its label
        // restarts at every call.
        mObservable.subscribe(mObserver)
    }

    override fun onDestroy() {
        // Disposing the subscriptions keeps the observer from updating the button after the
        // activity is destroyed.
        mCountDownDisposables.clear()
        super.onDestroy()
    }

}
