/*
 * Shows the files belonging to one policy, passed in by id and title, and lets the user open,
 * download or share them. The activity forwards intents and clicks to ZCTFileViewModel and reacts
 * to its observable notifications: a loading flag, a finished list load, a changed row position
 * and a file path to share. The policy id must be set on the view model before the first loadData
 * call, which happens at the end of onCreate. Pull-to-refresh reloads the same list.
 */
package com.brideren.cubefish.v2.ui.home.zct

import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.content.FileProvider
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.widget.Toast
import com.blankj.utilcode.util.CacheUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.Utils
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.data.zct.ZCTChildItemBean
import com.brideren.cubefish.v2.databinding.ActivityZctFileBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.other.SearchActivity
import com.brideren.cubefish.v2.utils.AndroidUtils
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUICenterGravityRefreshOffsetCalculator
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk25.coroutines.onClick
import java.io.File

class ZCTFileActivity : BaseActivity() {

    /**
     * Lazy, so the view model is obtained on first use inside onCreate, once the activity is
     * attached.
     */
    private val viewModel by lazy { obtainViewModel(ZCTFileViewModel::class.java) }
    private lateinit var bind: ActivityZctFileBinding

    /**
     * Starts empty; its contents are replaced wholesale by setNewData after each successful load.
     */
    private val mAdapter = FilesAdapter(ArrayList())

    companion object {

        private const val KEY_PARAMS_POLICY_ID = "policy_id"
        private const val KEY_PARAMS_POLICY_TITLE = "policy_title"

        // Extras are passed as name/value pairs and read back in onCreate under the same keys.
        fun start(mContext: Context, policyId: Int, policyTitle: String) =
                AnkoInternals.internalStartActivity(mContext, ZCTFileActivity::class.java, arrayOf(
                        KEY_PARAMS_POLICY_ID to policyId,
                        KEY_PARAMS_POLICY_TITLE to policyTitle
                ))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_zct_file)
        // A missing extra yields -1, and that value is still used by every load.
        viewModel.mPolicyId = intent.getIntExtra(KEY_PARAMS_POLICY_ID, -1)
        viewModel.run {
            notifyLoadDialogShow.observe(this@ZCTFileActivity, Observer {
                // The value is force-unwrapped, so posting null throws here.
                if (it!!) {
                    showLoadDialog()
                } else {
                    dismissLoadDialog()
                    // Every load ends by closing the dialog, a failed one too, so a pull refresh
                    // ends here.
                    bind.refresh.finishRefresh()
                }
            })
            notifyDataLoadSuccess.observe(this@ZCTFileActivity, Observer {
                bind.refresh.finishRefresh()
                // Hands the adapter the view model's list after each load, replacing whatever rows
                // were shown.
                mAdapter.setNewData(viewModel.mListData)
            })
            notifyItemChanged.observe(this@ZCTFileActivity, Observer {
                // The view model reports a single row position, for example the clicked row after
                // its download changes, so only that row is rebound.
                mAdapter.notifyItemChanged(it!!)
            })
            notifyOpenFile.observe(this@ZCTFileActivity, Observer {
                val intent = Intent(Intent.ACTION_SEND)
                if (Build.VERSION.SDK_INT >= 24) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(Utils.getApp(), "com.brideren.cubefish.provider", File(it!!)))
                } else {
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(File(it!!)))
                }
                // The wildcard type lets any app that accepts a stream appear in the chooser.
                intent.type = "*/*"//此处可发送多种文件
                startActivity(Intent.createChooser(intent, "分享"))
            })
        }
        bind.viewModel = viewModel
        initToolbar()
        bind.tvSuperName.text = intent.getStringExtra(KEY_PARAMS_POLICY_TITLE)
        bind.recycler.run {
            layoutManager = LinearLayoutManager(this@ZCTFileActivity)
            adapter = mAdapter
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mAdapter.getItem(position)!! as ZCTChildItemBean
            // Path of an already downloaded copy, cached under the MD5 of the remote path
            val file = File(CacheUtils.getInstance().getString(
                    EncryptUtils.encryptMD5ToString(bean.infoInfoPath), ""))
            // When the cached path does not lead to an existing regular file, the file is fetched
            // again rather than opened.
            if (file.exists() && file.isFile) {
                val intent = AndroidUtils.openFile(file.path)
                // AndroidUtils.openFile returns null when it has no viewer intent for the file's
                // type, and a centred toast is shown instead.
                if (intent == null) {
                    val toast = Toast.makeText(this, "此类型文件不支持预览，请分享至电脑端查看", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                } else {
                    startActivity(intent)
                }
            } else {
                // The saved name joins name and type, so "report" with type "pdf" becomes
                // "report.pdf". The position lets the view model refresh that row afterwards.
                viewModel.downloadFile(
                        "${bean.informationName}.${bean.fileType}",
                        bean.infoInfoPath,
                        position)
            }
        }
        // A tap on the row itself always downloads, without checking for a cached copy first.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as ZCTChildItemBean
            viewModel.downloadFile(
                    "${bean.informationName}.${bean.fileType}",
                    bean.infoInfoPath,
                    position)
        }
        // Keeps the refresh indicator centred while the list is pulled down.
        bind.refresh.setRefreshOffsetCalculator(QMUICenterGravityRefreshOffsetCalculator())
        bind.refresh.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
            override fun onMoveTarget(offset: Int) {
            }

            override fun onRefresh() {
                viewModel.loadData()
            }

            override fun onMoveRefreshView(offset: Int) {
            }
        })
        viewModel.loadData()
    }

    private fun initToolbar() {
        bind.toolbar.root.run {
            // The toolbar binding's root view is cast to Toolbar, so this only works while the
            // layout root is a Toolbar.
            setSupportActionBar(this as Toolbar)
        }
        bind.toolbar.viewBack.onClick { finish() }
        bind.toolbar.viewSearch.onClick {
            SearchActivity.start(this@ZCTFileActivity, 2)
        }
    }
}
