/*
 * Shows a swipeable row of images in a ViewPager, with one indicator dot per image in a
 * LinearLayout below it. Styled attributes are read in the constructor before initView applies the
 * dot-row margins and visibility. setImages turns a list of resource ids or URI strings into
 * pre-built image views, and fills the dot list as a side effect. The built-in PagerAdapter serves
 * those views. Each page change re-tints the dots and is then forwarded to the one optional
 * listener.
 */
package com.brideren.cubefish.library.widget

import android.content.Context
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.brideren.cubefish.library.R

class CarouselImageView : RelativeLayout, ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
        listener?.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        listener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    /**
     * Resets every dot to the normal tint, then tints the one at this position. This relies on
     * pointList holding one dot per page, which buildImageViewFromList ensures.
     */
    override fun onPageSelected(position: Int) {
        changeAllPointColor()
        pointList[position].setColorFilter(mPointSelectedColor)
        listener?.onPageSelected(position)
    }

    interface OnPageChangeListener {
        fun onPageScrollStateChanged(state: Int)
        fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
        fun onPageSelected(position: Int)
    }

    /**
     * Holds only one listener, so a later addOnPageChangeListener call replaces the earlier one.
     */
    private var listener: OnPageChangeListener? = null
    fun addOnPageChangeListener(listener: OnPageChangeListener) {
        this.listener = listener
    }

    private lateinit var mContext: Context

    private lateinit var civVp: ViewPager
    private lateinit var civPointLine: LinearLayout

    var mShowPoint = true
    var mPointNormalColor = Color.BLACK
    var mPointSelectedColor = Color.WHITE
    /**
     * The margin and padding arrays are ordered start, top, end, bottom and hold raw pixels. The 5
     * and 20 defaults are therefore pixels, not dp.
     */
    val mPointMargin = intArrayOf(5, 5, 5, 5)
    val mPointLineMargin = intArrayOf(0, 0, 0, 20)
    val mImagePadding = intArrayOf(0, 0, 0, 0)
    var mImageBackgroundColor: Int = 0

    private val viewList: ArrayList<SimpleDraweeView> = ArrayList()
    private val pointList: ArrayList<ImageView> = ArrayList()
    /**
     * Each page is an already built view from viewList. instantiateItem attaches that view and
     * returns it as the page key, so isViewFromObject can compare by identity, and destroyItem
     * only detaches it.
     */
    private val adapter = object : PagerAdapter() {
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(viewList[position])
            return viewList[position]
        }

        override fun getCount(): Int {
            return viewList.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

    }

    constructor(mContext: Context) : this(mContext, null)
    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    /**
     * Every shorter constructor ends here. Attributes must be read before initView, because
     * initView applies mPointLineMargin and mShowPoint only once.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        mContext = context
        if (null != attrs) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.CarouselImageView)
            mShowPoint = array.getBoolean(R.styleable.CarouselImageView_civShowPoint, true)
            mPointNormalColor = array.getColor(R.styleable.CarouselImageView_civPointNormalColor, mPointNormalColor)
            mPointSelectedColor = array.getColor(R.styleable.CarouselImageView_civPointSelectedColor, mPointSelectedColor)
            mImageBackgroundColor = array.getColor(R.styleable.CarouselImageView_civImageBackgroundColor, mImageBackgroundColor)
            // The shorthand sets all four sides only when it is greater than 0. The per-side
            // attributes then override it, each defaulting to the current value. For example,
            // civImagePadding 8px with civImagePaddingTop 2px gives [8, 2, 8, 8].
            val ipm = array.getDimensionPixelOffset(R.styleable.CarouselImageView_civImagePadding, mImagePadding[0])
            if (ipm > 0) {
                mImagePadding[0] = ipm
                mImagePadding[1] = ipm
                mImagePadding[2] = ipm
                mImagePadding[3] = ipm
            }
            mImagePadding[0] = array.getDimensionPixelOffset(R.styleable.CarouselImageView_civImagePaddingStart, mImagePadding[0])
            mImagePadding[1] = array.getDimensionPixelOffset(R.styleable.CarouselImageView_civImagePaddingTop, mImagePadding[1])
            mImagePadding[2] = array.getDimensionPixelOffset(R.styleable.CarouselImageView_civImagePaddingEnd, mImagePadding[2])
            mImagePadding[3] = array.getDimensionPixelOffset(R.styleable.CarouselImageView_civImagePaddingBottom, mImagePadding[3])
            val pm = array.getDimensionPixelOffset(R.styleable.CarouselImageView_civPointMargin, mPointMargin[0])
            if (pm > 0) {
                mPointMargin[0] = pm
                mPointMargin[1] = pm
                mPointMargin[2] = pm
                mPointMargin[3] = pm
            }
            mPointMargin[0] = array.getDimensionPixelOffset(R.styleable.CarouselImageView_civPointMarginStart, mPointMargin[0])
            mPointMargin[1] = array.getDimensionPixelOffset(R.styleable.CarouselImageView_civPointMarginTop, mPointMargin[1])
            mPointMargin[2] = array.getDimensionPixelOffset(R.styleable.CarouselImageView_civPointMarginEnd, mPointMargin[2])
            mPointMargin[3] = array.getDimensionPixelOffset(R.styleable.CarouselImageView_civPointMarginBottom, mPointMargin[3])
            // Unlike the two shorthands above, this one defaults to -1, so an explicit 0 also
            // applies. For example, civPointLineMargin 0 turns the default [0, 0, 0, 20] into [0,
            // 0, 0, 0].
            val plm = array.getDimensionPixelOffset(R.styleable.CarouselImageView_civPointLineMargin, -1)
            if (plm >= 0) {
                mPointLineMargin[0] = plm
                mPointLineMargin[1] = plm
                mPointLineMargin[2] = plm
                mPointLineMargin[3] = plm
            }
            mPointLineMargin[0] = array.getDimensionPixelOffset(R.styleable.CarouselImageView_civPointLineMarginStart, mPointLineMargin[0])
            mPointLineMargin[1] = array.getDimensionPixelOffset(R.styleable.CarouselImageView_civPointLineMarginTop, mPointLineMargin[1])
            mPointLineMargin[2] = array.getDimensionPixelOffset(R.styleable.CarouselImageView_civPointLineMarginEnd, mPointLineMargin[2])
            mPointLineMargin[3] = array.getDimensionPixelOffset(R.styleable.CarouselImageView_civPointLineMarginBottom, mPointLineMargin[3])
            array.recycle()
        }
        initView()
    }

    private fun initView() {
        // Inflating with this as root attaches the layout's children directly to this
        // RelativeLayout, so civVp and civPointLine become findable.
        LayoutInflater.from(mContext).inflate(R.layout.widget_carousel_image_view, this)
        civVp = findViewById(R.id.civVp)
        civPointLine = findViewById(R.id.civPointLine)
        civVp.addOnPageChangeListener(this)

        // Margins and visibility are set once here. Changing mPointLineMargin or mShowPoint after
        // construction does not update the dot row.
        val lParams = civPointLine.layoutParams as ViewGroup.MarginLayoutParams
        lParams.setMargins(mPointLineMargin[0], mPointLineMargin[1], mPointLineMargin[2], mPointLineMargin[3])
        civPointLine.layoutParams = lParams

        if (mShowPoint) {
            civPointLine.visibility = View.VISIBLE
        } else {
            civPointLine.visibility = View.GONE
        }
    }

    /**
     * Order matters. buildImageViewFromList fills both viewList and pointList before the adapter
     * is assigned. Reassigning the adapter makes the ViewPager rebuild its pages from the new
     * views, and only then are the old dots replaced.
     */
    fun setImages(list: List<Any?>) {
        viewList.clear()
        pointList.clear()
        viewList.addAll(buildImageViewFromList(list))
        civVp.adapter = adapter
        civPointLine.removeAllViews()
        for (i in pointList) {
            civPointLine.addView(i)
        }
    }

    fun getCount(): Int {
        // Equals the number of views built by the last setImages call, or 0 before any call.
        return adapter.count
    }

    fun getPointLayoutView(): LinearLayout {
        return civPointLine
    }

    // The type of the first element decides whether the list holds resource ids or image URIs
    private fun buildImageViewFromList(list: List<Any?>): ArrayList<SimpleDraweeView> {
        val iconList = ArrayList<SimpleDraweeView>()
        if (list.isEmpty()) return iconList
        // After this check, every element is cast to the first element's type, so a mixed list
        // throws ClassCastException. A null or other-typed first element gives no images and no
        // dots.
        if (list[0] is Int) {
            for (id in list) {
                val iv = SimpleDraweeView(mContext)
                iv.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                iv.setPaddingRelative(mImagePadding[0], mImagePadding[1], mImagePadding[2], mImagePadding[3])
                iv.setBackgroundColor(mImageBackgroundColor)
                iv.setActualImageResource(id as Int)
                iv.scaleType = ImageView.ScaleType.FIT_XY
                iconList.add(iv)
            }
        } else if (list[0] is String) {
            for (path in list) {
                val iv = SimpleDraweeView(mContext)
                iv.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                iv.setPaddingRelative(mImagePadding[0], mImagePadding[1], mImagePadding[2], mImagePadding[3])
                iv.setBackgroundColor(mImageBackgroundColor)
                iv.setImageURI(path as String)
                iv.scaleType = ImageView.ScaleType.FIT_XY
                iconList.add(iv)
            }
        } else {
            iconList.clear()
        }

        // All dots share this one params object, so each is 30 by 30 pixels with the same margins.
        val llWrapParams = LinearLayout.LayoutParams(30, 30)
        for (i in iconList.indices) {
            val iv = ImageView(mContext)
            llWrapParams.setMargins(mPointMargin[0], mPointMargin[1], mPointMargin[2], mPointMargin[3])
            iv.layoutParams = llWrapParams
            iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_carousel_image_point))
            iv.setColorFilter(mPointNormalColor)
            // Every dot, selected or not, is drawn at alpha 50 out of 255.
            iv.imageAlpha = 50
            // The first dot starts selected to match page 0, which is shown once the adapter is
            // set, before any page change is reported.
            if (i == 0) {
                iv.setColorFilter(mPointSelectedColor)
            }
            pointList.add(iv)
        }
        return iconList
    }

    private fun changeAllPointColor() {
        for (view in pointList) {
            view.setColorFilter(mPointNormalColor)
        }
    }
}
