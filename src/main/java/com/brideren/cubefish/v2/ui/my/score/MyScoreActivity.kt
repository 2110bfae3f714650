/*
 * Shows the user's score total and a history list of score changes. The view model reports a
 * finished load through an event: the total text is set from mData.integral and the adapter data
 * is replaced with historyList. A second event toggles the base activity's loading dialog. Data is
 * reloaded in every onResume, so coming back from BuyScoreActivity refreshes both the total and
 * the list. The buy button opens BuyScoreActivity, and the toolbar's back view finishes this
 * activity.
 */
package com.brideren.cubefish.v2.ui.my.score

import android.arch.lifecycle.Observer
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.data.user.ScoreInfoData
import com.brideren.cubefish.v2.databinding.ActivityMyScoreBinding
import com.brideren.cubefish.v2.extend.obtainViewModel

import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class MyScoreActivity : BaseActivity() {

    companion object {

        fun start(mContext: Context){
            mContext.startActivity<MyScoreActivity>()
        }
    }

    private lateinit var bind:ActivityMyScoreBinding
    /**
     * Lazy, so the view model is obtained on first use inside onCreate, once the activity is
     * attached.
     */
    private val viewModel by lazy { obtainViewModel(MyScoreViewModel::class.java) }

    /**
     * Starts empty. Rows arrive only through setNewData when the load succeeds.
     */
    private val mAdapter:RvAdapter = RvAdapter(arrayListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_my_score)

        viewModel.notifyLoadDataSuccess.observe(this, Observer {
            bind.tvTotalScore.text = viewModel.mData.integral.toString()

            // Replaces the whole list, so repeated loads from onResume don't append duplicate
            // rows.
            mAdapter.setNewData(viewModel.mData.historyList)
        })
        viewModel.notifyLoadDialogShow.observe(this, Observer {
            if (it!!){
                showLoadDialog()
            }else{
                dismissLoadDialog()
            }
        })

        // The observers above are registered before the binding gets the view model, so any event
        // set during binding is delivered.
        bind.viewModel = viewModel
        initToolbar()

        bind.btnBuy.onClick {
            BuyScoreActivity.start(this@MyScoreActivity)
        }

        bind.recycler.layoutManager = LinearLayoutManager(this)
        bind.recycler.adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadData()
    }

    private fun initToolbar() {
        setSupportActionBar(bind.toolbar.root as Toolbar?)
        bind.toolbar.viewBack.onClick {
            finish()
        }
    }

    inner class RvAdapter(data:MutableList<ScoreInfoData.HistoryBean>):BaseQuickAdapter<ScoreInfoData.HistoryBean,BaseViewHolder>(R.layout.item_score_stream,data) {
        override fun convert(helper: BaseViewHolder, item: ScoreInfoData.HistoryBean) {
            helper.setText(R.id.tvTitle,item.integralReason)
            helper.setText(R.id.tvTime,item.createDate)
            // integralType "1" gets a plus sign and any other value gets a minus. For example,
            // type "2" with integralNumber 30 shows "-30".
            helper.setText(R.id.tvNumber,StringBuilder().append(if (item.integralType=="1")"+" else "-").append(item.integralNumber).toString())
        }
    }
}
