/*
 * Shows the images of one record whose ID arrives as an intent extra, in two horizontal image
 * strips. The ID is handed to the view model before `loadData` runs. Each adapter wraps one of the
 * view model's file lists directly, so a load changes what the adapters hold without telling them.
 * The `notifyDataLoadSuccess` observer then tells both adapters to redraw. Tapping any image opens
 * a full-screen dialog over every image in that strip, starting at the tapped one.
 */
package com.brideren.cubefish.v2.old.bjb

import android.arch.lifecycle.Observer
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.brideren.cubefish.library.widget.ImageDialog
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.common.HorizontalImageItemDecoration
import com.brideren.cubefish.v2.databinding.ActivityOldYpbDetailsBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.old.data.YPBDetailsBean.YPBFileListBean

import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class OldYPBDetailsActivity : BaseActivity() {

    private lateinit var bind: ActivityOldYpbDetailsBinding

    private val viewModel: OldYPBDetailsViewModel by lazy {
        obtainViewModel(OldYPBDetailsViewModel::class.java)
    }

    /**
     * The adapters keep the view model's own list objects rather than copies, so they redraw only
     * when notified. Replacing a list in the view model would leave that adapter showing the old
     * one.
     */
    private val mUpImageAdapter by lazy {
        RvImageAdapter(viewModel.dataUpFileList)
    }
    private val mReturnImageAdapter by lazy {
        RvImageAdapter(viewModel.dataReturnFileList)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_old_ypb_details)

        // This must run before `loadData` at the end of `onCreate`, because the load reads this
        // ID.
        viewModel.mYPBid = intent.getStringExtra(KEY_PARAMS_YPB_ID)

        bind.run {
            viewModel = this@OldYPBDetailsActivity.viewModel.apply {
                // The observer is tied to this activity's lifecycle. On every success signal it
                // refreshes both strips, whichever list changed.
                notifyDataLoadSuccess.observe(this@OldYPBDetailsActivity, Observer {
                    mUpImageAdapter.notifyDataSetChanged()
                    mReturnImageAdapter.notifyDataSetChanged()
                })
            }
        }

        initToolbar()
        initView()

        viewModel.loadData()
    }

    private fun initToolbar() {
        bind.toolbar.viewBack.onClick {
            finish()
        }

        // The cast only works if the root of the included toolbar layout is a `Toolbar`.
        setSupportActionBar(bind.toolbar.root as Toolbar)
    }

    private fun initView() {
        bind.recyclerPic.run {
            layoutManager = LinearLayoutManager(this@OldYPBDetailsActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            addItemDecoration(HorizontalImageItemDecoration())
            mUpImageAdapter.run {
                // The dialog gets every image source in this adapter, in order, plus the tapped
                // index. For example, tapping the second of three images passes three sources and
                // position 1.
                setOnItemClickListener { adapter, _, position ->
                    ImageDialog.newInstance(ArrayList<String>().apply {
                        addAll(adapter.data.map {
                            (it as YPBFileListBean).src
                        })
                    }, position)
                            .show(supportFragmentManager, "ImageDialog")
                }
            }
            adapter = mUpImageAdapter
        }

        bind.recyclerResultPic.run {
            layoutManager = LinearLayoutManager(this@OldYPBDetailsActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            addItemDecoration(HorizontalImageItemDecoration())
            mReturnImageAdapter.run {
                // This matches the first strip's listener, but it reads from the returned-files
                // adapter.
                setOnItemClickListener { adapter, _, position ->
                    ImageDialog.newInstance(ArrayList<String>().apply {
                        addAll(adapter.data.map {
                            (it as YPBFileListBean).src
                        })
                    }, position)
                            .show(supportFragmentManager, "ImageDialog")
                }
            }
            adapter = mReturnImageAdapter
        }
    }

    inner class RvImageAdapter(data: ArrayList<YPBFileListBean>) : BaseQuickAdapter<YPBFileListBean, BaseViewHolder>(R.layout.item_images, data) {
        override fun convert(helper: BaseViewHolder, item: YPBFileListBean) {
            helper.getView<SimpleDraweeView>(R.id.sdvImage).setImageURI(item.src)
            helper.setGone(R.id.ivDelete, false)
        }
    }

    companion object {
        private const val KEY_PARAMS_YPB_ID = "YPBID"
        /**
         * This places the ID under the same key that `onCreate` reads back.
         */
        fun start(mContext: Context, mYPBId: String) {
            mContext.startActivity<OldYPBDetailsActivity>(KEY_PARAMS_YPB_ID to mYPBId)
        }
    }
}
