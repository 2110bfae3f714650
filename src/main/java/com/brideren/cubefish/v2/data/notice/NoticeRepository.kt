/*
 * Passes every notice request unchanged to the remote source it was built with, and keeps no
 * state, cache or transformation of its own. Because it implements the same interface it wraps,
 * callers can hold either object without changing code. Results and failures reach the caller only
 * through the callback passed in.
 */
package com.brideren.cubefish.v2.data.notice

import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.notice.remote.INoticeRemoteDataSource

class NoticeRepository(private val remote: INoticeRemoteDataSource) : INoticeRemoteDataSource {

    override fun obtainNoticeData(map: Map<String, String>, callback: ICommonCallback<NoticeDataEntity>) {
        remote.obtainNoticeData(map, callback)
    }

    override fun obtainNoticeCityData(token: String, cityId: String, callback: ICommonCallback<NoticeCityEntity>) {
        remote.obtainNoticeCityData(token, cityId, callback)
    }

    /**
     * The NoticeJsonData is handed over as is, so how its null filter fields are sent depends only
     * on the remote source.
     */
    override fun obtainNoticeData(data: NoticeJsonData, callback: ICommonCallback<NoticeDataEntity>) {
        remote.obtainNoticeData(data, callback)
    }

    override fun obtainNoticeAreasData(token: String, cityId: Int, callback: ICommonCallback<NoticeAreaEntity>) {
        remote.obtainNoticeAreasData(token, cityId, callback)
    }

    override fun obtainNoticeTownsData(token: String, townId: Int, callback: ICommonCallback<NoticeTownEntity>) {
        remote.obtainNoticeTownsData(token, townId, callback)
    }

    override fun obtainNoticeData(token: String, cityId: Int, pubType: Int, callback: ICommonCallback<NoticeDataEntity>) {
        remote.obtainNoticeData(token, cityId, pubType, callback)
    }
}
