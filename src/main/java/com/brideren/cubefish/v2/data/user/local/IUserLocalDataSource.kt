/*
 * Defines the local user store, which returns its results through callbacks rather than return
 * values. Save, update and delete report to CommonResponseCallback, and reading a user reports to
 * ObtainUserResponseCallback. Both callback types give onException a default: it shows a short,
 * centered toast with the throwable's message, or its toString when the message is null, and logs
 * that text.
 */
package com.brideren.cubefish.v2.data.user.local

import android.util.Log
import android.view.Gravity
import android.widget.Toast
import com.blankj.utilcode.util.Utils
import com.brideren.cubefish.v2.data.user.User

interface IUserLocalDataSource {

    fun saveUser(user: User,callback: CommonResponseCallback)

    fun getUser(callback: ObtainUserResponseCallback)

    fun updateUser(user: User, callback: CommonResponseCallback)

    /**
     * The callback is nullable here, so a delete can be started without listening for its outcome.
     */
    fun deleteAllUser(callback: CommonResponseCallback?)

    interface ObtainUserResponseCallback {

        fun onSuccess(user: User)

        fun onError(msg: String)

        // Toast needs a Looper thread, so this default is meant to be called on the main thread.
        fun onException(e: Throwable) {
            val ct = Utils.getApp()
            val msg = e.message ?: e.toString()
            val toast = Toast.makeText(ct, msg, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            Log.e("ERROR", msg)
        }
    }

    interface CommonResponseCallback {

        fun onSuccess()

        fun onError(msg: String)

        fun onException(e: Throwable) {
            val ct = Utils.getApp()
            val msg = e.message ?: e.toString()
            val toast = Toast.makeText(ct, msg, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            Log.e("ERROR", msg)
        }
    }
}
