/*
 * Callback contract for request results: implementers must supply onSuccess, while onError and
 * onException have defaults that show a centered short toast on the application context and log
 * under the ERROR tag. Passing false for isShowError skips all of this.
 */
package com.brideren.cubefish.v2.data

import android.util.Log
import android.view.Gravity
import android.widget.Toast
import com.blankj.utilcode.util.Utils

/**
 *@describe :请求回调接口
 */
interface ICommonCallback<in T> {

    /**
     * 请求成功
     */
    fun onSuccess(data: T)

    /**
     * 请求错误
     */
    fun onError(msg: String, isShowError: Boolean = true) {
        if (isShowError) {
            Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
            Log.e("ERROR", msg)
        }
    }

    /**
     * 异常
     */
    fun onException(e: Throwable, isShowError: Boolean = true) {
        if (isShowError) {
            // Falls back to toString when the throwable has no message, so the toast and log
            // always get some text.
            Toast.makeText(Utils.getApp(), e.message ?: e.toString(), Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
            Log.e("ERROR", e.message ?: e.toString())
            e.printStackTrace()
        }
    }
}
