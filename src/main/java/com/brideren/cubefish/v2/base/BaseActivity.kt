/*
 * Base activity that sets a translucent, light-mode status bar and gives subclasses a configurable
 * message dialog and a blocking loading dialog. The message dialog's title, text, button labels,
 * colors, single-button mode and click listener sit in fields that the setters write and that
 * showMessageDialog reads only when it builds a dialog. Setters must therefore run before that
 * call, and later changes affect only the next dialog. Each loading dialog comes from one lazily
 * built builder, whose tip text setLoadDialogHintText changes.
 */
package com.brideren.cubefish.v2.base

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.brideren.cubefish.library.widget.BaseDialog
import com.brideren.cubefish.v2.R
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import org.jetbrains.anko.sdk25.coroutines.onClick

/**
 * Suppresses lint's warning about an Activity that is not declared in the manifest.
 */
@SuppressLint("Registered")
open class BaseActivity : RxAppCompatActivity() {


    /**
     * 设置点击事件
     * @listener   点击事件
     * @views         控件
     */
    protected fun setViewClickListener(listener: View.OnClickListener,vararg views: View){
        // Every given view gets the same listener; with no views nothing happens.
        views.forEach { it.setOnClickListener(listener) }
    }

    /**
     * 消息对话框的点击事件的监听事件
     */
    internal var mMessageButtonClickListener :OnMessageDialogClickListener? = null
    /**
     * 正在加载的对话框
     */
    private var mLoadingDialog: QMUITipDialog? = null
    /**
     * 消息类的对话框
     */
    internal var mMessageDialog : BaseDialog? = null

    /**
     * 加载数据弹框的构造
     */
    private val mLoadingDialogBuild by lazy {  QMUITipDialog.Builder(this@BaseActivity)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("请稍后...") }

    /**
     * 消息对话框的标题
     */
    private var mMessageDialogTitle :CharSequence = "提示"

    /**
     * 消息对话框的内容
     */
    private var mMessageDialogContent :CharSequence = ""


    /**
     * 消息对话框的取消按钮上的text文字
     */
    private var  mMessageDialogCancel :CharSequence = "取消"

    /**
     * 消息对话框的确定按钮上的text文字
     */
    private var mMessageDialogConfirm :CharSequence = "确定"


    /**
     * 消息对话框的取消按钮上的text文字的颜色
     */
    private var mMessageDialogCancelTextColor = Color.parseColor("#F85959")

    /**
     * 消息对话框的确定按钮上的text文字的颜色
     */
    private var mMessageDialogConfirmTextColor  =  Color.parseColor("#4495F6")

    /**
     * 只有一个按钮，监听的是确定按钮
     */
    private var mMessageDialogSingleConfirmBtn = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window becomes translucent so content extends under the status bar, then light mode
        // gives the bar dark icons.
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    /**
     * 给信息对话框的标题进行设置
     * @title  标题的文字
     */
    protected fun setMessageDialogTitleText(title :CharSequence){
        // Settings persist on the activity, so each one stays in effect for every later message
        // dialog until set again.
        mMessageDialogTitle = title
    }

    /**
     * 给信息对话框的内容进行设置
     * @content  内容的文字
     */
    fun setMessageDialogContentText(content:CharSequence){
        mMessageDialogContent = content
    }

    /**
     * 给信息对话框的取消按钮进行设置
     * @cancelText  取消文字
     */
    fun setMessageDialogCancelButtonText(cancelText:CharSequence){
        mMessageDialogCancel = cancelText
    }

    /**
     * 给信息对话框的确定按钮进行设置
     * @confirmText  确定的文字
     */
    fun setMessageDialogConfirmButtonText(confirmText:CharSequence){
        mMessageDialogConfirm = confirmText
    }

    /**
     * 给信息对话框的取消按钮进行设置
     * @cancelTextColor  取消文字的颜色
     */
    fun setMessageDialogCancelButtonTextColor(cancelTextColor:Int){
        mMessageDialogCancelTextColor = cancelTextColor
    }

    /**
     * 给信息对话框的确定按钮进行设置
     * @confirmText:确定的文字颜色
     */
    fun setMessageDialogConfirmButtonTextColor(confirmText:Int){
        mMessageDialogConfirmTextColor = confirmText
    }

