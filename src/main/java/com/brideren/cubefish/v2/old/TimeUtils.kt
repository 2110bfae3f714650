package com.brideren.cubefish.v2.old

/**
 * Formats epoch milliseconds with a SimpleDateFormat pattern, e.g. "yyyy-MM-dd".
 */
object TimeUtils {
    fun millis2String(millis: Long, pattern: String): String =
            com.blankj.utilcode.util.TimeUtils.millis2String(millis, pattern)
}
