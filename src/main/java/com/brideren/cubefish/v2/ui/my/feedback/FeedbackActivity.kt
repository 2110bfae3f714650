/*
 * Shows the feedback form, launched either generally or for a specific tip, and drives a loading
 * dialog from the view model's dialog-state events. start encodes the mode through intent extras,
 * onCreate copies those extras into FeedbackViewModel before binding it to the layout, and the
 * observer shows or dismisses the dialog as the view model posts true or false.
 */
package com.brideren.cubefish.v2.ui.my.feedback

import android.arch.lifecycle.Observer
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.databinding.ActivityFeedbackBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk25.coroutines.onClick

class FeedbackActivity : BaseActivity() {
    companion object {
        private const val KEY_PARAMS_IS_FROM_PROJECT = "is_from_project"
        private const val KEY_PARAMS_TIP_TITLE = "tip_title"
        private const val KEY_PARAMS_TIP_ID = "tip_id"

        fun start(mContext: Context, mTipTitle: String = "", mTipId: Int = -1) {
            // Only the all-default call counts as general feedback; passing just a title or just
            // an id still marks the launch as from a project, with the other value left at its
            // default.
            if (mTipTitle.isEmpty() && mTipId == -1) {
                AnkoInternals.internalStartActivity(mContext, FeedbackActivity::class.java,
                        arrayOf<Pair<String, Any?>>(KEY_PARAMS_IS_FROM_PROJECT to false))
                return
            }
            AnkoInternals.internalStartActivity(mContext, FeedbackActivity::class.java,
                    arrayOf<Pair<String, Any?>>(KEY_PARAMS_TIP_TITLE to mTipTitle, KEY_PARAMS_TIP_ID to mTipId, KEY_PARAMS_IS_FROM_PROJECT to true))
        }
    }

    private lateinit var bind: ActivityFeedbackBinding
    private val viewModel by lazy { obtainViewModel(FeedbackViewModel::class.java) }

    private val tipLoadingDialog: QMUITipDialog by lazy {
        QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("提交中,请稍后")
                .create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_feedback)
        this.initToolbar()

        viewModel.isFromProject.set(intent.getBooleanExtra(KEY_PARAMS_IS_FROM_PROJECT, false))
        // Title and id are read only in project mode; otherwise the view model keeps its own
        // defaults for them.
        if (viewModel.isFromProject.get()) {
            val mTipTitle = intent.getStringExtra(KEY_PARAMS_TIP_TITLE)
            viewModel.textTipsTitle.set(mTipTitle)
            val mTipId = intent.getIntExtra(KEY_PARAMS_TIP_ID, -1)
            viewModel.textTipsId = mTipId
        }

        bind.viewModel = viewModel
        // Expects only true or false here, since isShow!! rejects null; the dialog itself is built
        // lazily on its first use.
        viewModel.notifyDialogState.observe(this, Observer { isShow ->
            if (isShow!!) tipLoadingDialog.show() else tipLoadingDialog.dismiss()
        })

    }

    private fun initToolbar() {
        // Needs bind to be set, which is why onCreate calls this only after setContentView.
        val toolbar = bind.toolbar.root
        this.setSupportActionBar(toolbar as Toolbar)
        bind.toolbar.viewBack.onClick {
            this@FeedbackActivity.finish()
        }
    }
}
