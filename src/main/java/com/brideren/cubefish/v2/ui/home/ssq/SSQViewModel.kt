package com.brideren.cubefish.v2.ui.home.ssq

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.databinding.ObservableField
import android.view.Gravity
import android.widget.Toast
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.utils.NumberUtil

class SSQViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Assigned once in init, which sets the title and turns on the end view.
     */
    val toolbarOptions: ToolbarOptions

    val inputTextDemolishArea = ObservableField<String>("")
    val inputTextTransfer = ObservableField<String>("")
    val inputTextUsableArea = ObservableField<String>("")

    /**
     * Both checkParams and computingResult iterate this list, so its contents at call time decide
     * both validation and the sums.
     */
    val itemList = arrayListOf<SSQItem>()

    /**
     * Stays null until computingResult has run.
     */
    var result: SSQResult? = null

    init {
        toolbarOptions = ToolbarOptions().apply {
            titleText.set("速算器")

            isShowEndView.set(true)
        }
    }

    /**
     * Stops at the first empty or non-numeric field, shows one centred short toast for it and returns
     * false; item positions in the message count from 1.
     */
    fun checkParams(): Boolean {

        if (inputTextDemolishArea.get()!!.toDoubleOrNull() == null) {
            Toast.makeText(getApplication(), "请输入拆除范围面积", Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
            return false
        }

        if (inputTextTransfer.get()!!.toDoubleOrNull() == null) {
            Toast.makeText(getApplication(), "请输入土地移交率", Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
            return false
        }

        if (inputTextUsableArea.get()!!.toDoubleOrNull() == null) {
            Toast.makeText(getApplication(), "请输入可开发用地面积", Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
            return false
        }

        // forEachIndexed is inline, so this return false leaves checkParams itself at the first
        // bad item.
        itemList.forEachIndexed { index, ssqItem ->
            if (ssqItem.area.toDoubleOrNull() == null) {
                Toast.makeText(getApplication(), "请输入第${index + 1}项的用地面积", Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
                return false
            }
        }

        return true
    }


    /**
     * Each item must finish compute before prop5 is summed. An item typed C1 feeds both the C1 sum
     * and otherC1, and M0 or M1 items feed several sums. A usableArea of 0 makes ratio Infinity,
     * or NaN when totalProp5 is also 0.
     */
    fun computingResult() {
        // Throws NumberFormatException on text that checkParams would reject.
        val demolishArea = inputTextDemolishArea.get()!!.toDouble()
        val usableArea = inputTextUsableArea.get()!!.toDouble()
        val transfer = inputTextTransfer.get()!!.toDouble()

        // 1. 计算涉宅用途各地块相关数据
        itemList.forEach {
            //6. 配套商品住房及产业用房用地的面积
            it.compute(demolishArea, transfer, usableArea)
        }

        //7. 计算应配建安置房用地面积
        //7.1 涉宅用途土地各配套商品住房及产业用房用地合计
        val totalProp5 = itemList.sumByDouble { it.prop5 }

        //7.2 土地综合容积率
        val ratio: Double = totalProp5 / usableArea

        //7.3 涉宅用地-小区级及以下
        val R2 = itemList.filter { it.type == "R2" }
            .sumByDouble { it.prop5 * 0.9 }

        //7.3 涉宅企事-企事业单位用地(有用地证)
        val C1 = itemList.filter { it.type == "C1" }
            .sumByDouble { it.prop5 * 0.7 }

        //7.3 市政及公共设施-行政办公用地
        val M0 = itemList.filter { it.type == "M0" }
            .sumByDouble { it.prop5 * 0.7 }
        //7.3 公共设施-文化设施用地
        val M1 = itemList.filter { it.type == "M1" }
            .sumByDouble { it.prop5 * 0.7 }

        //7.4 涉宅企事-企事业用地(无用地证)
        val otherC1 = itemList.filter { it.type == "C1" }
            .sumByDouble { it.prop5 * 0.3 }

        //7.5 市政及公共设施-公共设施用地(除行政办公用地、文化设施用地外)
        val otherM1M0 = itemList.filter { it.type == "M1" || it.type == "M0" }
            .sumByDouble { it.prop5 * 0.2 }

        //7.5 非居住用途土地应配建安置房用地面积
        val otherR2M0M1 = itemList.filter { it.type == "R2" || it.type == "M0" || it.type == "M1" }
            .sumByDouble { it.prop5  * 0.1 }


        // Math.round returns Long and rounds halves up, so 2.5 becomes 3 and -2.5 becomes -2.
        // transfer is passed unrounded, and ratio goes through NumberUtil.getDecimal; for example,
        // 1500 / 1000 gives 1.5.
        result = SSQResult(
            Math.round(demolishArea),
            Math.round(usableArea),
            transfer,
            NumberUtil.getDecimal(ratio).toDouble(),
            Math.round(totalProp5), // 四舍五入取整
            Math.round(R2), // 四舍五入取整
            Math.round(C1),
            Math.round(M0),
            Math.round(M1),
            Math.round(otherC1),
            Math.round(otherM1M0),
            Math.round(otherR2M0M1)
        )
    }
}
