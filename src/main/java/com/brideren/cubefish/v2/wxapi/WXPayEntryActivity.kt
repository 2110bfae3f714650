package com.brideren.cubefish.v2.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.LocalBroadcastManager
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat opens this screen with the outcome of a payment. It hands errCode (0 paid, -1 failed,
 * -2 cancelled) and errStr to BuyScoreActivity through the local broadcast
 * "com.brideren.cubefish.v2.pay_result", then closes.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same app id BuyScoreActivity registers and pays with.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER")
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("com.brideren.cubefish.v2.pay_result")
                    .putExtra("errCode", resp.errCode)
                    .putExtra("errStr", resp.errStr))
        }
        finish()
    }
}
