/*
 * Implements IUserRemoteDataSource as a stateless singleton that calls the endpoints on
 * IUserRemoteApi.singleton and turns each response into calls on the caller's callback. Most
 * account and profile methods apply the ThreadScheduler transformer and report success only when
 * ResultHandle.handleResult lets the response through. The register, login, password recovery,
 * token check and phone code methods set io and main thread schedulers themselves and branch on
 * the response code, where 0 means success. In both styles an error raised by the stream goes to
 * callback.onException. Several methods read the token of AppCache's current user, so a user must
 * be cached before they are called.
 */
package com.brideren.cubefish.v2.data.user.remote

import android.view.Gravity
import android.widget.Toast
import com.blankj.utilcode.util.Utils
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.config.RxThreadSchedulers
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.ResultHandle
import com.brideren.cubefish.v2.data.ThreadScheduler
import com.brideren.cubefish.v2.data.user.CustomServiceData
import com.brideren.cubefish.v2.data.user.ScoreInfoData
import com.brideren.cubefish.v2.data.user.User
import com.brideren.cubefish.v2.data.user.UserDetailInfoData
import com.brideren.cubefish.v2.data.user.VersionInfoBean
import com.brideren.cubefish.v2.ui.account.login.LoginActivity
import com.google.gson.Gson
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object UserRemoteDataSource : IUserRemoteDataSource {

    /**
     * Reports the is_look value of the response data object as a string. If data is null or the
     * key is missing, the exception thrown in onNext is passed by RxJava's lambda observer to
     * onError and so reaches callback.onException.
     */
    override fun obtainIsUnread(token: String, callback: ICommonCallback<in String>) {
        IUserRemoteApi.singleton.obtainIsUnread(token)
                .compose(ThreadScheduler())
                .subscribeBy(
                        onError = {
                            callback.onException(it)
                        },
                        onNext = {
                            if (ResultHandle.handleResult(it, callback)) {
                                // Success is reported only when ResultHandle.handleResult returns
                                // true. That helper receives the callback, so it decides what the
                                // caller hears in any other case.
                                callback.onSuccess(it.data!!.asJsonObject["is_look"].asString)
                            }
                        }
                )
    }

    override fun checkUpdate(token: String, callback: ICommonCallback<in VersionInfoBean>) {
        // The token is taken from AppCache's current user. The !! throws NullPointerException on
        // the calling thread when no user is cached, before any request is sent.
        IUserRemoteApi.singleton.checkUpdate(AppCache.getCurrUser()!!.token)
                .compose(ThreadScheduler())
                .subscribeBy (
                        onError = {
                            callback.onException(it)
                        },
                        onNext = {
                            if (ResultHandle.handleResult(it, callback)) {
                                var gson = Gson()
                                // Gson maps the nested version object onto VersionInfoBean by
                                // field name. Fields that are absent from the JSON stay unset on
                                // the bean.
                                var versionInfo = gson.fromJson(it.data!!.asJsonObject.getAsJsonObject("version"), VersionInfoBean::class.java)
                                callback.onSuccess(versionInfo)
                            }
                        }
                )
    }

    /**
     * No payload is read from the reply, so success is signalled with a fresh EmptyBean. This
     * method also sends the cached user's token and needs a cached user.
     */
    override fun submitFeedback(token: String, content: String, callback: ICommonCallback<in EmptyBean>) {
        IUserRemoteApi.singleton.submitFeedback(AppCache.getCurrUser()!!.token, content)
                .compose(ThreadScheduler())
                .subscribeBy (
                    onError = {
                        callback.onException(it)
                    },
                    onNext = {
                        if (ResultHandle.handleResult(it, callback) && ResultHandle.handleResult(it, callback)) {
                            callback.onSuccess(EmptyBean())
                        }
                    }
                )
    }

    override fun modifyPassword(token: String, code: String, password: String, phone: String, callback: ICommonCallback<in EmptyBean>) {
        // The request is built from the arguments as given, and the reply body is not read beyond
        // the ResultHandle check.
        IUserRemoteApi.singleton.modifyPassword(token, code, password, phone)
                .compose(ThreadScheduler())
                .subscribeBy (
                        onError = {
                            callback.onException(it)
                        },
                        onNext = {
                            if (ResultHandle.handleResult(it, callback) && ResultHandle.handleResult(it, callback)) {
                                callback.onSuccess(EmptyBean())
                            }
                        }
                )
    }

    /**
     * Builds a multipart form by hand instead of passing plain fields, because it can carry an
     * image file next to the text fields. The token part always comes from AppCache, so a cached
     * user is required.
     */
    override fun saveEditUserInfo(token: String, name: String, company: String?, position: String?, headImageFile: File?, callback: ICommonCallback<in EmptyBean>) {
        var builder = MultipartBody.Builder()
        builder.addFormDataPart("token", AppCache.getCurrUser()!!.token)
        builder.addFormDataPart("name", name)
        // Null optional fields are left out of the form entirely rather than sent as empty values.
        // For example, with company = null and position = "dev", the form holds the token, name
        // and position parts only.
        if (company != null) {
            builder.addFormDataPart("company", company)
        }
        if (position != null) {
            builder.addFormDataPart("position", position)
        }
        if (headImageFile != null) {
            // The image goes in a part named file, with the File's own name as the filename and a
            // declared type of image/png. A file-backed RequestBody reads the file when the
            // request is written, so the file must still exist then.
            builder.addFormDataPart("file", headImageFile.name,
                    RequestBody.create(MediaType.parse("image/png"), headImageFile))
        }
        // The whole multipart body is sent as a single argument, so the order of the parts is the
        // order in which they were added above.
        IUserRemoteApi.singleton.saveEditUserInfo(builder.build())
                .compose(ThreadScheduler())
                .subscribeBy (
                        onError = {
                            callback.onException(it)
                        },
                        onNext = {
                            if (ResultHandle.handleResult(it, callback) && ResultHandle.handleResult(it, callback)) {
                                callback.onSuccess(EmptyBean())
                            }
                        }
                )
    }

    override fun obtainAboutInfo(token: String, callback: ICommonCallback<in String>) {
        IUserRemoteApi.singleton.obtainAboutInfo(token)
                .compose(ThreadScheduler())
                .subscribeBy (
                        onError = {
                            callback.onException(it)
                        },
                        onNext = {
                            if (ResultHandle.handleResult(it, callback) && ResultHandle.handleResult(it, callback)) {
                                // Reports the aboutus field of the data object as a string. A
                                // missing field or null data fails inside onNext and ends in
                                // onException.
                                callback.onSuccess(it.data!!.asJsonObject["aboutus"].asString)
                            }
                        }
                )
    }

    override fun obtainCustomServiceInfo(token: String, callback: ICommonCallback<in CustomServiceData>) {
        IUserRemoteApi.singleton.obtainCustomServiceInfo(token)
                .compose(ThreadScheduler())
                .subscribeBy (
                        onError = {
                            callback.onException(it)
                        },
                        onNext = {
                            if (ResultHandle.handleResult(it, callback) && ResultHandle.handleResult(it, callback)) {
                                // Here data is passed on as the typed object without any JSON
                                // handling, unlike the methods that read fields from a JsonObject.
                                callback.onSuccess(it.data!!)
                            }
                        }
                )
    }

    override fun obtainScoreInfo(token: String, callback: ICommonCallback<in ScoreInfoData>) {
        IUserRemoteApi.singleton.obtainScoreInfo(token)
                .compose(ThreadScheduler())
                .subscribeBy (
                        onError = {
                            callback.onException(it)
                        },
                        onNext = {
                            if (ResultHandle.handleResult(it, callback) && ResultHandle.handleResult(it, callback)) {
                                // Same shape as the custom service call, delivering the
                                // ScoreInfoData held in data.
                                callback.onSuccess(it.data!!)
                            }
                        }
                )
    }

    override fun obtainUserInfo(token: String, callback: ICommonCallback<in UserDetailInfoData>) {
        IUserRemoteApi.singleton.obtainUserInfo(token)
            .compose(ThreadScheduler())
            .subscribeBy (
                onError = {
                    callback.onException(it)
                },
                onNext = {
                    if (ResultHandle.handleResult(it, callback) && ResultHandle.handleResult(it, callback)) {
                        // Delivers the UserDetailInfoData from data as it arrives.
                        callback.onSuccess(it.data!!)
                    }
                }
            )
    }

    /**
     * Does not use ResultHandle. It picks the outcome from the code itself and reports success
     * with no payload through CommonResponseCallback.
     */
    override fun findPassword(phone: String, code: String, password: String, callback: IUserRemoteDataSource.CommonResponseCallback) {
        IUserRemoteApi.singleton.findPassword(phone, code, password)
                .subscribeOn(RxThreadSchedulers.io())
                .observeOn(RxThreadSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            callback.onException(it)
                        },
                        onNext = {
                            if (it.code == 0) {
                                callback.onSuccess()
                            } else if (it.code == 110) {
                                // For code 110, this method itself shows a centred short toast,
                                // opens LoginActivity from the application context and then
                                // reports an exception with the message "Token failure", so the
                                // caller gets onException and not onError.
                                val toast = Toast.makeText(Utils.getApp(), "登录信息失效，请重新登录", Toast.LENGTH_SHORT)
                                toast.setGravity(Gravity.CENTER, 0, 0)
                                toast.show()
                                LoginActivity.start(Utils.getApp())
                                callback.onException(Exception("Token failure"))
                            } else {
                                callback.onError(it.msg)
                            }
                        }
                )
    }

    /**
     * Reaches its verdict the same way as findPassword, but does no UI work for code 110.
     */
    override fun verifyToken(token: String, callback: IUserRemoteDataSource.CommonResponseCallback) {
        IUserRemoteApi.singleton.verifyToken(token)
                .subscribeOn(RxThreadSchedulers.io())
                .observeOn(RxThreadSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            callback.onException(it)
                        },
                        onNext = {
                            if (it.code == 0) {
                                callback.onSuccess()
                            } else if (it.code == 110) {
                                // For code 110, the code text "110" is passed to onError in place
                                // of the server message, so the caller receives the code itself
                                // rather than msg.
                                callback.onError(it.code.toString())
                            } else {
                                callback.onError(it.msg)
                            }
                        }
                )
    }

    /**
     * Only code 0 counts as success. Every other code, 110 included, passes the server's msg to
     * onError.
     */
    override fun startRegister(phone: String, code: String, password: String, name: String, callback: IUserRemoteDataSource.CommonResponseCallback) {
        IUserRemoteApi.singleton.startRegister(phone, code, password, name)
                .subscribeOn(RxThreadSchedulers.io())
                .observeOn(RxThreadSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            callback.onException(it)
                        },
                        onNext = {
                            if (it.code == 0) {
                                callback.onSuccess()
                            } else {
                                callback.onError(it.msg)
                            }
                        }
                )
    }

    /**
     * Requests a verification code for the phone number. It reports the outcome through the same
     * code 0 or msg rule as registration.
     */
    override fun sendPhoneCode(phone: String, callback: IUserRemoteDataSource.CommonResponseCallback) {
        IUserRemoteApi.singleton.sendPhoneCode(phone)
                .subscribeOn(RxThreadSchedulers.io())
                .observeOn(RxThreadSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            callback.onException(it)
                        },
                        onNext = {
                            if (it.code == 0) {
                                callback.onSuccess()
                            } else {
                                callback.onError(it.msg)
                            }
                        }
                )
    }

    /**
     * On code 0, the user object nested under data is mapped to User and handed to
     * ObtainUserResponseCallback. Storing that user in a cache is left to the caller.
     */
    override fun startLogin(phone: String, password: String, callback: IUserRemoteDataSource.ObtainUserResponseCallback) {
        IUserRemoteApi.singleton.startLogin(phone, password)
                .subscribeOn(RxThreadSchedulers.io())
                .observeOn(RxThreadSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            callback.onException(it)
                        },
                        onNext = {
                            if (it.code == 0) {
                                var gson = Gson()
                                // A missing user key or null data throws inside onNext, and the
                                // caller then sees onException instead of onSuccess.
                                callback.onSuccess(gson.fromJson(it.data!!.asJsonObject.getAsJsonObject("user"), User::class.java))
                            } else {
                                callback.onError(it.msg)
                            }
                        }
                )
    }

}
