/*
 * Shows the details of one question and lets the user answer or end it. The question passed in by
 * start goes to the view model, and each load success rebuilds a header (title, text, user, phone,
 * images) and the message list below it. The view model's LiveData events drive all updates:
 * ending the question or sending an answer triggers a new load. The header must be inflated and
 * attached before loadData runs, because initView writes into it.
 */
package com.brideren.cubefish.v2.old.question

import android.arch.lifecycle.Observer
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.brideren.cubefish.library.widget.ImageDialog
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.data.sxy.SXYQuestionDetailData
import com.brideren.cubefish.v2.databinding.ActivityOldQaDetailBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.old.TimeUtils
import com.brideren.cubefish.v2.old.bjb.DragPhotoActivity
import com.brideren.cubefish.v2.old.data.QuestionDetailBean
import com.brideren.cubefish.v2.old.data.QuestionListItemBean

import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class OldQADetailActivity : BaseActivity() {

    private lateinit var bind: ActivityOldQaDetailBinding
    private lateinit var headView: FrameLayout
    /**
     * Created on first access, which happens in onCreate.
     */
    val viewModel by lazy { obtainViewModel(OldQADetailViewModel::class.java) }

    /**
     * Both adapters start with empty lists; initView replaces their data on each successful load.
     */
    private val mMsgAdapter: RvMsgAdapter = RvMsgAdapter(mutableListOf())
    private val mImageAdapter: RvImageAdapter = RvImageAdapter(mutableListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind = DataBindingUtil.setContentView(this, R.layout.activity_old_qa_detail)
        // The extra must be present and be a QuestionListItemBean, or this cast throws; start
        // supplies it under the same key.
        viewModel.mQuestionItem = intent.getSerializableExtra(KEY_PARAMS_QUESTION) as QuestionListItemBean

        viewModel.apply {
            notifyLoadDataSuccess.observe(this@OldQADetailActivity, Observer {
                initView()
            })

            notifyLoadDialogShow.observe(this@OldQADetailActivity, Observer {
                // true shows the loading dialog and false dismisses it.
                if (it!!) showLoadDialog() else dismissLoadDialog()
            })

            notifyCloseQuestionSuccess.observe(this@OldQADetailActivity, Observer {
                viewModel.loadData()
            })

            notifySubmitQuestionAnswerSuccess.observe(this@OldQADetailActivity, Observer {
                // Clears the input only after the server accepts the answer, then reloads so the
                // new message appears.
                bind.etContent.setText("")
                viewModel.loadData()
            })
        }
        bind.viewModel = viewModel

        initToolbar()

        headView = LayoutInflater.from(this).inflate(R.layout.layout_qa_detail_head, null, false) as FrameLayout
        // Passes the full list of image URLs and the tapped position, so the viewer opens on the
        // tapped image and can page through the rest.
        mImageAdapter.setOnItemClickListener { adapter, view, position ->
            val list = arrayListOf<String>()
            list.addAll(adapter.data.map { it as String })

            DragPhotoActivity.start(this, position, list)
        }

        headView.findViewById<RecyclerView>(R.id.recyclerImages).apply {
            layoutManager = LinearLayoutManager(this@OldQADetailActivity).apply { orientation = LinearLayoutManager.HORIZONTAL }
            adapter = mImageAdapter
        }
        // As a header, the question block scrolls together with the messages.
        mMsgAdapter.addHeaderView(headView)
        bind.recycler.apply {
            layoutManager = LinearLayoutManager(this@OldQADetailActivity)
            adapter = mMsgAdapter
        }

        bind.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The send icon turns active only when the text has non-whitespace content; for
            // example, "  " keeps the default icon.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.trim().isNotEmpty()) {
                    bind.ivSend.setImageResource(R.drawable.ic_send)
                } else {
                    bind.ivSend.setImageResource(R.drawable.ic_send_default)
                }
            }
        })
        bind.ivSend.onClick {
            // Uses the same check as the icon, so whitespace-only text is never submitted.
            if (bind.etContent.text != null && bind.etContent.text.trim().isNotEmpty()) {
                viewModel.submitQuestionAnswer(bind.etContent.text.toString())
            }
        }
        viewModel.loadData()
    }

    private fun initToolbar() {
        bind.toolbar.viewBack.onClick { finish() }
        bind.toolbar.tvOther.text = "结束问题"
        bind.toolbar.tvOther.setTextColor(ContextCompat.getColor(this, R.color.colorBlue))
        // Confirming calls closeQuestion, whose success observer reloads the data; cancelling does
        // nothing.
        bind.toolbar.viewOther.onClick {
            setMessageDialogContentText("确认要结束问题吗?")
            setMessageButtonClickListener(object : BaseActivity.OnMessageDialogClickListener {
                override fun onConfirmClick() {
                    viewModel.closeQuestion()
                }

                override fun onCancelClick() {
                }
            })
            showMessageDialog()
        }
    }

    private fun initView() {
        headView.findViewById<TextView>(R.id.tvTitle).text = viewModel.mData.questionModel.title
        headView.findViewById<TextView>(R.id.tvContent).text = viewModel.mData.questionModel.name
        headView.findViewById<TextView>(R.id.tvUserName).text = viewModel.mData.questionModel.nickName
        headView.findViewById<TextView>(R.id.tvTel).text = viewModel.mData.questionModel.userPhone

        mMsgAdapter.setNewData(viewModel.mData.questionDetailModelList)

        mImageAdapter.setNewData(viewModel.mData.questionSrcList)

        // AppCache.currUser must be set before this screen loads, or this throws.
        val currUser = AppCache.currUser!!
        // The end action is hidden when userStatus is 0 or the question status is 1. For example,
        // userStatus 1 with status 0 shows it.
        if (currUser.userStatus == 0) {
            bind.toolbar.viewOther.visibility = View.GONE
        } else if (viewModel.mData.questionModel.status == 1) {
            bind.toolbar.viewOther.visibility = View.GONE
        } else {
            bind.toolbar.viewOther.visibility = View.VISIBLE
        }

        // Status 1 hides the input bar and shows the end marker in the header.
        if (viewModel.mData.questionModel.status == 1) {
            bind.llSend.visibility = View.GONE
            headView.findViewById<ImageView>(R.id.ivEnd).visibility = View.VISIBLE
        } else {
            bind.llSend.visibility = View.VISIBLE
            headView.findViewById<ImageView>(R.id.ivEnd).visibility = View.GONE
        }
    }

    /**
     * Builds a resized image URL. Values that start with "http" (including "https") are kept as
     * they are, and other values get the fixed host prefix. For example, "a.jpg" with 100, 100
     * ends in "/a.jpg?imageView2/1/w/100/h/100". Empty input gives "".
     */
    fun delUrl(url: String, w: Int, h: Int): String {
        if (TextUtils.isEmpty(url)) return ""
        return if (url.startsWith("http")) {
            "$url?imageView2/1/w/$w/h/$h"
        } else {
            "http://cfile.example/$url?imageView2/1/w/$w/h/$h"
        }
    }

    /**
     * Same prefixing as above but without resize parameters; empty input is returned unchanged.
     */
    fun delUrl(url: String): String? {
        if (TextUtils.isEmpty(url)) return url
        return if (url.startsWith("http")) {
            url
        } else {
            "http://cfile.example/$url"
        }
    }

    inner class RvImageAdapter(data: MutableList<String>)
        : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_images, data) {
        override fun convert(helper: BaseViewHolder, item: String) {
            // The delete button is always hidden, and item URLs are used without going through
            // delUrl.
            helper.setGone(R.id.ivDelete, false)
            helper.getView<SimpleDraweeView>(R.id.sdvImage).setImageURI(item)
        }
    }

    inner class RvMsgAdapter(data: MutableList<QuestionDetailBean>)
        : BaseQuickAdapter<QuestionDetailBean, BaseViewHolder>(R.layout.item_qa_msg, data) {
        override fun convert(helper: BaseViewHolder, item: QuestionDetailBean) {
            // The avatar is loaded as a 100x100 resized URL; an empty avatar becomes "", so no
            // image URL is built.
            helper.getView<SimpleDraweeView>(R.id.sdvCover)
                    .setImageURI(delUrl(if (TextUtils.isEmpty(item.avatar)) "" else item.avatar, 100, 100))

            // Adopt and reject are hidden for every message.
            helper.setGone(R.id.btnAdopt, false)
            helper.setGone(R.id.btnReject, false)

            helper.setText(R.id.tvExpertName, item.name)
            // createdAt is in seconds, so it is multiplied by 1000 to get milliseconds; for
            // example, 1000 becomes 1000000.
            helper.setText(R.id.tvTime, TimeUtils.millis2String(item.createdAt * 1000, "MM-dd HH:mm"))
            helper.setText(R.id.tvContent, item.description)
        }
    }

    companion object {
        private const val KEY_PARAMS_QUESTION = "Question"

        /**
         * Puts the question under KEY_PARAMS_QUESTION, which onCreate reads back with a cast.
         */
        fun start(mContext: Context, mQuestion: QuestionListItemBean) {
            mContext.startActivity<OldQADetailActivity>(KEY_PARAMS_QUESTION to mQuestion)
        }
    }
}
