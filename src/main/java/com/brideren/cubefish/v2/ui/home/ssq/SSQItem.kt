/*
 * Computes land-cost figures for one parcel from string inputs and three factor tables picked by
 * its type code. compute parses volume and area, multiplies volume by one factor per table, then
 * chains each prop from the ones before; results stay on the instance until the next call.
 */
package com.brideren.cubefish.v2.ui.home.ssq

import com.blankj.utilcode.util.LogUtils
import com.brideren.cubefish.v2.ui.home.ssq.type.C1
import com.brideren.cubefish.v2.ui.home.ssq.type.M0
import com.brideren.cubefish.v2.ui.home.ssq.type.M1
import com.brideren.cubefish.v2.ui.home.ssq.type.R2

data class SSQItem(
    var title: String = "项目用地1",
    var type: String = "",
    var volume: String,
    var area: String = "",
    var attr1: String, // 土地比例
    var attr2: String, // 道路修建比例
    var attr3: String // 场地建设比例
) {
    /**
     * Order matters: the lookups and compute pick types by position in this list.
     */
    private val types = arrayListOf("R2", "C1", "M1", "M0")

    var prop1: Double = 0.0  //出让地价（比例×建筑面积）
    var prop2: Double = 0.0  //红线
    var prop3: Double = 0.0  //补偿
    var prop4: Double = 0.0  //管理费
    var prop5: Double = 0.0  //总征地成
    var prop6: Double = 0.0  //综合单价成本

    fun compute(demolishArea: Double, transfer: Double, usableArea: Double) {
        // A missing key makes !! throw. Volume 2 with factors 1.0, 0.8 and 0.5 gives prop1 0.8.
        prop1 = volume.toDouble() * getAttr1ListByType(type)[attr1]!! * getAttr2ListByType(type)[attr2]!! * getAttr3ListByType(type)[attr3]!!
        prop2 = prop1 * area.toDouble()
        // Transfer 15 gives zero and lower gives a negative value; area 100, usable 200, transfer
        // 65, demolition 10 and prop1 2 give 0.5 × 0.5 × 10 × 2 = 5.
        prop3 = (area.toDouble() / usableArea * (transfer / 100 - 0.15) * demolishArea * prop1)
        // Only the type at index 2 gets the 0.05 rate.
        prop4 = prop2 * if (type == types[2]) 0.05 else 0.15
        prop5 = prop2 + prop3 + prop4
        // An area of zero yields infinity or NaN here rather than throwing.
        prop6 = prop5 / area.toDouble()

        LogUtils.e(type, volume, area, attr1, attr2, attr3, demolishArea, transfer, usableArea)
        LogUtils.e(type, prop1, prop2, prop3, prop4, prop5, prop6)
    }

    /**
     * Unknown or empty types fall back to the R2 tables, as in the other two lookups.
     */
    private fun getAttr1ListByType(type: String): LinkedHashMap<String, Double> {
        return when (type) {
            types[0] -> R2.LAND_SCALE_LIST
            types[1] -> C1.LAND_SCALE_LIST
            types[2] -> M1.LAND_SCALE_LIST
            types[3] -> M0.LAND_SCALE_LIST
            else -> R2.LAND_SCALE_LIST
        }
    }

    private fun getAttr2ListByType(type: String): LinkedHashMap<String, Double> {
        return when (type) {
            types[0] -> R2.ROAD_LIST
            types[1] -> C1.ROAD_LIST
            types[2] -> M1.ROAD_LIST
            types[3] -> M0.ROAD_LIST
            else -> R2.ROAD_LIST
        }
    }

    private fun getAttr3ListByType(type: String): LinkedHashMap<String, Double> {
        return when (type) {
            types[0] -> R2.SITE_LIST
            types[1] -> C1.SITE_LIST
            types[2] -> M1.SITE_LIST
            types[3] -> M0.SITE_LIST
            else -> R2.SITE_LIST
        }
    }
}
