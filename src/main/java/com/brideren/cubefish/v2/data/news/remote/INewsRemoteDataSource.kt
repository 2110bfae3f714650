/*
 * Describes remote news access through callbacks rather than Observables. It mirrors the remote
 * API's endpoints one for one. Titles and details are delivered already typed as List<String> and
 * NewsDetailBean, so implementations must convert the raw JSON the API returns.
 */
package com.brideren.cubefish.v2.data.news.remote

import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.news.CollectListData
import com.brideren.cubefish.v2.data.news.HomePageDataEntity
import com.brideren.cubefish.v2.data.news.NewsDetailBean
import com.brideren.cubefish.v2.data.news.NewsPageData

/**
 * @className:      INewsRemoteDataSource
 * @packageName:    com.brideren.cubefish.v2.data.news.remote
 */
interface INewsRemoteDataSource {
    fun obtainNewsPageTitle(
        token: String,
        callback: ICommonCallback<List<String>>
    )
    
    fun obtainNewsPageData(
        token: String,
        columnId: Int,
        currentPage: Int,
        keywords: String,
        callback: ICommonCallback<NewsPageData>
    )
    
    /**
     * newsType and newId are sent as article_type and project_id in the detail request.
     */
    fun obtainNewsDetailInfo(
        token: String,
        newsType: Int,
        newId: String,
        callback: ICommonCallback<NewsDetailBean>
    )
    
    fun addNewsCollect(
        token: String,
        newsType: Int,
        newId: String,
        callback: ICommonCallback<EmptyBean>
    )
    
    fun obtainNewsCollectList(
        token: String,
        currentPage: Int,
        callback: ICommonCallback<CollectListData>
    )
    
    /**
     * Removal takes only the article id, while adding also needs the type.
     */
    fun removeNewsCollect(
        token: String,
        newId: String,
        callback: ICommonCallback<EmptyBean>
    )
    
    fun obtainHomePageData(
        token: String,
        callback: ICommonCallback<HomePageDataEntity>
    )
}
