/*
 * Shows the user's questions and answers as two swipeable tabs, the first holding
 * OldQAListFragment and the second OldQAEndListFragment. onCreate binds the layout, hands it the
 * view model for the toolbar, wires the back button, then connects a pager adapter to the tab
 * strip. The adapter looks up fragments and titles by the same index in two parallel lists, so
 * both lists must keep the same order. Other screens open it through the companion start method.
 */
package com.brideren.cubefish.v2.old.question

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
import com.brideren.cubefish.v2.databinding.ActivityOldMyQaBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * 用户问答列表页，含未结束、已结束 2个列表
 */
class OldMyQAActivity : BaseActivity(){
    private val viewModel by lazy { obtainViewModel(OldMyQAViewModel::class.java) }
    private lateinit var bind: ActivityOldMyQaBinding
    val mTabsTitle = arrayListOf("未结束","已结束")
    /**
     * Both fragments are created once, when the activity is constructed, and getItem returns these
     * same instances rather than building new ones.
     */
    val mFragmentList = arrayListOf<BaseFragment>(OldQAListFragment.newInstance(),OldQAEndListFragment.newInstance())
    /**
     * Lazy, so the adapter and its read of supportFragmentManager happen only on first use in
     * onCreate.
     */
    private val mAdapter by lazy {
        object : FragmentStatePagerAdapter(supportFragmentManager){
            override fun getItem(position: Int): Fragment {
                return mFragmentList[position]
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return mTabsTitle[position]
            }

            override fun getCount(): Int {
                // Fixed at 2 rather than read from the lists, so it must match mFragmentList and
                // mTabsTitle; a larger count would make getItem and getPageTitle throw
                // IndexOutOfBoundsException.
                return 2
            }

        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initToolbar and the tab setup, because both read views through bind.
        bind = DataBindingUtil.setContentView(this, R.layout.activity_old_my_qa)
        bind.viewModel = viewModel
        initToolbar()

        //Tabs
        bind.pages.setSwipeable(true)
        bind.pages.adapter = mAdapter
        bind.tabs.setDefaultNormalColor(ContextCompat.getColor(this,R.color.colorFont33))
        bind.tabs.setDefaultSelectedColor(ContextCompat.getColor(this,R.color.colorMain))
        bind.tabs.setupWithViewPager(bind.pages,true,true)
    }

    /**
     * 设置Toolbar
     */
    private fun initToolbar(){
        bind.toolbar.viewBack.onClick {
            finish()
        }
        // The cast throws ClassCastException if the included toolbar layout's root is not a
        // Toolbar.
        setSupportActionBar(bind.toolbar.root as Toolbar)
    }
    companion object {
        /**
         * Starts the screen with no extras, since the activity reads no intent data.
         */
        fun start(mContext: Context) {
            mContext.startActivity<OldMyQAActivity>()
        }
    }
}
