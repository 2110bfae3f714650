package com.brideren.cubefish.v2.config

import com.brideren.cubefish.v2.data.RegionBean

object Constants {

    /**
     * The districts a BJB project can be filed in. The id is the district's index in the list the
     * old BJB screens use for the same names (BJBNewEditActivity.getBJBistri).
     */
    val REGION_LIST: List<RegionBean> = listOf("福田区", "盐田区", "宝安区", "罗湖区", "龙岗区",
            "光明新区", "龙华区", "南山区", "坪山区", "大鹏新区").mapIndexed { id, name -> RegionBean(id, name) }
}
