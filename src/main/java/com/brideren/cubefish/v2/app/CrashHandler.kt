/*
 * Installs itself as the default uncaught-exception handler and passes every exception on to the
 * handler that was installed before it.
 */
package com.brideren.cubefish.v2.app

/**
 * 捕捉App的错误信息
 */
object CrashHandler : Thread.UncaughtExceptionHandler {
    /**
     * Read when the object is first used, before init replaces the default.
     */
    private val mDefaultHandler: Thread.UncaughtExceptionHandler //系统默认的异常处理(默认情况下，系统会终止当前的异常程序) 
            = Thread.getDefaultUncaughtExceptionHandler()


    fun init() {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread?, e: Throwable?) {
        mDefaultHandler.uncaughtException(t,e)
    }
}
