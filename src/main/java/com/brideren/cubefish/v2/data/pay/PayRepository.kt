/*
 * Passes payment score requests unchanged to the remote data source it wraps.
 */
package com.brideren.cubefish.v2.data.pay

import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.pay.remote.IPayRemoteDataSource

class PayRepository(private val remote: IPayRemoteDataSource) : IPayRemoteDataSource {

    override fun getPaymentScoreData(token: String, paymentType: Int, scoreNumber: Int, callback: ICommonCallback<in String>) {
        // Callers get the same callback behaviour as the wrapped source.
        this.remote.getPaymentScoreData(token, paymentType, scoreNumber, callback)
    }
}
