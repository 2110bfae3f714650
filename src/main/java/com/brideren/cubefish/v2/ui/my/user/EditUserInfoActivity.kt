/*
 * Shows the current user's profile and lets them edit it. The activity watches LiveData on the
 * view model to show or hide a loading dialog, to rebuild the view after data loads, and to reload
 * after a save succeeds. Tapping the portrait opens an image picker under request code 188. The
 * picked file stays on the view model until a successful submit clears it, and an OK result under
 * request code 16 reloads the data. The membership list is an expandable recycler with a single
 * header row, and each bjbInfo entry becomes a child under that header.
 */
package com.brideren.cubefish.v2.ui.my.user

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.widget.Toast
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.data.user.UserDetailInfoData
import com.brideren.cubefish.v2.databinding.ActivityEditUserInfoBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity
import java.io.File

class EditUserInfoActivity : BaseActivity() {

    /**
     * These view types are registered by the adapter through addItemType and returned by
     * SuperItem.getItemType, so each pair has to match for convert to pick the right layout.
     */
    private var TYPE_SUPER = 0
    private val TYPE_CHILD = 1

    private lateinit var bind: ActivityEditUserInfoBinding

    /**
     * The view model is created on its first access, inside onCreate's with block, so start() runs
     * once there, before any observer is attached and before loadData.
     */
    private val viewModel: EditUserInfoViewModel by lazy {
        obtainViewModel(EditUserInfoViewModel::class.java).apply {
            start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_edit_user_info)
        initToolbar()
        with(viewModel) {
            // The posted Boolean picks between showing and dismissing the loading dialog.
            notifyLoadDialogShow.observe(this@EditUserInfoActivity, Observer { if (it!!) showLoadDialog() else dismissLoadDialog() })
            notifyLoadUserDataSuccess.observe(this@EditUserInfoActivity, Observer { initView() })
            notifySubmitDataSuccess.observe(this@EditUserInfoActivity, Observer {
                // After a successful save, the locally picked portrait file is cleared before the
                // data reloads, and a centered toast confirms the save.
                viewModel.localHeadImageFile = null
                viewModel.loadData()
                with(Toast.makeText(this@EditUserInfoActivity, "用户信息保存成功", Toast.LENGTH_SHORT)) {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }

            })
        }
        bind.viewModel = viewModel
        bind.sdvPortrait.onClick {
            // The picker takes one image, allows the camera, crops square under a circular dimmed
            // layer and compresses the result. Picker output comes back to onActivityResult under
            // request code 188.
            PictureSelector.create(this@EditUserInfoActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.PictureSelectorStyle)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .isCamera(true)
                    .enableCrop(true)
                    .compress(true)
                    .withAspectRatio(1, 1)
                    .isGif(false)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .circleDimmedLayer(true)
                    .minimumCompressSize(100)
                    .synOrAsy(false)
                    .rotateEnabled(true)
                    .scaleEnabled(true)
                    .forResult(188)
        }
        bind.tvChangePhone.onClick {
            ModifyPhoneActivity.startForResult(this@EditUserInfoActivity)
        }
        bind.btnSave.onClick {
            viewModel.submitUserInfo()
        }
        // This is the first load; its success observer runs initView.
        viewModel.loadData()
    }

    private fun initToolbar() {
        setSupportActionBar(bind.toolbar.root as Toolbar)
        bind.toolbar.viewBack.onClick { finish() }
    }

    /**
     * initView runs on every load success, so it replaces the layout manager and the adapter each
     * time. The new header starts with the down arrow and holds every bjbInfo entry as a child.
     */
    private fun initView() {
        bind.recyclerVip.layoutManager = LinearLayoutManager(this)
        val item = SuperItem(R.mipmap.ic_down).apply {
            viewModel.mUserData.bjbInfo.forEach { item -> addSubItem(item) }
        }

        bind.recyclerVip.adapter = VipAdapter(arrayListOf<MultiItemEntity>(item))

        bind.sdvPortrait.setImageURI(viewModel.mUserData.user.photo)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188 -> {
                    val list = PictureSelector.obtainMultipleResult(data)
                    // Single selection mode yields a one-entry list. The compressed file is
                    // preferred when compression happened, and the crop output is used otherwise.
                    if (list[0].isCompressed) viewModel.localHeadImageFile = File(list[0].compressPath) else viewModel.localHeadImageFile = File(list[0].cutPath)
                    bind.sdvPortrait.setImageURI(Uri.fromFile(viewModel.localHeadImageFile).toString())

                }
                // An OK result under request code 16 only reloads the profile.
                16 -> viewModel.loadData()
            }
        }
    }

    inner class VipAdapter(data: MutableList<com.chad.library.adapter.base.entity.MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
        init {
            addItemType(TYPE_SUPER, R.layout.item_bjb_vip_super)
            addItemType(TYPE_CHILD, R.layout.item_bjb_vip_child)
        }

        override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
            when (holder.itemViewType) {
                TYPE_SUPER -> {
                    item as SuperItem
                    holder.itemView.onClick {
                        // The header is the list's only top-level item, so it always sits at
                        // adapter position 0. resId is changed before collapse or expand so that,
                        // when the row is rebound, it shows the new arrow.
                        if (item.isExpanded) {
                            item.resId = R.mipmap.ic_down
                            collapse(0)
                        } else {
                            item.resId = R.mipmap.ic_up
                            expand(0)
                        }
                    }
                    holder.setImageResource(R.id.ivNotice4, item.resId)
                }
                TYPE_CHILD -> {
                    // Each child row shows the entry's area name and end date.
                    item as UserDetailInfoData.BJBVipInfoBean
                    holder.setText(R.id.tvArea, item.areaName)
                    holder.setText(R.id.tvTime, item.endDate)
                }
            }
        }

    }

    /**
     * SuperItem is the level-0 expandable header. resId holds the arrow icon the row currently
     * shows.
     */
    inner class SuperItem(var resId: Int) : AbstractExpandableItem<UserDetailInfoData.BJBVipInfoBean>(), MultiItemEntity {
        override fun getItemType(): Int {
            return TYPE_SUPER
        }

        override fun getLevel(): Int {
            return 0
        }

    }

    companion object {

        /**
         * Launches the activity without extras or a result request.
         */
        fun start(mContext: Context) {
            mContext.startActivity<EditUserInfoActivity>()
        }
    }
}
