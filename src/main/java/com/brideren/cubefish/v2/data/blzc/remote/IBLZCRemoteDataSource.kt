/*
 * Contract for the remote unasset data source. Each call returns nothing and delivers its result
 * or failure through the callback, which is declared with in so a callback for a supertype is also
 * accepted.
 */
package com.brideren.cubefish.v2.data.blzc.remote

import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.blzc.AreaBean
import com.brideren.cubefish.v2.data.blzc.BLZCDetailData
import com.brideren.cubefish.v2.data.blzc.BLZCListData
import com.brideren.cubefish.v2.data.blzc.CityBean

interface IBLZCRemoteDataSource {
    fun getCity(token: String, callback: ICommonCallback<in List<CityBean>>)
    fun getArea(token: String, cityId: String, callback: ICommonCallback<in List<AreaBean>>)
    fun getUnassetList(map: Map<String, String>, callback: ICommonCallback<in BLZCListData>)
    fun getUnassetDetail(token: String, assetId: String, callback: ICommonCallback<in BLZCDetailData>)
}
