/*
 * Search screen for assets. A query typed into the search field is sent to BLZCSearchViewModel,
 * whose two events drive the loading dialog and refill a list of BLZCListData.Unassets. Tapping a
 * row opens BLZCDetailActivity for that item's asset id. The inner RvAdapter binds each item to
 * its row, turning the numeric auction status into a label and the end time into a remaining
 * days/hours/minutes text.
 */
package com.brideren.cubefish.v2.ui.home.blzc

import android.arch.lifecycle.Observer
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.data.blzc.BLZCListData
import com.brideren.cubefish.v2.databinding.ActivityBlzcSearchBinding
import com.brideren.cubefish.v2.extend.obtainViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class BLZCSearchActivity : BaseActivity() {
    companion object {
        fun start(mContext: Context) {
            mContext.startActivity<BLZCSearchActivity>()
        }
    }

    private lateinit var bind: ActivityBlzcSearchBinding
    /**
     * Created on first access, which happens in onCreate when the observers are registered.
     */
    private val viewModel by lazy { obtainViewModel(BLZCSearchViewModel::class.java) }
    /**
     * Starts with an empty list; setNewData swaps in each new result set.
     */
    private val mAdapter = RvAdapter(arrayListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_blzc_search)
        // True shows the shared loading dialog and false dismisses it.
        viewModel.notifyLoadDialogShow.observe(this, Observer {
            if (it!!) {
                showLoadDialog()
            } else {
                dismissLoadDialog()
            }
        })
        viewModel.notifyDataLoadSuccess.observe(this, Observer {
            // Replaces the whole list with the latest results rather than appending to it.
            mAdapter.setNewData(viewModel.mLoadedData)
        })
        bind.viewModel = viewModel
        initToolbar()
        bind.recycler.layoutManager = LinearLayoutManager(this)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as BLZCListData.Unassets
            // Passes the tapped item's asset id to the detail screen as text.
            BLZCDetailActivity.start(this, data.assetsId.toString())
        }
        bind.recycler.adapter = mAdapter
    }

    private fun initToolbar() {
        setSupportActionBar(bind.toolbar)
        bind.viewBack.onClick { finish() }
        val etSearch = bind.etSearch
        etSearch.setOnEditorActionListener { view, i, keyEvent ->
            if (keyEvent == null || keyEvent.action == KeyEvent.ACTION_DOWN) {
                if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    val s = etSearch.text
                    // Blank or whitespace-only input shows a centred toast instead of searching.
                    // Otherwise the untrimmed text is sent.
                    if (s.trim().isEmpty()) {
                        Toast.makeText(this, "请输入搜索内容!", Toast.LENGTH_SHORT).apply { setGravity(Gravity.CENTER, 0, 0) }.show()
                    } else {
                        viewModel.loadData(etSearch.text.toString())
                    }
                    // The action is consumed even when the input was blank, so the keyboard's
                    // default handling does not run.
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
    }

    inner class RvAdapter(mData: List<BLZCListData.Unassets>) : BaseQuickAdapter<BLZCListData.Unassets, BaseViewHolder>(R.layout.item_blzc_recycler, mData) {

        override fun convert(helper: BaseViewHolder, item: BLZCListData.Unassets) {
            helper.getView<SimpleDraweeView>(R.id.sdv).setImageURI(item.assetsBanner)
            helper.getView<TextView>(R.id.tvTitle).text = item.assetsTitle
            // Status codes 1 through 6 each get a label, and any other value shows the fallback
            // label.
            helper.getView<TextView>(R.id.tvState).text = when (item.auctionProcessStatus) {
                1 -> "拍卖中"
                2 -> "预告中"
                3 -> "已结束"
                4 -> "以暂缓"
                5 -> "已终止"
                6 -> "已撤回"
                else -> "未知"
            }
            helper.getView<TextView>(R.id.tvCount).text = "${item.bidNumber}次出价"
            helper.getView<TextView>(R.id.tvLocation).text = item.cityName
            helper.getView<TextView>(R.id.tvCurrPic).text = "¥${item.currentPrice}"
            helper.getView<TextView>(R.id.tvTime).text = "剩余" + this.getTime(item.countDownTime)
        }

        private fun getTime(str: String): String {
            val dft = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val nowDt = Date()
            // The end time must match the pattern exactly, read with the device's default locale.
            val endDt = dft.parse(str)
            // Example: with the end 95,445,000 ms ahead, days = 1 and the remainder is 9,045,000.
            // Then hours = 2 and the remainder is 1,845,000, so minutes = 30. The leftover 45
            // seconds are dropped.
            var diff = endDt.time - nowDt.time
            val days: Long = diff / (1000 * 60 * 60 * 24)
            diff %= 1000 * 60 * 60 * 24
            val hours = diff / (1000 * 60 * 60)
            diff %= 1000 * 60 * 60
            val minutes = diff / (1000 * 60)
            return (days.toString() + "天" + hours + "小时" + minutes + "分")
        }
    }
}
