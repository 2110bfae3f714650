/*
 * Emits a per-second countdown, delivered on the Android main thread.
 */
package com.brideren.cubefish.v2.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

//倒计时
object RxCountDown {

    fun countdown(time: Int): Observable<Long> {
        // For time 3 it emits 3, 2, 1, 0, the first at once; take(time + 1) makes the 0 the last
        // value.
        return Observable.interval(0, 1, TimeUnit.SECONDS).take(time.toLong() + 1).map { (time - it).toLong() }.observeOn(AndroidSchedulers.mainThread())
    }
}
