/*
 * Declares the Retrofit endpoints for news columns, article lists, details, collections and the
 * home page. Each is a form-encoded POST that carries a token and returns an RxJava Observable of
 * ResultEntity. The companion singleton is built once through RetrofitClient for callers to share.
 * Column titles and article details arrive as raw JsonElement, so the caller must parse them.
 */
package com.brideren.cubefish.v2.data.news.remote

import com.brideren.cubefish.v2.config.RetrofitClient
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ResultEntity
import com.brideren.cubefish.v2.data.news.CollectListData
import com.brideren.cubefish.v2.data.news.HomePageDataEntity
import com.brideren.cubefish.v2.data.news.NewsPageData
import com.google.gson.JsonElement

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * @className:      INewsRemoteApi
 * @packageName:    com.brideren.cubefish.v2.data.news.remote
 */
interface INewsRemoteApi {
    /**
     * The leading slash makes Retrofit resolve the path from the host root. Paths without it
     * resolve relative to the base URL's path.
     */
    @FormUrlEncoded
    @POST("/csgx/appextra/column.do")
    fun obtainNewsPageTitle(
        @Field("token")token: String
    ):Observable<ResultEntity<JsonElement>>
    
    /**
     * keywords is always sent as a form field, so callers must pass a value even when not
     * searching.
     */
    @FormUrlEncoded
    @POST("csgx/appextra/getArticleByColumnId.do")
    fun obtainNewsPageData(
        @Field("token")token: String,
        @Field("column_id")columnId: Int,
        @Field("currentPage")currentPage: Int,
        @Field("keywords")keywords: String
    ):Observable<ResultEntity<NewsPageData>>
    
    
    @FormUrlEncoded
    @POST("csgx/appArticle/getArticleDetailById.do")
    fun obtainNewsDetailInfo(
        @Field("token")token: String,
        @Field("article_type")newsType: Int,
        @Field("project_id")newId: String
    ):Observable<ResultEntity<JsonElement>>
    
    /**
     * collection_type carries the article type and project_id the article id, the same pairing the
     * detail request uses.
     */
    @FormUrlEncoded
    @POST("csgx/appCollection/addCollection.do")
    fun addNewsCollect(
        @Field("token")token: String,
        @Field("collection_type")newsType: Int,
        @Field("project_id")newId: String
    ):Observable<ResultEntity<EmptyBean>>
    
    @FormUrlEncoded
    @POST("csgx/appCollection/listCollection.do")
    fun obtainNewsCollectList(
        @Field("token")token: String,
        @Field("currentPage")currentPage: Int
    ):Observable<ResultEntity<CollectListData>>
    
    @FormUrlEncoded
    @POST("csgx/appCollection/deleteCollection.do")
    fun removeNewsCollect(
        @Field("token")token: String,
        @Field("project_id")newId: String
    ):Observable<ResultEntity<EmptyBean>>
    
    ///////////////新闻首页相关接口///////////////////
    @FormUrlEncoded
    @POST("/csgx/apphomepage/homepage.do")
    fun obtainHomePageData(
        @Field("token")token: String
    ):Observable<ResultEntity<HomePageDataEntity>>
    
    companion object {
        val singleton = RetrofitClient.create(INewsRemoteApi::class.java)
    }
}
