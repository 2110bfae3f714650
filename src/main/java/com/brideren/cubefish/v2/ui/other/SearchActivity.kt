/*
 * Search screen that runs either a news search or a file search, chosen by an int mode passed in
 * the launching intent, and shows the results in one list. The activity copies the mode into the
 * view model, observes its LiveData for the loading dialog, new results, single-row refreshes and
 * file-open intents, and sends queries from the keyboard's search action. The adapter's row layout
 * and its binding both branch on the view model's mode, so the mode must be set before the adapter
 * is first touched. For file rows, download state comes from a cached local path stored under the
 * MD5 of the remote path.
 */
package com.brideren.cubefish.v2.ui.other

import android.arch.lifecycle.Observer
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.CacheUtils
import com.blankj.utilcode.util.EncryptUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.data.news.NewsPageData
import com.brideren.cubefish.v2.data.zct.ZCTChildItemBean
import com.brideren.cubefish.v2.databinding.ActivitySearchBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.details.NewsDetailsActivity
import com.brideren.cubefish.v2.utils.OpenFileUtil
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity
import java.io.File

class SearchActivity : BaseActivity() {

    companion object {
        const val FROM_NEWS = 1
        const val FROM_FILE = 2
        private const val KEY_PARAMS_IS_FROM = "from"
        /**
         * The mode travels as an int extra; any value other than FROM_FILE gets the news layout.
         */
        fun start(mContext: Context, mFrom: Int) {
            mContext.startActivity<SearchActivity>(KEY_PARAMS_IS_FROM to mFrom)
        }
    }

    private lateinit var bind: ActivitySearchBinding
    private val viewModel: SearchViewModel by lazy { obtainViewModel(SearchViewModel::class.java) }
    /**
     * Being lazy, the adapter is built on first access inside onCreate, after mType is assigned,
     * so its constructor picks the right layout.
     */
    private val mAdapter: RvAdapter by lazy { RvAdapter(ArrayList()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_search)
        /**
         * viewModel参数
         */
        viewModel.mType = intent.getIntExtra(KEY_PARAMS_IS_FROM, FROM_NEWS)
        /**
         * 观察者
         */
        viewModel.notifyLoadDialogShow.observe(this, Observer {
            if (it!!) {
                showLoadDialog()
            } else {
                dismissLoadDialog()
            }
        })
        // The emitted value is ignored and serves only as a signal; the adapter data is replaced
        // by whichever view-model list matches the mode.
        viewModel.notifyDataLoadSuccess.observe(this, Observer {
            if (viewModel.mType == FROM_FILE) {
                mAdapter.setNewData(viewModel.mFileListData)
            } else {
                mAdapter.setNewData(viewModel.mNewsListData)
            }
        })
        viewModel.notifyItemChanged.observe(this, Observer {
            // Refreshing one row makes convert run again for it, so the download icon is re-read
            // from the cache.
            mAdapter.notifyItemChanged(it!!)
        })
        viewModel.notifyOpenFile.observe(this, Observer {
            startActivity(OpenFileUtil.openFile(it!!))
        })
        bind.viewModel = viewModel
        bind.recycler.apply {
            layoutManager = LinearLayoutManager(this@SearchActivity)
            // Each item is cast to the type that matches the mode, so the mode and the list
            // contents must agree.
            mAdapter.setOnItemClickListener { adapter, _, position ->
                val obj = adapter.data[position]
                if (viewModel.mType == FROM_FILE) {
                    val any = obj as ZCTChildItemBean
                    // Reloads the view model's file list before downloading; the saved name joins
                    // the name and type, so a name of report with type pdf becomes report.pdf, and
                    // the position is passed on so that row can be refreshed later.
                    mAdapter.setNewData(viewModel.mFileListData)
                    viewModel.downloadFile(
                        "${any.informationName}.${any.fileType}",
                        any.infoInfoPath,
                        position
                    )
                } else {
                    val any = obj as NewsPageData.Article
                    NewsDetailsActivity.start(this@SearchActivity, 0, any.articleId.toString())
                }
            }
            adapter = mAdapter
        }
        initToolbar()
    }


