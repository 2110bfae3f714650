/*
 * Shows the user's questions in a RecyclerView whose adapter wraps the list owned by
 * OldQAListViewModel. Each onResume asks the view model to reload. When the view model's event
 * fires, the adapter redraws the refilled list. Tapping a row opens OldQADetailActivity with that
 * item. An empty list shows a view whose button opens ZZJActivity, and each row's wording depends
 * on the current user's userStatus.
 */
package com.brideren.cubefish.v2.old.question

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
import com.brideren.cubefish.v2.databinding.FragmentQaListBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.old.TimeUtils
import com.brideren.cubefish.v2.old.data.QuestionListItemBean
import com.brideren.cubefish.v2.ui.home.zzj.ZZJActivity
import org.jetbrains.anko.sdk25.coroutines.onClick

class OldQAListFragment:BaseFragment(){

    companion object {
        fun newInstance(): OldQAListFragment {
            return OldQAListFragment()
        }
    }

    private lateinit var bind: FragmentQaListBinding

    /**
     * Obtained with the host activity as owner, so the view model is shared at activity scope;
     * this needs the fragment to be attached, or activity!! throws.
     */
    private val viewModel by lazy { obtainViewModel(activity!!, OldQAListViewModel::class.java) }

    /**
     * The adapter holds the view model's own list, so refilling that list in place and calling
     * notifyDataSetChanged is enough to redraw.
     */
    private val mAdapter by lazy { RvAdapter(viewModel.mDataNotEndList) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind = FragmentQaListBinding.inflate(inflater)!!
        // Observed with this fragment as lifecycle owner, so updates reach the adapter only while
        // the fragment is active.
        viewModel.notifyDataLoadSuccess.observe(this, Observer {
            mAdapter.notifyDataSetChanged()
        })
        bind.recycler.layoutManager = LinearLayoutManager(activity)

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as QuestionListItemBean
            OldQADetailActivity.start(activity,data)
        }

        bind.recycler.adapter = mAdapter

        mAdapter.bindToRecyclerView(bind.recycler)

        val emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty_not_question,null,false)
        val btnGoQuestion = emptyView.findViewById<Button>(R.id.btnGoQuestion)
        btnGoQuestion.onClick {
            // 跳转提问
            ZZJActivity.start(activity)
        }
        // With no items, the adapter shows this view instead of rows.
        mAdapter.setEmptyView(emptyView)

        return bind.root
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, so coming back from the detail or asking screen shows fresh
        // data.
        viewModel.loadData()
    }

    inner class RvAdapter(data: MutableList<QuestionListItemBean>): BaseQuickAdapter<QuestionListItemBean, BaseViewHolder>(R.layout.item_qa_list, data) {
        override fun convert(helper: BaseViewHolder, item: QuestionListItemBean) {

            // Throws if no user is cached, so this screen needs a logged-in user.
            val currentUser = AppCache.currUser!!
            if (currentUser.userStatus == 0) {// 普通用户
                helper.setText(R.id.tvExpertName, "向" + item.expertName + "提问")
            } else {
                helper.setText(R.id.tvExpertName, "来自" + item.nickName + "的提问")
            }
            helper.setText(R.id.tvIssueTitle, item.title)
            // createdAt is multiplied by 1000 before formatting, so 1 becomes 1000 ms.
            helper.setText(R.id.tvTime, TimeUtils.millis2String(item.createdAt * 1000, "yyyy-MM-dd HH:mm:ss"))
        }
    }

}
