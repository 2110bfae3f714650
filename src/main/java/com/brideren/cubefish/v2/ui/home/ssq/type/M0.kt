/*
 * Holds fixed lookup tables that turn a chosen label into a weighting factor, plus one short list
 * of values. Each map is a LinkedHashMap, so iteration returns labels in the order they were put,
 * and a factor is found only by its exact label string.
 */
package com.brideren.cubefish.v2.ui.home.ssq.type

import java.util.LinkedHashMap

object M0 {

    //临街状况因素权重
    val ROAD_LIST = LinkedHashMap<String, Double>().apply {
        put("一边临路", 1.0)
        put("两边临路", 1.1)
        put("三边临路", 1.2)
        put("周边临路", 1.3)
    }

    //区位因子权重 - 交通条件

    val SITE_LIST = LinkedHashMap<String, Double>().apply {
        put("0米<多线车站≦200米", 1.7)
        put("200米<多线车站≦500米", 1.5)
        put("500米<多线车站", 1.0)
        put("0米<单线车站≦200米", 1.5)
        put("200米<单线车站≦500米", 1.3)
        put("500米<单线车站", 1.0)
    }

    // 容积率
    val RATE_LIST = arrayListOf(4.0, 2.5, 2.0)

    //面积等级关系（逐级衰减0.5%）
    val LAND_SCALE_LIST = LinkedHashMap<String, Double>().apply {
        put("用地规模≦1", 1.0)

        // The 0.0 terms add nothing, so each value is 1 - 0.005 × step; the 1.5 to 1.6 band, step
        // 6, gives 0.97.
        put("1<用地规模≦1.1", 1 - 0.005 * 1 - 0.0 * 9)
        put("1.1<用地规模≦1.2", 1 - 0.005 * 2 - 0.0 * 8)
        put("1.2<用地规模≦1.3", 1 - 0.005 * 3 - 0.0 * 7)
        put("1.3<用地规模≦1.4", 1 - 0.005 * 4 - 0.0 * 6)
        put("1.4<用地规模≦1.5", 1 - 0.005 * 5 - 0.0 * 5)
        put("1.5<用地规模≦1.6", 1 - 0.005 * 6 - 0.0 * 4)
        put("1.6<用地规模≦1.7", 1 - 0.005 * 7 - 0.0 * 3)
        put("1.7<用地规模≦1.8", 1 - 0.005 * 8 - 0.0 * 2)
        put("1.8<用地规模≦1.9", 1 - 0.005 * 9 - 0.0 * 1)

        // Literal values keep the same drop of 0.005 per 0.1 band, so this band is 0.95, right
        // after 0.955 above.
        put("1.9<用地规模≦2", 0.95)
        put("2<用地规模≦2.1", 0.945)
        put("2.1<用地规模≦2.2", 0.94)
        put("2.2<用地规模≦2.3", 0.935)
        put("2.3<用地规模≦2.4", 0.93)
        put("2.4<用地规模≦2.5", 0.925)
        put("2.5<用地规模≦2.6", 0.92)
        put("2.6<用地规模≦2.7", 0.915)
        put("2.7<用地规模≦2.8", 0.91)
        put("2.8<用地规模≦2.9", 0.905)
        put("2.9<用地规模≦3", 0.9)

        put("3<用地规模≦3.1", 0.895)
        put("3.1<用地规模≦3.2", 0.89)
        put("3.2<用地规模≦3.3", 0.885)
        put("3.3<用地规模≦3.4", 0.88)
        put("3.4<用地规模≦3.5", 0.875)
        put("3.5<用地规模≦3.6", 0.87)
        put("3.6<用地规模≦3.7", 0.865)
        put("3.7<用地规模≦3.8", 0.86)
        put("3.8<用地规模≦3.9", 0.855)
        put("3.9<用地规模≦4", 0.85)
        put("4<用地规模≦4.1", 0.845)
        put("4.1<用地规模≦4.2", 0.84)
        put("4.2<用地规模≦4.3", 0.835)
        put("4.3<用地规模≦4.4", 0.83)
        put("4.4<用地规模≦4.5", 0.825)
        put("4.5<用地规模≦4.6", 0.82)
        put("4.6<用地规模≦4.7", 0.815)
        put("4.7<用地规模≦4.8", 0.81)
        put("4.8<用地规模≦4.9", 0.805)
        put("4.9<用地规模≦5", 0.8)

        put("5<用地规模≦5.1", 0.795)
        put("5.1<用地规模≦5.2", 0.79)
        put("5.2<用地规模≦5.3", 0.785)
        put("5.3<用地规模≦5.4", 0.78)
        put("5.4<用地规模≦5.5", 0.775)
        put("5.5<用地规模≦5.6", 0.77)
        put("5.6<用地规模≦5.7", 0.765)
        put("5.7<用地规模≦5.8", 0.76)
        put("5.8<用地规模≦5.9", 0.755)
        put("5.9<用地规模≦6", 0.75)
        put("6<用地规模≦6.1", 0.745)
        put("6.1<用地规模≦6.2", 0.74)
        put("6.2<用地规模≦6.3", 0.735)
        put("6.3<用地规模≦6.4", 0.73)
        put("6.4<用地规模≦6.5", 0.725)
        put("6.5<用地规模≦6.6", 0.72)
        put("6.6<用地规模≦6.7", 0.715)
        put("6.7<用地规模≦6.8", 0.71)
        put("6.8<用地规模≦6.9", 0.705)
        // The last band ends at 7 with 0.7; sizes above 7 have no entry.
        put("6.9<用地规模≦7", 0.7)

    }
}
