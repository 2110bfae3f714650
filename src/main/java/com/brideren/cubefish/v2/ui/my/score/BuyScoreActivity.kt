/*
 * Lets the user buy points by picking a preset amount from a three-column grid or typing a custom
 * amount, choosing Alipay or WeChat, and asking the view model to start payment. The view model
 * answers through LiveData: a loading flag, or order info that the activity passes to the Alipay
 * SDK or the WeChat SDK. Alipay runs on a background thread and returns its result through a
 * main-thread Handler. WeChat's outcome arrives later as a local broadcast, so the receiver is
 * registered in onCreate and unregistered in onDestroy.
 */
package com.brideren.cubefish.v2.ui.my.score

import android.annotation.SuppressLint
import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.widget.Toast
import com.alipay.sdk.app.PayTask
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.data.pay.PayResult
import com.brideren.cubefish.v2.databinding.ActivityBuyScoreBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.json.JSONObject

/**
 * @description:购买积分入口
 */
class BuyScoreActivity : BaseActivity() {

    private lateinit var bind: ActivityBuyScoreBinding
    private val viewModel: BuyScoreViewModel by lazy { obtainViewModel(this, BuyScoreViewModel::class.java) }
    /**
     * Set as the what of each message that payAlipay posts to mHandler.
     */
    private val ALIPAY_PAY_FLAG = 1
    private val wxApi: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, null) }
    private val mWxIntentFilter = IntentFilter("com.brideren.cubefish.v2.pay_result")
    /**
     * Handles the local broadcast carrying the WeChat payment outcome. A missing errCode extra
     * defaults to -1 and lands in the failure branch. Codes other than -2, 0 and -1 show nothing.
     */
    private val mWxPayResultReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val errCode = intent.getIntExtra("errCode", -1)
            val errStr = intent.getStringExtra("errStr")
            when (errCode) {
                -2 -> {  //用户取消
                    Toast.makeText(this@BuyScoreActivity, "用户取消", Toast.LENGTH_SHORT).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
                }
                0 -> {  //成功
                    Toast.makeText(this@BuyScoreActivity, "支付成功", Toast.LENGTH_SHORT).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
                    // Only success closes the screen, so after a cancel or failure the user stays
                    // here and can try again.
                    finish()
                }
                -1 -> { //失败
                    Toast.makeText(this@BuyScoreActivity, "支付失败：" + errStr, Toast.LENGTH_SHORT).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
                }
            }
        }
    }


    companion object {
        fun start(mContext: Context) {
            mContext.startActivity<BuyScoreActivity>()
        }
    }

    /**
     * Preset amounts are kept as strings, so the same text fills the grid tiles, the total label
     * and totalPrice. Index 0 is the default choice.
     */
    private val mDataList = arrayListOf("1000", "3000", "5000")
    private val mAdapter = BuyScoreAdapter(mDataList)


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi.registerApp("WX_APP_ID_PLACEHOLDER")
        bind = DataBindingUtil.setContentView(this, R.layout.activity_buy_score)

        viewModel.notifyLoadDialogShow.observe(this, Observer {
            if (it!!) showLoadDialog() else dismissLoadDialog()
        })
        viewModel.notifyRequestAlipayPay.observe(this, Observer {
            payAlipay(this, it!!)
        })
        viewModel.notifyRequestWxPay.observe(this, Observer {
            payWeChat(it!!)
        })

        bind.viewModel = viewModel

        initToolbar()

        bind.recycler.layoutManager = GridLayoutManager(this, 3)
        bind.recycler.adapter = mAdapter
        // Pre-selects the first tile so the label and the view model agree from the start, for
        // example "总计 1000元" and totalPrice "1000".
        mAdapter.setCheckedItem(0)
        bind.tvTotalPoint.text = "总计 ${mDataList[0]}元"

        viewModel.totalPrice.set(mDataList[0])

        // A tile click overwrites the total even when the custom field holds text. The typed
        // amount applies again only on its next edit.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.setCheckedItem(position)
            bind.tvTotalPoint.text = "总计 ${mDataList[position]}元"
            viewModel.totalPrice.set(mDataList[position])
        }

        bind.etCount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // An empty field or a value of zero or less falls back to the checked preset. For
            // example, typing "0" keeps the tile's amount, while "250" sets the label to "总计 250元"
            // and totalPrice to "250".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.isEmpty()) {
                    bind.tvTotalPoint.text = "总计 ${mAdapter.getCheckedItem()}元"
                    viewModel.totalPrice.set(mAdapter.getCheckedItem())
                } else {
                    if (s.toString().toInt() > 0) {
                        bind.tvTotalPoint.text = "总计 ${s}元"
                        viewModel.totalPrice.set(s.toString())
                    } else {
                        bind.tvTotalPoint.text = "总计 ${mAdapter.getCheckedItem()}元"
                        viewModel.totalPrice.set(mAdapter.getCheckedItem())
                    }

                }
            }
        })

        // The two rows act as one radio group: each click sets its own state true and the other
        // false.
        bind.llAlipay.onClick {
            viewModel.alipayRbState.set(true)
            viewModel.weChatRbState.set(false)
        }

        bind.llWeChat.onClick {
            viewModel.alipayRbState.set(false)
            viewModel.weChatRbState.set(true)
        }

        bind.btnBuy.onClick {
            // The view model reads totalPrice and the two radio states. It replies through the
            // observers registered above, which start the matching SDK payment.
            viewModel.startPayScore()

        }

        // Registered only after the views are bound, because onReceive shows toasts and may finish
        // the activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(mWxPayResultReceiver, mWxIntentFilter)
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mWxPayResultReceiver)
    }

    private fun initToolbar() {
        bind.toolbar.viewBack.onClick { finish() }
        setSupportActionBar(bind.toolbar.root as Toolbar)
    }


    /**
     * Created on the main thread as a field, so handleMessage runs there. Toasts and finish are
     * allowed on that thread.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            msg!!.let {
                // msg.obj holds the map returned by payV2 in payAlipay.
                val result = PayResult(msg.obj as Map<String, String>)
                result.result
                val resultStatus = result.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(this@BuyScoreActivity, "支付成功", Toast.LENGTH_SHORT).show()
                    finish()
                } else {
                    Toast.makeText(this@BuyScoreActivity, "支付失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun payAlipay(activity: Activity, orderInfo: String) {
        // payV2 blocks until the Alipay flow ends, so it runs off the main thread. Its result goes
        // back through mHandler.
        doAsync {
            // 构造PayTask 对象
            val alipay = PayTask(activity)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(orderInfo, true)

            val msg = Message()
            msg.what = ALIPAY_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
    }

    private fun payWeChat(orderInfo: String) {
        // orderInfo must be a JSON object with all six keys read below. getString throws if any
        // key is missing.
        val jsonObject = JSONObject(orderInfo)
        val req = PayReq()
        req.appId = "WX_APP_ID_PLACEHOLDER"
        req.partnerId = jsonObject.getString("partnerid")
        req.prepayId = jsonObject.getString("prepayid")
        req.packageValue = jsonObject.getString("package")
        req.nonceStr = jsonObject.getString("noncestr")
        req.timeStamp = jsonObject.getString("timestamp")
        req.sign = jsonObject.getString("sign")
        // Without the WeChat app the SDK refuses the request and no result broadcast ever comes.
        if (!wxApi.sendReq(req)) Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show()
    }
}
