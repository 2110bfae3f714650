/*
 * Acts as a single source for news data by implementing both the remote and local data-source
 * interfaces and passing each call to the matching one. Network requests go to remote along with
 * their callback, and cache reads and writes go to local. No method uses both sources, so a caller
 * that wants a fetched result cached has to call the matching save method itself after onSuccess.
 */
package com.brideren.cubefish.v2.data.news

import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.news.local.INewsLocalDataSource
import com.brideren.cubefish.v2.data.news.remote.INewsRemoteDataSource

class NewsRepository(private val remote: INewsRemoteDataSource, private val local: INewsLocalDataSource) : INewsRemoteDataSource, INewsLocalDataSource {
    /**
     * Each of these remote calls is forwarded unchanged, handing the caller's callback straight to
     * the remote source.
     */
    override fun obtainNewsCollectList(token: String, currentPage: Int, callback: ICommonCallback<in CollectListData>) = remote.obtainNewsCollectList(token, currentPage, callback)
    override fun addNewsCollect(token: String, newsType: Int, newId: String, callback: ICommonCallback<in EmptyBean>) = remote.addNewsCollect(token,newsType,newId,callback)
    override fun removeNewsCollect(token: String, newId: String, callback: ICommonCallback<in EmptyBean>) = remote.removeNewsCollect(token,newId,callback)
    override fun obtainNewsDetailInfo(token: String, newsType: Int, newId: String, callback: ICommonCallback<in NewsDetailBean>) = remote.obtainNewsDetailInfo(token,newsType,newId,callback)
    override fun obtainNewsPageData(token: String, columnId: Int, currentPage: Int, keywords: String, callback: ICommonCallback<in NewsPageData>) = remote.obtainNewsPageData(token, columnId, currentPage, keywords, callback)
    override fun obtainNewsPageTitle(token: String, callback: ICommonCallback<in List<String>>) = remote.obtainNewsPageTitle(token, callback)
    /**
     * Cache getters and setters reach only the local source.
     */
    override fun getHomePageDataFromCache() = local.getHomePageDataFromCache()
    override fun saveNewsPageTitleToCache(data: List<String>) = local.saveNewsPageTitleToCache(data)
    override fun getNewsPageTitleFromCache() = local.getNewsPageTitleFromCache()

    /**
     * Unlike the other remote calls, this one puts its own callback between remote and the caller.
     * The caller still receives the same data, message or throwable, but not the isShowError value
     * that remote supplied.
     */
    override fun obtainHomePageData(token: String, callback: ICommonCallback<in HomePageDataEntity>) {
        // Errors are passed on with the callback's default isShowError
        remote.obtainHomePageData(token, object : ICommonCallback<HomePageDataEntity> {
            override fun onSuccess(data: HomePageDataEntity) {
                callback.onSuccess(data)
            }

            override fun onError(msg: String, isShowError: Boolean) {
                callback.onError(msg)
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                callback.onException(e)
            }
        })
    }

    /**
     * Writes to the local cache only; nothing is sent to the remote source.
     */
    override fun saveHomePageDataToCache(data: HomePageDataEntity) {
        local.saveHomePageDataToCache(data)
    }
}
