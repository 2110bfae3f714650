/*
 * Contract for fetching the top-level policy list and, by policy id and keywords, a child list,
 * with results delivered through ICommonCallback.
 */
package com.brideren.cubefish.v2.data.zct.remote

import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.zct.ZCTChildData
import com.brideren.cubefish.v2.data.zct.ZCTSuperData

interface IZCTDataSource {
    fun getZCTSuperItemList(token: String, callback: ICommonCallback<ZCTSuperData>)

    fun getZCTChildItemList(
        token: String, policyId: Int, keywords: String,
        callback: ICommonCallback<ZCTChildData>
    )
}
