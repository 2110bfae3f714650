/*
 * Shows the bid records handed in through the launching intent under the "list" key, one row per
 * record with its user, amount, date and status. start() packs the list into the intent. onCreate
 * binds the layout, view model and toolbar, then copies the list into mDataList and gives it to
 * the adapter.
 */
package com.brideren.cubefish.v2.ui.home.blzc

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.data.blzc.BLZCDetailData
import com.brideren.cubefish.v2.databinding.ActivityBidListBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class BidListActivity : BaseActivity() {
    private lateinit var bind:ActivityBidListBinding
    private val viewModel:BidListViewModel by lazy { obtainViewModel(this,BidListViewModel::class.java)}

    private val mDataList:ArrayList<BLZCDetailData.Offerrecord> = arrayListOf()
    /**
     * Fills one item_bid_list row per record. The status cell has two looks: recordStatus 1 gets
     * the main colour and its label, and any other value (0, 2 and so on) gets the grey look and
     * the other label.
     */
    inner class RvAdapter(mData: MutableList<BLZCDetailData.Offerrecord>) : BaseQuickAdapter<BLZCDetailData.Offerrecord,BaseViewHolder>(R.layout.item_bid_list,mData) {
        override fun convert(helper: BaseViewHolder, item: BLZCDetailData.Offerrecord) {
            helper.getView<TextView>(R.id.tvUser).text = item.recordUser
            helper.getView<TextView>(R.id.tvPrice).text = item.money
            helper.getView<TextView>(R.id.tvDate).text = item.date
            if(item.recordStatus == 1) {
                helper.getView<TextView>(R.id.tvState).text = "领先"
                helper.getView<TextView>(R.id.tvState).setBackgroundResource(R.color.colorMain)
            }else {
                helper.getView<TextView>(R.id.tvState).text = "出局"
                helper.getView<TextView>(R.id.tvState).setBackgroundColor(Color.parseColor("#D7D7D7"))
            }
        }
    }
    /**
     * Starts with an empty list, and onCreate replaces it through setNewData once the records are
     * read.
     */
    private val mAdapter:RvAdapter = RvAdapter(arrayListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_bid_list)
        // viewModel is lazy, so this first use is where obtainViewModel creates it.
        bind.viewModel = viewModel
        initToolbar()
        bind.recycler.layoutManager = LinearLayoutManager(this)
        bind.recycler.adapter = mAdapter
        // Reads back the list that start() stored under "list". The key here must match the one
        // used in start().
        mDataList.addAll(intent.getParcelableArrayListExtra<BLZCDetailData.Offerrecord>("list"))
        mAdapter.setNewData(mDataList)

    }
    /**
     * The back view closes this screen and the search view opens BLZCSearchActivity. The binding's
     * toolbar root is cast to Toolbar, so that root must be a Toolbar or the cast throws.
     */
    private fun initToolbar() {
        bind.toolbar.viewBack.onClick {
            finish()
        }
        bind.toolbar.viewSearch.onClick {
            BLZCSearchActivity.start(this@BidListActivity)
        }
        setSupportActionBar(bind.toolbar.root as Toolbar)
    }
    companion object {
        /**
         * Anko puts mData into the intent extras under "list", which is the key onCreate reads.
         */
        fun start(mContext: Context,mData:ArrayList<BLZCDetailData.Offerrecord>){
            mContext.startActivity<BidListActivity>("list" to mData)
        }
    }
}
