package com.brideren.cubefish.v2.common

import android.net.Uri
import com.brideren.cubefish.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

/**
 * The photos picked for a submission, as 100dp thumbnails (the compressed file when there is
 * one). Each carries a delete icon, reported through the item-child click listener.
 */
class ImagesAdapter(data: MutableList<LocalMedia>) : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_images, data) {

    override fun convert(helper: BaseViewHolder, item: LocalMedia) {
        val uri = Uri.fromFile(File(if (item.isCompressed) item.compressPath else item.path))
        val size = SizeUtils.dp2px(100f)
        val request = ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(ResizeOptions(size, size)).build()
        val image = helper.getView<SimpleDraweeView>(R.id.sdvImage)
        image.controller = Fresco.newDraweeControllerBuilder().setOldController(image.controller).setImageRequest(request).build()
        helper.setVisible(R.id.ivDelete, true)
        helper.addOnClickListener(R.id.ivDelete)
    }
}
