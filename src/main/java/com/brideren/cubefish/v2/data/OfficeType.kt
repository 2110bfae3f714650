/*
 * Fixed set of seven document kinds, from PDF to TXT.
 */
package com.brideren.cubefish.v2.data

/**
 * 文档枚举类型
 */
enum class OfficeType {

    PDF,
    WORD,
    EXCEL,
    IMG,
    PSD,
    DWG,
    TXT

}
