/*
 * Shows the detail page for one auction asset whose id arrives in the launching intent. onCreate
 * stores the id on the view model, observes its loading-dialog and load-success signals, wires the
 * call button and toolbar, and then calls loadData. When the view model reports success, initView
 * reads viewModel.mData to fill the text fields, the horizontal bid list, the bottom bar and an
 * HTML description in the WebView. After the page loads, injected script sends each image tap back
 * through a JavaScript interface to a photo viewer. Status values in mData choose the labels, and
 * for ended auctions they hide the countdown and the enroll button.
 */
package com.brideren.cubefish.v2.ui.home.blzc

import android.arch.lifecycle.Observer
import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.blankj.utilcode.util.SpanUtils
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.data.blzc.BLZCDetailData.Offerrecord
import com.brideren.cubefish.v2.databinding.ActivityBlzcDetailBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.old.bjb.DragPhotoActivity
import com.brideren.cubefish.v2.ui.other.SimpleWebPageActivity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.makeCall
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.sdk25.coroutines.onClick

class BLZCDetailActivity : BaseActivity() {

    private lateinit var bind: ActivityBlzcDetailBinding

    /**
     * Created on first access, so obtainViewModel only runs once onCreate touches it, which is
     * after super.onCreate.
     */
    private val viewModel by lazy { obtainViewModel(BLZCDetailViewModel::class.java) }

    /**
     * Passed with _encoding to loadDataWithBaseURL in initView, so the wrapped HTML is decoded as
     * UTF-8.
     */
    private val _mimeType: String = "text/html; charset=utf-8"
    private val _encoding = "utf-8"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind = DataBindingUtil.setContentView(this, R.layout.activity_blzc_detail)

        // Must be set before loadData at the end of onCreate, because that is when the view model
        // needs the asset id.
        viewModel.assetId = intent.getStringExtra("id")

        // The emitted value is force-unwrapped, so a null emission throws. True shows the loading
        // dialog and false dismisses it.
        viewModel.notifyShowLoadDialog.observe(this, Observer {
            if (it!!) {
                showLoadDialog()
            } else {
                dismissLoadDialog()
            }
        })

        // initView runs on every success emission, so all fields and click listeners are set again
        // from the current mData each time.
        viewModel.notifyLoadDataSuccess.observe(this, Observer {
            initView()
        })

        bind.viewModel = viewModel

        // Tapping builds a confirm dialog. Its message is a styled span made of the prompt, the
        // number underlined in blue and a question mark. Confirming dials that same number, and
        // cancelling does nothing.
        bind.tvEnroll.onClick {

            val builder = SpanUtils().apply {
                setFontSize(14, true)
                append("呼叫")
                append("12300000000").setUnderline().setForegroundColor(ContextCompat.getColor(this@BLZCDetailActivity, R.color.colorBlue))
                append("?")
            }.create()

            // The button texts, colors, content and listener are stored on the base activity
            // before showMessageDialog displays them.
            setMessageDialogCancelButtonTextColor(ContextCompat.getColor(this@BLZCDetailActivity, R.color.colorBlue))
            setMessageDialogCancelButtonText("取消")
            setMessageDialogConfirmButtonTextColor(ContextCompat.getColor(this@BLZCDetailActivity, R.color.colorMain))
            setMessageDialogConfirmButtonText("呼叫")
            setMessageDialogContentText(builder)
            setMessageButtonClickListener(object : BaseActivity.OnMessageDialogClickListener {
                override fun onConfirmClick() {
                    this@BLZCDetailActivity.makeCall("12300000000")
                }

                override fun onCancelClick() {
                }
            })

            showMessageDialog()
        }

        initToolbar()

