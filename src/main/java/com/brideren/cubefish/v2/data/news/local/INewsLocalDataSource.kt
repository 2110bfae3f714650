/*
 * Declares the local cache for news: a list of column titles, and a nullable home page snapshot
 * that callers must handle when none was saved.
 */
package com.brideren.cubefish.v2.data.news.local

import com.brideren.cubefish.v2.data.news.HomePageDataEntity

/**
 * @className:      INewsLocalDataSource
 * @packageName:    com.brideren.cubefish.v2.data.news.local
 */
interface INewsLocalDataSource {
    
    fun getNewsPageTitleFromCache(): List<String>
    
    fun saveNewsPageTitleToCache(data: List<String>)
    
    fun getHomePageDataFromCache(): HomePageDataEntity?
    
    fun saveHomePageDataToCache(data: HomePageDataEntity)
}
