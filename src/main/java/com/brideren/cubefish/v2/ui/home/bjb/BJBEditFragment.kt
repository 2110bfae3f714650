/*
 * Shows one stage of a multi-stage review flow, chosen by the index passed to newInstance, as a
 * list of tips where each row holds a horizontal strip of locally picked images. The per-row image
 * path lists live in the activity-obtained superViewModel under mAllImageList[mIndex][row]; the
 * strips read them, deletions remove from them, and onActivityResult appends to them. The gallery
 * picker is opened with the row position as its request code, so the result lands back in that
 * row's list and the row is rebound. The next button goes through a state check and then a confirm
 * dialog before asking superViewModel to submit the stage. updatePageState runs on creation and
 * again each time notifyPagerStateUpdater emits.
 */
package com.brideren.cubefish.v2.ui.home.bjb

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseFragment
import com.brideren.cubefish.v2.common.HorizontalImageItemDecoration
import com.brideren.cubefish.v2.data.bjb.BJBNodeItemBean
import com.brideren.cubefish.v2.databinding.FragmentBjbEditBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.my.feedback.FeedbackActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import org.jetbrains.anko.dip
import org.jetbrains.anko.sdk25.coroutines.onClick
import java.io.File

class BJBEditFragment : BaseFragment() {

    companion object {

        private const val KEY_PARAMS_INDEX = "index"

        /**
         * The stage index travels in the arguments bundle so that mIndex can read it lazily,
         * including after the fragment is recreated.
         */
        fun newInstance(index: Int): BJBEditFragment {
            val fragment = BJBEditFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_PARAMS_INDEX, index)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var bind: FragmentBjbEditBinding

    private val viewModel by lazy { activity!!.obtainViewModel(BJBEditFragmentViewModel::class.java) }

    /**
     * Holds mDataList, mAllImageList and mCurrStageIndex, which every method here indexes with
     * mIndex.
     */
    internal val superViewModel by lazy { activity!!.obtainViewModel(BJBEditViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind = FragmentBjbEditBinding.inflate(inflater)
        bind.viewModel = viewModel

        // The fragment is the lifecycle owner, so the button state is re-evaluated on each stage
        // change only while this fragment's lifecycle is active.
        superViewModel.notifyPagerStateUpdater.observe(this, Observer { updatePageState() })

        val rvAdapter = mAdapter
        with(bind) {
            recycler.layoutManager = LinearLayoutManager(activity)
            // Child clicks arrive only for the ids that convert registers with addOnClickListener,
            // and each of them opens a screen keyed by the row's titleId.
            rvAdapter.setOnItemChildClickListener { adapter, view, position ->
                val data = adapter.data[position] as BJBNodeItemBean.Tips
                when (view.id) {
                    R.id.ivTips -> BJBTipsInfoActivity.start(activity!!, data.titleId)
                    R.id.ivFeedBack -> FeedbackActivity.start(activity!!, data.titleName, data.titleId)
                    R.id.ivDownload -> BJBFileActivity.start(activity!!, data.titleId)
                }
            }
            recycler.adapter = rvAdapter
        }

        // Sets the initial button state before the LiveData has emitted anything.
        updatePageState()

        bind.rbNext.onClick {
            // isAllUsual stays true only when no tip has a state other than 1, so a stage with an
            // empty tips list passes this check.
            var isAllUsual = true
            (superViewModel.mDataList[mIndex] as BJBNodeItemBean).tipsList.forEach {
                if (it.state != 1) {
                    isAllUsual = false
                    return@forEach
                }
            }

            if (!isAllUsual) {
                Toast.makeText(activity!!, "当前有节点尚未审核通过", Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
                return@onClick
            }

            // With mCurrStageIndex 2, index 3 shows a toast, index 2 opens the dialog, and indices
            // 0 or 1 do nothing here because updatePageState has already disabled the button.
            if (mIndex > superViewModel.mCurrStageIndex) {
                Toast.makeText(activity!!, "还没到目前阶段", Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
            } else if (mIndex == superViewModel.mCurrStageIndex) {
                setMessageDialogTitleText("提示")
                setMessageDialogContentText("是否进入下一阶段?")
                setMessageDialogConfirmButtonText("是")
                setMessageDialogCancelButtonText("否")
                setMessageButtonClickListener(object : OnMessageDialogClickListener {
                    override fun onConfirmClick() {
                        // Submission goes ahead only when checkDataIsNotEmpty accepts this stage;
                        // otherwise a toast asks the user to pick images and nothing is submitted.
                        if(superViewModel.checkDataIsNotEmpty(mIndex)) {
                            superViewModel.submitCurrPageData(mIndex)
                        } else {
                            Toast.makeText(activity!!, "必须选择图片", Toast.LENGTH_SHORT).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                                show()
                            }
                        }
                    }

                    override fun onCancelClick() {
                    }
                })
                showMessageDialog()
            }
        }
        return bind.root
    }

    /**
     * toMutableList gives the adapter a separate list, so tips added to or removed from the view
     * model's tipsList later do not change the rows. The lazy init indexes mDataList, which must
     * already hold this stage by the time onCreateView first uses it.
     */
    private val mAdapter by lazy { RvAdapter((superViewModel.mDataList[mIndex] as BJBNodeItemBean).tipsList.toMutableList()) }

    inner class RvAdapter(data: List<BJBNodeItemBean.Tips>) : BaseQuickAdapter<BJBNodeItemBean.Tips, BaseViewHolder>(R.layout.item_bjb_edit, data) {
        override fun convert(holder: BaseViewHolder, tips: BJBNodeItemBean.Tips) {
            // Numbers the section as stage and row, both starting at one, so row 2 of stage 0
            // shows "1.3".
            holder.setText(R.id.tvSectionId, "${mIndex + 1}.${holder.adapterPosition + 1}")

            holder.setText(R.id.tvTitle, tips.titleName)

            // Both the strip adapter and the add button's limit use this list object directly, so
            // they see the same paths.
            val imageList = (superViewModel.mAllImageList[mIndex] as ArrayList<ArrayList<String>>)[holder.adapterPosition]
            val addBtn = activity!!.let {
                ImageView(activity).apply {
                    // The add button is built again on every bind. Its maxSelectNum of 20 minus
                    // the current count caps a row at 20 images, so a row holding 7 images can
                    // take at most 13 more.
                    layoutParams = ViewGroup.LayoutParams(it.dip(100), it.dip(100))
                    setImageResource(R.drawable.ic_add_image)
                    onClick {
                        // The item position is used as request code, see onActivityResult
                        PictureSelector.create(this@BJBEditFragment).openGallery(PictureMimeType.ofImage())
                                .theme(R.style.PictureSelectorStyle).selectionMode(PictureConfig.MULTIPLE)
                                .maxSelectNum(20 - imageList.size)
                                .previewImage(true)
                                .isCamera(true)
                                .enableCrop(false)
                                .compress(false)
                                .isGif(false)
                                .minimumCompressSize(100)
                                .synOrAsy(false)
                                .forResult(holder.adapterPosition)
                    }
                }
            }

            // State 1 marks the row approved and makes it read-only, with no add button and no
            // delete icons. States 0 and 2 stay editable, and 2 also shows the failure badge. Any
            // other value stays editable but leaves ivState as it was.
            val rvImagesAdapter = when (tips.state) {
                0 -> {
                    holder.setVisible(R.id.ivState, false)
                    RvImagesAdapter(imageList).apply { addFooterView(addBtn) }
                }
                1 -> {
                    holder.setVisible(R.id.ivState, true)
                    holder.setImageResource(R.id.ivState, R.drawable.ic_audit_via)
                    RvImagesAdapter(imageList, false)
                }
                2 -> {
                    holder.setVisible(R.id.ivState, true)
                    holder.setImageResource(R.id.ivState, R.drawable.ic_audit_failure)
                    RvImagesAdapter(imageList).apply { addFooterView(addBtn) }
                }
                else -> RvImagesAdapter(imageList).apply { addFooterView(addBtn) }
            }

            // Deleting removes the path from the view model's list for this row, so a later rebind
            // and the submit step do not see it.
            rvImagesAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.ivDelete) {
                    val item = adapter.data[position]
                    adapter.notifyItemRemoved(position)
                    (superViewModel.mAllImageList[mIndex] as ArrayList<ArrayList<String>>)[holder.adapterPosition].remove(item)
                }
            }
            with(holder.getView<RecyclerView>(R.id.recyclerImages)) {
                layoutManager = LinearLayoutManager(mContext).apply { orientation = LinearLayoutManager.HORIZONTAL }
                // Holders are recycled, so the decoration is added only the first time to avoid
                // stacking extra spacing on every rebind.
                if (itemDecorationCount == 0) addItemDecoration(HorizontalImageItemDecoration())
                adapter = rvImagesAdapter
            }

            // Registering these ids is what routes taps on the icons to the listener set on
            // rvAdapter in onCreateView.
            holder.addOnClickListener(R.id.ivDownload)
            holder.addOnClickListener(R.id.ivTips)
            holder.addOnClickListener(R.id.ivFeedBack)
        }
    }

    /**
     * With isDelete false, the delete icon is hidden and no delete click is registered.
     */
    inner class RvImagesAdapter(data: List<String>, val isDelete: Boolean = true) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_images, data) {
        override fun convert(helper: BaseViewHolder, item: String) {
            // Each item is a local file path; decoding is resized to a 100dp square, and passing
            // the old controller lets Fresco reuse the drawee's existing controller.
            val request = ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(File(item)))
                    .setResizeOptions(ResizeOptions(activity!!.dip(100), activity!!.dip(100))).build()
            val controller = Fresco.newDraweeControllerBuilder().setOldController(helper.getView<SimpleDraweeView>(R.id.sdvImage).controller)
                    .setImageRequest(request).setCallerContext(Uri.fromFile(File(item))).build()
            helper.getView<SimpleDraweeView>(R.id.sdvImage).controller = controller

            if (isDelete) {
                helper.setVisible(R.id.ivDelete, true)
                helper.addOnClickListener(R.id.ivDelete)
            } else {
                helper.setVisible(R.id.ivDelete, false)
            }
        }
    }

    /**
     * With 4 stages and mCurrStageIndex 1, index 3 is disabled as the last stage, index 0 is
     * disabled as completed, and indices 1 and 2 are enabled. Reaching the last stage while it is
     * also the current stage shows it as finished.
     */
    private fun updatePageState() {
        if (mIndex == superViewModel.mDataList.size - 1) {
            if (mIndex == superViewModel.mCurrStageIndex) {
                bind.rbNext.let {
                    it.isEnabled = false
                    it.setTextColor(ContextCompat.getColor(activity!!, R.color.colorAF))
                    it.text = "已完成"
                }
            } else {
                bind.rbNext.let {
                    it.isEnabled = false
                    it.setTextColor(ContextCompat.getColor(activity!!, R.color.colorAF))
                    it.text = "当前已是最后一个阶段"
                }
            }
        } else if (mIndex < superViewModel.mCurrStageIndex) {
            bind.rbNext.let {
                it.isEnabled = false
                it.setTextColor(ContextCompat.getColor(activity!!, R.color.colorAF))
                it.text = "阶段已完成"
            }
        } else if (mIndex >= superViewModel.mCurrStageIndex) {
            bind.rbNext.let {
                it.isEnabled = true
                it.setTextColor(ContextCompat.getColor(activity!!, R.color.colorMain))
                it.text = "进入下一阶段"
            }
        }
    }

    /**
     * Reading arguments with !! throws if the fragment was created without newInstance.
     */
    private val mIndex by lazy { arguments!!.getInt(KEY_PARAMS_INDEX) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled picker, leave the lists untouched.
        if (resultCode == Activity.RESULT_OK) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            // requestCode is the position of the item that opened the gallery
            val targetList = (superViewModel.mAllImageList[mIndex] as ArrayList<ArrayList<String>>)[requestCode]
            // New paths are added after the existing ones rather than replacing them, keeping
            // earlier picks in the row.
            targetList.addAll(ArrayList<String>(selectList.size).apply {
                selectList.forEach { add(it.path) }
            })
            // Rebinding the row builds a new strip adapter over the updated list, which is how the
            // new images appear.
            mAdapter.notifyItemChanged(requestCode)
        }
    }
}
