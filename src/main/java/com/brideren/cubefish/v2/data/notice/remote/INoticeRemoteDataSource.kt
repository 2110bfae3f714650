/*
 * Defines the callback-based contract for loading notice data, which NoticeRepository implements.
 * Each method takes its request values plus an ICommonCallback typed to the entity the result
 * becomes. The methods return nothing, so every result or failure arrives only through that
 * callback.
 */
package com.brideren.cubefish.v2.data.notice.remote

import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.notice.NoticeAreaEntity
import com.brideren.cubefish.v2.data.notice.NoticeCityEntity
import com.brideren.cubefish.v2.data.notice.NoticeDataEntity
import com.brideren.cubefish.v2.data.notice.NoticeJsonData
import com.brideren.cubefish.v2.data.notice.NoticeTownEntity

interface INoticeRemoteDataSource {

    fun obtainNoticeCityData(token: String,
                             cityId: String,
                             callback: ICommonCallback<NoticeCityEntity>)

    fun obtainNoticeData(map: Map<String, String>,
                         callback: ICommonCallback<NoticeDataEntity>)

    /**
     * Carries the optional filters bundled in one NoticeJsonData instead of as separate
     * parameters.
     */
    fun obtainNoticeData(data: NoticeJsonData,
                         callback: ICommonCallback<NoticeDataEntity>)

    fun obtainNoticeAreasData(token: String,
                              cityId: Int,
                              callback: ICommonCallback<NoticeAreaEntity>)

    fun obtainNoticeTownsData(token: String,
                              townId: Int,
                              callback: ICommonCallback<NoticeTownEntity>)

    /**
     * Int form of the basic query, for callers that hold numeric ids and need only token, city and
     * type.
     */
    fun obtainNoticeData(token: String,
                         cityId: Int,
                         pubType: Int,
                         callback: ICommonCallback<NoticeDataEntity>)
}