    /**
     * 对消息对话框中的按钮进行设置（点击事件）
     * @listener:按钮监听的实现类
     */
    fun setMessageButtonClickListener(listener: OnMessageDialogClickListener){
        // One listener serves every message dialog shown afterwards.
        mMessageButtonClickListener = listener
    }

    /**
     * 设置对话框中是否只显示一个确定按钮
     * @single:true->只显示确定按钮/false->显示两个按钮
     */
    fun setMessageSingleConfirmButton(single :Boolean){
        mMessageDialogSingleConfirmBtn = single
    }



    /**
     * 显示一个消息对话框
     */
    @SuppressLint("InflateParams")
    fun showMessageDialog(){
        // Inflated with no parent, so layout params on the root of the XML are not applied.
        val messageDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_normal_layout,null,false)
        // Declared before the click handlers so they can capture it. It is assigned below, before
        // the dialog is shown.
        var dialog: BaseDialog? = null
        messageDialogView.findViewById<TextView>(R.id.tvTitle).text = mMessageDialogTitle
        messageDialogView.findViewById<TextView>(R.id.tvContent).text = mMessageDialogContent
        messageDialogView.findViewById<TextView>(R.id.tvCancel).text = mMessageDialogCancel
        messageDialogView.findViewById<TextView>(R.id.tvCancel).setTextColor(mMessageDialogCancelTextColor)
        messageDialogView.findViewById<TextView>(R.id.tvCancel).apply {
            // The dialog closes first, then the listener is told; with no listener set, the button
            // only closes the dialog.
            onClick {
                dialog?.dismiss()
                mMessageButtonClickListener?.onCancelClick()
            }
        }

        messageDialogView.findViewById<TextView>(R.id.tvConfirm).text = mMessageDialogConfirm
        messageDialogView.findViewById<TextView>(R.id.tvConfirm).setTextColor(mMessageDialogConfirmTextColor)
        messageDialogView.findViewById<TextView>(R.id.tvConfirm).apply {
            onClick {
                dialog?.dismiss()
                mMessageButtonClickListener?.onConfirmClick()
            }
        }

        // Only the cancel button and its divider are hidden. The confirm button keeps its text,
        // color and handler.
        if(mMessageDialogSingleConfirmBtn){
            messageDialogView.findViewById<TextView>(R.id.tvCancel).visibility = View.GONE
            messageDialogView.findViewById<View>(R.id.vLine2).visibility = View.GONE
        }

        // Each call builds a new dialog and overwrites mMessageDialog without closing the previous
        // one. Only the newest dialog can be closed through dismissMessageDialog.
        dialog = BaseDialog(messageDialogView)
        mMessageDialog = dialog
        mMessageDialog?.contentView
        mMessageDialog?.run {
            show(supportFragmentManager,"BaseDialog")
        }
    }

    /**
     * 关闭显示的消息对话框
     */
    protected fun dismissMessageDialog(){
        // Does nothing if no message dialog has been shown.
        mMessageDialog?.dismiss()
    }


    /**
     * 点击时间监听接口
     */
    interface OnMessageDialogClickListener{
        /**
         * 左边的按钮的点击事件
         */
        fun onCancelClick()

        /**
         * 右边的按钮的点击事件
         */
        fun onConfirmClick()
    }

    /**
     * 给正在加载的对话框设置提示课内容
     * @str:加载内容的文字
     */
    protected fun setLoadDialogHintText(str : String){
        // The builder is shared by every later showLoadDialog call, so the text applies to loading
        // dialogs created after this.
        mLoadingDialogBuild.setTipWord(str)
    }


    /**
     * 显示在加载的对话框
     */
    protected fun showLoadDialog(){
        // A new dialog is created each call and any previous one is closed; only the latest one
        // is reachable by dismissLoadDialog.
        mLoadingDialog?.dismiss()
        mLoadingDialog = mLoadingDialogBuild.create().apply {
            //点击屏幕不消失
            setCanceledOnTouchOutside(false)
            //点击回退键不消失
            setCancelable(false)
            show()
        }
    }

    /**
     * 关闭正在加载的对话框
     */
    fun dismissLoadDialog(){
        // Does nothing if no loading dialog has been shown.
        mLoadingDialog?.dismiss()
    }
}
