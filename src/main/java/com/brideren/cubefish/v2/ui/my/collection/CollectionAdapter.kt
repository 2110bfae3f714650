/*
 * Binds each collection entry to an item_collection row, filling its image, title, type name and
 * date, and marks the delete button and content area as clickable children for the adapter's owner
 * to handle.
 */
package com.brideren.cubefish.v2.ui.my.collection

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.data.news.CollectListData

class CollectionAdapter(data:MutableList<CollectListData.CollectionBean>):
    BaseQuickAdapter<CollectListData.CollectionBean, BaseViewHolder>(R.layout.item_collection,data) {
    override fun convert(helper: BaseViewHolder, item: CollectListData.CollectionBean) {
        helper.getView<SimpleDraweeView>(R.id.ivIcon).setImageURI(item.img)
        helper.setText(R.id.tvTitle,item.collectionTitle)
        helper.setText(R.id.tvTypeName,item.collectionTypeName)
        helper.setText(R.id.tvTime,item.createDate)
        // Child-click registration sends taps to the adapter's item-child click listener, where
        // the view id tells a delete apart from opening the entry.
        helper.addOnClickListener(R.id.tvDelete)
        helper.addOnClickListener(R.id.llContent)
    }
}
