/*
 * Shows the details of one project, given its id: the static start method passes the id in the
 * intent, and onCreate hands it to the view model and then asks it to load. Text fields reach the
 * layout through data binding. The two horizontal image lists come from the view model's two
 * lists, and they are refreshed when the load succeeds. Tapping an image opens a full-screen
 * dialog over every image in the same list.
 */
package com.brideren.cubefish.v2.ui.home.ypb

import android.arch.lifecycle.Observer
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.brideren.cubefish.library.widget.ImageDialog
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.common.HorizontalImageItemDecoration
import com.brideren.cubefish.v2.data.ypb.YPBDetailData
import com.brideren.cubefish.v2.databinding.ActivityYpbDetailsBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class YPBDetailsActivity : BaseActivity() {
    companion object {
        private const val KEY_PARAMS_YPB_ID = "YPBID"
        /**
         * Callers must use this method so the id is stored under the key that onCreate reads back.
         */
        fun start(mContext: Context, mYPBId: String) {
            mContext.startActivity<YPBDetailsActivity>(KEY_PARAMS_YPB_ID to mYPBId)
        }
    }

    private val viewModel by lazy {
        obtainViewModel(YPBDetailsViewModel::class.java)
    }

    private lateinit var bind: ActivityYpbDetailsBinding

    /**
     * Each adapter is built over a list the view model owns, so what loadData adds becomes visible
     * once notifyDataSetChanged runs.
     */
    private val mUpImageAdapter: RvImageAdapter by lazy { RvImageAdapter(viewModel.dataUpFileList) }
    private val mReturnImageAdapter: RvImageAdapter by lazy { RvImageAdapter(viewModel.dataReturnFileList) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView<ActivityYpbDetailsBinding>(this, R.layout.activity_ypb_details)
        // The id must be set before loadData runs, or the request uses the empty default.
        viewModel.mYPBid = intent.getStringExtra(KEY_PARAMS_YPB_ID)
        // The observer is registered before loadData so the success event is not missed. When it
        // fires, both adapters redraw from the lists that are now filled.
        viewModel.notifyDataLoadSuccess.observe(this, Observer {
            mUpImageAdapter.notifyDataSetChanged()
            mReturnImageAdapter.notifyDataSetChanged()
        })
        // Binding the view model lets the layout read its observable fields and toolbar options.
        bind.viewModel = viewModel
        initToolbar()
        initView()
        viewModel.loadData()
    }

    private fun initToolbar() {
        bind.toolbar.viewBack.onClick { finish() }
        // The cast assumes the included toolbar layout's root view is a Toolbar.
        setSupportActionBar(bind.toolbar.root as Toolbar)
    }

    private fun initView() {
        bind.recyclerPic.run {
            layoutManager = LinearLayoutManager(this@YPBDetailsActivity).apply { orientation = LinearLayoutManager.HORIZONTAL }
            addItemDecoration(HorizontalImageItemDecoration())
            // The tapped item's list is turned into file paths, and the dialog opens at the tapped
            // index. For example, tapping the second of three images opens three paths at position
            // 1.
            mUpImageAdapter.setOnItemClickListener { adapter1, _, position ->
                val list = adapter1.data.mapTo(ArrayList<String>()) {
                    (it as YPBDetailData.ImageFile).filePath
                }
                ImageDialog.newInstance(list, position).show(supportFragmentManager, "ImageDialog")
            }
            adapter = mUpImageAdapter
        }
        bind.recyclerResultPic.run {
            layoutManager = LinearLayoutManager(this@YPBDetailsActivity).apply { orientation = LinearLayoutManager.HORIZONTAL }
            addItemDecoration(HorizontalImageItemDecoration())
            mReturnImageAdapter.setOnItemClickListener { adapter1, _, position ->
                val list = adapter1.data.mapTo(ArrayList<String>()) {
                    (it as YPBDetailData.ImageFile).filePath
                }
                ImageDialog.newInstance(list, position).show(supportFragmentManager, "ImageDialog")
            }
            adapter = mReturnImageAdapter
        }
    }

    inner class RvImageAdapter(data: ArrayList<YPBDetailData.ImageFile>) : BaseQuickAdapter<YPBDetailData.ImageFile, BaseViewHolder>(R.layout.item_images, data) {
        /**
         * Loads each image from its file path and hides the delete icon, since
         * BaseViewHolder.setGone with false sets the view to GONE.
         */
        override fun convert(helper: BaseViewHolder, item: YPBDetailData.ImageFile) {
            helper.getView<SimpleDraweeView>(R.id.sdvImage).setImageURI(item.filePath)
            helper.setGone(R.id.ivDelete, false)
        }
    }
}
