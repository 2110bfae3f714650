/*
 * Runs a project submission form made of a horizontal strip of picked images, a region dropdown
 * and a confirmed submit button, all backed by YPBSubmitProjectViewModel. onCreate subscribes to
 * three view model signals (loading dialog, data loaded, submit succeeded), wires the submit and
 * back buttons, and only then calls loadData. The image strip and region popup are built in
 * initView, which runs only once the loaded signal fires, because both adapters read data the view
 * model has just loaded. viewModel.inputImageList is shared: the image adapter displays it, the
 * picker is seeded from it and onActivityResult rewrites it. The chosen region reaches the view
 * model only through setSelectedArea.
 */
package com.brideren.cubefish.v2.ui.home.ypb

import android.annotation.SuppressLint
import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.Toast
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brideren.cubefish.library.widget.MPopupWindow
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.common.HorizontalImageItemDecoration
import com.brideren.cubefish.v2.common.ImagesAdapter
import com.brideren.cubefish.v2.common.SelectAreaAdapter
import com.brideren.cubefish.v2.data.RegionBean
import com.brideren.cubefish.v2.databinding.ActivityYpbSubmitProjectBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.home.bjb.BJBCompleteActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import org.jetbrains.anko.dip
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class YPBSubmitProjectActivity : BaseActivity() {

    private lateinit var bind: ActivityYpbSubmitProjectBinding
    private lateinit var mListPopArea: MPopupWindow

    /**
     * Created on first access, which happens in onCreate, so start() runs once before any observer
     * is attached.
     */
    val viewModel: YPBSubmitProjectViewModel by lazy {
        obtainViewModel(YPBSubmitProjectViewModel::class.java).apply { start() }
    }

    /**
     * The adapter is given the view model's list itself, so every change to inputImageList here is
     * followed by a notify call on this adapter.
     */
    private val mImageAdapter: ImagesAdapter by lazy {
        ImagesAdapter(viewModel.inputImageList)
    }

    /**
     * Lazy so it is first built inside initView, after loading. map creates a new list of names,
     * so later changes to mAreaList do not reach this adapter.
     */
    private val mAreaAdapter: SelectAreaAdapter by lazy {
        SelectAreaAdapter(viewModel.mAreaList
                .map(RegionBean::regionName)
                .toMutableList()
        )
    }

    private val toUpAnim: RotateAnimation = RotateAnimation(0f, -180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        this.interpolator = LinearInterpolator()
        this.duration = 150
        this.fillAfter = true
    }

    /**
     * Starts at -180 degrees, where toUpAnim leaves the view, so the arrow turns back without a
     * jump.
     */
    private val toDownAnim: RotateAnimation = RotateAnimation(-180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        this.interpolator = LinearInterpolator()
        this.duration = 150
        this.fillAfter = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_ypb_submit_project)

        // Observers use this activity as their lifecycle owner, so their callbacks stop once it is
        // destroyed.
        viewModel.apply {
            //监听loading对话框
            notifyLoadDialogShow.observe(this@YPBSubmitProjectActivity, Observer {
                if (it!!) {
                    showLoadDialog()
                } else {
                    dismissLoadDialog()
                }
            })
            //监听加载数据完成
            notifyLoadDataSuccess.observe(this@YPBSubmitProjectActivity, Observer {
                // View setup waits for this signal because the region list and image list need
                // loaded data.
                initView()
            })
            //监听提交数据成功
            notifySubmitDataSuccess.observe(this@YPBSubmitProjectActivity, Observer {
                Toast.makeText(this@YPBSubmitProjectActivity, "项目提交成功", Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
                // Finishing after opening the completion screen keeps Back from returning to the
                // form that was just submitted.
                BJBCompleteActivity.start(this@YPBSubmitProjectActivity)
                this@YPBSubmitProjectActivity.finish()
            })
        }

        bind.viewModel = viewModel

        // Each click reconfigures the shared message dialog and then shows it. Only the confirm
        // button calls submitData, and cancel leaves the form as it is.
        bind.btnSubmit.onClick {
            val builder = SpanUtils().let {
                // The true flag makes the size 14 dp.
                it.setFontSize(14, true)
                it.append("是否提交？")
                it.create()
            }

            setMessageDialogCancelButtonTextColor(ContextCompat.getColor(this@YPBSubmitProjectActivity, R.color.colorBlue))
            setMessageDialogCancelButtonText("取消")
            setMessageDialogConfirmButtonTextColor(ContextCompat.getColor(this@YPBSubmitProjectActivity, R.color.colorMain))
            setMessageDialogConfirmButtonText("确定")
            setMessageDialogContentText(builder)
            setMessageButtonClickListener(object : BaseActivity.OnMessageDialogClickListener {
                override fun onCancelClick() {
                    //do nothing
                }

                override fun onConfirmClick() {
                    viewModel.submitData()
                }
            })
            showMessageDialog()
        }

        initToolbar()

        // Called last, after the observers, binding and buttons are set up, so the results of
        // loading have handlers in place.
        viewModel.loadData()

    }

    private fun initView() {
        //初始化图片列表
        bind.rvImage.apply {
            layoutManager = LinearLayoutManager(this@YPBSubmitProjectActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            addItemDecoration(HorizontalImageItemDecoration())
            adapter = mImageAdapter
        }

        //上传图片的触发器
        val view = ImageView(this)
        // The add-image button is a 100 dp square. Because it is a footer, it always sits after
        // the last picked image.
        view.layoutParams = ViewGroup.LayoutParams(view.context.dip(100), view.context.dip(100))
        view.setImageResource(R.drawable.ic_add_image)
        view.onClick {
            // Passing the current list as selectionMedia opens the gallery with those images
            // already ticked, up to 20 in all. The picker's answer comes back in onActivityResult
            // under CHOOSE_REQUEST.
            PictureSelector.create(this@YPBSubmitProjectActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.PictureSelectorStyle)//主题样式
                    .selectionMode(PictureConfig.MULTIPLE)
                    .selectionMedia(viewModel.inputImageList)
                    .maxSelectNum(20)
                    .previewImage(true)
                    .isCamera(true)// 是否开启点击相机按钮
                    .enableCrop(false)// 是否裁剪
                    .compress(true)// 是否压缩
                    .isGif(false)// 是否显示gif图片
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .synOrAsy(false)//同步true或异步false 压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST)//结果回调onActivityResult code
        }
        mImageAdapter.addFooterView(view)
        mImageAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, childView: View, position: Int) {
                // Only the delete icon removes an item. The adapter is told about the removal at
                // that position, and the shared list loses the same entry.
                if (childView.id == R.id.ivDelete) {
                    mImageAdapter.notifyItemRemoved(position)
                    viewModel.inputImageList.removeAt(position)
                }
            }
        })
        mImageAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, childView: View, position: Int) {
                //预览图片
                PictureSelector.create(this@YPBSubmitProjectActivity).externalPicturePreview(position, viewModel.inputImageList)
            }
        })

        //初始化地区数据
        setSelectedArea(mAreaAdapter.getItem(0)!!)
        // This must run before the region row can be clicked, because mListPopArea is lateinit and
        // is only assigned inside initAreaPop.
        initAreaPop()
        // The region row toggles the popup, opening it below the row when closed and closing it
        // when shown.
        bind.llSelectRegion.onClick {
            if (mListPopArea.isShowing) {
                mListPopArea.dismiss()
            } else {
                mListPopArea.showAsDropDown(bind.llSelectRegion)
            }
        }

    }

    private fun initToolbar() {
        bind.toolbar.viewBack.onClick {
            this@YPBSubmitProjectActivity.finish()
        }
        setSupportActionBar(bind.toolbar.root as Toolbar)
    }

    @SuppressLint("InflateParams")
    private fun initAreaPop() {
        val popView = LayoutInflater.from(this@YPBSubmitProjectActivity).inflate(R.layout.pop_area_list, null, false)
        val rvArea = popView.findViewById<RecyclerView>(R.id.rv)
        rvArea.layoutManager = LinearLayoutManager(this@YPBSubmitProjectActivity)

        // Picking a region highlights that row, writes its name to the view model and closes the
        // popup.
        mAreaAdapter.setOnItemClickListener { adapter, _, position ->
            mAreaAdapter.setSelected(position)
            setSelectedArea(adapter.data[position] as String)
            if (mListPopArea.isShowing) {
                mListPopArea.dismiss()
            }
        }
        rvArea.adapter = mAreaAdapter //设置Adapter

        mListPopArea = MPopupWindow(this@YPBSubmitProjectActivity, popView)
        mListPopArea.setAnimationStyle(R.style.PopupWindowAnimStyle)
        mListPopArea.contentView = popView  //设置内容view
        // clearAnimation stops any rotation still running, so a quick open then close starts the
        // reverse turn from a clean state.
        mListPopArea.setOnStateListener(object : MPopupWindow.OnMPopupWindowListener {
            override fun onShow() {
                bind.ivRotateView.clearAnimation()
                bind.ivRotateView.startAnimation(toUpAnim)
            }

            override fun onDismiss() {
                bind.ivRotateView.clearAnimation()
                bind.ivRotateView.startAnimation(toDownAnim)
            }
        })
    }

    /**
     * The one place where a chosen region name is written into viewModel.inputRegion. It is used
     * for both the first-item default and user picks.
     */
    fun setSelectedArea(area: String) {
        viewModel.inputRegion.set(area)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and non-OK results, such as the user backing out of the picker,
        // leave the image list untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                // Replaces rather than appends, because the picker was seeded with the current
                // list. For example, 3 kept plus 2 new images returns 5, and appending would show
                // the 3 twice.
                viewModel.inputImageList.clear()
                viewModel.inputImageList.addAll(selectList)
                mImageAdapter.notifyDataSetChanged()
            }
        }
    }

    companion object {

        /**
         * 跳转到提交项目页
         */
        fun start(mContext: Context) {
            // Opens the form with no extras, so everything it shows comes from the view model's
            // own loadData.
            mContext.startActivity<YPBSubmitProjectActivity>()
        }
    }
}
