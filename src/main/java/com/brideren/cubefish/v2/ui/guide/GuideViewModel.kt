/*
 * Holds the ordered guide image resources that the carousel shows; its size decides which page is
 * last.
 */
package com.brideren.cubefish.v2.ui.guide

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import com.brideren.cubefish.v2.R

class GuideViewModel(application: Application) : AndroidViewModel(application) {

    val navImages = arrayListOf(R.mipmap.nav1, R.mipmap.nav2, R.mipmap.nav3, R.mipmap.nav4)

}
