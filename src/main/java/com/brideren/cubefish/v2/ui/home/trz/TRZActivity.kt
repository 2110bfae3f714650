/*
 * Hosts two swipeable pages, a financing page and an investing page, under tabs. The layout is
 * bound to a TRZViewModel. onCreate inflates the binding and attaches the view model, then sets up
 * the toolbar and the pager. Each time the second page is selected, a consent dialog appears, and
 * declining it closes the whole screen.
 */
package com.brideren.cubefish.v2.ui.home.trz

import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar

import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.base.BaseFragment
import com.brideren.cubefish.v2.databinding.ActivityTrzBinding
import com.brideren.cubefish.v2.extend.obtainViewModel

import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class TRZActivity : BaseActivity() {

    companion object {
        /**
         * Launches this screen with no extras, so nothing has to be prepared before it starts.
         */
        fun start(mContext: Context) = mContext.startActivity<TRZActivity>()
    }

    private lateinit var bind: ActivityTrzBinding

    private val viewModel by lazy { obtainViewModel(TRZViewModel::class.java) }

    /**
     * This array and mFragmentTitles run in parallel, so index i in each describes the same page
     * and both must keep the same length and order. Index 1 is the page that triggers the consent
     * dialog.
     */
    val mFragments = arrayOf<BaseFragment>(TRZFinanceFragment.newInstance(), TRZInvestFragment.newInstance())
    val mFragmentTitles = arrayOf("项目融资", "我要投资")
    private val mAdapter by lazy {
        // getItem hands back the instances already held in mFragments rather than creating new
        // ones.
        object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = mFragments[position]
            override fun getCount(): Int = mFragments.size
            override fun getPageTitle(position: Int): CharSequence? = mFragmentTitles[position]
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_trz)
        bind.viewModel = viewModel

        initToolbar()
        initView()
    }

    private fun initToolbar() {
        bind.toolbar.viewBack.onClick { finish() }
        // The root of the included toolbar layout must really be a Toolbar, or this cast throws
        // ClassCastException.
        setSupportActionBar(bind.toolbar.root as Toolbar)
    }

    private fun initView() {
        bind.pager.setSwipeable(true)
        bind.pager.adapter = mAdapter
        bind.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Index 1 matches the second entry of mFragments. The dialog is rebuilt and shown on
            // every selection of that page, whether the user swipes or taps a tab. Returning to
            // index 0 shows nothing.
            override fun onPageSelected(position: Int) {

                if (position == 1) {
                    setMessageDialogContentText("入市需谨慎,本平台提供的项目信息不承担任何责任")
                    setMessageDialogCancelButtonText("不同意")
                    setMessageDialogCancelButtonTextColor(ContextCompat.getColor(this@TRZActivity, R.color.color99))
                    setMessageDialogConfirmButtonText("同意")
                    setMessageDialogConfirmButtonTextColor(ContextCompat.getColor(this@TRZActivity, R.color.colorMain))
                    setMessageButtonClickListener(object : OnMessageDialogClickListener {
                        override fun onCancelClick() {
                            // Declining the notice ends the activity rather than just switching
                            // back to the first page.
                            finish()
                        }

                        // Agreeing adds no action here, so the user stays on the investing page.
                        override fun onConfirmClick() {

                        }
                    })
                    showMessageDialog()
                }
            }
        })
        bind.tabs.setDefaultNormalColor(ContextCompat.getColor(this, R.color.colorFont33))
        bind.tabs.setDefaultSelectedColor(ContextCompat.getColor(this, R.color.colorMain))
        // This runs after the adapter is attached so the tabs can take their labels from
        // getPageTitle, which reads mFragmentTitles.
        bind.tabs.setupWithViewPager(bind.pager, true, true)
    }
}
