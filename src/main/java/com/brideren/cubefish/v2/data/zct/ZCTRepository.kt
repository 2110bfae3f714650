/*
 * Forwards both list requests unchanged to the injected remote data source. Because it implements
 * the same interface, callers can use it wherever the source itself is expected.
 */
package com.brideren.cubefish.v2.data.zct

import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.zct.remote.IZCTDataSource

class ZCTRepository(
    private val remote: IZCTDataSource
) : IZCTDataSource {
    override fun getZCTSuperItemList(
        token: String,
        callback: ICommonCallback<ZCTSuperData>
    ) = remote.getZCTSuperItemList(token, callback)

    override fun getZCTChildItemList(
        token: String,
        policyId: Int,
        keywords: String,
        callback: ICommonCallback<ZCTChildData>
    ) = remote.getZCTChildItemList(token, policyId, keywords, callback)
}
