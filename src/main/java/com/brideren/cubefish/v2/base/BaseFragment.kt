/*
 * Gives fragments a shared way to show a configurable two-button message dialog and a loading tip
 * dialog that the user cannot cancel. Setters store the message dialog's text, colors and click
 * listener in fields, and showMessageDialog reads them when it runs. So setters must be called
 * before showing, and their values carry over to later dialogs. The loading dialog is built from a
 * single lazily created builder, whose tip word setLoadDialogHintText changes. Each show method
 * stores its newest dialog so the matching dismiss method can close it.
 */
package com.brideren.cubefish.v2.base

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.brideren.cubefish.library.widget.BaseDialog
import com.brideren.cubefish.v2.R
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.trello.rxlifecycle2.components.support.RxFragment

import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.textColor

open class BaseFragment : RxFragment() {


    protected fun setViewClickListener(listener: View.OnClickListener, vararg views: View) {
        views.forEach {
            it.setOnClickListener(listener)
        }
    }

    /**
     * Built on first use, so the fragment must be attached to an activity by then. Every
     * showLoadDialog call reuses this builder.
     */
    private val mLoadingDialogBuild by lazy {
        QMUITipDialog.Builder(activity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请稍后...")
    }

    /**
     * Holds only the latest loading dialog, because showLoadDialog dismisses the previous one
     * before replacing it.
     */
    private var mLoadingDialog: QMUITipDialog? = null

    private var mMessageDialog: BaseDialog? = null
    private var mMessageDialogTitle: CharSequence = "提示"
    private var mMessageDialogContent: CharSequence = ""
    private var mMessageDialogCancel: CharSequence = "取消"
    private var mMessageDialogConfirm: CharSequence = "确定"
    private var mMessageDialogCancelTextColor: Int = Color.parseColor("#F85959")
    private var mMessageDialogConfirmTextColor: Int = Color.parseColor("#4495F6")
    /**
     * Stays set after a dialog closes, so later dialogs report to the same listener until it is
     * replaced.
     */
    private var mMessageButtonClickListener: OnMessageDialogClickListener? = null

    fun setMessageDialogTitleText(title: CharSequence) {
        mMessageDialogTitle = title
    }

    fun setMessageDialogContentText(content: CharSequence) {
        mMessageDialogContent = content
    }

    fun setMessageDialogContentText(content: SpannableStringBuilder) {
        mMessageDialogContent = content
    }

    fun setMessageDialogCancelButtonText(cancelText: CharSequence) {
        mMessageDialogCancel = cancelText
    }

    fun setMessageDialogConfirmButtonText(confirmText: CharSequence) {
        mMessageDialogConfirm = confirmText
    }

    fun setMessageDialogCancelButtonTextColor(cancelTextColor: Int) {
        mMessageDialogCancelTextColor = cancelTextColor
    }

    fun setMessageDialogConfirmButtonTextColor(confirmText: Int) {
        mMessageDialogConfirmTextColor = confirmText
    }

    fun setMessageButtonClickListener(listener: OnMessageDialogClickListener) {
        mMessageButtonClickListener = listener
    }

    interface OnMessageDialogClickListener {
        fun onCancelClick()

        fun onConfirmClick()
    }

    /**
     * Inflates a fresh layout on each call and overwrites mMessageDialog, so dismissMessageDialog
     * reaches only the last dialog shown.
     */
    fun showMessageDialog() {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_normal_layout, null, false)
        val dialog = BaseDialog(view)
        view.findViewById<TextView>(R.id.tvTitle).text = mMessageDialogTitle
        // Lets clickable spans in SpannableStringBuilder content respond to taps.
        view.findViewById<TextView>(R.id.tvContent).movementMethod = LinkMovementMethod.getInstance()
        view.findViewById<TextView>(R.id.tvContent).text = mMessageDialogContent

        view.findViewById<TextView>(R.id.tvCancel).text = mMessageDialogCancel
        view.findViewById<TextView>(R.id.tvCancel).textColor = mMessageDialogCancelTextColor
        // Both buttons close the dialog before calling the listener. If no listener is set, the
        // tap only dismisses.
        view.findViewById<TextView>(R.id.tvCancel).onClick {
            dialog.dismiss()
            mMessageButtonClickListener?.onCancelClick()
        }

        view.findViewById<TextView>(R.id.tvConfirm).text = mMessageDialogConfirm
        view.findViewById<TextView>(R.id.tvConfirm).textColor = mMessageDialogConfirmTextColor
        view.findViewById<TextView>(R.id.tvConfirm).onClick {
            dialog.dismiss()
            mMessageButtonClickListener?.onConfirmClick()
        }

        mMessageDialog = dialog
        // Passes the child fragment manager with the tag "BaseDialog".
        mMessageDialog?.show(childFragmentManager, "BaseDialog")
    }

    protected fun dismissMessageDialog() {
        mMessageDialog?.dismiss()
    }

    protected fun setLoadDialogHintText(str: String) {
        // Affects only dialogs created afterwards; a loading dialog already on screen keeps its
        // text.
        mLoadingDialogBuild.setTipWord(str)
    }

    /**
     * Dismissing first means that calling this twice leaves only the second dialog on screen and
     * tracked.
     */
    protected fun showLoadDialog() {
        mLoadingDialog?.dismiss()
        val dialog = mLoadingDialogBuild.create()
        // Neither outside touches nor back presses close it, so it stays until dismissLoadDialog
        // or the next showLoadDialog runs.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        mLoadingDialog = dialog
    }

    protected fun dismissLoadDialog() {
        mLoadingDialog?.dismiss()
    }
}
