/*
 * Shows a full-screen carousel of guide images from GuideViewModel, with a start button that fades
 * in on the last page. Tapping the button records in CacheUtils that first startup is done, along
 * with the current app version code. It then opens MainActivity if AppCache has a current user, or
 * LoginActivity otherwise, and finishes itself.
 */
package com.brideren.cubefish.v2.ui.guide

import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CacheUtils
import com.brideren.cubefish.library.widget.CarouselImageView
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.databinding.ActivityGuideBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.account.login.LoginActivity
import com.brideren.cubefish.v2.ui.main.MainActivity
import com.qmuiteam.qmui.util.QMUIViewHelper
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class GuideActivity : BaseActivity() {

    private lateinit var bind: ActivityGuideBinding
    private val viewModel by lazy { obtainViewModel(GuideViewModel::class.java) }

    companion object {

        fun start(mContext: Context) {
            mContext.startActivity<GuideActivity>()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //全屏
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // The binding must be assigned here, before btnStart and civ are used below, or the
        // lateinit access throws.
        bind = DataBindingUtil.setContentView(this, R.layout.activity_guide)
        bind.viewModel = viewModel
        bind.btnStart.onClick {
            // Both values are stored as strings, including the version code converted with
            // toString.
            CacheUtils.getInstance().put("FirstStartUp", "false")
            CacheUtils.getInstance().put("AppVersion", AppUtils.getAppVersionCode().toString())
            if (AppCache.currUser != null) {
                MainActivity.start(this@GuideActivity)
            } else {
                LoginActivity.start(this@GuideActivity)
            }
            // Finishing removes the guide from the back stack, so Back does not return to it.
            finish()
        }
        bind.civ.setImages(viewModel.navImages)
        bind.civ.addOnPageChangeListener(object : CarouselImageView.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // With four images, only position 3 counts as the last page and fades the button
                // in.
                if (position == viewModel.navImages.size - 1) {
                    QMUIViewHelper.fadeIn(bind.btnStart, 100, null, true)
                } else {
                    // Fades out only when the button is visible, so moving between earlier pages
                    // leaves a hidden button untouched.
                    if (bind.btnStart.visibility == View.VISIBLE) {
                        QMUIViewHelper.fadeOut(bind.btnStart, 100, null, true)
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

}
