/*
 * Shows the news screen: two page fragments in a swipeable pager, with tabs whose titles come from
 * NewsViewModel. onCreateView inflates the binding, subscribes to notifyLoadDataSuccess, wires the
 * search button, and then asks the view model to load the titles. The pager and tabs are set up
 * only when that event arrives. The adapter looks up titles by position in
 * viewModel.mTitleDataList, so that list must hold at least two entries by then.
 */
package com.brideren.cubefish.v2.ui.main.fragment

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseFragment
import com.brideren.cubefish.v2.databinding.FragmentNewsBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.other.SearchActivity
import org.jetbrains.anko.sdk25.coroutines.onClick

/**
 * 资讯界面
 */
class NewsFragment :BaseFragment(){

    private lateinit var bind:FragmentNewsBinding
    /**
     * The view model is obtained through the host activity. activity!! throws if the fragment is
     * not attached at first use, which happens in onCreateView.
     */
    private val viewModel by lazy { activity!!.obtainViewModel(NewsViewModel::class.java) }

    companion object {
        fun newInstance(): NewsFragment = NewsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        bind = FragmentNewsBinding.inflate(inflater)
        // The observer is tied to this fragment's lifecycle and is registered before loadTitleData
        // runs.
        viewModel.notifyLoadDataSuccess.observe(this, Observer {
            initView()
        })
        bind.viewModel = viewModel
        bind.toolbar.viewSearch.onClick {
            SearchActivity.start(activity,1)
        }
        viewModel.loadTitleData()

        return bind.root
    }

    /**
     * Both pages are created once per fragment instance. The arguments 0 and 1 match their pager
     * positions.
     */
    internal val mFragments = arrayOf(NewsPageFragment.newInstance(0),NewsPageFragment.newInstance(1))

    /**
     * Lazy, so childFragmentManager is read only on the first initView call, when the fragment is
     * attached.
     */
    private val mAdapter by lazy {
        object : FragmentStatePagerAdapter(childFragmentManager){
            override fun getItem(position: Int): Fragment  = mFragments[position]

            override fun getCount(): Int  = mFragments.size

            /**
             * Throws IndexOutOfBoundsException if the title list is shorter than the page count.
             */
            override fun getPageTitle(position: Int): CharSequence? = viewModel.mTitleDataList[position]
        }
    }

    /**
     * This runs each time the load event fires. Each run sets the same adapter again and re-links
     * the tabs to the pager.
     */
    private fun initView() {
        bind.newsPage.setSwipeable(true)
        bind.newsPage.setAdapter(mAdapter)
        bind.tabs.setDefaultNormalColor(ContextCompat.getColor(activity, R.color.colorFont33))
        bind.tabs.setDefaultSelectedColor(ContextCompat.getColor(activity, R.color.colorMain))
        bind.tabs.setupWithViewPager(bind.newsPage,true,true)
    }

}
