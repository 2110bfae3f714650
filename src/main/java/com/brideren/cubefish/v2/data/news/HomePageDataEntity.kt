/*
 * Bundles the home page's banner list and news list, read from the JSON keys banners and homelist,
 * into one Parcelable. Each list is written and read through its element type's CREATOR, banners
 * first.
 */
package com.brideren.cubefish.v2.data.news

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomePageDataEntity(
    @SerializedName("banners")
    var bannerList: List<BannerItemBean>,
    @SerializedName("homelist")
    var homeList: List<NewsItem>
) : Parcelable {
    /**
     * The order must match writeToParcel: banners, then news items read through NewsItem.CREATOR.
     */
    constructor(source: Parcel) : this(
        source.createTypedArrayList(BannerItemBean.CREATOR),
        source.createTypedArrayList(NewsItem.CREATOR)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeTypedList(bannerList)
        writeTypedList(homeList)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomePageDataEntity> = object : Parcelable.Creator<HomePageDataEntity> {
            override fun createFromParcel(source: Parcel): HomePageDataEntity = HomePageDataEntity(source)
            override fun newArray(size: Int): Array<HomePageDataEntity?> = arrayOfNulls(size)
        }
    }
}
