package com.brideren.cubefish.v2.extend

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProviders
import android.support.v4.app.FragmentActivity

import com.brideren.cubefish.v2.config.ViewModelFactory

/**
 * 拓展FragmentActivity
 */
fun <T : ViewModel> FragmentActivity.obtainViewModel(viewModelClass: Class<T>) =
    ViewModelProviders.of(this, ViewModelFactory.getInstance(application)).get(viewModelClass)

/**
 * The same, for callers that pass the activity (fragments pass their host). Renamed on the JVM,
 * where the extension above has this very signature.
 */
@JvmName("obtainViewModelOf")
fun <T : ViewModel> obtainViewModel(activity: FragmentActivity, viewModelClass: Class<T>) =
    activity.obtainViewModel(viewModelClass)
