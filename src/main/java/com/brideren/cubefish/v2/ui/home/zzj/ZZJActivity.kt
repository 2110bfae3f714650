/*
 * Shows two list fragments in a swipeable pager under a tab strip, plus a toolbar with a back
 * button and a link to the become-expert screen. onCreate binds the layout, gives the pager its
 * adapter, then hooks the tabs to the pager, so tab titles come from the adapter. Each time the
 * second page is selected, a confirmation dialog is built and shown. Declining sends the pager
 * back to the first page, and agreeing only closes the dialog. The dialog text is a lazily built
 * span whose link opens a web page with HTML read from the app assets.
 */
package com.brideren.cubefish.v2.ui.home.zzj

import android.annotation.SuppressLint
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.brideren.cubefish.library.widget.BaseDialog
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.base.BaseFragment
import com.brideren.cubefish.v2.databinding.ActivityZzjBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.other.SimpleWebPageActivity
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor

@SuppressLint("InflateParams")
class ZZJActivity : BaseActivity() {

    companion object {
        /**
         * Launches this activity from any Context through Anko's startActivity.
         */
        fun start(mContext: Context) {
            mContext.startActivity<ZZJActivity>()
        }
    }

    /** 视图绑定 */
    lateinit var bind: ActivityZzjBinding

    /** 业务逻辑 */
    private val viewModel: ZZJViewModel by lazy { obtainViewModel(ZZJViewModel::class.java) }

    /** 协议 */
    internal val mProtocolStr: String by lazy { assets.open("protocol2.html").reader().use { it.readText() } }

    /** Dialog */
    internal lateinit var mProtocolDialog: BaseDialog

    /**
     * The fragments are created once, when the activity is constructed, and the pager reuses these
     * instances. Their order must match mFragmentTitle: index 1 is the page that triggers the
     * dialog.
     */
    private val mFragments = arrayOf<BaseFragment>(
            ZZJExpertListFragment.newInstance(),
            ZZJOrganListFragment.newInstance()
    )

    /** 配置标题 */
    private val mFragmentTitle = arrayOf(
            "个人专家",
            "机构顾问"
    )

    /** Adapter */
    private val mAdapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
        // Returns the same stored instance for each position rather than a new fragment.
        override fun getItem(position: Int): Fragment = mFragments[position]
        // The page count comes from mFragments, so mFragmentTitle needs at least as many entries
        // or getPageTitle goes out of bounds.
        override fun getCount() = mFragments.size
        override fun getPageTitle(position: Int): CharSequence? = mFragmentTitle[position]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any use of bind, because bind is lateinit and is assigned only here.
        bind = DataBindingUtil.setContentView(this, R.layout.activity_zzj)
        bind.viewModel = viewModel
        // 初始化视图1
        bind.page.run {
            isSwipeable = true
            adapter = mAdapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Only index 1 triggers the dialog. A fresh dialog is built on every
                    // selection, so swiping away and back shows it again, and mProtocolDialog is
                    // replaced each time.
                    if (position == 1) {
                        // Dialog提示用户确认
                        val dialogView = LayoutInflater.from(this@ZZJActivity).inflate(R.layout.dialog_normal_layout, null, false).apply {
                            findViewById<TextView>(R.id.tvTitle).text = "提示"
                            // ClickableSpan only reacts to taps when the TextView uses
                            // LinkMovementMethod.
                            findViewById<TextView>(R.id.tvContent).movementMethod = LinkMovementMethod.getInstance()
                            findViewById<TextView>(R.id.tvContent).text = mDialogContent
                            findViewById<TextView>(R.id.tvCancel).text = "不同意"
                            // Going back to page 0 does not open the dialog again, because only
                            // position 1 triggers it.
                            findViewById<TextView>(R.id.tvCancel).onClick {
                                bind.page.setCurrentItem(0, true)
                                mProtocolDialog.dismiss()
                            }
                            findViewById<TextView>(R.id.tvConfirm).text = "同意"
                            findViewById<TextView>(R.id.tvConfirm).textColor = ContextCompat.getColor(this@ZZJActivity, R.color.colorMain)
                            findViewById<TextView>(R.id.tvConfirm).onClick { mProtocolDialog.dismiss() }
                        }
                        // Set before show, so mProtocolDialog is already set by the time either
                        // button handler can run.
                        mProtocolDialog = BaseDialog(dialogView)
                        mProtocolDialog.show(supportFragmentManager, "BaseDialog")
                    }
                }
            })
        }
        // 初始化视图2
        bind.tabs.run {
            setDefaultNormalColor(ContextCompat.getColor(this@ZZJActivity, R.color.colorFont33))
            setDefaultSelectedColor(ContextCompat.getColor(this@ZZJActivity, R.color.colorMain))
            // Called after the adapter is set, so the tabs can read their titles from
            // getPageTitle.
            setupWithViewPager(bind.page, true, true)
        }
        // 初始化Toolbar
        initToolbar()
    }

    private fun initToolbar() {
        // The toolbar's child views are nullable, so each is set up only if it exists.
        bind.toolbar.viewBack?.onClick { finish() }
        bind.toolbar.tvOther?.text = "成为专家"
        bind.toolbar.tvOther?.textColor = ContextCompat.getColor(this, R.color.colorBlue)
        bind.toolbar.viewOther?.onClick { ZZJBecomeExpertActivity.start(this@ZZJActivity) }
        // The cast throws ClassCastException if the toolbar layout's root is not a Toolbar.
        bind.toolbar.root.run { setSupportActionBar(this as Toolbar) }
    }

    /** 协议确认提示内容 */
    internal val mDialogContent: SpannableStringBuilder by lazy {
        // Blank lines at small font sizes add vertical space above and below the prompt sentence.
        SpanUtils().apply {
            setFontSize(14, true)
            appendLine(" ").setFontSize(8, true)
            appendLine(" ").setFontSize(8, true)
            append("要使用机构顾问服务，请先阅读并同意").appendLine(" ").setFontSize(8, true)
            appendLine(" ").setFontSize(4, true)
            append("《委托转介服务条款》").setUnderline().setForegroundColor(ContextCompat.getColor(this@ZZJActivity, R.color.colorMain))
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View?) {
                            // The first tap reads the asset file through the lazy mProtocolStr, on
                            // the main thread. Later taps reuse the cached string.
                            SimpleWebPageActivity.start(this@ZZJActivity, "委托转介服务条款", mProtocolStr)
                        }
                    }).appendLine()
        }.create()
    }
}
