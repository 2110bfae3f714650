/*
 * Shows the view model's question list in a RecyclerView and redraws it each time the view model
 * signals a successful load. The adapter is built on the view model's own list, so the view model
 * fills that list and the fragment only calls notifyDataSetChanged. Tapping a row opens its detail
 * screen, and an empty list shows a view whose button starts ZZJActivity.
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
import com.brideren.cubefish.v2.data.sxy.SXYQuestionListItemBean
import com.brideren.cubefish.v2.databinding.FragmentQaListBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.old.TimeUtils
import com.brideren.cubefish.v2.old.data.QuestionListItemBean
import com.brideren.cubefish.v2.ui.home.zzj.ZZJActivity
import com.brideren.cubefish.v2.ui.my.qa.QADetailActivity

import org.jetbrains.anko.sdk25.coroutines.onClick

class OldQAEndListFragment : BaseFragment() {

    companion object {
        fun newInstance(): OldQAEndListFragment {
            return OldQAEndListFragment()
        }
    }

    /**
     * Obtained through the host activity, so the fragment must be attached when this is first
     * read, or the !! throws.
     */
    private val viewModel: OldQAEndListViewModel by lazy {
        activity!!.obtainViewModel(OldQAEndListViewModel::class.java)
    }
    /**
     * Handed mDataEndList itself, so rows show whatever the view model last put in that list.
     */
    private val mAdapter: RvAdapter by lazy {
        RvAdapter(viewModel.mDataEndList)
    }
    private lateinit var bind: FragmentQaListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind = FragmentQaListBinding.inflate(inflater)

        // Registered before loadData runs at the end of this method, so a success signal is not
        // sent before anyone listens.
        viewModel.notifyEndDataLoadSuccess.observe(this, Observer {
            mAdapter.notifyDataSetChanged()
        })

        bind.recycler.layoutManager = LinearLayoutManager(activity)
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as QuestionListItemBean
            OldQADetailActivity.start(activity, bean)
        }
        bind.recycler.adapter = mAdapter
        mAdapter.bindToRecyclerView(bind.recycler)

        val emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty_not_question, null, false)
        emptyView.findViewById<Button>(R.id.btnGoQuestion).onClick {
            ZZJActivity.start(activity)
        }
        // Shown in place of rows while the list is empty, including before the first load
        // succeeds.
        mAdapter.setEmptyView(emptyView)

        viewModel.loadData()
        return bind.root
    }

    inner class RvAdapter(data: List<QuestionListItemBean>) : BaseQuickAdapter<QuestionListItemBean, BaseViewHolder>(R.layout.item_qa_list, data) {
        override fun convert(helper: BaseViewHolder, item: QuestionListItemBean) {
           // Throws if AppCache holds no user, so rows can only be bound once a user is cached.
           val currUser= AppCache.currUser!!
            // Status 0 labels the row with the expert asked; any other status labels it with the
            // asker's nickname.
            if (currUser.userStatus==0){
                helper.setText(R.id.tvExpertName, "向${item.expertName}提问")
            }else{
                helper.setText(R.id.tvExpertName, "来自${item.nickName}的提问")
            }
            helper.setText(R.id.tvIssueTitle, item.title)
            // createdAt is multiplied by 1000 before formatting, so 1 becomes 1000.
            helper.setText(R.id.tvTime, TimeUtils.millis2String(item.createdAt * 1000,"yyyy-MM-dd HH:mm:ss"))
        }
    }
}
