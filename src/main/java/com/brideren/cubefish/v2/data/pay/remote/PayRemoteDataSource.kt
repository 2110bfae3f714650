/*
 * Calls the payment API, applies the project's thread scheduling, then reports stream errors as
 * exceptions and results accepted by handleResult as JSON text.
 */
package com.brideren.cubefish.v2.data.pay.remote

import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.ResultHandle
import com.brideren.cubefish.v2.data.ThreadScheduler
import io.reactivex.rxkotlin.subscribeBy

object PayRemoteDataSource : IPayRemoteDataSource {
    override fun getPaymentScoreData(token: String, paymentType: Int, scoreNumber: Int, callback: ICommonCallback<in String>) {
        // Each onNext item first passes through ResultHandle, which decides whether the callback
        // hears success.
        IPayApi.singleton.getPaymentScoreData(token, paymentType, scoreNumber).compose(ThreadScheduler()).subscribeBy(
                onError = { callback.onException(it) },
                onNext = {
                    if (ResultHandle.handleResult(it, callback)) {
                        // Gson's JsonElement toString yields its JSON form, so callers receive raw
                        // JSON to parse.
                        callback.onSuccess(it.data!!.toString())
                    }
                }
        )
    }
}
