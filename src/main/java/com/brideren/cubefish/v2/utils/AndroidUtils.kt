/*
 * Builds ACTION_VIEW intents that open a local file in another app, with a MIME type chosen by the
 * file suffix. openFile checks that the file exists, takes its lower-cased suffix, maps it through
 * getOfficeType and hands off to the matching builder. Each builder adds the default category and
 * NEW_TASK, which lets the intent start from a non-activity context, then calls packIntent for the
 * URI. packIntent gives a FileProvider content URI on API 24 and later and a plain file URI below.
 * renameDownload renames a file within its own folder.
 */
package com.brideren.cubefish.v2.utils

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.support.v4.content.FileProvider

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.brideren.cubefish.v2.data.OfficeType

import java.io.File
import java.util.Locale

object AndroidUtils {

    /**
     * Renames a finished download to [name] in its own folder and returns the renamed file. A name
     * that another file there already has gets the download's own name in front, so that file is
     * not taken for this one and the suffix stays.
     */
    fun renameDownload(path: String, name: String): File {
        val file = File(path)
        // Example: path "/d/tmp1" with name "a.pdf", when "/d/a.pdf" already exists, becomes
        // "/d/tmp1_a.pdf".
        val renamed = File(file.parentFile, if (File(file.parentFile, name).exists()) "${file.name}_$name" else name)
        // FileUtils.rename takes a bare name, not a path, so the file stays in its folder; the
        // returned File is built here, not read back from the rename.
        FileUtils.rename(path, renamed.name)
        return renamed
    }

    /**
     * 获取分享的PPT的打开方式的意图
     */
    fun getPptFileIntent(param: String): Intent {
        val intent = Intent("android.intent.action.VIEW")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        packIntent(intent, File(param), "application/vnd.ms-powerpoint")
        return intent
    }

    /**
     * 获取分享的EXCEL的打开方式的意图
     */
    fun getExcelFileIntent(param: String): Intent {
        val intent = Intent("android.intent.action.VIEW")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        packIntent(intent, File(param), "application/vnd.ms-excel")
        return intent
    }

    /**
     * 获取分享的WORD的打开方式的意图
     */
    fun getWordFileIntent(param: String): Intent {
        val intent = Intent("android.intent.action.VIEW")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        packIntent(intent, File(param), "application/msword")
        return intent
    }

    /**
     * 获取分享的CHM的打开方式的意图
     */
    fun getChmFileIntent(param: String): Intent {
        val intent = Intent("android.intent.action.VIEW")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        packIntent(intent, File(param), "application/x-chm")
        return intent
    }

    /**
     * 获取分享的TXT的打开方式的意图
     */
    fun getTextFileIntent(param: String, paramBoolean: Boolean): Intent {
        val intent = Intent("android.intent.action.VIEW")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // When the flag is true, param is parsed as a URI string and used directly, with no
        // FileProvider and no read grant.
        if (paramBoolean) {
            val uri1 = Uri.parse(param)
            intent.setDataAndType(uri1, "text/plain")
        } else {
            packIntent(intent, File(param), "text/plain")
        }
        return intent
    }

    /**
     * 获取分享的PDF的打开方式的意图
     */
    fun getPdfFileIntent(param: String): Intent {
        val intent = Intent("android.intent.action.VIEW")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        packIntent(intent, File(param), "application/pdf")
        return intent
    }

    /**
     * 获取分享的PNG的打开方式的意图
     */
    fun getImageFileIntent(param: String): Intent {
        val intent = Intent("android.intent.action.VIEW")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        packIntent(intent, File(param), "image/*")
        return intent
    }

    /**
     * 获取一个用于适配Android 7.0的意图
     */
    private fun packIntent(intent: Intent, file: File, type: String) {
        // API 24 is where file URIs may no longer be shared with other apps, so a content URI with
        // a temporary read grant is used there.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // FileProvider.getUriForFile throws IllegalArgumentException for a file outside the
            // paths configured for this authority.
            val uri = FileProvider.getUriForFile(Utils.getApp(), "com.brideren.cubefish.provider", file)
            intent.setDataAndType(uri, type)
        } else {
            intent.setDataAndType(Uri.fromFile(file), type)
        }
    }

    /**
     * Matches by suffix and is case-sensitive. Any unmatched suffix falls back to WORD.
     */
    fun getOfficeType(type: String): OfficeType {
        // The start value doubles as the fallback, so ".zip" or an empty string also gives WORD.
        var officeType = OfficeType.WORD
        if (type.endsWith(".doc") || type.endsWith(".docx")) {
            officeType = OfficeType.WORD
        } else if (type.endsWith(".xls") || type.endsWith(".xlsx")) {
            officeType = OfficeType.EXCEL
        } else if (type.endsWith(".pdf")) {
            officeType = OfficeType.PDF
        } else if (type.endsWith(".jpg") || type.endsWith(".jpeg") || type.endsWith(".png")) {
            officeType = OfficeType.IMG
        } else if (type.endsWith(".txt")) {
            officeType = OfficeType.TXT
        } else if (type.endsWith(".psd")) {
            officeType = OfficeType.PSD
        } else if (type.endsWith(".dwg")) {
            officeType = OfficeType.DWG
        }
        return officeType
    }

    /**
     * 获取文件类型
     */
    private fun getMimeType(filePath: String?): String {
        val retriever = MediaMetadataRetriever()
        if (filePath == null) return "*/*"
        try {
            retriever.setDataSource(filePath)
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
        } catch (e: IllegalStateException) {
            return "*/*"
        } catch (e: IllegalArgumentException) {
            return "*/*"
        } catch (e: RuntimeException) {
            return "*/*"
        }

    }


    /**
     * 打开文件
     */
    fun openFile(filePath: String): Intent? {

        val file = File(filePath)
        // A missing file gives null rather than an intent no app could open.
        if (!file.exists()) return null
        // Takes the suffix from the last dot, lower-cased: "Plan.PDF" becomes ".pdf". A name with
        // no dot gives null.
        if (file.name.lastIndexOf(".") < 0) return null
        val end = file.name.substring(file.name.lastIndexOf("."), file.name.length).lowercase(Locale.getDefault())
        val intent: Intent?
        if (getOfficeType(end) == OfficeType.WORD) {
            intent = AndroidUtils.getWordFileIntent(filePath)
        } else if (getOfficeType(end) == OfficeType.PDF) {
            intent = AndroidUtils.getPdfFileIntent(filePath)
        } else if (getOfficeType(end) == OfficeType.EXCEL) {
            intent = AndroidUtils.getExcelFileIntent(filePath)
        } else if (getOfficeType(end) == OfficeType.DWG) {
            // DWG and PSD files have no viewer intent, so callers get null for them as well.
            intent = null
        } else if (getOfficeType(end) == OfficeType.IMG) {
            intent = AndroidUtils.getImageFileIntent(filePath)
        } else if (getOfficeType(end) == OfficeType.TXT) {
            intent = AndroidUtils.getTextFileIntent(filePath, false)
        } else if (getOfficeType(end) == OfficeType.PSD) {
            intent = null
        } else {
            intent = null
        }
        return intent

    }


}
