package com.brideren.cubefish.v2.extend

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

/**
 * 拓展Application引用
 */
val AndroidViewModel.app: Application
    get() = getApplication<Application>()
