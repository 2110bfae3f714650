/*
 * Runs a four-page main screen: a pager that cannot be swiped, holding home, news, notice and
 * personal fragments, and a tab bar that drives it. The anonymous pager adapter takes fragments
 * from a shared array. It queues attach, add and detach operations into one pending transaction,
 * and finishUpdate commits that transaction right away. Menu visibility and user-visible hints are
 * switched so that only the primary page is marked visible. start clears the task and passes a
 * page index, which onCreate reads to pick the first tab.
 */
package com.brideren.cubefish.v2.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.base.BaseFragment
import com.brideren.cubefish.v2.databinding.ActivityMainBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.main.fragment.HomeFragment
import com.brideren.cubefish.v2.ui.main.fragment.MyFragment
import com.brideren.cubefish.v2.ui.main.fragment.NewsFragment
import com.brideren.cubefish.v2.ui.main.fragment.NoticeFragment
import com.qmuiteam.qmui.widget.QMUIPagerAdapter
import com.qmuiteam.qmui.widget.QMUITabSegment
import org.jetbrains.anko.internals.AnkoInternals

class MainActivity : BaseActivity() {

    companion object {
        const val KEY_PARAMS_INDEX = "index"

        /**
         * FLAG_ACTIVITY_CLEAR_TASK together with FLAG_ACTIVITY_NEW_TASK removes every activity
         * already in the task, so this activity becomes its root; mPagerIndex travels under
         * KEY_PARAMS_INDEX.
         */
        fun start(mContext: Context,mPagerIndex:Int=0){
            val intent = AnkoInternals.createIntent(mContext, MainActivity::class.java, arrayOf(KEY_PARAMS_INDEX to mPagerIndex))
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
    }

    private lateinit var bind:ActivityMainBinding

    private val viewModel:MainViewModel by lazy { obtainViewModel(MainViewModel::class.java) }

    /**
     * Array order must match the tab order added in onCreate; hydrate may swap an entry for the
     * fragment the manager already holds under that page's tag.
     */
    private val mFragments = arrayOf<BaseFragment>(HomeFragment.newInstance(),NewsFragment.newInstance(),NoticeFragment.newInstance(),MyFragment.newInstance())

    @SuppressLint("CommitTransaction")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind= DataBindingUtil.setContentView(this,R.layout.activity_main)
        bind.viewModel=viewModel

        bind.content.setSwipeable(false)
        // With four pages, a limit of three keeps every other page inside the offscreen range, so
        // paging alone never causes destroy to detach a page.
        bind.content.offscreenPageLimit = 3
        bind.content.adapter=mAdapter
        bind.content.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                if (position == 3)
                    // Because all pages stay added, switching pages runs no fragment lifecycle, so
                    // page 3 gets a direct onResume call each time it is selected.
                    mFragments[3].onResume()
            }

        })

        bind.tabs.apply {
            setDefaultNormalColor(ContextCompat.getColor(this@MainActivity, R.color.color6000))
            setDefaultSelectedColor(ContextCompat.getColor(this@MainActivity, R.color.colorMain))
            addTab(QMUITabSegment.Tab(
                    ContextCompat.getDrawable(this@MainActivity,R.mipmap.tab_home1),
                    ContextCompat.getDrawable(this@MainActivity,R.mipmap.tab_home2),
                    "首页",false))

            addTab(QMUITabSegment.Tab(
                    ContextCompat.getDrawable(this@MainActivity,R.mipmap.tab_news1),
                    ContextCompat.getDrawable(this@MainActivity,R.mipmap.tab_news2),
                    "号外",false))

            addTab(QMUITabSegment.Tab(
                    ContextCompat.getDrawable(this@MainActivity,R.mipmap.tab_announcement1),
                    ContextCompat.getDrawable(this@MainActivity,R.mipmap.tab_announcement2),
                    "公告榜",false))

            addTab(QMUITabSegment.Tab(
                    ContextCompat.getDrawable(this@MainActivity,R.mipmap.tab_person1),
                    ContextCompat.getDrawable(this@MainActivity,R.mipmap.tab_person2),
                    "我的",false))

            // Rebuilds the tab views from the four tabs added above.
            notifyDataChanged()

            setupWithViewPager(bind.content,false,true)

            // Removes the tab listeners added by setupWithViewPager, so the single listener below
            // is the only one that moves the pager, using a smooth scroll.
            clearOnTabSelectedListeners()

            addOnTabSelectedListener(object : QMUITabSegment.OnTabSelectedListener {
                override fun onTabReselected(index: Int) {

                }

                override fun onDoubleTap(index: Int) {

                }

                override fun onTabSelected(index: Int) {
                    bind.content.setCurrentItem(index, true)

                }

                override fun onTabUnselected(index: Int) {

                }
            })
        }

        // Reads the same key that start writes; with no extra the value defaults to 0, the home
        // tab, and selecting the tab fires onTabSelected, which moves the pager.
        findViewById<QMUITabSegment>(R.id.tabs).selectTab(intent.getIntExtra("index",0))

    }

    private val mAdapter=object :QMUIPagerAdapter(){
        private var mCurrentPrimaryItem: android.support.v4.app.Fragment? = null
        private var mCurrentTransaction: android.support.v4.app.FragmentTransaction? = null

        @SuppressLint("CommitTransaction")
        override fun hydrate(container: ViewGroup, position: Int): Any {
            // Returns the fragment the manager already holds under this page's tag, such as a
            // restored one, else the prebuilt instance; populate decides whether it is actually added.
            val existing = supportFragmentManager.findFragmentByTag(makeFragmentName(container.id, position.toLong()))
            // Updating the array keeps mFragments[3] in onPageSelected pointing at the fragment
            // that is actually shown after a restore.
            if (existing is BaseFragment) mFragments[position] = existing
            return mFragments[position]
        }

        @SuppressLint("CommitTransaction")
        override fun populate(container: ViewGroup?, item:Any?, position: Int) {
            // container must be non-null here; the tag is built exactly as in hydrate so lookups
            // match.
            val name = makeFragmentName(container!!.id, position.toLong())
            // Opened lazily and shared with destroy; nothing is applied until finishUpdate
            // commits.
            if (mCurrentTransaction == null)
                mCurrentTransaction = supportFragmentManager.beginTransaction()

            val fragment: Fragment
            val existingFragment = supportFragmentManager.findFragmentByTag(name)
            // A fragment already tagged is reattached instead of being added a second time.
            if(existingFragment!=null){
                fragment = existingFragment
                mCurrentTransaction!!.attach(fragment)
            } else{
                fragment = item as Fragment
                mCurrentTransaction!!.add(container.id,fragment,name)
            }
            // Newly placed pages start hidden; setPrimaryItem later shows only the current page.
            if (fragment != mCurrentPrimaryItem) {
                fragment.setMenuVisibility(false)
                fragment.userVisibleHint = false
            }
        }

        private fun makeFragmentName(viewId: Int, l: Long): String {
            // For example, container id 2131 and position 1 give "MainActivity:2131:1".
            return "MainActivity:$viewId:$l"
        }

        @SuppressLint("CommitTransaction")
        override fun destroy(container: ViewGroup?, position: Int, obj: Any?) {
            if (mCurrentTransaction == null)
                mCurrentTransaction = supportFragmentManager.beginTransaction()
            // Detach leaves the fragment in the manager, so populate can later find it by tag and
            // reattach it.
            mCurrentTransaction!!.detach(obj as Fragment)
        }

        // Must equal both the tab count and the size of mFragments.
        override fun getCount(): Int=4

        // A fragment's view is null until it has created one, so no page view matches it before
        // then.
        override fun isViewFromObject(view: View, obj: Any): Boolean=view==(obj as Fragment).view

        override fun startUpdate(container: ViewGroup) {
            // Fragment tags embed the container id, so a pager without an id is rejected before
            // any transaction starts.
            if(container.id==View.NO_ID){
                throw IllegalStateException("ViewPager with adapter " + this
                        + " requires a view id")
            }
        }

        override fun finishUpdate(container: ViewGroup) {
            if (mCurrentTransaction != null) {
                // Committing now runs the queued operations synchronously, so the fragment views
                // exist before the pager matches them; allowing state loss avoids throwing after
                // state is saved, at the cost of possibly losing the change.
                mCurrentTransaction!!.commitNowAllowingStateLoss()
                mCurrentTransaction = null
            }
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            val fragment = obj as Fragment
            // This is a reference check, so re-setting the same page does nothing; on a change the
            // previous primary is hidden before the new one is shown.
            if (fragment !== mCurrentPrimaryItem) {
                if (mCurrentPrimaryItem != null) {
                    mCurrentPrimaryItem!!.setMenuVisibility(false)
                    mCurrentPrimaryItem!!.setUserVisibleHint(false)
                }
                fragment.setMenuVisibility(true)
                fragment.setUserVisibleHint(true)
                mCurrentPrimaryItem = fragment
            }
        }
    }


}
