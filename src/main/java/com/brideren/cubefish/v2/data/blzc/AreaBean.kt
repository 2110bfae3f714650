package com.brideren.cubefish.v2.data.blzc

import com.google.gson.annotations.SerializedName

//[{"areaId":110101,"areaName":"东城区","cityId":110100},{"areaId":110102,"areaName":"西城区","cityId":110100},{"areaId":110105,"areaName":"朝阳区","cityId":110100},
// {"areaId":110106,"areaName":"丰台区","cityId":110100},{"areaId":110107,"areaName":"石景山区","cityId":110100},{"areaId":110108,"areaName":"海淀区","cityId":110100},
// {"areaId":110109,"areaName":"门头沟区","cityId":110100},{"areaId":110111,"areaName":"房山区","cityId":110100},{"areaId":110112,"areaName":"通州区","cityId":110100},
// {"areaId":110113,"areaName":"顺义区","cityId":110100},{"areaId":110114,"areaName":"昌平区","cityId":110100},{"areaId":110115,"areaName":"大兴区","cityId":110100},
// {"areaId":110116,"areaName":"怀柔区","cityId":110100},{"areaId":110117,"areaName":"平谷区","cityId":110100},{"areaId":110118,"areaName":"密云区","cityId":110100},
// {"areaId":110119,"areaName":"延庆区","cityId":110100}]
data class AreaBean(
        @SerializedName("areaId") val areaId : Int,
        @SerializedName("areaName") val areaName : String,
        @SerializedName("cityId") val cityId : Int
)
