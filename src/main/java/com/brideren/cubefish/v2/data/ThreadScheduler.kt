/*
 * Transformer that subscribes upstream on the io scheduler and delivers results on the main-thread
 * scheduler. Errors are logged, and a case-sensitive substring match on their message replaces
 * connection failures and timeouts with short user-facing Throwables. Other errors pass through
 * unchanged.
 */
package com.brideren.cubefish.v2.data

import com.blankj.utilcode.util.LogUtils
import com.brideren.cubefish.v2.config.RxThreadSchedulers
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function

/**
 *@describe :线程调度
 */
class ThreadScheduler<T> : ObservableTransformer<T, T> {

    override fun apply(upstream: Observable<T>): ObservableSource<T> =
        upstream.subscribeOn(RxThreadSchedulers.io())
            .onErrorResumeNext(Function<Throwable, ObservableSource<T>> { throwable ->
                (throwable.message ?: "").run {
                    LogUtils.e(this)
                    when {
                        this.contains("Failed to connect to /") -> {
                            Observable.error(Throwable("网络错误，请稍后再试"))
                        }
                        this.contains("timeout") -> {
                            Observable.error(Throwable("连接超时，请稍后再试"))
                        }
                        else -> Observable.error(throwable)
                    }
                }
            }).observeOn(RxThreadSchedulers.mainThread())

}
