/*
 * Implements the local user store as a singleton over the Room DAO. Each operation wraps one DAO
 * call in Observable.fromCallable, runs it on the io scheduler and delivers the outcome on the
 * main thread to the caller's callback. Positive ids or counts map to onSuccess, other values map
 * to onError with a fixed message, and thrown errors go to onException. No Disposable is handed
 * back, so the caller cannot cancel an operation once it starts.
 */
package com.brideren.cubefish.v2.data.user.local

import android.util.Log
import com.brideren.cubefish.v2.config.RxThreadSchedulers
import com.brideren.cubefish.v2.data.user.User
import com.brideren.cubefish.v2.utils.DatabaseUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

object UserLocalDataSource : IUserLocalDataSource {

    override fun updateUser(user: User, callback: IUserLocalDataSource.CommonResponseCallback) {
        val observable = Observable.fromCallable {
            DatabaseUtils.userDao.updateUser(user)
        }.subscribeOn(RxThreadSchedulers.io())
                .observeOn(RxThreadSchedulers.mainThread())

        observable.subscribeBy(onError = {
            callback.onException(it)
        },
                onNext = {
                    if (it > 0) {
                        callback.onSuccess()
                    } else {
                        callback.onError("更新失败")
                    }

                })
    }


    override fun saveUser(user: User,callback: IUserLocalDataSource.CommonResponseCallback) {
        val observable = Observable.fromCallable {
            DatabaseUtils.userDao.insertUser(user)
        }.subscribeOn(RxThreadSchedulers.io())
                .observeOn(RxThreadSchedulers.mainThread())

        observable.subscribeBy(onError = {
            callback.onException(it)
        },
                onNext = {
                    if (it > 0) {
                        callback.onSuccess()
                    } else {
                        callback.onError("保存失败")
                    }

                })
    }

    override fun getUser(callback: IUserLocalDataSource.ObtainUserResponseCallback) {
        Observable.fromCallable<User> {
            // In RxJava 2, returning null from fromCallable emits an error, so an empty table
            // reaches callback.onException rather than onSuccess. Otherwise the first row of the
            // list is delivered.
            if (DatabaseUtils.userDao.getUsers().isEmpty()) null
            else DatabaseUtils.userDao.getUsers()[0]
        }.subscribeOn(RxThreadSchedulers.io())
                .observeOn(RxThreadSchedulers.mainThread())
                .subscribe(object : Observer<User> {
                    private var lSubscription: Disposable? = null

                    override fun onSubscribe(d: Disposable) {
                        lSubscription = d
                    }

                    override fun onNext(t: User) {
                        Log.e("E", "next")
                        callback.onSuccess(t)
                    }

                    override fun onError(er: Throwable) {
                        callback.onException(er)
                    }

                    override fun onComplete() {
                    }
                })
    }

    override fun deleteAllUser(callback: IUserLocalDataSource.CommonResponseCallback?) {
        val observable = Observable.fromCallable {
            DatabaseUtils.userDao.deleteUsers()
        }.subscribeOn(RxThreadSchedulers.io())
                .observeOn(RxThreadSchedulers.mainThread())

        // Every completed delete counts as success, including one that removes zero rows from an
        // empty table. A null callback drops both outcomes.
        observable.subscribeBy(onError = {
            callback?.onException(it)
        },
                onNext = {
                    callback?.onSuccess()
                })
    }
}
