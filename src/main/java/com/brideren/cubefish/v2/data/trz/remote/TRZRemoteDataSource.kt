/*
 * Turns the Retrofit calls into callback-style results: each method builds an Observable from the
 * shared API proxy, passes it through ThreadScheduler and subscribes at once. Errors from the
 * stream go to onException. Each response is first checked by ResultHandle.handleResult together
 * with the callback, and onSuccess receives the payload only when that check returns true.
 */
package com.brideren.cubefish.v2.data.trz.remote

import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.ResultHandle
import com.brideren.cubefish.v2.data.ThreadScheduler
import com.brideren.cubefish.v2.data.trz.FinancingListData
import com.brideren.cubefish.v2.data.trz.InvestDetailBean
import com.brideren.cubefish.v2.data.trz.InvestListData
import com.google.gson.Gson

import io.reactivex.rxkotlin.subscribeBy

/**
 * 投融帐数据源
 */
object TRZRemoteDataSource : ITRZRemoteDataSource {

    /**
     * 获取投资列表
     */
    override fun obtainInvestList(token: String, currentPage: Int, callback: ICommonCallback<in InvestListData>) {
        val observable = ITRZRemoteApi.singleton.obtainInvestList(token, currentPage)
            .compose(ThreadScheduler())

        observable.subscribeBy(
            onError = {
                callback.onException(it)
            },
            onNext = {
                if (ResultHandle.handleResult(it, callback)) {
                    // A true check is taken to mean data is present; a null data here makes !!
                    // throw inside onNext.
                    callback.onSuccess(it.data!!)
                }
            }
        )
    }

    /**
     * 获取投资详情
     */
    override fun obtainInvestDetail(token: String, investId: String, callback: ICommonCallback<in InvestDetailBean>) {
        val observable = ITRZRemoteApi.singleton.obtainInvestDetail(token, investId)
            .compose(ThreadScheduler())

        observable.subscribeBy(
            onError = {
                callback.onException(it)
            },
            onNext = {
                if (ResultHandle.handleResult(it, callback)) {
                    val gson = Gson()
                    // Only the "invest" object nested in the data is mapped to InvestDetailBean;
                    // any other fields in the response are dropped.
                    val data = gson.fromJson(it.data!!.asJsonObject.getAsJsonObject("invest"), InvestDetailBean::class.java)
                    callback.onSuccess(data)
                }
            }
        )
    }

    /**
     * 获取融资列表
     */
    override fun obtainFinancingList(token: String, currentPage: Int, callback: ICommonCallback<in FinancingListData>) {
        val observable = ITRZRemoteApi.singleton.obtainFinancingList(token, currentPage)
            .compose(ThreadScheduler())

        observable.subscribeBy(
            onError = {
                callback.onException(it)
            },
            onNext = {
                if (ResultHandle.handleResult(it, callback)) {
                    // The list payload is handled the same way as the invest list: the typed data
                    // is passed on unchanged.
                    callback.onSuccess(it.data!!)
                }
            }
        )
    }

}
