/*
 * A full-screen popup with a translucent dark background that tells an optional listener when it
 * is shown and when it is dismissed. The listener fires before the popup actually opens or closes.
 */
package com.brideren.cubefish.library.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

class MPopupWindow(mContext: Context, mContextView: View?) : PopupWindow() {

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#33000000")))
        isFocusable = true
        isOutsideTouchable = true
        contentView = mContextView
    }

    interface OnMPopupWindowListener {
        fun onShow()
        fun onDismiss()
    }

    private var listener: OnMPopupWindowListener? = null
    fun setOnStateListener(listener: OnMPopupWindowListener) {
        this.listener = listener
    }

    override fun dismiss() {
        listener?.onDismiss()
        super.dismiss()
    }

    override fun showAsDropDown(anchor: View) {
        listener?.onShow()
        // From API 24 on, the popup is placed by hand. Its height runs from the anchor's visible
        // bottom to the screen bottom; for example, 1920 - 300 = 1620 px. It is then shown
        // directly below the anchor's position in the window.
        if (Build.VERSION.SDK_INT >= 24) {
            val visiableFrame = Rect()
            anchor.getGlobalVisibleRect(visiableFrame)
            setHeight(anchor.resources.displayMetrics.heightPixels - visiableFrame.bottom)
            val location = IntArray(2)
            anchor.getLocationInWindow(location)
            showAtLocation(anchor, 0, visiableFrame.left, location[1] + anchor.height + 0)
        } else {
            super.showAsDropDown(anchor)
        }
    }
}
