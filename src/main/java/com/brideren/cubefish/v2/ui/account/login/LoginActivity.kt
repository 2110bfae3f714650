/*
 * Binds a login view model to the layout, opens the find-password and register screens from their
 * links, and observes two view-model signals: one shows or hides a loading dialog, the other opens
 * the main screen and closes this one.
 */
package com.brideren.cubefish.v2.ui.account.login

import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.databinding.ActivityLoginBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.account.password.FindPasswordActivity
import com.brideren.cubefish.v2.ui.account.register.RegisterActivity
import com.brideren.cubefish.v2.ui.main.MainActivity
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import org.jetbrains.anko.sdk25.coroutines.onClick

class LoginActivity : BaseActivity() {
    /**
     * Created and started on first access, which happens at the binding assignment in onCreate, so
     * start() runs once per activity instance.
     */
    private val viewModel by lazy {
        obtainViewModel(LoginViewModel::class.java).apply { start() }
    }
    private lateinit var bind: ActivityLoginBinding

    private val mTipLoadingDialog by lazy {
        QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("登录中,请稍后...")
                .create()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_login)

        bind.viewModel = viewModel

        bind.tvFindPw.onClick {
            FindPasswordActivity.start(this@LoginActivity)
        }
        bind.tvRegister.onClick {
            RegisterActivity.start(this@LoginActivity)
        }

        viewModel.notifyDialogState.observe(this, Observer {
            // Treats the value as non-null; true shows the loading dialog, false dismisses it.
            if (it!!) {
                mTipLoadingDialog.show()
            } else {
                mTipLoadingDialog.dismiss()
            }
        })

        viewModel.notifyLoginSuccess.observe(this, Observer {
            // Any emitted value triggers navigation; finish() removes login from the back stack.
            MainActivity.start(this@LoginActivity)
            finish()
        })
    }

    companion object {
        fun start(mContext: Context) {
            mContext.startActivity(Intent(mContext, LoginActivity::class.java).apply {
                // CLEAR_TASK only takes effect together with NEW_TASK; together they remove
                // existing activities so login starts a fresh task.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }


}