    private fun initToolbar() {
        setSupportActionBar(bind.toolbar)
        bind.viewBack.onClick {
            finish()
        }
        bind.etSearch.setOnEditorActionListener { _, p1, p2 ->
            if (p2 != null && p2.action != KeyEvent.ACTION_DOWN) {
                return@setOnEditorActionListener false
            }
            // IME_NULL covers the Enter key, which reports no IME action.
            if (p1 == EditorInfo.IME_ACTION_SEARCH || p1 == EditorInfo.IME_NULL) {
                // Whitespace-only input shows a centred toast and consumes the action without
                // searching.
                if (bind.etSearch.text.trim().isEmpty()) {
                    val toast = Toast.makeText(this, "请输入搜索内容!", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                    return@setOnEditorActionListener true
                }
                if (viewModel.mType == FROM_FILE) {
                    // The untrimmed text is sent, so leading and trailing spaces reach the query.
                    viewModel.loadFileData(bind.etSearch.text.toString())
                } else {
                    viewModel.loadNewsData(bind.etSearch.text.toString())
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * The layout is fixed once at construction, from the mode current at that moment.
     */
    inner class RvAdapter(data: List<Any>) :
        BaseQuickAdapter<Any, BaseViewHolder>(
            if (FROM_FILE == viewModel.mType) R.layout.item_zct_files else R.layout.item_news,
            data
        ) {
        override fun convert(helper: BaseViewHolder, item: Any) {
            // A mode that is neither value binds nothing, leaving the row's layout defaults.
            when (viewModel.mType) {
                FROM_NEWS -> {
                    val any = item as NewsPageData.Article
                    helper.apply {
                        getView<SimpleDraweeView>(R.id.sdvIcon).setImageURI(any.imgPath)
                        getView<TextView>(R.id.tvTitle).text = any.articleName
                        getView<TextView>(R.id.tvTypeName).text = any.columnName
                        getView<TextView>(R.id.tvTime).text = any.createDate
                    }
                }
                FROM_FILE -> {
                    val any = item as ZCTChildItemBean
                    helper.apply {
                        getView<TextView>(R.id.tvName).text = any.informationName
                        // Only the listed type strings get a matching icon; any other, such as
                        // txt, falls back to the word icon.
                        getView<ImageView>(R.id.ivType).setImageResource(
                            when (any.fileType) {
                                "dwg" -> R.mipmap.ic_file_dwg
                                "excel" -> R.mipmap.ic_file_excel
                                "jpg" -> R.mipmap.ic_file_jpg
                                "pdf" -> R.mipmap.ic_file_pdf
                                "png" -> R.mipmap.ic_file_png
                                "psd" -> R.mipmap.ic_file_psd
                                else -> R.mipmap.ic_file_word
                            }
                        )
                        // The local path of a downloaded file is cached under the MD5 of its remote path
                        if ("" == CacheUtils.getInstance()
                                .getString(EncryptUtils.encryptMD5ToString(any.infoInfoPath), "")
                        ) {
                            // An empty cached path means there is no record of a download, so the
                            // download icon is shown and binding stops here.
                            setImageResource(R.id.ivDownload, R.mipmap.ic_download_file)
                            return@apply
                        }
                        val file = File(
                            CacheUtils.getInstance()
                                .getString(EncryptUtils.encryptMD5ToString(any.infoInfoPath), "")
                        )
                        // A cached path whose file was deleted, or is not a regular file, is
                        // stale; removing it keeps later binds from finding it again and shows the
                        // download icon.
                        if (!file.exists() || !file.isFile) {
                            CacheUtils.getInstance()
                                .remove(
                                    EncryptUtils.encryptMD5ToString(
                                        any.infoInfoPath
                                    )
                                )
                            setImageResource(R.id.ivDownload, R.mipmap.ic_download_file)
                        } else {
                            // A file that exists gets this drawable in place of the download icon.
                            setImageResource(R.id.ivDownload, R.drawable.login_password_on)
                        }
                    }
                }
            }
        }
    }
}
