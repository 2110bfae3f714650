/*
 * Holds state for the planning-notice screen: fixed filter option lists, the selected city, area
 * and town ids, the publication type, a SingleLiveEvent carrying notice data and a lazily built
 * year list. The m-prefixed option lists put the "全部" entry first, while the s-prefixed lists put
 * it last.
 */
package com.brideren.cubefish.v2.ui.notice

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.notice.NoticeAreaEntity
import com.brideren.cubefish.v2.data.notice.NoticeDataEntity
import com.brideren.cubefish.v2.data.notice.NoticeTownEntity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LayoutNoticeViewModel(application: Application) : AndroidViewModel(application) {
    val toolbarOptions = ToolbarOptions().apply { titleText.set("规划公示") }

    val mNoticeDataEntity = SingleLiveEvent<NoticeDataEntity>()

    val mTitleList = listOf("计划公示", "计划公告", "规划公示", "集体资产交易信息")

    /**
     * The list is built on first access, so the current year is read at that moment and not again.
     */
    val mYeasList: List<String> by lazy { getYeasList() }
    /**
     * This is the inclusive lower bound of the year list.
     */
    val mYear = 2010

    //市一级的 id
    var mCityId = 0
    //区一级的 id表
    var mAreaId= mutableListOf<NoticeAreaEntity.Area>()
    //乡镇级的 id表
    var mTownId = mutableListOf<String>()

    var mPubType = 0

    val mPubCurrStatus = listOf("全部", "城中村", "旧工业", "旧商业", "旧住宅", "综合类")
    val mRestruWay = listOf("全部", "住宅", "工业", "商业", "综合类")
    val mVolnumeRate = listOf("全部", "≤3", "3-4", "4-5", "5-6", "6-7", "7-8", "8-10", ">10")
    val mTransferRate = listOf("全部", "≤15%", "15-30%", "30-40%", "40-50%", ">50%")
    val mPubRate = listOf("全部", "≤15%", "15-30%", "30-40%", "40-50%", ">50%")
    val mLandType = listOf("全部", "非农建设用地", "城市更新", "征地返还地")


    val sPubCurrStatus = listOf("城中村", "旧工业", "旧商业", "旧住宅", "综合类", "全部")
    val sRestruWay = listOf("住宅", "工业", "商业", "综合类", "全部")
    val sLandType = listOf("非农建设用地", "城市更新", "征地返还地", "全部")

    //乡镇级的 id表
    var sTownId = mutableListOf<NoticeTownEntity.Town>()

    private var formatter: SimpleDateFormat = SimpleDateFormat("yyyy", Locale.getDefault())



    private fun getYeasList(): List<String> {
        val currTime = formatter.format(Date(System.currentTimeMillis()))
        val result = mutableListOf<String>()
        result.add("全部")
        // A current year N gives the all entry followed by N-2010+1 year labels, newest first. A
        // year below 2010 makes the range empty, leaving only the all entry.
        for (i in currTime.toInt() downTo mYear) {
            result.add("${i}年")
        }
        return result
    }


}
