/*
 * Runs a form screen where the user picks a target region from a drop-down list and images from
 * the gallery, with the values stored in BJBSubmitProjectViewModel and shown through data binding.
 * onCreate binds the layout, sets up a horizontal image list whose last item is an add button, and
 * watches the view model for loading-dialog and submit-success signals. The image list object
 * belongs to the view model and is shared by the adapter, the picker and the delete handler. The
 * order in onCreate matters: mAreas must be set before initAreaPop first touches the lazy
 * mAreaAdapter, and mListPopArea must exist before the region row can be tapped.
 */
package com.brideren.cubefish.v2.ui.home.bjb

import android.annotation.SuppressLint
import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

import com.brideren.cubefish.library.widget.MPopupWindow
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.common.HorizontalImageItemDecoration
import com.brideren.cubefish.v2.common.ImagesAdapter
import com.brideren.cubefish.v2.common.SelectAreaAdapter
import com.brideren.cubefish.v2.config.Constants
import com.brideren.cubefish.v2.databinding.ActivityBjbSubmitProjectBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

import org.jetbrains.anko.dip
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class BJBSubmitProjectActivity : BaseActivity() {

    companion object {
        fun start(mContext: Context) {
            mContext.startActivity<BJBSubmitProjectActivity>()
        }
    }

    /**
     * Created lazily, so start() runs once, on first access, which is the bind.viewModel
     * assignment in onCreate.
     */
    val viewModel: BJBSubmitProjectViewModel by lazy {
        obtainViewModel(BJBSubmitProjectViewModel::class.java).apply {
            start()
        }
    }

    private lateinit var bind: ActivityBjbSubmitProjectBinding

    /**
     * Wraps the view model's own inputImageList, so changes made to that list show up once the
     * adapter is notified.
     */
    private val mImageAdapter: ImagesAdapter by lazy {
        ImagesAdapter(viewModel.inputImageList)
    }
    /**
     * Lazy, so mAreas is read only when initAreaPop first uses this adapter, after onCreate has
     * assigned it; touching it earlier throws UninitializedPropertyAccessException.
     */
    private val mAreaAdapter: SelectAreaAdapter by lazy {
        SelectAreaAdapter(mAreas)
    }

    private lateinit var mAreas: List<String>
    private lateinit var mListPopArea: MPopupWindow

    /**
     * Turns the arrow icon about its centre from 0 to -180 degrees when the popup opens, and
     * fillAfter keeps it turned.
     */
    private val toUpAnim = RotateAnimation(0f, -180f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f).apply {
        interpolator = LinearInterpolator()
        duration = 150L
        fillAfter = true//动画执行完后是否停留在执行完的状态
    }
    /**
     * The reverse turn, from -180 back to 0, played when the popup closes.
     */
    private val toDownAnim = RotateAnimation(-180f, 0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f).apply {
        interpolator = LinearInterpolator()
        duration = 150L
        fillAfter = true//动画执行完后是否停留在执行完的状态
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this@BJBSubmitProjectActivity, R.layout.activity_bjb_submit_project)
        bind.viewModel = viewModel
        initToolbar()

        //图片上传 适配
        bind.rvImage.apply {
            layoutManager = LinearLayoutManager(this@BJBSubmitProjectActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            addItemDecoration(HorizontalImageItemDecoration())
            adapter = mImageAdapter
        }

        // A true value shows the loading dialog and false hides it; a null value would throw on
        // the forced unwrap.
        viewModel.notifyDialogState.observe(this, Observer {
            if (it!!) showLoadDialog() else dismissLoadDialog()
        })
        // Any emitted value goes to the completion screen and closes this one, so Back does not
        // return to the filled-in form.
        viewModel.notifySubmitSuccess.observe(this, Observer {
            BJBCompleteActivity.start(this@BJBSubmitProjectActivity)
            finish()
        })

        //初始化目标区域list
        mAreas = Constants.REGION_LIST.map {
            it.regionName
        }.toMutableList()

        setLoadDialogHintText("提交中...")

        //添加图片
        val tvAddImage = ImageView(this@BJBSubmitProjectActivity).apply {
            layoutParams = ViewGroup.LayoutParams(dip(100), dip(100))
            setImageResource(R.drawable.ic_add_image)

            // Seeds the gallery with the current images as already selected, with at most 20; the
            // result comes back in onActivityResult under CHOOSE_REQUEST.
            onClick {
                PictureSelector.create(this@BJBSubmitProjectActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.PictureSelectorStyle)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .selectionMedia(viewModel.inputImageList)
                        .maxSelectNum(20)
                        .previewImage(true)
                        .isCamera(true)
                        .enableCrop(false)
                        .compress(true)
                        .isGif(false)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(false)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
            }
        }
        // Added as a footer so the add button always sits after the last image.
        mImageAdapter.addFooterView(tvAddImage)

        //适配 回调
        mImageAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivDelete) {
                mImageAdapter.notifyItemRemoved(position)
                viewModel.inputImageList.removeAt(position)
            }
        }
        // Tapping an image opens a full-screen preview of the whole list, starting at that index.
        mImageAdapter.setOnItemClickListener { adapter, view, position ->
            PictureSelector.create(this@BJBSubmitProjectActivity).externalPicturePreview(position, viewModel.inputImageList)
        }

        // The first region is the default until the user picks another one.
        setSelectedArea(mAreas[0])
        initAreaPop()
        bind.llSelectRegion.onClick {
            // The same row toggles the popup: a second tap closes it.
            if (mListPopArea.isShowing) {
                mListPopArea.dismiss()
            } else {
                mListPopArea.showAsDropDown(bind.llSelectRegion)
            }
        }

    }

    private fun initToolbar() {
        bind.toolbar!!.viewBack.onClick {
            finish()
        }
        setSupportActionBar(bind.toolbar!!.root as Toolbar)
    }

    @SuppressLint("InflateParams")
    private fun initAreaPop() {
        val contentView = LayoutInflater.from(this@BJBSubmitProjectActivity).inflate(R.layout.pop_area_list, null, false)

        contentView.findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(this@BJBSubmitProjectActivity)
            mAreaAdapter.apply {
                // A tapped row is marked as selected in the list, its name is stored in the view
                // model, and the popup closes.
                setOnItemClickListener { adapter, view, position ->
                    setSelected(position)
                    setSelectedArea(adapter.data[position] as String)
                    if (mListPopArea.isShowing) mListPopArea.dismiss()
                }
            }.let { adapter = it }
        }

        mListPopArea = MPopupWindow(this@BJBSubmitProjectActivity, contentView).apply {
            animationStyle = R.style.PopupWindowAnimStyle
            setContentView(contentView)
            // clearAnimation stops a turn still in progress, so quick open and close taps always
            // start from a fresh animation.
            setOnStateListener(object : MPopupWindow.OnMPopupWindowListener {
                override fun onShow() {
                    bind.ivRotate.apply {
                        clearAnimation()
                        startAnimation(toUpAnim)
                    }
                }

                override fun onDismiss() {
                    bind.ivRotate.apply {
                        clearAnimation()
                        startAnimation(toDownAnim)
                    }
                }

            })
        }
    }

    /**
     * Both the default in onCreate and popup picks pass through here into the observable
     * inputRegion field.
     */
    fun setSelectedArea(area: String) {
        viewModel.inputRegion.set(area)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the current image list as it was.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val photos = PictureSelector.obtainMultipleResult(data)
                    // Replaces the list rather than appending, because the picker was seeded with
                    // the current images and returns the whole selection.
                    viewModel.inputImageList.clear()
                    viewModel.inputImageList.addAll(photos)
                    mImageAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
