/*
 * Binds each ModuleEntity into an item_home_module row, setting the icon from a resource id and
 * the label from the name.
 */
package com.brideren.cubefish.v2.ui.main.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brideren.cubefish.v2.R

class HomeModuleAdapter(data: ArrayList<ModuleEntity>) : BaseQuickAdapter<HomeModuleAdapter.ModuleEntity, BaseViewHolder>(R.layout.item_home_module, data) {
    override fun convert(helper: BaseViewHolder, item: ModuleEntity) {
        helper.getView<ImageView>(R.id.ivModuleIcon)
                .setImageResource(item.icon)
        helper.setText(R.id.tvModuleName, item.name)
    }

    /**
     * icon must be a drawable resource id, because convert passes it straight to setImageResource.
     */
    data class ModuleEntity(val name: String, val icon: Int)
}
