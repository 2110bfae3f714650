/*
 * Shows the signed-in user's question list in a RecyclerView. The adapter wraps the ViewModel's
 * mDataEndList itself, not a copy. So when the ViewModel refills that list and fires
 * notifyEndDataLoadSuccess, the observer only has to call notifyDataSetChanged. The observer is
 * registered before loadData is called, so the first result is not missed. Tapping a row opens the
 * question's detail screen, and an empty list shows a view that links to ZZJActivity.
 */
package com.brideren.cubefish.v2.ui.my.qa

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

class QAEndListFragment : BaseFragment() {
    private lateinit var bind: FragmentQaListBinding
    /**
     * Looked up through the host activity, so the fragment depends on being attached when this is
     * first read.
     */
    private val viewModel by lazy { activity!!.obtainViewModel(QAEndListViewModel::class.java) }

    companion object {
        fun newInstance(): QAEndListFragment {
            return QAEndListFragment()
        }
    }

    /**
     * Reading this first also creates viewModel through its own lazy delegate.
     */
    private val mAdapter by lazy { RvAdapter(viewModel.mDataEndList) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind = FragmentQaListBinding.inflate(inflater)

        viewModel.notifyEndDataLoadSuccess.observe(this, Observer {
            mAdapter.notifyDataSetChanged()
        })

        bind.recycler.layoutManager = LinearLayoutManager(activity)
        bind.recycler.adapter = mAdapter.apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as SXYQuestionListItemBean
                QADetailActivity.start(activity, item.expertQuestionId)
            }
        }
        mAdapter.bindToRecyclerView(bind.recycler)

        mAdapter.emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty_not_question, null, false).apply {
            findViewById<View>(R.id.btnGoQuestion).onClick { ZZJActivity.start(activity) }
        }

        viewModel.loadData()
        return bind.root
    }

    /**
     * inner, so convert can reach the fragment scope. Every row uses the item_qa_list layout.
     */
    inner class RvAdapter(data: MutableList<SXYQuestionListItemBean>) : BaseQuickAdapter<SXYQuestionListItemBean, BaseViewHolder>(R.layout.item_qa_list, data) {
        override fun convert(helper: BaseViewHolder, item: SXYQuestionListItemBean) {
            // Checked again for every bound row; a null user throws here.
            val currUser = AppCache.currUser!!
            // A userStatus of 0 gets the "asked to X" wording; any other value gets "question from
            // X". For example, status 0 and name Li gives "向Li提问".
            val spType = if (currUser.userStatus == 0) "向${item.name}提问" else "来自${item.name}的提问"
            helper.setText(R.id.tvExpertName, spType)
                    .setText(R.id.tvIssueTitle, item.expertQuestionTitle)
                    .setText(R.id.tvTime, item.lastDate)
        }
    }

}
