/*
 * Hosts a two-tab pager of project lists with a toolbar whose extra button opens
 * OldMyProjectActivity and whose back view finishes the screen. onCreate inflates the binding and
 * attaches MyProjectViewModel for the toolbar options. It then sets the pager adapter before
 * linking the tab bar to the pager, so the tab labels come from the adapter's page titles.
 */
package com.brideren.cubefish.v2.ui.my.project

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
import com.brideren.cubefish.v2.databinding.ActivityMyProjectBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.old.bjb.OldMyProjectActivity
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class MyProjectActivity : BaseActivity(){
    private lateinit var bind:ActivityMyProjectBinding
    private val viewModel by lazy { obtainViewModel(MyProjectViewModel::class.java) }
    /**
     * Titles and fragments are matched by index: position 0 pairs the first title with the BJB
     * fragment, and position 1 pairs the second with the YPB fragment.
     */
    private val mTabsTitle = arrayListOf("报建宝","研判宝")
    private val mFragmentList = arrayListOf<BaseFragment>(
        BJBProjectFragment.newInstance(),
        YPBProjectFragment.newInstance()
    )

    private val mAdapter by lazy {
        object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return mFragmentList[position]
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return mTabsTitle[position]
            }

            override fun getCount(): Int {
                // Fixed at 2, so both lists must keep at least two entries or getItem and
                // getPageTitle go out of range.
                return 2
            }
        }
    }

    companion object {
        fun start(mContext: Context){
            mContext.startActivity<MyProjectActivity>()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this,R.layout.activity_my_project)
        bind.viewModel = viewModel

        initToolbar()

        bind.pages.apply {
            setSwipeable(true) //是否启用滑动
            adapter = mAdapter
        }
        bind.tabs.apply {
            setDefaultNormalColor(ContextCompat.getColor(this@MyProjectActivity,R.color.colorFont33))
            setDefaultSelectedColor(ContextCompat.getColor(this@MyProjectActivity,R.color.colorMain))
            // Must come after the pager adapter is set above, since the tabs are built from it.
            setupWithViewPager(bind.pages,true,true)
        }

    }

    private fun initToolbar(){
        with(bind){
            toolbar.tvOther.apply {
                text = "历史项目"
                setTextColor(ContextCompat.getColor(this@MyProjectActivity,R.color.colorBlue))
            }
            toolbar.viewOther.onClick {
                OldMyProjectActivity.start(this@MyProjectActivity)
            }
            toolbar.viewBack.onClick {
                finish()
            }
        }
        // Casts the included toolbar's root view, so that layout's root must be a Toolbar or this
        // throws.
        setSupportActionBar(bind.toolbar.root as Toolbar)
    }
}
