/*
 * Implements IBLZCRemoteDataSource by forwarding each call, arguments and callback unchanged, to
 * the BLZCRemoteDataSource object, and keeps no state of its own.
 */
package com.brideren.cubefish.v2.data.blzc

import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.blzc.remote.BLZCRemoteDataSource
import com.brideren.cubefish.v2.data.blzc.remote.IBLZCRemoteDataSource

class BLZCRepository : IBLZCRemoteDataSource {
    /**
     * The caller's map goes through as is, and the in-projected callback also accepts one typed
     * for a supertype of BLZCListData.
     */
    override fun getUnassetList(map: Map<String, String>, callback: ICommonCallback<in BLZCListData>) {
        BLZCRemoteDataSource.getUnassetList(map, callback)
    }

    override fun getUnassetDetail(token: String, assetId: String, callback: ICommonCallback<in BLZCDetailData>) {
        BLZCRemoteDataSource.getUnassetDetail(token, assetId, callback)
    }

    override fun getCity(token: String, callback: ICommonCallback<in List<CityBean>>) {
        BLZCRemoteDataSource.getCity(token, callback)
    }

    override fun getArea(token: String, cityId: String, callback: ICommonCallback<in List<AreaBean>>) {
        BLZCRemoteDataSource.getArea(token, cityId, callback)
    }

}
