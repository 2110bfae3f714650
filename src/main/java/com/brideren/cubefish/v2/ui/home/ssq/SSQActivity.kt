/*
 * Collects three linked numeric inputs and a list of items, then hands them to a result screen.
 * The three edit fields satisfy et3 = et1 × (1 − et2/100), so typing into one field fills a
 * missing or dependent field from the other two, each rounded to a whole number. Rows live in the
 * view model's itemList, which backs the adapter, so adds, clears and deletes change that list and
 * then notify the adapter. The next button asks the view model to validate and compute before
 * starting the result activity, and the toolbar's other action resets everything to one default
 * row.
 */
package com.brideren.cubefish.v2.ui.home.ssq

import android.annotation.SuppressLint
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brideren.cubefish.library.widget.BaseDialog
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.databinding.ActivitySsqBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.home.ssq.type.R2
import com.brideren.cubefish.v2.utils.NumberUtil

import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class SSQActivity : BaseActivity() {
    /**
     * Assigned in onCreate; the watchers and click handlers read it, so none of them may run
     * before setContentView.
     */
    private lateinit var bind: ActivitySsqBinding

    private val viewModel: SSQViewModel by lazy { obtainViewModel(SSQViewModel::class.java) }

    /**
     * Built lazily from the view model's list, so it first touches viewModel on first use.
     */
    private val mAdapter: SSQAdapter by lazy { SSQAdapter(viewModel.itemList) }

    @SuppressLint("SetTextI18n")
    private val mTextWatcher1 = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // Runs for edits to et1 while it has focus. If et2 is not a number, et2 is derived from
        // et1 and et3; otherwise et3 is recomputed from et1 and et2, so an existing percentage
        // takes precedence over an existing et3.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val value1 = s.toString()
            // Non-numeric text in the edited field leaves the other fields unchanged.
            if (NumberUtil.isNotDouble(value1)) return
            val value2 = bind.et2.text.toString().trim()
            val value3 = bind.et3.text.toString().trim()
            if (NumberUtil.isNotDouble(value2)) {
                // The zero check keeps value1 out of a division by zero; e.g. et1=200, et3=150
                // gives round((1 − 0.75) × 100) = 25.
                if (NumberUtil.isDouble(value3) && value1.toDouble() != 0.0) {
                    bind.et2.setText((Math.round((1.0 - value3.toDouble() / value1.toDouble()) * 100)).toString())
                }
            } else {
                // e.g. et1=200, et2=25 gives round(200 × 0.75) = 150.
                bind.et3.setText(Math.round(value1.toDouble() * (1.0 - value2.toDouble() / 100.0)).toString())
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private val mTextWatcher2 = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // Mirrors the et1 watcher for et2: with no numeric et1, et1 is back-solved from et3,
        // otherwise et3 is recomputed from et1 and the new percentage.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val value2 = s.toString()
            if (NumberUtil.isNotDouble(value2)) return
            val value1 = bind.et1.text.toString().trim()
            val value3 = bind.et3.text.toString().trim()
            if (NumberUtil.isNotDouble(value1)) {
                if (NumberUtil.isDouble(value3)) {
                    // e.g. et3=150, et2=25 gives round(150 / 0.75) = 200.
                    bind.et1.setText((Math.round(value3.toDouble() / (1 - value2.toDouble() / 100.0))).toString())
                }
            } else {
                bind.et3.setText((Math.round(value1.toDouble() * (1.0 - value2.toDouble() / 100.0))).toString())
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private val mTextWatcher3 = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // For et3 edits, et1 is back-solved when it is not a number; otherwise et2 is derived, and
        // that step is skipped when et1 is zero.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val value3 = s.toString()
            if (NumberUtil.isNotDouble(value3)) return
            val value1 = bind.et1.text.toString().trim()
            val value2 = bind.et2.text.toString().trim()
            if (NumberUtil.isNotDouble(value1)) {
                if (NumberUtil.isDouble(value2)) {
                    bind.et1.setText((Math.round(value3.toDouble() / (1.0 - value2.toDouble() / 100))).toString())
                }
            } else if (value1.toDouble() != 0.0) {
                // e.g. et1=200, et3=150 gives round((1 − 0.75) × 100) = 25.
                bind.et2.setText(Math.round((1 - value3.toDouble() / value1.toDouble()) * 100).toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind = DataBindingUtil.setContentView(this, R.layout.activity_ssq)
        bind.viewModel = viewModel

        initToolbar()

        // Only the focused field's watcher is attached, so programmatic updates of the other fields don't cascade
        bind.et1.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                bind.et1.addTextChangedListener(mTextWatcher1)
            } else {
                bind.et1.removeTextChangedListener(mTextWatcher1)
            }
        }

        bind.et2.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                bind.et2.addTextChangedListener(mTextWatcher2)
            } else {
                bind.et2.removeTextChangedListener(mTextWatcher2)
            }
        }

        bind.et3.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                bind.et3.addTextChangedListener(mTextWatcher3)
            } else {
                bind.et3.removeTextChangedListener(mTextWatcher3)
            }
        }

        bind.recycler.layoutManager = LinearLayoutManager(this)
        mAdapter.onItemChildClickListener =
                BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.ivDelete -> {
                            var dialog: BaseDialog? = null
                            val lDialogView =
                                    LayoutInflater.from(this).inflate(R.layout.dialog_normal_layout, null, false)
                            lDialogView.findViewById<TextView>(R.id.tvTitle).text = "\u6e29\u99a8\u63d0\u793a"
                            lDialogView.findViewById<TextView>(R.id.tvContent).text = "\u60a8\u786e\u5b9a\u8981\u5220\u9664\u8fd9\u5757\u9879\u76ee\u7528\u5730\u5417"
                            val tvCancel = lDialogView.findViewById<TextView>(R.id.tvCancel)
                            tvCancel.text = "\u53d6\u6d88"
                            tvCancel.setTextColor(ContextCompat.getColor(this, R.color.colorBlue))
                            tvCancel.onClick { dialog!!.dismiss() }
                            val tvConfirm = lDialogView.findViewById<TextView>(R.id.tvConfirm)
                            tvConfirm.text = "\u786e\u5b9a"
                            tvConfirm.setTextColor(ContextCompat.getColor(this, R.color.colorMain))
                            tvConfirm.onClick {
                                // Removes the row at the position reported for the clicked child,
                                // then notifies only that slot so the single row animates out.
                                mAdapter.data.removeAt(position)
                                mAdapter.notifyItemRemoved(position)
                                dialog!!.dismiss()
                            }
                            dialog = BaseDialog(lDialogView)
                            dialog.show(this.supportFragmentManager, "BaseDialog")
                        }
                    }
                }
        bind.recycler.adapter = mAdapter
        // A zero change duration makes row change updates appear without an animation delay.
        bind.recycler.itemAnimator.changeDuration = 0L
        // Starts the screen with one default row; the full refresh afterwards covers the list as
        // it stood when the adapter was attached.
        addNewItem()
        mAdapter.notifyDataSetChanged()

        bind.btnAdd.onClick { addNewItem() }

        bind.btnNext.onClick { startResult() }
    }

    private fun startResult() {
        // Navigation happens only when validation passes; result is asserted non-null, so
        // computingResult must have set it.
        if (viewModel.checkParams()) {
            viewModel.computingResult()
            // Passes the computed result to the result screen through its start helper.
            SSQResultActivity.start(this, viewModel.result!!)
        }
    }

    private fun initToolbar() {
        bind.toolbar.viewBack.onClick { finish() }
        bind.toolbar.tvOther.text = "\u91cd\u7f6e"
        bind.toolbar.viewOther.onClick { reset() }
    }

    /**
     * Each new row uses the first entry of the rate list and the first key of each of the three
     * maps as defaults, with "R2" as its type value and empty strings for the other two text
     * values.
     */
    private fun addNewItem() {
        viewModel.itemList.add(
                SSQItem(
                        "", "R2", R2.RATE_LIST[0].toString(), "",
                        R2.LAND_SCALE_LIST.keys.toMutableList()[0],
                        R2.ROAD_LIST.keys.toMutableList()[0],
                        R2.SITE_LIST.keys.toMutableList()[0]
                )
        )
        // The new row is appended at the end, so notifying index size − 1 inserts just that row.
        mAdapter.notifyItemInserted(viewModel.itemList.size - 1)
    }

    private fun reset() {
        bind.et1.setText("")
        bind.et2.setText("")
        bind.et3.setText("")
        // The list is emptied and the adapter refreshed before a fresh default row is added, so
        // reset leaves exactly one row.
        viewModel.itemList.clear()
        mAdapter.notifyDataSetChanged()
        addNewItem()
    }

    companion object {
        /**
         * Launches this screen from any context with no extras.
         */
        fun start(mContext: Context) {
            mContext.startActivity<SSQActivity>()
        }
    }
}
