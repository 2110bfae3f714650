/*
 * Backs the news cache with CacheUtils under two fixed keys. Titles are joined into one
 * pipe-separated string on save and split again on read. The home page entity is stored as a
 * Parcelable and rebuilt with its CREATOR.
 */
package com.brideren.cubefish.v2.data.news.local

import com.blankj.utilcode.util.CacheUtils
import com.brideren.cubefish.v2.data.news.HomePageDataEntity

/**
 * @className:      NewsLocalDataSource
 * @packageName:    com.brideren.cubefish.v2.data.news.local
 */
object NewsLocalDataSource : INewsLocalDataSource {
    
    override fun getNewsPageTitleFromCache(): List<String> {
        val result = mutableListOf<String>()
        val json = CacheUtils.getInstance().getString("NEWS_PAGE_TITLE")
        // A stored "A|B" reads back as ["A","B"], so titles must not contain a pipe, or they come
        // back split.
        if (json != null) result.addAll(json.split("|"))
        return result
    }
    
    override fun saveNewsPageTitleToCache(data: List<String>) {
        val sb = StringBuilder()
        data.forEachIndexed { position, string ->
            sb.append(string)
            // The pipe goes only between items, so ["A","B","C"] is stored as "A|B|C" with no
            // trailing separator.
            if(position != data.size - 1) {
                sb.append("|")
            }
        }
        CacheUtils.getInstance().put("NEWS_PAGE_TITLE", sb.toString())
    }
    
    override fun getHomePageDataFromCache(): HomePageDataEntity? {
        // HomePageDataEntity.CREATOR rebuilds the object from the stored parcel data.
        return CacheUtils.getInstance().getParcelable("HOME_PAGE_DATA", HomePageDataEntity.CREATOR)
    }
    
    override fun saveHomePageDataToCache(data: HomePageDataEntity) {
        CacheUtils.getInstance().put("HOME_PAGE_DATA", data)
    }
    
    
    
    
}
