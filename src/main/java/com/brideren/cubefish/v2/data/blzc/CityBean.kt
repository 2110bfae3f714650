package com.brideren.cubefish.v2.data.blzc

import com.google.gson.annotations.SerializedName

//[{"cityName":"北京市","cityId":110100},{"cityName":"天津市","cityId":120100},{"cityName":"河北省","cityId":130000},{"cityName":"山西省","cityId":140000},
// {"cityName":"内蒙古自治区","cityId":150000},{"cityName":"辽宁省","cityId":210000},{"cityName":"吉林省","cityId":220000},{"cityName":"黑龙江省","cityId":230000},
// {"cityName":"上海市","cityId":310000},{"cityName":"江苏省","cityId":320000},{"cityName":"浙江省","cityId":330000},{"cityName":"安徽省","cityId":340000},
// {"cityName":"福建省","cityId":350000},{"cityName":"江西省","cityId":360000},{"cityName":"山东省","cityId":370000},{"cityName":"河南省","cityId":410000},
// {"cityName":"湖北省","cityId":420000},{"cityName":"湖南省","cityId":430000},{"cityName":"广东省","cityId":440000},{"cityName":"广西壮族自治区","cityId":450000},
// {"cityName":"海南省","cityId":460000},{"cityName":"重庆市","cityId":500000},{"cityName":"四川省","cityId":510000},{"cityName":"贵州省","cityId":520000},
// {"cityName":"云南省","cityId":530000},{"cityName":"西藏自治区","cityId":540000},{"cityName":"陕西省","cityId":610000},{"cityName":"甘肃省","cityId":620000},
// {"cityName":"青海省","cityId":630000},{"cityName":"宁夏回族自治区","cityId":640000},{"cityName":"新疆维吾尔自治区","cityId":650000},{"cityName":"香港特别行政区","cityId":810000},
// {"cityName":"澳门特别行政区","cityId":820000},{"cityName":"台湾省","cityId":710000}]
data class CityBean(
        @SerializedName("cityName")val cityName : String,
        @SerializedName("cityId") val cityId : Int
)
