/*
 * Lists folders that are loaded through ZCTViewModel when the screen is created and on each
 * pull-to-refresh. The view model reports back through two LiveData values: a loading flag that
 * shows or hides the dialog, and a success signal that pushes mListData into FolderAdapter.
 * Tapping a folder opens ZCTFileActivity with its policyId and policyName. The toolbar's back view
 * finishes the screen, and its search view opens SearchActivity.
 */
package com.brideren.cubefish.v2.ui.home.zct

import android.arch.lifecycle.Observer
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar

import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.data.zct.ZCTSuperItemBean
import com.brideren.cubefish.v2.databinding.ActivityZctBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.other.SearchActivity
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUICenterGravityRefreshOffsetCalculator
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout

import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class ZCTActivity : BaseActivity() {

    companion object {
        fun start(mContext: Context) {
            mContext.startActivity<ZCTActivity>()
        }
    }

    private lateinit var bind: ActivityZctBinding

    /**
     * Lazy, so obtainViewModel first runs inside onCreate, once the activity is attached.
     */
    private val viewModel by lazy {
        obtainViewModel(ZCTViewModel::class.java)
    }

    /**
     * Starts empty and is filled only by setNewData after a successful load.
     */
    private val mAdapter = FolderAdapter(ArrayList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_zct)

        viewModel.notifyLoadDialogShow.observe(this, Observer {
            // The !! throws if null is ever posted to the flag.
            if (it!!) {
                showLoadDialog()
            } else {
                dismissLoadDialog()
                // Every load ends by closing the dialog, a failed one too, so a pull refresh ends here.
                bind.refresh.finishRefresh()
            }
        })

        viewModel.notifyDataLoadSuccess.observe(this, Observer {
            // Replaces the whole list on each success, so a refresh does not append duplicates.
            mAdapter.setNewData(viewModel.mListData)
            bind.refresh.finishRefresh()
        })

        bind.viewModel = viewModel

        initToolbar()

        bind.recycler.apply {
            layoutManager = LinearLayoutManager(this@ZCTActivity)
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.data[position] as ZCTSuperItemBean).run {
                ZCTFileActivity.start(this@ZCTActivity, policyId, policyName)
            }
        }

        bind.refresh.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
            override fun onMoveTarget(offset: Int) {

            }

            override fun onMoveRefreshView(offset: Int) {

            }

            override fun onRefresh() {
                viewModel.loadData()
            }
        })

        bind.refresh.setRefreshOffsetCalculator(QMUICenterGravityRefreshOffsetCalculator())

        // The observers are registered above, so the dialog and the list react to this first load.
        viewModel.loadData()
    }

    private fun initToolbar() {
        // The included toolbar layout's root must be a Toolbar, or this cast throws.
        setSupportActionBar(bind.toolbar.root as Toolbar)

        bind.toolbar.viewBack.onClick { finish() }
        // The second argument 2 is passed to SearchActivity as it stands.
        bind.toolbar.viewSearch.onClick { SearchActivity.start(this@ZCTActivity, 2) }
    }
}
