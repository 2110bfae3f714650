/*
 * Checks a response code and returns true only for 0. For 110 it shows a centered toast, opens
 * LoginActivity and passes an exception to the callback. Any other code sends the server message
 * to callback.onError.
 */
package com.brideren.cubefish.v2.data

import android.view.Gravity
import android.widget.Toast
import com.blankj.utilcode.util.Utils
import com.brideren.cubefish.v2.ui.account.login.LoginActivity

/**
 *@describe :处理网络请求结果
 */
object ResultHandle {
    fun <T, C> handleResult(result: ResultEntity<T>, callback: ICommonCallback<C>): Boolean = when (result.code) {
        0 -> true
        110 -> {
            Toast.makeText(Utils.getApp(), "登录信息失效，请重新登录", Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
            LoginActivity.start(Utils.getApp())
            callback.onException(Exception("Token failure"))
            false
        }
        else -> {
            callback.onError(result.msg)
            false
        }
    }
}
