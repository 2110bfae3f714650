/*
 * Shows the collective asset transaction screen. It inflates activity_asset_info with data
 * binding, gives the binding an AssetInfoViewModel and finishes when the toolbar back view is
 * tapped.
 */
package com.brideren.cubefish.v2.ui.notice

import android.databinding.DataBindingUtil
import android.os.Bundle

import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.databinding.ActivityAssetInfoBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import org.jetbrains.anko.sdk25.coroutines.onClick

/**
 * 集体资产交易信息界面
 */
class AssetInfoActivity : BaseActivity() {
    /**
     * The ViewModel is obtained lazily, on first access in onCreate after super.onCreate.
     */
    private val viewModel by lazy { obtainViewModel(AssetInfoViewModel::class.java) }
    private var bind: ActivityAssetInfoBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_asset_info)
        bind!!.viewModel = viewModel
        bind!!.toolbar.viewBack.onClick { finish() }
    }
}
