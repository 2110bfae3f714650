/*
 * Hosts the user's question-and-answer lists as two swipeable pages under a tab strip, with a
 * toolbar bound to MyQAViewModel. onCreate inflates the binding, wires the toolbar, then gives the
 * pager its adapter before attaching the tabs. The adapter reads pages and titles by index from
 * two parallel lists.
 */
package com.brideren.cubefish.v2.ui.my.qa

import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v7.widget.Toolbar
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.base.BaseFragment
import com.brideren.cubefish.v2.databinding.ActivityMyQaBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.old.question.OldMyQAActivity
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor

/**
 * 我的问答:<[MyQAViewModel]/>
 */
class MyQAActivity : BaseActivity() {
    private val viewModel by lazy { obtainViewModel(MyQAViewModel::class.java) }
    private lateinit var bind: ActivityMyQaBinding
    internal val mTabsTitle = arrayListOf("未结束", "已结束")
    /**
     * Both fragments are created once with the activity, and the adapter hands back these same
     * instances; each index must line up with the title at the same position in mTabsTitle.
     */
    internal val mFragmentList = arrayListOf<BaseFragment>(QAListFragment.newInstance(), QAEndListFragment.newInstance())
    private val mAdapter by lazy {
        object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = mFragmentList[position]

            override fun getPageTitle(position: Int): CharSequence? = mTabsTitle[position]

            /**
             * The count is fixed rather than read from the lists, so adding a page means changing
             * this, mFragmentList and mTabsTitle together.
             */
            override fun getCount(): Int = 2
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bind is assigned here first because initToolbar and the pager and tab setup below all
        // read it.
        bind = DataBindingUtil.setContentView(this, R.layout.activity_my_qa)
        bind.viewModel = viewModel
        initToolbar()
        with(bind.pages) {
            this.setSwipeable(true)
            this.adapter = mAdapter
        }
        with(bind.tabs) {
            setDefaultNormalColor(ContextCompat.getColor(this@MyQAActivity, R.color.colorFont33))
            setDefaultSelectedColor(ContextCompat.getColor(this@MyQAActivity, R.color.colorMain))
            // The tabs are attached only after the pager has its adapter, so they can be built
            // from its page titles.
            setupWithViewPager(bind.pages, true, true)
        }
    }

    private fun initToolbar() {
        bind.toolbar.tvOther.text = "历史问答"
        bind.toolbar.tvOther.textColor = ContextCompat.getColor(this, R.color.colorBlue)
        bind.toolbar.viewOther.onClick {
            OldMyQAActivity.start(this@MyQAActivity)
        }
        bind.toolbar.viewBack.onClick { finish() }
        // The included toolbar's root view is cast directly, so the layout must use a Toolbar
        // there or this line throws ClassCastException.
        setSupportActionBar(bind.toolbar.root as Toolbar)
    }

    companion object {
        /**
         * Any Context can open this screen; Anko's startActivity builds the Intent with no extras.
         */
        fun start(mContext: Context) {
            mContext.startActivity<MyQAActivity>()
        }
    }
}
