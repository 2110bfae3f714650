package com.brideren.cubefish.v2.ui.my.qa

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.base.BaseFragment
import com.brideren.cubefish.v2.data.sxy.SXYQuestionListItemBean
import com.brideren.cubefish.v2.databinding.FragmentQaListBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.home.zzj.ZZJActivity
import org.jetbrains.anko.sdk25.coroutines.onClick

class QAListFragment : BaseFragment() {
    /**
     * Scoped to the host activity, so the list survives this view and is shared with other
     * fragments of that activity.
     */
    private val viewModel by lazy { activity!!.obtainViewModel(QAListViewModel::class.java) }
    /**
     * The adapter wraps the view model's own list, so changes from loadData appear only after the
     * notify below.
     */
    private val mAdapter by lazy { RvAdapter(viewModel.mDataNotEndList) }
    private lateinit var bind: FragmentQaListBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind = FragmentQaListBinding.inflate(inflater)
        viewModel.notifyDataLoadSuccess.observe(this, Observer {
            mAdapter.notifyDataSetChanged()
        })
        bind.recycler.layoutManager = LinearLayoutManager(activity!!)
        bind.recycler.adapter = mAdapter.apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as SXYQuestionListItemBean
                // Marks the item read locally so the unread dot, shown while isLook is 0, hides
                // without waiting for a reload.
                item.isLook = 1
                notifyItemChanged(position)
                QADetailActivity.start(activity!!, item.expertQuestionId)
            }
        }
        mAdapter.bindToRecyclerView(bind.recycler)
        val emptyView = LayoutInflater.from(activity!!).inflate(R.layout.layout_empty_not_question, null, false).apply {
            findViewById<Button>(R.id.btnGoQuestion).onClick {
                ZZJActivity.start(activity!!)
            }
        }
        mAdapter.emptyView = emptyView

        return bind.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from the detail screen refreshes the list.
        viewModel.loadData()
    }

    inner class RvAdapter(data: MutableList<SXYQuestionListItemBean>) : BaseQuickAdapter<SXYQuestionListItemBean, BaseViewHolder>(R.layout.item_qa_list, data) {
        override fun convert(helper: BaseViewHolder, item: SXYQuestionListItemBean) {
            // userStatus 0 gets the "asked to" wording and any other status gets "question from";
            // a null current user throws here.
            helper.setText(
                    R.id.tvExpertName, if (AppCache.getCurrUser()!!.userStatus == 0)
                "向${item.name}提问"
            else "来自${item.name}的提问"
            )
            helper.setText(R.id.tvIssueTitle, item.expertQuestionTitle)
            helper.setText(R.id.tvTime, item.lastDate)
            helper.setVisible(R.id.ivHasUnread, item.isLook == 0)
        }
    }

    companion object {
        fun newInstance(): QAListFragment {
            return QAListFragment()
        }
    }
}
