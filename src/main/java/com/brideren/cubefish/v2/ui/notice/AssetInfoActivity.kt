package com.brideren.cubefish.v2.ui.notice

import android.os.Bundle

import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.databinding.ActivityAssetInfoBinding
import com.brideren.cubefish.v2.extend.obtainViewModel

/**
 * 集体资产交易信息界面
 */
class AssetInfoActivity : BaseActivity() {
    private val viewModel by lazy { obtainViewModel(AssetInfoViewModel::class.java) }
    private var bind: ActivityAssetInfoBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_asset_info)
    }
}
