/*
 * Binds each SSQItem to one row with four pick-list popups (type, volume and three attributes) and
 * a free-text area field. Each popup writes its choice back into the item and calls
 * notifyItemChanged, so convert runs again and rebuilds every popup. A new type therefore
 * refreshes the volume and attribute option lists from the lists that match that type. The area
 * field keeps its TextWatcher in the view's tag, so a recycled row drops the old watcher before a
 * new one is added.
 */
package com.brideren.cubefish.v2.ui.home.ssq

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brideren.cubefish.library.widget.CheckListPopupWindow
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.ui.home.ssq.type.C1
import com.brideren.cubefish.v2.ui.home.ssq.type.M0
import com.brideren.cubefish.v2.ui.home.ssq.type.M1
import com.brideren.cubefish.v2.ui.home.ssq.type.R2

class SSQAdapter(data: List<SSQItem>) :
    BaseQuickAdapter<SSQItem, BaseViewHolder>(R.layout.item_ssq_list, data) {

    /**
     * Index order matters: positions 0 to 3 are matched by the get*ListByType methods to R2, C1,
     * M1 and M0, and any other type string falls back to the R2 lists.
     */
    private val types = arrayListOf("R2", "C1", "M1", "M0")

    override fun convert(helper: BaseViewHolder, item: SSQItem) {

        // Popups are built again on every bind rather than cached, and each one captures this item
        // and holder.
        val popType = CheckListPopupWindow(mContext)
        popType.setData(types)
        popType.setCheckItem(item.type)
        popType.setCheckedItemListener(object : CheckListPopupWindow.OnItemChecked {
            override fun onItemChecked(itemValue: String) {
                item.type = itemValue
                notifyItemChanged(helper.adapterPosition)
            }
        })

        helper.getView<TextView>(R.id.tvType).setOnClickListener {
            showPopAtView(it, popType)
        }

        val popVolume = CheckListPopupWindow(mContext)
        // Options come from item.type at bind time; after the type changes, the rebind builds this
        // list again for the new type, while the stored volume string is left as it was.
        popVolume.setData(getVolumeListByType(item.type).toMutableList())
        popVolume.setCheckItem(item.volume)
        popVolume.setCheckedItemListener(object : CheckListPopupWindow.OnItemChecked {
            override fun onItemChecked(itemValue: String) {
                item.volume = itemValue
                notifyItemChanged(helper.adapterPosition)
            }
        })
        helper.getView<TextView>(R.id.tvVolume).setOnClickListener {
            showPopAtView(it, popVolume)
        }

        val popAttr1 = CheckListPopupWindow(mContext)
        // Attribute options are the keys of the type's LAND_SCALE_LIST map; the next two popups do
        // the same with ROAD_LIST and SITE_LIST.
        popAttr1.setData(getAttr1ListByType(item.type).toMutableList())
        popAttr1.setCheckItem(item.attr1)
        popAttr1.setCheckedItemListener(object : CheckListPopupWindow.OnItemChecked {
            override fun onItemChecked(itemValue: String) {
                item.attr1 = itemValue
                notifyItemChanged(helper.adapterPosition)
            }
        })
        helper.getView<EditText>(R.id.etItem1).setOnClickListener {
            showPopAtView(it, popAttr1)
        }

        val popAttr2 = CheckListPopupWindow(mContext)
        popAttr2.setData(getAttr2ListByType(item.type).toMutableList())
        popAttr2.setCheckItem(item.attr2)
        popAttr2.setCheckedItemListener(object : CheckListPopupWindow.OnItemChecked {
            override fun onItemChecked(itemValue: String) {
                item.attr2 = itemValue
                notifyItemChanged(helper.adapterPosition)
            }
        })
        helper.getView<EditText>(R.id.etItem2).setOnClickListener {
            showPopAtView(it, popAttr2)
        }

        val popAttr3 = CheckListPopupWindow(mContext)
        popAttr3.setData(getAttr3ListByType(item.type).toMutableList())
        popAttr3.setCheckItem(item.attr3)
        popAttr3.setCheckedItemListener(object : CheckListPopupWindow.OnItemChecked {
            override fun onItemChecked(itemValue: String) {
                item.attr3 = itemValue
                notifyItemChanged(helper.adapterPosition)
            }
        })
        helper.getView<EditText>(R.id.etItem3).setOnClickListener {
            showPopAtView(it, popAttr3)
        }


        val etArea = helper.getView<EditText>(R.id.etArea)
        (etArea.getTag(R.id.etArea) as? TextWatcher)?.let { etArea.removeTextChangedListener(it) }
        val areaWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Writes through the adapter's current list at the holder's current position, not
                // through the captured item, so the edit lands on whatever row this view shows
                // now.
                data[helper.adapterPosition].area=s.toString()
            }

        }
        // The watcher is attached before the setText call for etArea further down, so that call
        // fires it and stores the same text back into area.
        etArea.addTextChangedListener(areaWatcher)
        // Stored under the etArea id as the tag key, which is the key the removal step above reads
        // back.
        etArea.setTag(R.id.etArea, areaWatcher)



        // The row number is one-based, so position 0 shows suffix 1 and position 2 shows suffix 3.
        helper.setText(R.id.tvTitleCount, "项目用地${helper.adapterPosition + 1}")
        // The first row has no delete icon, so at least one row stays on screen.
        helper.setVisible(R.id.ivDelete, helper.adapterPosition != 0)
        helper.getView<ImageView>(R.id.ivDelete)
            .setOnClickListener { }
        // The delete tap goes to the adapter's child-click listener, and whoever registers that
        // listener decides how to remove the row.
        helper.addOnClickListener(R.id.ivDelete)

        helper.setText(R.id.tvType, item.type)
        helper.setText(R.id.tvVolume, item.volume)
        helper.setText(R.id.etArea, item.area)
        helper.setText(R.id.etItem1, item.attr1)
        helper.setText(R.id.etItem2, item.attr2)
        helper.setText(R.id.etItem3, item.attr3)

    }

    /**
     * Each RATE_LIST entry is turned into its string form. For example, type "C1" yields C1's
     * rates as strings.
     */
    private fun getVolumeListByType(type: String): List<String> {
        return when (type) {
            types[0] -> {
                R2.RATE_LIST.map {
                    it.toString()
                }
            }
            types[1] -> {
                C1.RATE_LIST.map { it.toString() }
            }
            types[2] -> {
                M1.RATE_LIST.map { it.toString() }
            }
            types[3] -> {
                M0.RATE_LIST.map { it.toString() }
            }
            else -> {
                R2.RATE_LIST.map {
                    it.toString()
                }
            }
        }
    }

    /**
     * Returns the map keys in the map's own iteration order, which is the order the popup shows
     * them.
     */
    private fun getAttr1ListByType(type: String): List<String> {
        return when (type) {
            types[0] -> {
                R2.LAND_SCALE_LIST.keys.toList()
            }
            types[1] -> {
                C1.LAND_SCALE_LIST.keys.toList()
            }
            types[2] -> {
                M1.LAND_SCALE_LIST.keys.toList()
            }
            types[3] -> {
                M0.LAND_SCALE_LIST.keys.toList()
            }
            else -> {
                R2.LAND_SCALE_LIST.keys.toList()
            }
        }
    }

    private fun getAttr2ListByType(type: String): List<String> {
        return when (type) {
            types[0] -> {
                R2.ROAD_LIST.keys.toList()
            }
            types[1] -> {
                C1.ROAD_LIST.keys.toList()
            }
            types[2] -> {
                M1.ROAD_LIST.keys.toList()
            }
            types[3] -> {
                M0.ROAD_LIST.keys.toList()
            }
            else -> {
                R2.ROAD_LIST.keys.toList()
            }
        }
    }

    private fun getAttr3ListByType(type: String): List<String> {
        return when (type) {
            types[0] -> {
                R2.SITE_LIST.keys.toList()
            }
            types[1] -> {
                C1.SITE_LIST.keys.toList()
            }
            types[2] -> {
                M1.SITE_LIST.keys.toList()
            }
            types[3] -> {
                M0.SITE_LIST.keys.toList()
            }
            else -> {
                R2.SITE_LIST.keys.toList()
            }
        }
    }


    /**
     * Positions the popup's top-left corner at the view's top-left corner in window coordinates,
     * using NO_GRAVITY.
     */
    private fun showPopAtView(view: View, pop: CheckListPopupWindow) {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        var x = location[0]
        var y = location[1]
        // Fall back to the visible rect when the window location is not yet known
        if (x == 0 || y == 0) {
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            x = rect.left
            y = rect.top
        }
        pop.showAtLocation(view, Gravity.NO_GRAVITY, x, y)

    }
}