        // Called last so that the observers above are already registered when results arrive.
        viewModel.loadData()

    }

    //加载数据
    private fun initView() {

        //状态
        bind.tvState.text = when (viewModel.mData.unasset.auctionProcessStatus) {
            // auctionProcessStatus values 1 to 6 map to labels, and any other value shows the
            // unknown label.
            1 -> "拍卖中"
            2 -> "预告中"
            3 -> "已结束"
            4 -> "已暂缓"
            5 -> "已终止"
            6 -> "已撤回"
            else -> "未知"
        }

        //剩余时间
        bind.tvRemainingTime.text = "剩" + obtainPrettyTime(viewModel.mData.unasset.countDownTime)
        //主图
        bind.sdvHead.setImageURI(viewModel.mData.unasset.assetsBanner)
        //标题
        bind.tvTitle.text = viewModel.mData.unasset.assetsTitle
        //当前价
        bind.tvCurrPic.text = "¥" + viewModel.mData.unasset.currentPrice
        //竞价码
        bind.tvBiddingCode.text = viewModel.mData.unasset.biddingCode
        //加价幅度
        bind.tvPriceIncrease.text = viewModel.mData.unasset.priceIncrease
        //评估价
        bind.tvEvaluationPrice.text = "¥" + viewModel.mData.unasset.evaluationPrice
        //保证金
        bind.tvBond.text = viewModel.mData.unasset.bond
        //变卖价
        bind.tvSellingPrice.text = "¥" + viewModel.mData.unasset.variablePrive
        //延迟
        bind.tvDelayed.text = viewModel.mData.unasset.delayPeriod
        //优先购买
        bind.tvPreemption.text = viewModel.mData.unasset.preemption
        //有形资产所在地
        bind.tvCorporeLocation.text = viewModel.mData.unasset.realAddress
        //处置单位
        bind.tvDisposalUnit.text = viewModel.mData.unasset.disposalUnit
        //联系人
        bind.tvContacts.text = viewModel.mData.unasset.linkMan
        //联系方式
        bind.tvContactWay.text = viewModel.mData.unasset.linkPhone
        //出价记录
        bind.tvBidRecord.text = viewModel.mData.unasset.bidNumber

        //底部
        when (viewModel.mData.unasset.auctionStatus) {
            // auctionStatus 1 or 2 advertises enrollment by bond and shows the bond amount. Status
            // 3 uses the selling price instead. Any other value leaves the bottom texts unchanged.
            1, 2 -> {
                bind.tvEnroll.text = "交保证金报名"
                bind.tvBottomPic.text = "保证金:¥" + viewModel.mData.unasset.bond
                bind.tv5.text = "起拍价："
            }
            3 -> {
                bind.tvEnroll.text = "交变卖价全款报名"
                bind.tvBottomPic.text = "变卖价:¥" + viewModel.mData.unasset.variablePrive
                bind.tv5.text = "变卖价："
            }
        }

        //资产详情点击
        //变卖公告
        bind.tvAlternationBulletin.onClick {
            // Each bulletin link opens SimpleWebPageActivity with a title and the matching mData
            // field, which is read at tap time.
            SimpleWebPageActivity.start(this@BLZCDetailActivity, "变卖公告", viewModel.mData.unasset.alternationBulletin)
        }

        //变卖须知
        bind.tvNoticeSale.onClick {
            SimpleWebPageActivity.start(this@BLZCDetailActivity, "变卖须知", viewModel.mData.unasset.noticeSale)
        }

        //变卖须知
        bind.tvPreemptive.onClick {
            // Opens the purchaseris content under the same title as the sale notice.
            SimpleWebPageActivity.start(this@BLZCDetailActivity, "变卖须知", viewModel.mData.unasset.purchaseris)
        }

        //是否是优先购买人，如果是的话，那么就显示变卖须知
        bind.tvPreemptive.visibility = if (viewModel.mData.unasset.isPurchaseris == 1) View.VISIBLE else View.INVISIBLE

        //数据源 RecyclerView
        val rvAdapter = RvAdapter(viewModel.mData.offerrecord)
        // Lays out the bid records horizontally. RvAdapter is built directly over the offerrecord
        // list.
        val manager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        bind.rvBidRecord.layoutManager = manager
        bind.rvBidRecord.adapter = rvAdapter

        //查看全部竞价
        bind.llCount.onClick {
            // Copies the records into an ArrayList before handing them to BidListActivity.start.
            val temp = ArrayList<Offerrecord>().apply {
                addAll(viewModel.mData.offerrecord)
            }
            BidListActivity.start(this@BLZCDetailActivity, temp)
        }


        //详情
        bind.webView.settings.apply {
            // JavaScript must be enabled for the injected image-click script and the "android"
            // interface to run.
            defaultTextEncodingName = "utf-8"
            layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            javaScriptEnabled = true
        }

        // Exposed to page script as window.android. openImage wraps the tapped URL in a one-item
        // list and opens DragPhotoActivity at index 0.
        bind.webView.addJavascriptInterface(object {
            //图片点击事件
            @JavascriptInterface
            fun openImage(url: String) {
                val strings = ArrayList<String>().apply {
                    add(url)
                }
                DragPhotoActivity.start(this@BLZCDetailActivity, 0, strings)
            }
        }, "android")
        bind.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, s: String?) {
                super.onPageFinished(view, s)

                // Runs after each page load and gives every img element present at that moment an
                // onclick that passes its src to window.android.openImage. Images added to the
                // page later get no handler.
                val js = "javascript:(function(){" +
                        "var objs = document.getElementsByTagName(\"img\"); " +
                        "for(var i=0;i<objs.length;i++)  " +
                        "{" +
                        "    objs[i].onclick=function()  " +
                        "    {  " +
                        "        window.android.openImage(this.src);  " +
                        "    }  " +
                        "}" +
                        "})()"
                bind.webView.loadUrl(js)

            }
        }

        // The description is wrapped by packContent and loaded with a null base URL, so relative
        // links inside it have no base to resolve against.
        bind.webView.loadDataWithBaseURL(null, packContent(viewModel.mData.unasset.info), _mimeType, _encoding, null)

        // For process statuses 3 to 6, the countdown and enroll button are removed from the
        // layout. The bottom text is replaced with auctionReason, overriding what the
        // auctionStatus branch set earlier.
        when (viewModel.mData.unasset.auctionProcessStatus) {
            3, 4, 5, 6 -> {
                bind.tvRemainingTime.visibility = View.GONE
                bind.tvEnroll.visibility = View.GONE
                bind.tvBottomPic.text = viewModel.mData.unasset.auctionReason
            }
        }
    }

    /**
     * Binds one bid record. recordStatus 1 labels the bidder as leading on the main color, and any
     * other value labels them as out on a fixed parsed color. It then shows the bidder and the
     * amount with a currency sign.
     */
    inner class RvAdapter(mData: List<Offerrecord>) : BaseQuickAdapter<Offerrecord, BaseViewHolder>(R.layout.item_blzc_detail_recycler, mData) {
        override fun convert(helper: BaseViewHolder, item: Offerrecord) {
            if (item.recordStatus == 1) {
                helper.getView<TextView>(R.id.tvFlag).text = "领先"
                helper.getView<TextView>(R.id.tvFlag).backgroundResource = R.color.colorMain
            } else {
                helper.getView<TextView>(R.id.tvFlag).text = "出局"
                helper.getView<TextView>(R.id.tvFlag).setBackgroundColor(Color.parseColor("#D7D7D7"))
            }

            helper.getView<TextView>(R.id.tvId).text = item.recordUser
            helper.getView<TextView>(R.id.tvPic).text = "¥" + item.money
        }
    }


    /**
     * Back closes this screen and search opens the search page. The included toolbar's root is
     * cast to Toolbar and set as the support action bar.
     */
    private fun initToolbar() {
        bind.toolbar.viewBack.onClick {
            finish()
        }
        bind.toolbar.viewSearch.onClick {
            BLZCSearchActivity.start(this@BLZCDetailActivity)
        }
        setSupportActionBar(bind.toolbar.root as Toolbar)
    }

    /**
     * Wraps the fragment in a full HTML document with a device-width, non-zoomable viewport. A
     * style caps image width at the container, so large images scale down instead of widening the
     * page.
     */
    private fun packContent(content: String): String {
        return "<html>\n" +
                "                    <head>\n" +
                "                    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">\n" +
                "                    <style>img{max-width: 100%; width:auto; height:auto;}</style>\n" +
                "                    </head>\n" +
                "                <body style='background:#FFFFFF!important;'>" + content + "</body></html>"
    }


    /**
     * Parses the target time as yyyy-MM-dd HH:mm:ss in the default locale and subtracts the
     * current time in milliseconds. Integer division then splits the gap into whole days, hours
     * and minutes, and seconds are dropped. For example, 90,061,000 ms gives 1 day (86,400,000),
     * the remaining 3,661,000 gives 1 hour, and the remaining 61,000 gives 1 minute, so the result
     * is "1天1小时1分".
     */
    private fun obtainPrettyTime(str: String): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val nowDate = Date()
        val longDate = dateFormat.parse(str).time - nowDate.time
        val day = longDate / (1000 * 60 * 60 * 24)
        val hour = (longDate - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
        val minu = (longDate - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60)
        return "$day" + "天" + "$hour" + "小时" + "$minu" + "分"
    }

    companion object {

        /**
         * Launch helper that puts the id under the "id" extra, which onCreate reads.
         */
        fun start(mContext: Context, id: String) {
            mContext.startActivity<BLZCDetailActivity>("id" to id)
        }
    }
}
