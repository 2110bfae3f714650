/*
 * Shows one construction record, picked by an ID that start() puts into the intent. onCreate binds
 * the layout, subscribes to the view model's loading and image-refresh signals, and then asks the
 * view model to load that ID. When images arrive, a four-column grid lists them, and tapping one
 * opens an image dialog with every source and the tapped position.
 */
package com.brideren.cubefish.v2.old.bjb

import android.arch.lifecycle.Observer
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.Toolbar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.brideren.cubefish.library.widget.ImageDialog
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.databinding.ActivityOldBjbDetailsBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.old.data.BJBDetailsBean

import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class OldBJBDetailsActivity : BaseActivity() {

    companion object {
        private const val KEY_PARAMS_CONSTRUCTION_ID = "construction_id"

        fun start(mContext: Context, constructionId: Int) {
            mContext.startActivity<OldBJBDetailsActivity>(
                KEY_PARAMS_CONSTRUCTION_ID to constructionId
            )
        }
    }

    private lateinit var bind: ActivityOldBjbDetailsBinding
    val viewModel: OldBJBDetailsViewModel by lazy { obtainViewModel(OldBJBDetailsViewModel::class.java) }
    /**
     * Falls back to 0 when the extra is missing, and is read lazily, on first use in onCreate.
     */
    private val mConstructionId by lazy { intent.getIntExtra(KEY_PARAMS_CONSTRUCTION_ID, 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind = DataBindingUtil.setContentView(this, R.layout.activity_old_bjb_details)

        //通知加载框显示或消失
        viewModel.notifyLoadDialogShow.observe(this, Observer { if (it!!) showLoadDialog() else dismissLoadDialog() })

        //通知刷新图片
        viewModel.notifyRefreshImage.observe(this, Observer {
            // Each refresh builds a new adapter from a copy of the current file list, which
            // replaces any earlier adapter.
            bind.rvImage.layoutManager = GridLayoutManager(this, 4)
            bind.rvImage.adapter = RvImageAdapter(viewModel.mProjectData.BJBFileList.toMutableList()).apply {
                setOnItemClickListener { adapter, _, position ->
                    val list: ArrayList<String> = arrayListOf()
                    // Takes the source of every item in the adapter, so the dialog gets the whole
                    // list as well as the tapped index.
                    list.addAll(adapter.data.map { (it as BJBDetailsBean.BJBFileListBean).src })
                    ImageDialog.newInstance(list, position).show(supportFragmentManager, "ImageDialog")
                }
            }
        })

        // The observers and the binding are set up before loadData, so signals raised while
        // loading reach the screen.
        bind.viewModel = viewModel

        initToolbar()

        viewModel.loadData(mConstructionId)
    }

    private fun initToolbar() {
        bind.toolbar.viewBack.onClick { finish() }
        setSupportActionBar(bind.toolbar.root as Toolbar)
    }

    inner class RvImageAdapter(data: MutableList<BJBDetailsBean.BJBFileListBean>) : BaseQuickAdapter<BJBDetailsBean.BJBFileListBean, BaseViewHolder>(R.layout.item_images, data) {
        override fun convert(helper: BaseViewHolder, item: BJBDetailsBean.BJBFileListBean) {
            helper.getView<SimpleDraweeView>(R.id.sdvImage).setImageURI(item.src)
            // The delete icon in the shared item layout is hidden on this screen.
            helper.setVisible(R.id.ivDelete, false)
        }

    }
}
