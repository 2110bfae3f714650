/*
 * Formats numbers to two decimals with US symbols and runs loose checks on numeric strings.
 */
package com.brideren.cubefish.v2.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern

object NumberUtil {

    /**
     * 根据double类型获取保留两位小数点之后的数据
     */
    fun getDecimal(num: Double): String {
        try {
            // Formats to two decimals, for example 3.14159 becomes "3.14", with a dot in every
            // locale so that the text parses back. Any failure returns "0.00".
            return getDecimalFormat(DecimalFormat("#0.00", DecimalFormatSymbols(Locale.US)).format(num))
        } catch (e: Exception) {
        }

        return "0.00"
    }

    /**
     * 根据String类型获取保留两位小数点之后的数据
     */
    fun getDecimalFormat(num: String): String {
        try {
            // Double.valueOf accepts forms such as "1e3", giving "1000.00"; text like "abc" throws
            // and falls through to "0.00".
            return DecimalFormat("#0.00", DecimalFormatSymbols(Locale.US)).format(java.lang.Double.valueOf(num))
        } catch (e: Exception) {
        }

        return "0.00"
    }

    fun isDouble(str: String): Boolean {
        // Only an empty string or a lone dot is rejected, so "abc" returns true.
        return if (".".equals(str)) {
            false
        } else str.length != 0
    }

    fun isNotDouble(str: String): Boolean {
        return !isDouble(str)
    }

    fun isNumeric(str: String?): Boolean {
        if (str == null) {
            return false
        }

        // "*" also matches the empty string, so "" counts as numeric, while a sign or dot fails:
        // "-1" and "1.5" give false.
        val pattern = Pattern.compile("[0-9]*")
        val isNum = pattern.matcher(str)
        return isNum.matches()
    }


    fun isIndexNumeric(string: String): String {
        // Examples: "42" stays "42", while "" and "-5" both become "0".
        return if (string.isEmpty() || !isNumeric(string)) "0" else string
    }

}
