/*
 * Binds each customer service entry's name and phone number into a row. It also registers the
 * row's call button as a child click target, which the activity's item child click listener
 * handles by dialing that number.
 */
package com.brideren.cubefish.v2.ui.my.service

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.data.user.CustomServiceData

class CustomServiceAdapter(data: MutableList<CustomServiceData.CustomServiceBean>) : BaseQuickAdapter<CustomServiceData.CustomServiceBean, BaseViewHolder>(R.layout.item_custom_service, data) {

    override fun convert(helper: BaseViewHolder, item: CustomServiceData.CustomServiceBean) {
        helper.setText(R.id.tvTitle, item.serviceName)
        helper.setText(R.id.tvPhone, item.serviceTel)

        helper.addOnClickListener(R.id.RBtnCall)
    }
}
