/*
 * Shows customer service contacts in a list, with a QR code image as the list footer, and dials a
 * contact's number when its call button is tapped. onCreate binds the layout and wires the view
 * model's loading and success events. It then attaches the footer and click handler, sets the
 * adapter, and only then starts loadData. When the success event fires, the adapter gets the
 * contact list from mData, and Picasso loads the QR code address into the footer image.
 */
package com.brideren.cubefish.v2.ui.my.service

import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.data.user.CustomServiceData
import com.brideren.cubefish.v2.databinding.ActivityCustomServiceBinding
import com.brideren.cubefish.v2.databinding.ItemCustomServiceQrCodeBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.squareup.picasso.Picasso
import org.jetbrains.anko.makeCall
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class CustomServiceActivity : BaseActivity() {


    companion object {
        fun start(mContext: Context) {
            mContext.startActivity<CustomServiceActivity>()
        }
    }

    private lateinit var bind: ActivityCustomServiceBinding

    private lateinit var mQrBind: ItemCustomServiceQrCodeBinding

    private val viewModel: CustomServiceViewModel by lazy { obtainViewModel(CustomServiceViewModel::class.java) }

    private val mAdapter = CustomServiceAdapter(ArrayList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_custom_service)

        // Inflated without a parent so that its root can be handed to the adapter as a footer
        // view.
        mQrBind = ItemCustomServiceQrCodeBinding.inflate(layoutInflater)

        initToolbar()



        viewModel.apply {
            notifyLoadDialogShow.observe(this@CustomServiceActivity, android.arch.lifecycle.Observer {
                // A null value would throw here; the view model only ever sets true or false.
                if (it!!) {
                    showLoadDialog()
                } else {
                    dismissLoadDialog()
                }
            })
            notifyLoadDataSuccess.observe(this@CustomServiceActivity, android.arch.lifecycle.Observer {
                // The view model assigns mData before firing this event, so it is initialized by
                // the time this runs.
                mAdapter.setNewData(viewModel.mData.servers)
                Picasso.with(this@CustomServiceActivity).load(viewModel.mData.qrCode).into(mQrBind.sdvQR)
            })

            bind.viewModel = this
        }

        bind.recycler.apply {
            layoutManager = LinearLayoutManager(this@CustomServiceActivity)

            mAdapter.addFooterView(mQrBind.root)
            // Fires for the call button registered in CustomServiceAdapter.convert and dials the
            // phone number of that row's entry.
            mAdapter.setOnItemChildClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as CustomServiceData.CustomServiceBean
                makeCall(item.serviceTel)
            }
            adapter = mAdapter
        }



        // Started last, once the observers, footer and adapter are in place to receive the result.
        viewModel.loadData()
    }

    private fun initToolbar() {
        setSupportActionBar(bind.toolbar.root as Toolbar)
        bind.toolbar.viewBack.onClick { finish() }
    }

}
