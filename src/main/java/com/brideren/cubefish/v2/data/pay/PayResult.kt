package com.brideren.cubefish.v2.data.pay

/**
 * The map Alipay's PayTask.payV2 returns. resultStatus "9000" means paid; result is the signed
 * response, memo the message Alipay gives with it.
 */
class PayResult(rawResult: Map<String, String>) {

    val resultStatus: String = rawResult["resultStatus"] ?: ""

    val result: String = rawResult["result"] ?: ""

    val memo: String = rawResult["memo"] ?: ""
}
