/*
 * Shows the signed-in user's profile header and a menu whose entries each open another screen. It
 * binds a MyViewModel and reacts to three of its LiveData streams: a loading-dialog toggle, an
 * update-check result and an unread flag. onCreateView inflates the binding, subscribes the
 * observers and wires the click handlers, so it must run before onResume reads the binding. Each
 * onResume reloads the header from AppCache and asks the view model for the unread state. Logout
 * goes through a confirmation dialog before opening the login screen.
 */
package com.brideren.cubefish.v2.ui.main.fragment

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.UIData
import com.brideren.cubefish.library.widget.BaseDialog
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.base.BaseFragment
import com.brideren.cubefish.v2.databinding.FragmentMyBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.account.login.LoginActivity
import com.brideren.cubefish.v2.ui.home.sxy.SXYActivity
import com.brideren.cubefish.v2.ui.my.about.AboutActivity
import com.brideren.cubefish.v2.ui.my.collection.MyCollectionActivity
import com.brideren.cubefish.v2.ui.my.feedback.FeedbackActivity
import com.brideren.cubefish.v2.ui.my.project.MyProjectActivity
import com.brideren.cubefish.v2.ui.my.qa.MyQAActivity
import com.brideren.cubefish.v2.ui.my.score.MyScoreActivity
import com.brideren.cubefish.v2.ui.my.service.CustomServiceActivity
import com.brideren.cubefish.v2.ui.my.user.EditUserInfoActivity

import org.jetbrains.anko.sdk25.coroutines.onClick

class MyFragment : BaseFragment() {

    /**
     * Created on first access from the hosting activity; activity!! throws if the fragment is not
     * attached at that moment.
     */
    private val viewModel: MyViewModel by lazy {
        activity!!.obtainViewModel(MyViewModel::class.java)
    }
    /**
     * Assigned in onCreateView; onResume and every click handler read it, so touching it before
     * inflation throws UninitializedPropertyAccessException.
     */
    private lateinit var bind: FragmentMyBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind = FragmentMyBinding.inflate(inflater)!!
        // Observers use the fragment as lifecycle owner, so updates arrive only while it is
        // active.
        viewModel.notifyLoadDialogShow.observe(this, Observer {
            if (it!!) showLoadDialog() else dismissLoadDialog()
        })
        viewModel.notifyCheckUpdateSuccess.observe(this, Observer {
            // versionNum must be an integer string, otherwise parseInt throws
            // NumberFormatException; for example "9" gives 9 > 8 and starts the download dialog,
            // while "8" shows the up-to-date toast.
            val vision = Integer.parseInt(it!!.versionNum)
            if (vision > 8) {
                // The library builds a download dialog from the title, the release notes and the
                // URL, then runs it in the fragment's context.
                AllenVersionChecker
                        .getInstance()
                        .downloadOnly(UIData.create().setTitle("更新").setContent(it.versionInfo)
                                .setDownloadUrl(it.url)).excuteMission(context)
            } else {
                val toast = Toast.makeText(activity!!, "App已经是最新版本了", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        })
        viewModel.notifyRequestSuccess.observe(this, Observer {
            // True shows the unread dot; false uses INVISIBLE, so the dot keeps its layout space.
            bind.itemQuestion.apply { root.findViewById<ImageView>(R.id.ivHasUnread).visibility = if (it!!) View.VISIBLE else View.INVISIBLE }
        })
        // Lets the layout's binding expressions reach the view model.
        bind.viewModel = viewModel
        initView()
        return bind.root
    }

    override fun onResume() {
        super.onResume()
        // currUser must be set, or the !! throws; reading it on every resume refreshes the header
        // after the cached user changes on another screen.
        bind.tvName.text = AppCache.currUser!!.name
        bind.sdvHead.setImageURI(AppCache.currUser!!.photo)
        // A bjbStatus of 0 hides the badge; any other value shows it.
        bind.ivVip.visibility = if (AppCache.currUser!!.bjbStatus == 0) View.GONE else View.VISIBLE
        // The answer comes back through notifyRequestSuccess.
        viewModel.isUnread()
    }

    private fun initView() {
        bind.itemUpdate.root.onClick {
            viewModel.checkUpdate()
        }
        bind.clHead.onClick {
            EditUserInfoActivity.start(activity)
        }
        bind.itemCollection.root.onClick {
            MyCollectionActivity.start(activity)
        }
        bind.itemService.root.onClick {
            CustomServiceActivity.start(activity)
        }
        bind.itemFeedback.root.onClick {
            FeedbackActivity.start(activity)
        }
        bind.itemAbout.root.onClick {
            AboutActivity.start(activity)
        }
        bind.itemIntegral.root.onClick {
            MyScoreActivity.start(activity)
        }
        bind.itemProject.root.onClick {
            MyProjectActivity.start(activity)
        }
        bind.itemQuestion.root.onClick {
            MyQAActivity.start(activity)
        }
        bind.itemSchool.root.onClick {
            SXYActivity.start(activity, true)
        }
        bind.btnLogout.onClick {
            // Declared before the buttons so their lambdas capture it; it is assigned below, and
            // the ?. calls tolerate a tap before that.
            var mProtocolDialog: BaseDialog? = null
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_normal_layout, null, false)
            view.findViewById<TextView>(R.id.tvTitle).text = "提示"
            view.findViewById<TextView>(R.id.tvContent).movementMethod = LinkMovementMethod.getInstance()
            view.findViewById<TextView>(R.id.tvContent).text = "是否退出登录"
            view.findViewById<TextView>(R.id.tvCancel).text = "取消"
            view.findViewById<TextView>(R.id.tvCancel).setTextColor(ContextCompat.getColor(activity, R.color.colorBlue))
            view.findViewById<TextView>(R.id.tvCancel).onClick { mProtocolDialog?.dismiss() }

            view.findViewById<TextView>(R.id.tvConfirm).text = "确认退出"
            view.findViewById<TextView>(R.id.tvConfirm).setTextColor(ContextCompat.getColor(activity, R.color.colorMain))
            // Closes the dialog first, then opens the login screen.
            view.findViewById<TextView>(R.id.tvConfirm).onClick {
                mProtocolDialog?.dismiss()
                LoginActivity.start(activity)
            }
            mProtocolDialog = BaseDialog(view)
            // Shown through the activity's support fragment manager under the tag "BaseDialog".
            mProtocolDialog.show(activity!!.supportFragmentManager, "BaseDialog")
        }
    }

    companion object {

        fun newInstance(): MyFragment = MyFragment()
    }

}
