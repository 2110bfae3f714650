/*
 * Shows a list of image URLs full screen as swipeable, zoomable pages with a position counter such
 * as 2/5. newInstance stores the URLs and the start index in the fragment arguments. onCreate
 * reads them and builds one ZoomableDraweeView per URL up front, and the pager adapter then only
 * adds and removes those ready views. Tapping any image dismisses the dialog.
 */
package com.brideren.cubefish.library.widget

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.drawable.ProgressBarDrawable
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView
import com.brideren.cubefish.library.R

class ImageDialog : DialogFragment() {
    companion object {
        /**
         * @param urls 图片集合
         * @param currItem 当前图片位置（默认第一张）
         */
        fun newInstance(urls: ArrayList<String>, currItem: Int = 0): ImageDialog {
            val bundle = Bundle()
            // The keys "list" and "curr" must match the ones read back in onCreate.
            bundle.putStringArrayList("list", urls)
            bundle.putInt("curr", currItem)
            val dialog = ImageDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    private var urls: ArrayList<String>? = null
    private val pvs = ArrayList<SimpleDraweeView>()
    private var currItem: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        // Arguments are required here, so the dialog has to be created through newInstance.
        urls = arguments!!.getStringArrayList("list")
        currItem = arguments!!.getInt("curr")
        urls?.forEach { url ->
            val sdv: SimpleDraweeView

            // Each page gets its own hierarchy, which fits the whole image inside the view and
            // shows a progress bar while the image loads.
            val hierarchy: GenericDraweeHierarchy = GenericDraweeHierarchyBuilder(resources)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                    .setProgressBarImage(ProgressBarDrawable()).build()
            sdv = ZoomableDraweeView(context)
            sdv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            sdv.hierarchy = hierarchy
            sdv.setImageURI(url)
            Log.e("TAG", url)
            sdv.setOnClickListener(object : ZoomableDraweeView.OnClickListener {
                override fun onClick() {
                    dismiss()
                }
            })
            pvs.add(sdv)
        }
    }

    private var tv: TextView? = null
    // 碎片创建视图
    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_image, container, false)
        val pager: ViewPager = view.findViewById(R.id.vp_image)
        pager.adapter = adapter
        tv = view.findViewById(R.id.tv)
        // The counter starts at 1 whatever currItem is. The listener below rewrites it on each
        // page selection; for example, selecting position 2 of 3 pages shows 3/3.
        tv!!.text = "1/" + pvs.size
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                tv!!.text = "" + (position + 1) + "/" + pvs.size
            }
        })
        pager.currentItem = currItem
        return view
    }

    private val adapter = object : PagerAdapter() {
        override fun getCount(): Int {
            // urls and pvs hold one entry per URL, so this count matches the views that are
            // available.
            return urls!!.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(pvs[position])
            return pvs[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The view is only detached. It stays in pvs and is added again when its page comes
            // back into range.
            container.removeView(pvs[position])
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns the view itself, so identity with the page object is enough.
            return view == `object`
        }
    }
}
