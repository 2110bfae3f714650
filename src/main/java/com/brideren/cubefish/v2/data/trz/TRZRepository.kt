/*
 * Forwards the investment list, investment detail and financing list requests to the injected
 * remote source with unchanged arguments. It implements that source's own interface, so it can
 * stand in wherever the source is expected.
 */
package com.brideren.cubefish.v2.data.trz

import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.trz.remote.ITRZRemoteDataSource

class TRZRepository(private val remote: ITRZRemoteDataSource) : ITRZRemoteDataSource {
    override fun obtainInvestList(token: String, currentPage: Int, callback: ICommonCallback<in InvestListData>) {
        remote.obtainInvestList(token, currentPage, callback)
    }

    override fun obtainInvestDetail(token: String, investId: String, callback: ICommonCallback<in InvestDetailBean>) {
        remote.obtainInvestDetail(token, investId, callback)
    }

    override fun obtainFinancingList(token: String, currentPage: Int, callback: ICommonCallback<in FinancingListData>) {
        remote.obtainFinancingList(token, currentPage, callback)
    }
}
