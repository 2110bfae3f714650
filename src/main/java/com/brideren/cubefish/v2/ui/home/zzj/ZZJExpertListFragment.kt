/*
 * Shows a paged, pull-to-refresh list of experts whose loading and liking run through a view model
 * obtained from the host activity. Three LiveData streams drive the screen. Load results set the
 * adapter's load-more state and replace or append rows. A dialog flag shows or hides a loading
 * dialog. A like result flips one row's liked state and count. Reaching the list end calls
 * loadData for the next page, while a pull resets the view model's page counters before loading.
 * The question button opens the quiz screen when the user's score covers the price, otherwise a
 * dialog offers the score screen.
 */
package com.brideren.cubefish.v2.ui.home.zzj

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.brideren.cubefish.library.widget.BaseDialog
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.base.BaseFragment
import com.brideren.cubefish.v2.data.zzj.ZjPageData
import com.brideren.cubefish.v2.databinding.FragmentZzjListBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.my.score.MyScoreActivity
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUICenterGravityRefreshOffsetCalculator
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout

import kotlinx.coroutines.experimental.async

import org.jetbrains.anko.coroutines.experimental.POOL
import org.jetbrains.anko.runOnUiThread
import org.jetbrains.anko.sdk25.coroutines.onClick

class ZZJExpertListFragment : BaseFragment() {
    companion object {
        fun newInstance(): ZZJExpertListFragment {
            return ZZJExpertListFragment()
        }
    }

    private lateinit var bind: FragmentZzjListBinding
    /**
     * Built lazily through the host activity, so the fragment must be attached when this is first
     * read; the !! throws otherwise.
     */
    private val viewModel: ZZJExpertListViewModel by lazy { activity!!.obtainViewModel(ZZJExpertListViewModel::class.java) }
    private val mAdapter: ZZJListAdapter by lazy { ZZJListAdapter(ArrayList()) }
    /**
     * Set by onRefresh and cleared once a successful refresh replaces the rows; tells the load
     * observer whether to replace rows or append them.
     */
    var isPullRefresh = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind = FragmentZzjListBinding.inflate(inflater)!!

        // The value has three states: null means no more data, true a loaded page, false a
        // failure. A refresh that did not succeed closes the spinner at once, while a successful
        // one closes it after a delay.
        viewModel.notifyDataLoadSuccess.observe(this, Observer {
            if (isPullRefresh && it != true) {
                bind.refresh.finishRefresh()
            }
            if (it == null) {
                mAdapter.loadMoreEnd()
            } else {
                if (it)
                    if (isPullRefresh) {
                        isPullRefresh = false
                        // A copy of mDataList is handed to the adapter, so later changes the view
                        // model makes to that list do not alter the shown rows.
                        mAdapter.setNewData(ArrayList<ZjPageData.Expert>().apply { addAll(viewModel.mDataList) })
                        //延迟关闭，让数据设置后就有界面刷新的效果
                        async(POOL) {
                            Thread.sleep(1000)
                            activity.runOnUiThread {
                                bind.refresh.finishRefresh()
                            }
                        }
                    } else {
                        // Equal page counters mean the last page arrived, so load-more is ended;
                        // e.g. total 3 and current 3 ends it, while current 2 keeps it on. Both
                        // branches append mDataList, so it must hold only the newest page or rows
                        // would repeat.
                        if (viewModel.mTotalPage == viewModel.mCurrPage) {
                            mAdapter.loadMoreEnd()
                            mAdapter.addData(viewModel.mDataList)
                        } else {
                            mAdapter.loadMoreComplete()
                            mAdapter.addData(viewModel.mDataList)
                        }
                    }
                else mAdapter.loadMoreFail()
            }
        })
        viewModel.notifyLoadDialogShow.observe(this, Observer {
            if (it!!) {
                showLoadDialog()
            } else {
                dismissLoadDialog()
            }
        })
        // The emitted value is an adapter position whose row must still exist. dz toggles between
        // 0 and 1 and dzs follows it: dz 0 with dzs 5 becomes dz 1 with dzs 6.
        viewModel.notifyLikeSuccess.observe(this, Observer {
            mAdapter.data[it!!].dz = if (mAdapter.data[it].dz == 0) 1 else 0
            mAdapter.data[it].dzs += if (mAdapter.data[it].dz == 0) -1 else 1
            mAdapter.notifyItemChanged(it)
        })

