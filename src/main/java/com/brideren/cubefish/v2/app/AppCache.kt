/*
 * Holds process-wide mutable state, the current user and notice city, and, through init, sets up
 * the utility library, the database, Fresco with an OkHttp image pipeline, and LeakCanary from the
 * Application.
 */
package com.brideren.cubefish.v2.app

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.facebook.drawee.backends.pipeline.Fresco
import com.brideren.cubefish.v2.data.notice.NoticeCityEntity
import com.brideren.cubefish.v2.data.user.User
import com.brideren.cubefish.v2.utils.DatabaseUtils
import com.brideren.cubefish.v2.utils.ImagePipelineConfigFactory
import com.squareup.leakcanary.LeakCanary

object AppCache {

    var currUser :User? = null
        @JvmName("currUser") get

    /** The getter under its Java name, for the Kotlin callers that use it. */
    fun getCurrUser() = currUser

    var currNoticeCity :NoticeCityEntity.City? = null

    fun init(application: Application){
        Utils.init(application)
        DatabaseUtils.init(application)
        Fresco.initialize(application, ImagePipelineConfigFactory.getOkHttpImagePipelineConfig(application))
        LeakCanary.install(application)
    }

}
