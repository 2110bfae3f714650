/*
 * Shows two project-list fragments in a swipeable pager with a tab strip, under a toolbar whose
 * title comes from the view model. onCreate inflates the data-bound layout and gives it the view
 * model. It then wires the back button, attaches the lazily built adapter to the pager, and only
 * then links the tabs to that pager.
 */
package com.brideren.cubefish.v2.old.bjb

import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v7.widget.Toolbar
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.base.BaseFragment
import com.brideren.cubefish.v2.databinding.ActivityOldMyProjectBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class OldMyProjectActivity : BaseActivity() {
    private lateinit var bind: ActivityOldMyProjectBinding
    private val viewModel: OldMyProjectViewModel by lazy {
        obtainViewModel(this, OldMyProjectViewModel::class.java)
    }

    companion object {
        fun start(mContext: Context) {
            mContext.startActivity<OldMyProjectActivity>()
        }
    }

    //Tabs数据
    internal val mTabsTitle = arrayListOf("报建宝", "研判宝")
    /**
     * Both fragments are created eagerly with the activity, and their order must match mTabsTitle
     * because getItem and getPageTitle index both lists by the same position.
     */
    internal val mFragmentList = arrayListOf<BaseFragment>(
            OldBJBProjectFragment.newInstance(), OldYPBProjectFragment.newInstance())
    private val mAdapter by lazy {
        object : FragmentStatePagerAdapter(supportFragmentManager) {
            /**
             * The count is fixed at 2, so adding a tab means changing this along with both lists.
             */
            override fun getCount() = 2

            override fun getItem(position: Int) = mFragmentList[position]
            override fun getPageTitle(position: Int) = mTabsTitle[position]
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_old_my_project)
        bind.viewModel = viewModel
        initToolbar()
        bind.pages.apply {
            setSwipeable(true)//设置是否可以滑动
            adapter = mAdapter
        }
        bind.tabs.apply {
            setDefaultNormalColor(ContextCompat.getColor(this@OldMyProjectActivity, R.color.colorFont33))//默认标题颜色
            setDefaultSelectedColor(ContextCompat.getColor(this@OldMyProjectActivity, R.color.colorMain))//选中标题颜色
            // This runs after the pager already has its adapter, so the pager is fully set up when
            // the tabs are linked to it.
            setupWithViewPager(bind.pages, true, true)
        }
    }

    private fun initToolbar() {
        bind.toolbar.viewBack.onClick { finish() }
        // Casting the bound toolbar's root throws ClassCastException if that root view is not a
        // Toolbar.
        setSupportActionBar(bind.toolbar.root as Toolbar)
    }
}
