/*
 * Defines the callback-based contract for the user remote data layer, mirroring the API but
 * delivering results through listeners instead of Observables. There are three result shapes:
 * ObtainUserResponseCallback yields a User, CommonResponseCallback signals bare success, and
 * ICommonCallback<T> carries a typed payload. Both nested callbacks provide a default onException
 * that shows a short, centred Toast through the application context from Utils.getApp and logs the
 * message under the tag "ERROR".
 */
package com.brideren.cubefish.v2.data.user.remote

import android.util.Log
import android.view.Gravity
import android.widget.Toast
import com.blankj.utilcode.util.Utils
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.user.CustomServiceData
import com.brideren.cubefish.v2.data.user.ScoreInfoData
import com.brideren.cubefish.v2.data.user.User
import com.brideren.cubefish.v2.data.user.UserDetailInfoData
import com.brideren.cubefish.v2.data.user.VersionInfoBean
import java.io.File

interface IUserRemoteDataSource {
    fun startLogin(phone: String, password: String, callback: ObtainUserResponseCallback)
    fun verifyToken(token: String, callback: CommonResponseCallback)
    fun sendPhoneCode(phone: String, callback: CommonResponseCallback)
    fun startRegister(phone: String, code: String, password: String, name: String, callback: CommonResponseCallback)
    fun findPassword(phone: String, code: String, password: String, callback: CommonResponseCallback)
    fun modifyPassword(token: String, code: String, password: String, phone: String, callback: ICommonCallback<EmptyBean>)
    /**
     * These deliver a String, while the matching API calls yield a JsonElement, so turning one
     * into the other is left to implementations.
     */
    fun obtainAboutInfo(token: String, callback: ICommonCallback<String>)
    fun obtainIsUnread(token: String, callback: ICommonCallback<String>)
    fun obtainUserInfo(token: String, callback: ICommonCallback<UserDetailInfoData>)
    fun obtainScoreInfo(token: String, callback: ICommonCallback<ScoreInfoData>)
    /**
     * Company, position and head image may be null, while token and name are required. The API
     * counterpart takes one MultipartBody, so all of these must be packed into it.
     */
    fun saveEditUserInfo(token: String, name: String, company: String?, position: String?, headImageFile: File?, callback: ICommonCallback<EmptyBean>)
    fun submitFeedback(token: String, content: String, callback: ICommonCallback<EmptyBean>)
    /**
     * The API returns a raw JsonElement for this call, so implementations must map it into
     * VersionInfoBean.
     */
    fun checkUpdate(token: String, callback: ICommonCallback<VersionInfoBean>)
    fun obtainCustomServiceInfo(token: String, callback: ICommonCallback<CustomServiceData>)

    interface ObtainUserResponseCallback {
        fun onSuccess(user: User)
        fun onError(msg: String)
        // When the exception has no message, it falls back to toString(). Toast.makeText needs a
        // thread with a Looper, so implementations should call this from the main thread.
        fun onException(e: Throwable) {
            val msg = e.message ?: e.toString()
            Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
            }.show()
            Log.e("ERROR", msg)
        }
    }

    interface CommonResponseCallback {
        fun onSuccess()

        fun onError(msg: String)

        /**
         * This matches ObtainUserResponseCallback.onException line for line, so a change to one
         * should be made in both.
         */
        fun onException(e: Throwable) {
            val msg = e.message ?: e.toString()
            Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
            }.show()
            Log.e("ERROR", msg)
        }
    }

}
