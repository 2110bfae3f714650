/*
 * Runs the business-school screen, which has a toolbar and a three-page tab pager whose third page
 * depends on a boolean read from the launching intent. onCreate binds the layout, sets the title,
 * subscribes to two view-model events and then asks the view model for the tab titles. The pager
 * and tabs are set up only inside initView, which runs when the load-success event fires. The
 * fragment array, adapter and isMe flag are lazy, so each is built on first use after the intent
 * is available.
 */
package com.brideren.cubefish.v2.ui.home.sxy

import android.arch.lifecycle.Observer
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
import com.brideren.cubefish.v2.databinding.ActivitySxyBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class SXYActivity : BaseActivity() {

    companion object {

        /**
         * intent参数的键，是否是我的商学院
         */
        const val KEY_PARAMS_IS_ME = "isMe"

        /**
         * 开启本页面
         * @param mContext 上下文环境
         * @param mIsMe 标识跳转到"我的商学院"还是普通的"商学院" 默认不是我的
         */
        fun start(mContext: Context, mIsMe: Boolean = false) {
            // The flag travels as an intent extra under KEY_PARAMS_IS_ME, and isMe reads it back
            // with false as the default when it is absent.
            mContext.startActivity<SXYActivity>(KEY_PARAMS_IS_ME to mIsMe)
        }

    }

    /**
     * 绑定首页
     */
    private lateinit var bind: ActivitySxyBinding

    /**
     * 商学院viewModel
     */
    internal val viewModel: SXYViewModel by lazy { obtainViewModel(SXYViewModel::class.java) }

    /**
     * 三个fragment，第三个根据isMe为众筹选课或相关链接
     */
    internal val mFragments: Array<BaseFragment> by lazy {
        // Positions 0 to 2 here must match the cases in getPageTitle, because the adapter maps
        // pages and titles by the same index.
        arrayOf(
                SXYOnlineBoutiqueFragment.newInstance(isMe),
                SXYAuditoriumFragment.newInstance(isMe),
                if (isMe) SXYSelectionCourseFragment.newInstance() else SXYLinkFragment.newInstance()
        )
    }

    /**
     * tab的适配器
     */
    private val mAdapter: FragmentStatePagerAdapter by lazy {
        // The adapter is created only when initView first reads it, which is after the titles have
        // loaded.
        object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = mFragments[position]

            override fun getCount(): Int = mFragments.size

            override fun getPageTitle(position: Int): CharSequence? =
                    when (position) {
                        // Reads the titles the view model loaded, so at least two entries must
                        // exist before the pager asks for titles, or this index throws.
                        0 -> viewModel.mFragmentTitles[0].commercialTypeName
                        1 -> viewModel.mFragmentTitles[1].commercialTypeName
                        // The third title is fixed text chosen by isMe, matching the fragment
                        // chosen for slot 2.
                        2 -> if (isMe) "众筹选课" else "相关链接"
                        else -> ""
                    }
        }
    }

    /**
     * 是否是我的访问
     */
    internal val isMe: Boolean by lazy { intent.getBooleanExtra(KEY_PARAMS_IS_ME, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化DataBinding
        bind = DataBindingUtil.setContentView(this, R.layout.activity_sxy)
        //设置标题，我的商学院或商学院
        viewModel.toolbarOptions.titleText.set(if (isMe) "我的商学院" else "商学院")
        //绑定HUD显示函数
        viewModel.notifyLoadDialogShow.observe(this, Observer { if (it!!) showLoadDialog() else dismissLoadDialog() })
        //初始化拉取数据成功的接口
        viewModel.notifyLoadDataSuccess.observe(this, Observer { initView() })
        //绑定view
        bind.viewModel = viewModel
        //初始化标题
        initToolbar()
        //拉取商学院三个tab
        viewModel.obtainSXYTitles()
    }

    private fun initToolbar() {
        // The back view closes the activity.
        bind.toolbar.viewBack.onClick { finish() }
        setSupportActionBar(bind.toolbar.root as Toolbar)
    }

    /**
     * 设置viewPager的adapter,以及tab的颜色
     */
    private fun initView() {
        //viewPager
        bind.pages.setSwipeable(true)
        bind.pages.adapter = mAdapter
        // With three pages, a limit of 3 keeps every fragment alive while swiping.
        bind.pages.offscreenPageLimit = 3
        //tabLayout
        bind.tabs.setDefaultNormalColor(ContextCompat.getColor(this, R.color.colorFont33))
        bind.tabs.setDefaultSelectedColor(ContextCompat.getColor(this, R.color.colorMain))
        // Links the tabs to the pager only after the adapter is set, so the tabs can read its
        // titles.
        bind.tabs.setupWithViewPager(bind.pages, true, true)
        // Outside "my" mode the screen opens on index 1 instead of the first tab.
        if (!isMe) bind.tabs.selectTab(1)
    }

}
