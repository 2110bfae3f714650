package com.brideren.cubefish.v2.data.pay.remote

import com.brideren.cubefish.v2.data.ICommonCallback

/**
 * The result comes back through the callback rather than as a return value.
 */
interface IPayRemoteDataSource {
    /**
     * 支付积分数据获取
     * @param token 登录凭证
     * @param paymentType 支付方式
     * @param scoreNumber 积分数量
     * @param callback 回调
     */
    fun getPaymentScoreData(token: String, paymentType: Int, scoreNumber: Int, callback: ICommonCallback<in String>)
}
