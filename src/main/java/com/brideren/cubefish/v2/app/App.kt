/*
 * Application subclass that runs AppCache setup as the process starts.
 */
package com.brideren.cubefish.v2.app

import android.support.multidex.MultiDexApplication

class App : MultiDexApplication() {


    override fun onCreate() {
        super.onCreate()
        AppCache.init(this)
    }
}
