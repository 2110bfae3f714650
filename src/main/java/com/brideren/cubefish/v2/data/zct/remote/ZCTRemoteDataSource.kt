/*
 * Implements the policy data source by calling the shared IZCTApi instance and turning each
 * Observable's outcome into one ICommonCallback call. Both methods follow the same scheduling and
 * code-checking flow.
 */
package com.brideren.cubefish.v2.data.zct.remote

import com.brideren.cubefish.v2.config.RxThreadSchedulers
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.zct.ZCTChildData
import com.brideren.cubefish.v2.data.zct.ZCTSuperData

import io.reactivex.rxkotlin.subscribeBy

object ZCTRemoteDataSource : IZCTDataSource {
    override fun getZCTSuperItemList(token: String, callback: ICommonCallback<ZCTSuperData>) {
        // The request runs on the io scheduler and the callbacks run on the main thread. A
        // transport or parsing failure goes to onException. A reply with code 0 goes to onSuccess,
        // with data asserted non-null. Any other code goes to onError with msg.
        IZCTApi.singleton.getZCTSuperItemList(token)
            .subscribeOn(RxThreadSchedulers.io())
            .observeOn(RxThreadSchedulers.mainThread())
            .subscribeBy(onError = {
                callback.onException(it)
            }, onNext = {
                if (it.code == 0) callback.onSuccess(it.data!!)
                else callback.onError(it.msg)
            })
    }

    override fun getZCTChildItemList(
        token: String,
        policyId: Int,
        keywords: String,
        callback: ICommonCallback<ZCTChildData>
    ) {
        // Same flow as getZCTSuperItemList, with policyId and keywords sent as extra form fields.
        IZCTApi.singleton.getZCTChildItemList(token, policyId, keywords)
            .subscribeOn(RxThreadSchedulers.io())
            .observeOn(RxThreadSchedulers.mainThread())
            .subscribeBy(onError = {
                callback.onException(it)
            }, onNext = {
                if (it.code == 0) callback.onSuccess(it.data!!)
                else callback.onError(it.msg)
            })
    }
}
