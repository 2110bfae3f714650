/*
 * A MutableLiveData that hands each set value to an observer only once: setValue raises the
 * pending flag, and the wrapping observer clears it atomically before forwarding. A value that
 * LiveData replays to an observer becoming active again is dropped.
 */
package com.brideren.cubefish.v2.app

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.support.annotation.MainThread
import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 只通知响应一次的消息通信
 */
class SingleLiveEvent<T> :MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<T>) {

        // The first wrapper to clear the flag consumes the value, so any other observer misses it.
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    @MainThread
    fun call() {
        // Setting null still raises the flag, so one observer is notified with null.
        value = null
    }

    companion object {

        private const val TAG = "SingleLiveEvent"
    }
}