        bind.viewModel = viewModel
        bind.recycler.layoutManager = LinearLayoutManager(activity)
        bind.recycler.adapter = mAdapter
        mAdapter.setOnLoadMoreListener({ viewModel.loadData() }, bind.recycler)
        // A zero change duration stops notifyItemChanged from cross-fading the like row.
        bind.recycler.itemAnimator.changeDuration = 0
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val expert = adapter.getItem(position) as ZjPageData.Expert
            when (view.id) {
                R.id.vLike -> viewModel.likeItem(mAdapter.getItem(position)!!.expertApplyId, position)
                R.id.btnQuestion -> {
                    // An equal score is enough, e.g. a score of 50 against a price of 50 opens the
                    // quiz; the cached user must not be null.
                    if (AppCache.currUser!!.intergal >= expert.price) {
                        ZZJQuizActivity.start(activity, expert)
                    } else {
                        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_score_not_enough_layout, null, false)
                        val dialog = BaseDialog(view)
                        view.findViewById<TextView>(R.id.tvPrice).text = expert.price.toString()
                        view.findViewById<TextView>(R.id.tvScore).text = AppCache.currUser!!.intergal.toString()
                        view.findViewById<TextView>(R.id.tvCancel).onClick {
                            dialog.dismiss()
                        }
                        view.findViewById<TextView>(R.id.tvConfirm).onClick {
                            dialog.dismiss(); MyScoreActivity.start(activity)
                        }
                        dialog.show(childFragmentManager, "BaseDialog")
                    }
                }
            }
        }
        bind.refresh.setRefreshOffsetCalculator(QMUICenterGravityRefreshOffsetCalculator())
        bind.refresh.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
            override fun onMoveRefreshView(offset: Int) {}

            override fun onMoveTarget(offset: Int) {}

            // Page 0 and total -1 restart paging from the beginning; isPullRefresh is set first so
            // the observer replaces rather than appends.
            override fun onRefresh() {
                isPullRefresh = true
                with(viewModel) {
                    mCurrPage = 0
                    mTotalPage = -1
                    loadData()
                }
            }
        })

        viewModel.loadData()
        return bind.root
    }

    inner class ZZJListAdapter(data: MutableList<ZjPageData.Expert>) : BaseQuickAdapter<ZjPageData.Expert, BaseViewHolder>(R.layout.item_zzj_list, data) {
        override fun convert(helper: BaseViewHolder, item: ZjPageData.Expert) {
            helper.addOnClickListener(R.id.vLike)
            helper.addOnClickListener(R.id.btnQuestion)
            // The like count is enabled and shown in the main colour only when dz is 1.
            helper.getView<TextView>(R.id.tvLike).isEnabled = item.dz == 1
            helper.getView<TextView>(R.id.tvLike).setTextColor(ContextCompat.getColor(this.mContext, if (item.dz == 1) R.color.colorMain else R.color.colorB1))
            helper.setText(R.id.tvName, item.realName)
            helper.getView<SimpleDraweeView>(R.id.sdvCover).setImageURI(item.userPhoto)
            helper.getView<TextView>(R.id.tvLike).text = item.dzs.toString()
            helper.setText(R.id.tvIntroduce, item.info)
            helper.setText(R.id.tvPrice, item.price.toString() + "积分/次")
            // The question button is hidden for users whose status is 0.
            helper.setGone(R.id.btnQuestion, AppCache.currUser!!.userStatus == 0)
        }
    }
}
