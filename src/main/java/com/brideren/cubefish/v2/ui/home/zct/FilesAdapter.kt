/*
 * Binds each file entry to a row of item_zct_files, showing its name, an icon chosen by file type
 * and a download-state icon. The download state comes from CacheUtils, keyed by the MD5 of the
 * entry's remote path. A cached path whose file no longer exists is dropped from the cache, so the
 * row reverts to the download icon. Taps on the download icon are left to the caller's item-child
 * click listener.
 */
package com.brideren.cubefish.v2.ui.home.zct

import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.CacheUtils
import com.blankj.utilcode.util.EncryptUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.data.zct.ZCTChildItemBean

import java.io.File

class FilesAdapter(data: List<ZCTChildItemBean>) :
    BaseQuickAdapter<ZCTChildItemBean, BaseViewHolder>(R.layout.item_zct_files, data) {

    override fun convert(helper: BaseViewHolder, item: ZCTChildItemBean) {
        helper.getView<TextView>(R.id.tvName).text = item.informationName

        helper.getView<ImageView>(R.id.ivType).apply {
            // The match is exact and case-sensitive, so "PDF" or "xlsx" fall through to else and
            // get the Word icon.
            when (item.fileType) {
                "pdf" -> R.mipmap.ic_file_pdf
                "docx" -> R.mipmap.ic_file_word
                "dwg" -> R.mipmap.ic_file_dwg
                "jpg" -> R.mipmap.ic_file_jpg
                "png" -> R.mipmap.ic_file_png
                "psd" -> R.mipmap.ic_file_psd
                "excel" -> R.mipmap.ic_file_excel
                else -> R.mipmap.ic_file_word
            }.apply {
                setImageResource(this)
            }
        }

        // The cache maps the MD5 of the remote path to the local path of the downloaded file
        if ("" == CacheUtils.getInstance().getString(EncryptUtils.encryptMD5ToString(item.infoInfoPath), "")) {
            // A missing key returns the "" default, which marks the file as not yet downloaded.
            helper.setImageResource(R.id.ivDownload, R.mipmap.ic_download_file)
        } else {
            val filePath = CacheUtils.getInstance().getString(EncryptUtils.encryptMD5ToString(item.infoInfoPath), "")
            val file = File(filePath)
            // If the file was deleted outside the app, or the path names a directory, the stale
            // entry is removed, so later binds take the first branch straight away.
            if (!file.exists() || !file.isFile) {
                CacheUtils.getInstance().remove(EncryptUtils.encryptMD5ToString(item.infoInfoPath))
                helper.setImageResource(R.id.ivDownload, R.mipmap.ic_download_file)
            } else {
                helper.setImageResource(R.id.ivDownload, R.drawable.login_password_on)
            }
        }

        // Registers the icon as a child click target, so taps reach OnItemChildClickListener
        // rather than the row's item click.
        helper.addOnClickListener(R.id.ivDownload)
    }
}
