/*
 * Backs the score-purchase screen, where the view binds the input, total price and two payment
 * radio states. startPayScore sends the integer value of totalPrice and a charge type to
 * PayRepository to request an order. Results reach the view only through single-fire events: one
 * shows or hides the loading dialog, and one carries the returned order info. The order info goes
 * to the Alipay event or the WeChat event, depending on alipayRbState when the response arrives.
 */
package com.brideren.cubefish.v2.ui.my.score

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.Gravity
import android.widget.Toast

import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.pay.PayRepository
import com.brideren.cubefish.v2.data.pay.remote.PayRemoteDataSource

import org.json.JSONObject

class BuyScoreViewModel(application: Application):AndroidViewModel(application) {

    private val repository = PayRepository(PayRemoteDataSource)

    val toolbarOptions = ToolbarOptions().apply {
        titleText.set("购买积分")
    }

    val textInputScore = ObservableField<String>("")

    val totalPrice = ObservableField<String>("")

    /**
     * The two states are separate fields. The charge type and the event choice read only
     * alipayRbState, so any case where it is false counts as WeChat.
     */
    val alipayRbState = ObservableBoolean(true)
    val weChatRbState = ObservableBoolean(false)

    val notifyLoadDialogShow = SingleLiveEvent<Boolean>()
    val notifyRequestAlipayPay = SingleLiveEvent<String>()
    val notifyRequestWxPay = SingleLiveEvent<String>()

    fun startPayScore(){
        val content = totalPrice.get()!!
        // An empty total shows a centered toast and sends no request.
        if (content.isEmpty()){
            Toast.makeText(getApplication(),"请先输入要购买的数量",Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER,0,0)
                show()
            }
            return
        }
        notifyLoadDialogShow.value = true
        val token = AppCache.currUser!!.token
        // 2: Alipay, 1: WeChat
        val chargeType = if (alipayRbState.get()) 2 else 1

        // The request uses totalPrice, not textInputScore, as the amount.
        repository.getPaymentScoreData(token,chargeType,content.toInt(),object :ICommonCallback<String>{
            override fun onSuccess(data: String) {
                notifyLoadDialogShow.value = false
                // The body is read as {"resultData":{"data":...}}, and the inner string is passed
                // on as is. The dialog is hidden before parsing, so a parse exception leaves it
                // already closed.
                val obj = JSONObject(data)
                val resultData = obj.getJSONObject("resultData")
                val orderInfo = resultData.getString("data")
                // This is read again at callback time. Switching the radio while the request is
                // pending changes which event fires.
                if (alipayRbState.get()){
                    notifyRequestAlipayPay.value = orderInfo
                }else{
                    notifyRequestWxPay.value = orderInfo
                }
            }

            override fun onError(msg: String, isShowError: Boolean) {
                // Both failure paths hide the dialog after the base handling has run.
                super.onError(msg, isShowError)
                notifyLoadDialogShow.value = false
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                super.onException(e, isShowError)
                notifyLoadDialogShow.value = false
            }
        })
    }
}
