package com.brideren.cubefish.v2.config

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The two schedulers the data sources switch between: work on io, results on the main thread.
 */
object RxThreadSchedulers {

    fun io(): Scheduler = Schedulers.io()

    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}
