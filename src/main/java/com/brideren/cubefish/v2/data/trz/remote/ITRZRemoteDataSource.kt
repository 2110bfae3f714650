package com.brideren.cubefish.v2.data.trz.remote

import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.trz.FinancingListData
import com.brideren.cubefish.v2.data.trz.InvestDetailBean
import com.brideren.cubefish.v2.data.trz.InvestListData

/**
 * 投融帐数据源
 */
interface ITRZRemoteDataSource {

    /**
     * 获取投资列表
     */
    fun obtainInvestList(token: String, currentPage: Int, callback: ICommonCallback<in InvestListData>)

    /**
     * 获取投资详情
     */
    fun obtainInvestDetail(token: String, investId: String, callback: ICommonCallback<in InvestDetailBean>)

    /**
     * 获取融资列表
     */
    fun obtainFinancingList(token: String, currentPage: Int, callback: ICommonCallback<in FinancingListData>)

}
