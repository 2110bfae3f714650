/*
 * Shows a paged, pull-to-refresh list of organizations from ZZJOrganListViewModel, where each row
 * can be liked or its phone number called. onCreateView inflates the binding, observes the view
 * model's LiveData signals, wires the adapter's child clicks and load-more, sets the pull
 * listener, and then requests the first page. Every load result comes back through
 * notifyDataLoadSuccess. The isPullRefresh flag, which only the pull listener sets, decides
 * whether that result replaces the list or is appended to it. Likes are applied to the local row
 * once notifyLikeSuccess returns its position.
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

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.base.BaseFragment
import com.brideren.cubefish.v2.data.zzj.JgPageData
import com.brideren.cubefish.v2.databinding.FragmentZzjOrganListBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUICenterGravityRefreshOffsetCalculator
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout

import kotlinx.coroutines.experimental.async
import org.jetbrains.anko.coroutines.experimental.POOL
import org.jetbrains.anko.runOnUiThread
import org.jetbrains.anko.support.v4.makeCall

/**
 * @description ：机构列表
 */
class ZZJOrganListFragment : BaseFragment() {


    companion object {
        fun newInstance(): ZZJOrganListFragment {
            return ZZJOrganListFragment()
        }
    }

    private lateinit var bind: FragmentZzjOrganListBinding

    /**
     * Cleared when the next load result arrives, so only the load started by a pull replaces the
     * list and ends the refresh indicator.
     */
    private var isPullRefresh: Boolean = false

    /**
     * The view model is scoped to the host activity, so the fragment must be attached when this is
     * first read, which happens in onCreateView.
     */
    private val viewModel: ZZJOrganListViewModel by lazy {
        obtainViewModel(activity!!, ZZJOrganListViewModel::class.java)
    }

