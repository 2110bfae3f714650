/*
 * Builds a full-screen pager in code, with no layout file, and fills it lazily. The adapter
 * creates a zoomable image view for a page when the pager asks for it and removes the view when
 * the page is dropped. The list of image paths is read once from the intent and captured by the
 * adapter. start is how callers pack that list and the first index into the intent.
 */
package com.brideren.cubefish.v2.old.bjb

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.ViewGroup
import com.brideren.cubefish.library.widget.ZoomableDraweeView
import com.facebook.drawee.drawable.ProgressBarDrawable
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import java.io.File

/**
 * Shows images large on black, one page each, starting at "index" of "image_list" (web addresses
 * or local file paths). Each image zooms; a tap closes the screen.
 */
class DragPhotoActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context, index: Int, images: ArrayList<String>) {
            context.startActivity(Intent(context, DragPhotoActivity::class.java)
                    .putExtra("index", index)
                    .putStringArrayListExtra("image_list", images))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives an empty pager rather than a crash.
        val images = intent.getStringArrayListExtra("image_list") ?: arrayListOf<String>()
        val pager = ViewPager(this)
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = images.size

            // The identity check works because instantiateItem returns the page view itself as its
            // key.
            override fun isViewFromObject(view: View, `object`: Any) = view === `object`

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ZoomableDraweeView(this@DragPhotoActivity)
                image.hierarchy = GenericDraweeHierarchyBuilder(resources)
                        .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                        .setProgressBarImage(ProgressBarDrawable()).build()
                // A local path has no scheme, which Fresco needs.
                val path = images[position]
                image.setImageURI(if (path.startsWith("/")) Uri.fromFile(File(path)) else Uri.parse(path))
                image.setOnClickListener(object : ZoomableDraweeView.OnClickListener {
                    override fun onClick() = finish()
                })
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
        // Set after the adapter, because a pager with no adapter ignores the index; an index past
        // the end is clamped to the last page.
        pager.currentItem = intent.getIntExtra("index", 0)
        setContentView(pager)
    }
}
