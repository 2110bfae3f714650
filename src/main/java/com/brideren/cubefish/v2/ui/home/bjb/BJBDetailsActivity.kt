/*
 * Shows a construction project's photos in a four-column grid and opens an image dialog when one
 * is tapped. onCreate binds the layout, observes the view model's loading flag and refresh signal,
 * then asks it to load data for the id taken from the launch intent. Each refresh builds a new
 * adapter from the view model's project photos.
 */
package com.brideren.cubefish.v2.ui.home.bjb

import android.arch.lifecycle.Observer
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.Toolbar
import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.brideren.cubefish.library.widget.ImageDialog
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.data.bjb.BJBPhotoFile
import com.brideren.cubefish.v2.databinding.ActivityBjbDetailsBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class BJBDetailsActivity : BaseActivity() {

    private lateinit var bind: ActivityBjbDetailsBinding
    val viewModel: BJBDetailsViewModel by lazy {
        obtainViewModel(BJBDetailsViewModel::class.java)
    }
    /**
     * Read lazily so the intent exists by first use; it falls back to 0 when the extra is absent.
     */
    private val mConstructionId: Int by lazy {
        intent.getIntExtra(KEY_PARAMS_CONSTRUCTION_ID, 0)
    }

    companion object {
        //项目id
        private const val KEY_PARAMS_CONSTRUCTION_ID: String = "construction_id"
        /**
         * Puts the id under the key that mConstructionId reads back.
         */
        fun start(mContext: Context,constructionId:Int) {
            mContext.startActivity<BJBDetailsActivity>(KEY_PARAMS_CONSTRUCTION_ID to constructionId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_bjb_details)
        // The non-null assertion throws if the view model posts a null flag.
        viewModel.notifyLoadDialogShow.observe(this, Observer { if (it!!) showLoadDialog() else dismissLoadDialog() })
        viewModel.notifyRefreshImage.observe(this, Observer {
            // Each refresh signal replaces both the layout manager and the adapter instead of
            // updating the existing list.
            bind.rvImage.layoutManager = GridLayoutManager(this, 4)
            val adapter = RvImageAdapter(viewModel.mProjectData.photos)
            adapter.setOnItemClickListener { ad, _, position ->
                val list = arrayListOf<String>()
                // Collects every photo path so the dialog can page through them all, starting at
                // the tapped position.
                list.addAll(ad.data.map { (it as BJBPhotoFile).filePath })
                val dialog = ImageDialog.newInstance(list, position)
                dialog.show(supportFragmentManager, "ImageDialog")
            }
            bind.rvImage.adapter = adapter
        })
        bind.viewModel = viewModel
        initToolbar()
        // Runs after observers and binding are set up, so the loaded results reach the UI.
        viewModel.loadData(mConstructionId)
    }

    private fun initToolbar() {
        bind.toolbar.viewBack.onClick {
            finish()
        }
        setSupportActionBar(bind.toolbar.root as Toolbar)
    }

    inner class RvImageAdapter(data: List<BJBPhotoFile>) : BaseQuickAdapter<BJBPhotoFile, BaseViewHolder>(R.layout.item_images, data) {
        override fun convert(helper: BaseViewHolder, item: BJBPhotoFile) {
            helper.getView<SimpleDraweeView>(R.id.sdvImage).setImageURI(item.filePath)
            // Hides the delete icon in every cell, so this grid only views photos.
            helper.setVisible(R.id.ivDelete, false)
        }
    }
}
