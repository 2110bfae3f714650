/*
 * Renders each NewsItem into an item_news row. The image path goes to a Fresco SimpleDraweeView,
 * which loads it, and the title, type name and creation date are set as plain text.
 */
package com.brideren.cubefish.v2.ui.main.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.data.news.NewsItem

class NewsListAdapter(data: ArrayList<NewsItem>) : BaseQuickAdapter<NewsItem, BaseViewHolder>(R.layout.item_news, data) {
    override fun convert(helper: BaseViewHolder, item: NewsItem) {
        helper.getView<SimpleDraweeView>(R.id.sdvIcon).setImageURI(item.imgPath)
        helper.getView<TextView>(R.id.tvTitle).text = item.title
        helper.getView<TextView>(R.id.tvTypeName).text = item.typeName
        // createDate is shown exactly as the item holds it, with no formatting here.
        helper.getView<TextView>(R.id.tvTime).text = item.createDate
    }

}
