/*
 * Implements the project-assessment data source interface by handing every call, with its
 * arguments unchanged, to the injected remote source. Callers hold one repository while the
 * network work stays behind remote. Nothing is cached or transformed here, and every method
 * returns Unit, so results come back only through the callback the caller passed.
 */
package com.brideren.cubefish.v2.data.ypb

import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.RegionBean
import com.brideren.cubefish.v2.data.ypb.remote.IYPBRemoteDataSource

/**
 * 项目评估模块交互层实现类
 * [ypbId]查询项目详情需要的id
 * [token] 认证字段
 */
class YPBRepository(private val remote: IYPBRemoteDataSource) : IYPBRemoteDataSource{

    override fun obtainYPBProjectDetail(token: String, ypbId: String, callback: ICommonCallback<in YPBDetailData>) {
        remote.obtainYPBProjectDetail(token, ypbId, callback)
    }

    override fun obtainMyYPBProject(token: String, callback: ICommonCallback<in MyYPBProjectData> ) {
        remote.obtainMyYPBProject(token, callback)
    }
    override fun obtainYPBAreaList(
        token: String,
        callback: ICommonCallback<in ArrayList<RegionBean>>
    ) {
        return remote.obtainYPBAreaList(token,callback)
    }

    override fun submitYPBInfo(body: SubmitYPBRequestBody,
                               callback: ICommonCallback<in EmptyBean>) {
        return remote.submitYPBInfo(body,callback)
    }

}
