/*
 * Requests notice, city, area and town data from the `INoticeRemoteApi` singleton and hands the
 * results to an `ICommonCallback`. Each method builds a request stream, applies the
 * `ThreadScheduler` transformer, and subscribes. Stream errors go to `onException`. Each emitted
 * entity first passes through `ResultHandle.handleResult` with the same callback, and only when
 * that returns true is the entity's `data` sent to `onSuccess`. The object holds no state, so the
 * calls are independent of one another.
 */
package com.brideren.cubefish.v2.data.notice.remote

import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.ResultHandle
import com.brideren.cubefish.v2.data.ThreadScheduler
import com.brideren.cubefish.v2.data.notice.NoticeAreaEntity
import com.brideren.cubefish.v2.data.notice.NoticeCityEntity
import com.brideren.cubefish.v2.data.notice.NoticeDataEntity
import com.brideren.cubefish.v2.data.notice.NoticeJsonData
import com.brideren.cubefish.v2.data.notice.NoticeTownEntity
import io.reactivex.rxkotlin.subscribeBy

/**
 * As a stateless singleton object, it needs no setup before use.
 */
object NoticeRemoteDataSource: INoticeRemoteDataSource {
    /**
     * The query map goes unchanged to the map-taking overload of the API.
     */
    override fun obtainNoticeData(map: Map<String, String>, callback: ICommonCallback<in NoticeDataEntity>) {
          // `onSuccess` fires only when `handleResult` returns true; in the other case this code
          // calls nothing further on the callback.
          INoticeRemoteApi.singleton.obtainNoticeData(map)
                  .compose(ThreadScheduler())
                  .subscribeBy(
                          onError = { callback.onException(it) },
                          onNext = { entity -> if (ResultHandle.handleResult(entity, callback)) callback.onSuccess(entity.data!!) })
    }

    /**
     * `cityId` is a String here, while the area lookup takes an Int.
     */
    override fun obtainNoticeCityData(token: String, cityId: String, callback: ICommonCallback<in NoticeCityEntity>) {
        INoticeRemoteApi.singleton.obtainNoticeCityData(token,cityId)
                .compose(ThreadScheduler())
                .subscribeBy(
                        onError = { callback.onException(it) },
                        onNext = { entity -> if (ResultHandle.handleResult(entity, callback)) callback.onSuccess(entity.data!!) })
    }

    /**
     * `with(data)` lets the twelve `NoticeJsonData` properties be named directly in the call
     * below.
     */
    override fun obtainNoticeData(data: NoticeJsonData, callback: ICommonCallback<in NoticeDataEntity>) {
        with(data){
            // These arguments are positional, so their order must match the API method's parameter
            // order.
            INoticeRemoteApi.singleton.obtainNoticeData(token, cityId, pubType, pubTime, areaId, townId, pubCurrStatus, restruWay, volnumeRate, transferRate, pubRate, landType)
                    .compose(ThreadScheduler())
                    .subscribeBy(
                            onError = { callback.onException(it) },
                            onNext = { entity -> if (ResultHandle.handleResult(entity, callback)) callback.onSuccess(entity.data!!) })
        }
    }

    override fun obtainNoticeAreasData(token: String, cityId: Int, callback: ICommonCallback<in NoticeAreaEntity>) {
        INoticeRemoteApi.singleton.obtainNoticeAreasData(token, cityId)
                .compose(ThreadScheduler())
                .subscribeBy(
                        onError = { callback.onException(it) },
                        onNext = { entity -> if (ResultHandle.handleResult(entity, callback)) callback.onSuccess(entity.data!!) })
    }

    /**
     * The Int passed on is named `townId`, not a city id.
     */
    override fun obtainNoticeTownsData(token: String, townId: Int, callback: ICommonCallback<in NoticeTownEntity>) {
        INoticeRemoteApi.singleton.obtainNoticeTownsData(token, townId)
                .compose(ThreadScheduler())
                .subscribeBy(
                        onError = { callback.onException(it) },
                        onNext = { entity -> if (ResultHandle.handleResult(entity, callback)) callback.onSuccess(entity.data!!) })
    }

    /**
     * This is the short overload, which filters only by city and `pubType`.
     */
    override fun obtainNoticeData(token: String, cityId: Int, pubType: Int, callback: ICommonCallback<in NoticeDataEntity>) {
        INoticeRemoteApi.singleton.obtainNoticeData(token, cityId, pubType)
                .compose(ThreadScheduler())
                .subscribeBy(
                        onError = { callback.onException(it) },
                        onNext = { entity -> if (ResultHandle.handleResult(entity, callback)) callback.onSuccess(entity.data!!) })
    }

}
