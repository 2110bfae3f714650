package com.brideren.cubefish.v2.utils

import android.content.Context
import com.facebook.imagepipeline.core.ImagePipelineConfig

object ImagePipelineConfigFactory {

    /**
     * Fresco's pipeline for the app. Downsampling lets the ResizeOptions the adapters set decode
     * photos at thumbnail size, whatever their format.
     */
    fun getOkHttpImagePipelineConfig(context: Context): ImagePipelineConfig =
            ImagePipelineConfig.newBuilder(context).setDownsampleEnabled(true).build()
}