    private val mAdapter: ZZJListAdapter by lazy {
        // Starts empty, and rows arrive only through setNewData or addData in the load observer.
        ZZJListAdapter(ArrayList<JgPageData.Organize>())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind = FragmentZzjOrganListBinding.inflate(inflater)
        // A null value ends load-more. A false value stops any pending refresh and marks load-more
        // as failed.
        viewModel.notifyDataLoadSuccess.observe(this, Observer { isSuccess ->
            isSuccess?.let { if (it) {
                if (isPullRefresh){
                    isPullRefresh = false
                    with(mAdapter){
                        // Copies mDataList into a new list before setNewData, so the adapter does
                        // not hold the view model's list.
                        with(ArrayList<JgPageData.Organize>()){
                            addAll(viewModel.mDataList)
                            setNewData(this)
                        }
                    }
                    // Waits one second on a pool thread, then closes the refresh indicator back on
                    // the UI thread.
                    async(POOL){
                        Thread.sleep(1000)
                        activity.runOnUiThread {
                            with(bind.refresh){
                                finishRefresh()
                            }
                        }
                    }
                }else{
                    // When the current page equals the total page count (for example 3 of 3),
                    // loadMoreEnd stops further requests. Otherwise loadMoreComplete lets the next
                    // scroll load again.
                    if (viewModel.mTotalPage == viewModel.mCurrPage){
                        with(mAdapter){
                            loadMoreEnd()
                            addData(viewModel.mDataList)
                        }
                    }else{
                        with(mAdapter){
                            loadMoreComplete()
                            addData(viewModel.mDataList)
                        }
                    }
                }
            }else {
                if (isPullRefresh) bind.refresh.finishRefresh()
                mAdapter.loadMoreFail()
            }
            }?: mAdapter.loadMoreEnd()
        })
        viewModel.notifyLoadDialogShow.observe(this, Observer { isShow ->
            if (isShow!!) showLoadDialog()else dismissLoadDialog()
        })
        // Flips the row's dz between 0 and 1, adjusts its like count, and redraws only that row.
        viewModel.notifyLikeSuccess.observe(this, Observer {position->
            with(mAdapter.data[position!!]){
                dz = if (mAdapter.data[position].dz == 0) 1 else 0
                // dz is already flipped here, so a change from 0 to 1 adds one (dzs 5 becomes 6)
                // and a change from 1 to 0 subtracts one.
                dzs = dzs + if (mAdapter.data[position].dz == 0) -1 else 1
            }
            mAdapter.notifyItemChanged(position!!)
        })
        bind.viewModel = viewModel
        with(bind.recycler){
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
        }
        with(mAdapter){
            // Only views registered with addOnClickListener in convert reach this listener.
            setOnItemChildClickListener{ adapter, view, position->
                val item = adapter.getItem(position) as JgPageData.Organize
                when (view.id) {
                    R.id.vLike -> viewModel.likeItem(item.organizeId, position)
                    R.id.btnQuestion -> {
                        // Builds "呼叫<phone>?" with the phone underlined in blue. Confirming passes
                        // the same number to makeCall, and cancelling does nothing.
                        val dialogContent = SpanUtils().apply {
                            setFontSize(14,true)
                            append("呼叫")
                            append(item.organizePhone).setUnderline().setForegroundColor(ContextCompat.getColor(activity,R.color.colorBlue))
                            append("?")
                        }.create()
                        with(this@ZZJOrganListFragment){
                            setMessageDialogCancelButtonTextColor(ContextCompat.getColor(activity,R.color.colorBlue))
                            setMessageDialogCancelButtonText("取消")
                            setMessageDialogConfirmButtonTextColor(ContextCompat.getColor(activity,R.color.colorMain))
                            setMessageDialogConfirmButtonText("呼叫")
                            setMessageDialogContentText(dialogContent)
                            setMessageButtonClickListener(object : OnMessageDialogClickListener {
                                override fun onConfirmClick() {
                                    makeCall(item.organizePhone)
                                }

                                override fun onCancelClick() {
                                }
                            })
                            showMessageDialog()
                        }
                    }
                }
            }
            // The next page comes back through notifyDataLoadSuccess, which is not a pull refresh,
            // so it is appended.
            setOnLoadMoreListener({
                viewModel.loadData()
            }, bind.recycler)
        }
        // A zero change duration lets notifyItemChanged after a like redraw the row without the
        // change cross-fade.
        bind.recycler.itemAnimator.changeDuration = 0
        with(bind.refresh){
            setRefreshOffsetCalculator(QMUICenterGravityRefreshOffsetCalculator())
            setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
                override fun onRefresh() {
                    // Paging is reset to mCurrPage 0 and mTotalPage -1 before loading, so the
                    // result is treated as a fresh first page.
                    isPullRefresh = true
                    viewModel.mCurrPage = 0
                    viewModel.mTotalPage = -1
                    viewModel.loadData()
                }

                override fun onMoveTarget(offset: Int) {
                }

                override fun onMoveRefreshView(offset: Int) {
                }
            })
        }
        viewModel.loadData()
        return bind.root
    }

    internal inner class ZZJListAdapter(data:List<JgPageData.Organize>) : BaseQuickAdapter<JgPageData.Organize, BaseViewHolder>(R.layout.item_zzj_list, data) {

        /**
         * Binds one organization row and registers vLike and btnQuestion for the fragment's
         * child-click listener.
         */
        override fun convert(helper: BaseViewHolder, item: JgPageData.Organize) {
            helper.addOnClickListener(R.id.vLike)
            helper.addOnClickListener(R.id.btnQuestion)
            with(helper.getView<TextView>(R.id.tvLike)){
                // tvLike is enabled and coloured colorMain only when dz is 1, otherwise it is
                // shown in colorB1.
                isEnabled = item.dz == 1
            }
            with(helper.getView<TextView>(R.id.tvLike)){
                setTextColor(ContextCompat.getColor(mContext,if (item.dz == 1)R.color.colorMain else R.color.colorB1))
            }
            helper.setText(R.id.tvName,item.organizeName)
            with(helper.getView<SimpleDraweeView>(R.id.sdvCover)){
                setImageURI(item.organizePhoto)
            }
            with(helper.getView<TextView>(R.id.tvLike)){
                text = item.dzs.toString()
            }
            helper.setText(R.id.tvIntroduce,item.organizeInfo)
            // The price is always hidden and the button label is fixed.
            helper.setGone(R.id.tvPrice,false)
            helper.setText(R.id.btnQuestion,"预约上门")
            // Hides the button when the cached user's userStatus is 0, and requires
            // AppCache.currUser to be set whenever a row binds.
            helper.setGone(R.id.btnQuestion,AppCache.currUser!!.userStatus == 0)
        }
    }
}
