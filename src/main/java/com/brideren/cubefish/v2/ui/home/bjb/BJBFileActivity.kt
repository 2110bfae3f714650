/*
 * Shows the files attached to one tip ID, which comes in the launch intent, and lets the user
 * download or open each one. The activity only draws the list and forwards clicks. It hands the ID
 * to the view model, calls loadData, and reacts to the view model's events: show or hide the
 * loading dialog, list ready, one row changed, and file to open. The adapter is built lazily from
 * the view model's list. Each row's icon comes from a cache entry that the view model writes after
 * a download, keyed by the MD5 of the file's remote path.
 */
package com.brideren.cubefish.v2.ui.home.bjb

import android.arch.lifecycle.Observer
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.widget.Toast
import com.blankj.utilcode.util.CacheUtils
import com.blankj.utilcode.util.EncryptUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.data.bjb.BJBTipsFileItemBean
import com.brideren.cubefish.v2.databinding.ActivityBjbFileBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.utils.AndroidUtils
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity
import java.io.File

/**
 * 功能：项目资料列表Activity
 */
class BJBFileActivity : BaseActivity() {

    private val viewModel by lazy { obtainViewModel(BJBFileViewModel::class.java) }

    /**
     * mDataList is lateinit and filled only in loadData's success callback, so this adapter must
     * not be created before notifyLoadDataSuccess fires. initView and the item-changed observer
     * are its only readers, and both run after that.
     */
    private val mAdapter by lazy { RvFileAdapter(viewModel.mDataList) }

    private lateinit var bind: ActivityBjbFileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_bjb_file)
        bind.viewModel = viewModel
        initViewModel()
        initToolbar()
        bind.recycler.layoutManager = LinearLayoutManager(this)
        viewModel.loadData()
    }

    private fun initToolbar() {
        bind.toolbar.viewBack.onClick { finish() }
        setSupportActionBar(bind.toolbar.root as Toolbar)
    }

    private fun initViewModel() {
        // This must be set before loadData runs at the end of onCreate, because the request sends
        // this ID. A missing extra leaves it at -1.
        viewModel.intentTipId = intent.getIntExtra(KEY_PARAMS_TIP_ID, -1)

        viewModel.notifyLoadDialogShow.observe(this, Observer {
            if (it!!) {
                showLoadDialog()
            } else {
                dismissLoadDialog()
            }
        })

        viewModel.notifyLoadDataSuccess.observe(this, Observer {
            initView()
        })

        // Redraws one row after a download, so convert reads the new cache entry and swaps the
        // icon.
        viewModel.notifyItemChanged.observe(this, Observer {
            mAdapter.notifyItemChanged(it!!)
        })

        viewModel.notifyOpenFile.observe(this, Observer {
            val file = File(it!!)
            val intent = AndroidUtils.openFile(file.path)
            // A null intent is treated as a file type with no preview, and only the toast is
            // shown.
            if (intent == null) {
                Toast.makeText(this, "此类型文件不支持预览", Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                }.show()
            } else {
                startActivity(intent)
            }
        })
    }

    private fun initView() {
        bind.recycler.adapter = mAdapter
        // Every click goes to downloadFile with the row position. The view model decides whether
        // to download or to open the cached copy, and reports back through the observers above.
        mAdapter.setOnItemClickListener { adapter, _, i ->
            (adapter.data[i] as BJBTipsFileItemBean).apply {
                viewModel.downloadFile(fileName, filePath, i)
            }
        }
    }

    /**
     * function: 项目资料列表适配器
     */
    inner class RvFileAdapter(data: List<BJBTipsFileItemBean>) : BaseQuickAdapter<BJBTipsFileItemBean,
            BaseViewHolder>(R.layout.item_bjb_tips_files, data) {

        override fun convert(helper: BaseViewHolder, item: BJBTipsFileItemBean) {
            helper.setText(R.id.tvName, item.fileName)
            // The cache maps the MD5 of the remote path to a local file path. With no entry the
            // default empty string comes back, and the row gets the download icon.
            if ("" == CacheUtils.getInstance().getString(EncryptUtils.encryptMD5ToString(item.filePath), "")) {
                helper.setImageResource(R.id.ivDownload, R.mipmap.ic_download_file)
            } else {
                val file = File(CacheUtils.getInstance().getString(EncryptUtils.encryptMD5ToString(item.filePath), ""))
                // An entry whose file was deleted, or is not a regular file, is dropped, so the
                // next click downloads the file again.
                if (file.exists() && file.isFile) {
                    helper.setImageResource(R.id.ivDownload, R.drawable.login_password_on)
                } else {
                    CacheUtils.getInstance().remove(EncryptUtils.encryptMD5ToString(item.filePath))
                    helper.setImageResource(R.id.ivDownload, R.mipmap.ic_download_file)
                }
            }
        }

    }

    companion object {

        private const val KEY_PARAMS_TIP_ID = "tip_id"

        /**
         * 启动Activity
         *
         * @param mTipId 项目资料ID
         */
        fun start(mContext: Context, mTipId: Int) {
            // The pair becomes an intent extra, which initViewModel reads back.
            mContext.startActivity<BJBFileActivity>(KEY_PARAMS_TIP_ID to mTipId)
        }

    }

}
