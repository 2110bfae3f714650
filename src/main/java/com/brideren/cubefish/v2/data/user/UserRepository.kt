/*
 * Combines the remote and local user data sources behind both their interfaces, so callers use one
 * object for network calls and for the stored user. Most methods pass straight through to
 * whichever source owns the operation. The score and user-info fetches are wrapped: on success the
 * result is first written into the locally stored user and then handed to the caller, while errors
 * and exceptions go back unchanged. Those two wrappers read AppCache.currUser, so a current user
 * must be cached before they run.
 */
package com.brideren.cubefish.v2.data.user

import com.blankj.utilcode.util.LogUtils
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.user.local.IUserLocalDataSource
import com.brideren.cubefish.v2.data.user.remote.IUserRemoteDataSource
import java.io.File

class UserRepository(private val remote: IUserRemoteDataSource, private val local: IUserLocalDataSource) : IUserRemoteDataSource, IUserLocalDataSource {

    override fun findPassword(phone: String, code: String, password: String, callback: IUserRemoteDataSource.CommonResponseCallback) {
        remote.findPassword(phone, code, password, callback)
    }

    override fun obtainIsUnread(token: String, callback: ICommonCallback<String>) {
        remote.obtainIsUnread(token, callback)
    }

    override fun checkUpdate(token: String, callback: ICommonCallback<VersionInfoBean>) {
        remote.checkUpdate(token, callback)
    }

    override fun submitFeedback(token: String, content: String, callback: ICommonCallback<EmptyBean>) {
        remote.submitFeedback(token, content, callback)
    }

    override fun modifyPassword(token: String, code: String, password: String, phone: String, callback: ICommonCallback<EmptyBean>) {
        remote.modifyPassword(token, code, password, phone, callback)
    }

    override fun saveEditUserInfo(token: String, name: String, company: String?, position: String?, headImageFile: File?, callback: ICommonCallback<EmptyBean>) {
        remote.saveEditUserInfo(token, name, company, position, headImageFile, callback)
    }

    override fun obtainAboutInfo(token: String, callback: ICommonCallback<String>) {
        remote.obtainAboutInfo(token, callback)
    }

    override fun obtainCustomServiceInfo(token: String, callback: ICommonCallback<CustomServiceData>) {
        remote.obtainCustomServiceInfo(token, callback)
    }

    /**
     * Wraps the caller's callback so that a fresh score also updates the stored user's intergal.
     */
    override fun obtainScoreInfo(token: String, callback: ICommonCallback<ScoreInfoData>) {
        remote.obtainScoreInfo(token, object : ICommonCallback<ScoreInfoData> {
            override fun onSuccess(data: ScoreInfoData) {
                // apply changes the cached AppCache.currUser object itself, so the new integral is
                // visible in memory even if the local write fails; !! throws if no user is cached.
                local.updateUser(AppCache.currUser!!.apply { intergal = data.integral }, object : IUserLocalDataSource.CommonResponseCallback {
                    override fun onSuccess() {
                    }

                    // A failed local write is only logged, and the caller still gets onSuccess
                    // with the fetched data.
                    override fun onError(msg: String) {
                        LogUtils.e(msg)
                    }

                    override fun onException(e: Throwable) {
                        e.printStackTrace()
                    }
                })
                // Runs right after updateUser is called and does not wait for the local callback.
                callback.onSuccess(data)
            }

            // Remote failures skip the local write and pass isShowError on as received.
            override fun onError(msg: String, isShowError: Boolean) {
                callback.onError(msg, isShowError)
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                callback.onException(e, isShowError)
            }
        })
    }

    /**
     * Fetches the user's detail, stores its user locally, then returns the whole data.
     */
    override fun obtainUserInfo(token: String, callback: ICommonCallback<UserDetailInfoData>) {
        remote.obtainUserInfo(token, object : ICommonCallback<UserDetailInfoData> {
            override fun onSuccess(data: UserDetailInfoData) {
                // Keep the cached user's id and token on the fetched user
                local.updateUser(data.user.apply {
                    id = AppCache.currUser!!.id
                    this.token = AppCache.currUser!!.token
                }, object : IUserLocalDataSource.CommonResponseCallback {
                    override fun onSuccess() {
                    }

                    override fun onError(msg: String) {
                        LogUtils.e(msg)
                    }

                    override fun onException(e: Throwable) {
                        e.printStackTrace()
                    }

                })
                // data.user was changed in place above, so the caller receives it with the cached
                // id and token already set.
                callback.onSuccess(data)
            }

            override fun onError(msg: String, isShowError: Boolean) {
                callback.onError(msg, isShowError)
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                callback.onException(e, isShowError)
            }

        })
    }

    /**
     * Reads only from local storage and makes no network call.
     */
    override fun getUser(callback: IUserLocalDataSource.ObtainUserResponseCallback) {
        local.getUser(callback)
    }

    override fun startRegister(phone: String, code: String, password: String, name: String, callback: IUserRemoteDataSource.CommonResponseCallback) {
        remote.startRegister(phone, code, password, name, callback)
    }

    override fun updateUser(user: User, callback: IUserLocalDataSource.CommonResponseCallback) {
        local.updateUser(user, callback)
    }

    override fun sendPhoneCode(phone: String, callback: IUserRemoteDataSource.CommonResponseCallback) {
        remote.sendPhoneCode(phone, callback)
    }

    override fun saveUser(user: User, callback: IUserLocalDataSource.CommonResponseCallback) {
        local.saveUser(user, callback)
    }

    /**
     * The callback may be null and is passed to the local source as is.
     */
    override fun deleteAllUser(callback: IUserLocalDataSource.CommonResponseCallback?) {
        local.deleteAllUser(callback)
    }

    override fun startLogin(phone: String, password: String, callback: IUserRemoteDataSource.ObtainUserResponseCallback) {
        remote.startLogin(phone, password, callback)
    }

    override fun verifyToken(token: String, callback: IUserRemoteDataSource.CommonResponseCallback) {
        remote.verifyToken(token, callback)
    }
}
