/*
 * Lets the user write a question for one expert, attach images and pay to submit it. The expert
 * arrives as an intent extra, and its photo, name and introduction are copied into the view
 * model's observable fields. The view model's inputImageList is shared state: the adapter displays
 * it, the gallery picker is preselected from it, and picker results replace its contents.
 * Submission runs only after a confirmation dialog that shows the price, and the view model
 * reports progress and success back through LiveData. On success the screen opens the Q&A list and
 * closes.
 */
package com.brideren.cubefish.v2.ui.home.zzj

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import com.blankj.utilcode.util.SpanUtils
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.common.HorizontalImageItemDecoration
import com.brideren.cubefish.v2.common.ImagesAdapter
import com.brideren.cubefish.v2.data.zzj.ZjPageData
import com.brideren.cubefish.v2.databinding.ActivityZzjQuizBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.my.qa.MyQAActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import org.jetbrains.anko.dip
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class ZZJQuizActivity : BaseActivity() {

    private lateinit var bind: ActivityZzjQuizBinding

    /**
     * Created on first access, which happens in onCreate when the binding receives it, so start()
     * runs once per activity instance.
     */
    private val viewModel: ZZJQuizViewModel by lazy {
        obtainViewModel(ZZJQuizViewModel::class.java).apply {
            start()
        }
    }

    /**
     * The adapter wraps the same list instance as the view model, so every change to
     * inputImageList must be followed by an adapter notify call.
     */
    private val mImageAdapter by lazy { ImagesAdapter(viewModel.inputImageList) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_zzj_quiz)
        bind.viewModel = viewModel
        // Must be assigned before the following lines read the expert's fields.
        viewModel.mExpertInfo = intent.getParcelableExtra(KEY_PARAMS_EXPERT_INFO)
        viewModel.textExpertCoverUrl.set(viewModel.mExpertInfo.userPhoto)
        viewModel.textExpertName.set(viewModel.mExpertInfo.realName)
        viewModel.textExpertIntroduce.set(viewModel.mExpertInfo.info)

        viewModel.stateLoadingDialog.observe(this, Observer {
            // True shows the loading dialog and false hides it; a null value would throw.
            if (it!!) showLoadDialog() else dismissLoadDialog()
        })

        viewModel.notifySubmitQuestionSuccess.observe(this, Observer {
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
            // Finishing after opening the Q&A list keeps Back from returning to the already
            // submitted form.
            MyQAActivity.start(this)
            finish()
        })

        initToolbar()
        initView()
    }

    private fun initToolbar() {
        bind.toolbar.viewBack.onClick { finish() }
        setSupportActionBar(bind.toolbar.root as Toolbar)
    }

    private fun initView() {
        bind.btnSubmit.onClick {
            // Builds the confirmation text in 14dp with the price underlined in blue; a price of
            // 50 gives "支付50积分提问?".
            val spanUtils = SpanUtils()
            spanUtils.setFontSize(14, true)
            spanUtils.append("支付")
            spanUtils.append(viewModel.mExpertInfo.price.toString())
                    .setUnderline()
                    .setForegroundColor(ContextCompat.getColor(this@ZZJQuizActivity, R.color.colorBlue))
            spanUtils.append("积分提问?")
            val create = spanUtils.create()

            // These BaseActivity setters must all run before showMessageDialog; only the confirm
            // button triggers submission.
            setMessageDialogCancelButtonTextColor(ContextCompat.getColor(this@ZZJQuizActivity, R.color.colorBlue))
            setMessageDialogCancelButtonText("取消")
            setMessageDialogConfirmButtonTextColor(ContextCompat.getColor(this@ZZJQuizActivity, R.color.colorMain))
            setMessageDialogConfirmButtonText("确定")
            setMessageDialogContentText(create)
            setMessageButtonClickListener(object : BaseActivity.OnMessageDialogClickListener {
                override fun onConfirmClick() {
                    viewModel.submitData()
                }

                override fun onCancelClick() {}

            })
            showMessageDialog()
        }

        bind.recyclerImages.run {
            layoutManager = LinearLayoutManager(this@ZZJQuizActivity).apply { orientation = LinearLayoutManager.HORIZONTAL }
            addItemDecoration(HorizontalImageItemDecoration())
            adapter = mImageAdapter

        }

        // A 100dp square add button, used as the list's footer. It opens the gallery preselected
        // with the current images, so the picker returns the complete selection, capped at 20.
        val addView = ImageView(this).apply {
            layoutParams = ViewGroup.LayoutParams(context.dip(100), context.dip(100))
            setImageResource(R.drawable.ic_add_image)
            onClick {
                PictureSelector.create(this@ZZJQuizActivity).openGallery(PictureMimeType.ofImage())
                        .theme(R.style.PictureSelectorStyle)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .selectionMedia(viewModel.inputImageList)
                        .maxSelectNum(20)// 最大图片选择数量 int
                        .previewImage(true)// 是否可预览图片 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .enableCrop(false)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .isGif(false)// 是否显示gif图片 true or false
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(false)//同步true或异步false 压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST)
            }
        }

        mImageAdapter.run {
            addFooterView(addView)
            // A tap on the ivDelete child view removes the image at that position from the shared
            // list.
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.ivDelete) {
                    notifyItemRemoved(position)
                    viewModel.inputImageList.removeAt(position)
                }
            }
            // A tap on an image previews the whole list, starting at the tapped image.
            setOnItemClickListener { adapter, view, position ->
                PictureSelector.create(this@ZZJQuizActivity).externalPicturePreview(position, viewModel.inputImageList)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled, so cancelling the picker leaves the current images
        // unchanged.
        if (resultCode == Activity.RESULT_OK) when (requestCode) {
            PictureConfig.CHOOSE_REQUEST -> {
                val result = PictureSelector.obtainMultipleResult(data)
                viewModel.inputImageList.run {
                    // The list is cleared before adding because the picker result already includes
                    // the preselected images. With 3 images kept and 2 added, the result holds 5,
                    // and the list ends with 5 rather than 8.
                    clear()
                    addAll(result)
                }
                mImageAdapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        private const val KEY_PARAMS_EXPERT_INFO = "ExpertInfo"
        /**
         * Puts the expert into the intent under KEY_PARAMS_EXPERT_INFO, the key that onCreate
         * reads back.
         */
        fun start(mContext: Context, mExpertInfo: ZjPageData.Expert) {
            mContext.apply {
                startActivity<ZZJQuizActivity>(KEY_PARAMS_EXPERT_INFO to mExpertInfo)
            }
        }
    }

}
