/*
 * Binds folder entries into the same row layout as files, showing policyName beside a fixed folder
 * icon.
 */
package com.brideren.cubefish.v2.ui.home.zct

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.data.zct.ZCTSuperItemBean

class FolderAdapter(data: List<ZCTSuperItemBean>) :
    BaseQuickAdapter<ZCTSuperItemBean, BaseViewHolder>(R.layout.item_zct_files, data) {

    override fun convert(helper: BaseViewHolder, item: ZCTSuperItemBean) {
        helper.getView<TextView>(R.id.tvName).text = item.policyName

        // With false, BaseViewHolder sets the view to GONE, hiding the download icon that the
        // shared layout carries for file rows.
        helper.setGone(R.id.ivDownload, false)

        helper.setImageResource(R.id.ivType, R.mipmap.ic_folder)
    }
}
