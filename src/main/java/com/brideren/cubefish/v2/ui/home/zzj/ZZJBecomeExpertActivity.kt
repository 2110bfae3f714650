/*
 * Runs a form screen where the user picks one square-cropped cover image and a list of images,
 * then submits them through ZZJBecomeExpertViewModel. The view model owns the form state
 * (inputCover, inputImageList) and exposes LiveData events that this activity observes to show or
 * hide a loading dialog, report success and finish, and refresh the cover preview. Picker results
 * come back through onActivityResult, which writes them into the view model. The image list is
 * shared: the adapter, the picker preselection, previews and deletions all read or change the same
 * inputImageList.
 */
package com.brideren.cubefish.v2.ui.home.zzj

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.common.HorizontalImageItemDecoration
import com.brideren.cubefish.v2.common.ImagesAdapter
import com.brideren.cubefish.v2.databinding.ActivityZzjBecomeExpertBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import java.io.File
import org.jetbrains.anko.dip
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class ZZJBecomeExpertActivity : BaseActivity() {
    private lateinit var bind: ActivityZzjBecomeExpertBinding
    /**
     * Created lazily, so obtainViewModel and start() run on first access, which is the
     * viewModel.apply block in onCreate; start() therefore runs once per activity instance.
     */
    private val viewModel: ZZJBecomeExpertViewModel by lazy {
        val viewModel = obtainViewModel(ZZJBecomeExpertViewModel::class.java)
        viewModel.start()
        viewModel
    }
    /**
     * The adapter wraps the view model's list itself rather than a copy, so changes to
     * inputImageList appear only after a notify call on the adapter.
     */
    private val mAdapter: ImagesAdapter by lazy {
        ImagesAdapter(viewModel.inputImageList)
    }

    companion object {
        fun start(mContext: Context) {
            mContext.startActivity<ZZJBecomeExpertActivity>()
        }
    }


    /**
     * These codes tell the cover picker and the multi-image picker apart when their results arrive
     * in onActivityResult.
     */
    private val REQUEST_CODE_COVE = 100
    private val REQUEST_CODE_IMAGES = 101
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_zzj_become_expert)
        viewModel.apply {
            notifyLoadDialogShow.observe(this@ZZJBecomeExpertActivity, Observer {
                // The `!!` throws if the LiveData ever emits null.
                if (it!!) showLoadDialog() else dismissLoadDialog()
            })
            // Any emission on this event shows a centered toast and closes the screen, whatever
            // value it carries.
            notifySubmitSuccess.observe(this@ZZJBecomeExpertActivity, Observer {
                val toast = Toast.makeText(this@ZZJBecomeExpertActivity, "提交成功", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                finish()
            })
            notifyCoverChange.observe(this@ZZJBecomeExpertActivity, Observer {
                // inputCover holds a local file path, which is turned into a file URI string for
                // the image view.
                bind.sdvCover.setImageURI(Uri.fromFile(File(viewModel.inputCover.get())).toString())
            })
        }
        bind.viewModel = viewModel
        initToolbar()
        initView()
    }

    private fun initToolbar() {
        bind.toolbar.viewBack.onClick { finish() }
        bind.toolbar.tvOther.setTextColor(ContextCompat.getColor(this, R.color.colorMain))
        bind.toolbar.tvOther.text = "提交"
        bind.toolbar.tvOther.onClick {
            viewModel.startSubmit()
        }
        // The cast requires the root of the included toolbar layout to be a Toolbar; any other
        // view type throws ClassCastException.
        setSupportActionBar(bind.toolbar.root as Toolbar)
    }

    private fun initView() {
        bind.sdvCover.onClick {
            // Single-selection picker with cropping fixed at 1:1 and compression on, so the cover
            // comes back square; the result goes to REQUEST_CODE_COVE.
            PictureSelector.create(this@ZZJBecomeExpertActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.PictureSelectorStyle)
                    .selectionMode(1)
                    .previewImage(true)
                    .isCamera(true)
                    .enableCrop(true)
                    .compress(true)
                    .withAspectRatio(1, 1)
                    .isGif(false)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .circleDimmedLayer(false)
                    .minimumCompressSize(100)
                    .synOrAsy(false)
                    .rotateEnabled(true)
                    .scaleEnabled(true)
                    .forResult(REQUEST_CODE_COVE)
        }

        bind.rvImages.apply {
            layoutManager = LinearLayoutManager(this@ZZJBecomeExpertActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            addItemDecoration(HorizontalImageItemDecoration())
            mAdapter.apply {
                // The footer is a 100dp "add" tile after the last image; it is a footer view, so
                // it never appears in inputImageList.
                addFooterView(ImageView(this@ZZJBecomeExpertActivity).apply {
                    layoutParams = ViewGroup.LayoutParams(context.dip(100), context.dip(100))
                    setImageResource(R.drawable.ic_add_image)
                    onClick {
                        // Opens the picker in multi-select mode, preselected with the current list
                        // and capped at 20 images, with no cropping.
                        PictureSelector.create(this@ZZJBecomeExpertActivity)
                                .openGallery(PictureMimeType.ofImage())
                                .theme(R.style.PictureSelectorStyle)
                                .selectionMode(2)
                                .selectionMedia(viewModel.inputImageList)
                                .maxSelectNum(20)
                                .previewImage(true)
                                .isCamera(true)
                                .enableCrop(false)
                                .compress(true)
                                .isGif(false)
                                .minimumCompressSize(100)
                                .synOrAsy(false)
                                .forResult(REQUEST_CODE_IMAGES)
                    }
                })
                // Only taps on the delete icon remove an item; position i indexes straight into
                // the shared inputImageList.
                setOnItemChildClickListener { _, view, i ->
                    if (view.id == R.id.ivDelete) {
                        notifyItemRemoved(i)
                        viewModel.inputImageList.removeAt(i)
                    }
                }
                // Previews start at the tapped position i and page through the whole current list.
                setOnItemClickListener { _, _, i ->
                    PictureSelector.create(this@ZZJBecomeExpertActivity)
                            .externalPicturePreview(i, viewModel.inputImageList)
                }
            }
            adapter = mAdapter
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, and the view model keeps its current values.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_COVE -> {
                    val list = PictureSelector.obtainMultipleResult(data)
                    // Only the first result is used, and the paths are tried in a fixed order:
                    // compressed, then cropped, then original. For example, an image that was both
                    // cropped and compressed stores its compressPath.
                    if (list[0].isCompressed) {
                        viewModel.inputCover.set(list[0].compressPath)
                    } else if (list[0].isCut) {
                        viewModel.inputCover.set(list[0].cutPath)
                    } else {
                        viewModel.inputCover.set(list[0].path)
                    }
                }
                REQUEST_CODE_IMAGES -> {
                    val list = PictureSelector.obtainMultipleResult(data)
                    // The result replaces the whole list rather than being appended, which matches
                    // a picker that was opened with this same list preselected.
                    // notifyDataSetChanged then redraws the shared list.
                    viewModel.inputImageList.clear()
                    viewModel.inputImageList.addAll(list)
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
