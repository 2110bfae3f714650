/*
 * Screen for changing the phone number, wired to ModifyPhoneViewModel through data binding and
 * LiveData events. The events show or hide the loading dialog, start a countdown on the send-code
 * button, and finish the screen with RESULT_OK and the new number under the "PHONE" extra. The
 * countdown is subscribed on the io scheduler and observed on the main thread. Its observer
 * disables the button on subscribe and re-enables it with a resend label on completion. The
 * subscription is kept so onDestroy can dispose it, and callers open the screen through
 * startForResult, whose result carries REQUEST_CODE.
 */
package com.brideren.cubefish.v2.ui.my.user

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.config.RxThreadSchedulers
import com.brideren.cubefish.v2.databinding.ActivityModifyPhoneBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.utils.RxCountDown
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivityForResult

class ModifyPhoneActivity : BaseActivity() {
    private lateinit var bind: ActivityModifyPhoneBinding
    /**
     * Lazy, so the view model is obtained and start() is called on first access inside onCreate.
     */
    private val viewModel by lazy { obtainViewModel(ModifyPhoneViewModel::class.java).apply { start() } }
    /**
     * Built once. Each subscribe in startCountDown starts a new countdown from this same chain.
     */
    private val mObservable = RxCountDown.countdown(60)
            .subscribeOn(RxThreadSchedulers.io())
            .observeOn(RxThreadSchedulers.mainThread())
    /**
     * Set in onSubscribe so that onDestroy can dispose the most recent countdown.
     */
    private var mDisposable: Disposable? = null
    private val mObserver = object : Observer<Long> {
        @SuppressLint("SetTextI18n")
        override fun onNext(t: Long) {
            // Pads the value to two digits, so 5 is shown as "  05s  ".
            bind.tvSendCode.text = "  ${String.format("%02d", t)}s  "
        }

        override fun onSubscribe(d: Disposable) {
            mDisposable = d
            bind.tvSendCode.isEnabled = false
        }

        override fun onComplete() {
            bind.tvSendCode.isEnabled = true
            bind.tvSendCode.text = "重新发送"
        }

        override fun onError(e: Throwable) {}
    }

    companion object {
        const val REQUEST_CODE = 16

        fun startForResult(mContext: BaseActivity) {
            mContext.startActivityForResult<ModifyPhoneActivity>(REQUEST_CODE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_modify_phone)
        viewModel.run {
            notifyLoadDialogShow.observe(this@ModifyPhoneActivity, android.arch.lifecycle.Observer {
                if (it!!) showLoadDialog() else dismissLoadDialog()
            })
            notifyStartCountDown.observe(this@ModifyPhoneActivity, android.arch.lifecycle.Observer {
                startCountDown()
            })
            notifyModifyDone.observe(this@ModifyPhoneActivity, android.arch.lifecycle.Observer {
                val intent = Intent()
                // inputPhone is read when the done event arrives and is returned to the caller as
                // the "PHONE" extra.
                intent.putExtra("PHONE",viewModel.inputPhone.get())
                setResult(Activity.RESULT_OK, intent)
                finish()
            })
            bind.viewModel = this
        }
        initToolbar()
    }

    private fun initToolbar() {
        bind.toolbar.run {
            viewBack.onClick { finish() }
            // root is cast to Toolbar, so the included toolbar layout's root must be a Toolbar or
            // this throws ClassCastException.
            setSupportActionBar(root as Toolbar)
        }
    }

    private fun startCountDown() {
        mObservable.subscribe(mObserver)
    }

    override fun onDestroy() {
        // Disposing stops further onNext and onComplete calls that would otherwise write to bind
        // after the activity is destroyed.
        mDisposable?.dispose()
        super.onDestroy()
    }
}
