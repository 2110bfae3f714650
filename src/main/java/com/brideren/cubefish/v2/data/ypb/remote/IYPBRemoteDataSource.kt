/*
 * Defines a callback-based contract for loading YPB areas, a user's projects and a project's
 * detail, and for submitting a new project. Results come back through ICommonCallback instead of
 * return values.
 */
package com.brideren.cubefish.v2.data.ypb.remote

import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.RegionBean
import com.brideren.cubefish.v2.data.ypb.MyYPBProjectData
import com.brideren.cubefish.v2.data.ypb.SubmitYPBRequestBody
import com.brideren.cubefish.v2.data.ypb.YPBDetailData

interface IYPBRemoteDataSource {

    /**
     * The in projection also accepts a callback typed to a supertype of the result, such as
     * ICommonCallback<Any>.
     */
    fun obtainYPBAreaList(token: String, callback: ICommonCallback<in ArrayList<RegionBean>>)

    fun submitYPBInfo(body: SubmitYPBRequestBody, callback: ICommonCallback<in EmptyBean>)

    fun obtainMyYPBProject(token: String, callback: ICommonCallback<in MyYPBProjectData>)

    fun obtainYPBProjectDetail(token: String, ypbId: String, callback: ICommonCallback<in YPBDetailData>)
}
