/*
 * Shows one question's detail screen: a header with the question text, asker, phone and image
 * strip, followed by a list of answer messages, plus controls to post an answer, review answers
 * and end the question. onCreate hands the question id to the view model, observes its LiveData
 * signals and then triggers the first load. Every successful close, review or submit calls
 * loadData again, and each load success re-runs initView, which refills the header views and both
 * adapters. The header must be inflated before the first load signal arrives, because initView
 * writes into it.
 */
package com.brideren.cubefish.v2.ui.my.qa

import android.arch.lifecycle.Observer
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.data.sxy.SXYQuestionDetailData
import com.brideren.cubefish.v2.databinding.ActivityQaDetailBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.old.bjb.DragPhotoActivity
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class QADetailActivity : BaseActivity() {

    /**
     * Created on first access, which happens in onCreate, so the view model is bound to this
     * activity from the start.
     */
    val viewModel by lazy { obtainViewModel(QADetailViewModel::class.java) }

    /**
     * Both adapters start empty; initView replaces their lists through setNewData on every
     * successful load.
     */
    private val mMsgAdapter = RvMsgAdapter(mutableListOf())
    private val mImageAdapter = RvImageAdapter(mutableListOf())
    private lateinit var bind: ActivityQaDetailBinding
    /**
     * Inflated once in onCreate and reused as the message list's header, so repeated loads update
     * the same views instead of adding new headers.
     */
    private lateinit var headView: FrameLayout

    companion object {

        private const val KEY_PARAMS_QUESTION_ID = "QuestionID"

        /**
         * The id travels as an intent extra under KEY_PARAMS_QUESTION_ID, and onCreate reads it
         * back with the same key.
         */
        fun start(mContext: Context,mQuestionId: String) {
            mContext.startActivity<QADetailActivity>(KEY_PARAMS_QUESTION_ID to mQuestionId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_qa_detail)
        // getStringExtra yields null if the activity was started without this extra.
        viewModel.mQuestionId = intent.getStringExtra(KEY_PARAMS_QUESTION_ID)
        viewModel.notifyLoadDataSuccess.observe(this, Observer { initView() })
        // The !! means a null value posted to this LiveData throws instead of being ignored.
        viewModel.notifyLoadDialogShow.observe(this, Observer { if (it!!) showLoadDialog() else dismissLoadDialog() })
        viewModel.notifyCloseQuestionSuccess.observe(this, Observer { viewModel.loadData() })
        viewModel.notifyQuestionExamineSuccess.observe(this, Observer { viewModel.loadData() })
        // The input is cleared before reloading so the posted text is not left in the box.
        viewModel.notifySubmitQuestionAnswerSuccess.observe(this, Observer { bind.etContent.setText(""); viewModel.loadData() })
        bind.viewModel = viewModel
        initToolbar()
        // Inflated with no parent because the adapter attaches it as a header view.
        headView = LayoutInflater.from(this).inflate(R.layout.layout_qa_detail_head, null, false) as FrameLayout
        // Opens the viewer at the tapped index with every image path in adapter order, so the
        // index lines up with the list.
        mImageAdapter.setOnItemClickListener { _, _, position ->
            DragPhotoActivity.start(this, position, ArrayList(mImageAdapter.data.map { it.filePath }))
        }
        val recyclerImages = headView.findViewById<RecyclerView>(R.id.recyclerImages)
        // Horizontal, so the images sit in one scrollable row inside the header.
        recyclerImages.layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.HORIZONTAL }
        recyclerImages.adapter = mImageAdapter
        mMsgAdapter.apply {
            addHeaderView(headView)
        }
        bind.recycler.apply {
            layoutManager = LinearLayoutManager(this@QADetailActivity)
            // Only btnAdopt and btnReject are registered as child-click views in
            // RvMsgAdapter.convert, so these are the only ids that can arrive here.
            mMsgAdapter.setOnItemChildClickListener { _, view, position ->
                val bean = mMsgAdapter.getItem(position) as SXYQuestionDetailData.QuestionMessageBean
                when (view.id) {
                    R.id.btnAdopt -> {
                        // The message dialog is shared with the toolbar action, so the text and
                        // listener are set right before each show; the new listener replaces
                        // whatever was set before.
                        setMessageDialogContentText("确认要通过审核吗?")
                        mMessageButtonClickListener = object : OnMessageDialogClickListener {
                            override fun onConfirmClick() {
                                // The adopt button sends 1 with the answer's id; the reject branch
                                // below sends 2.
                                viewModel.questionExamine(bean.expertAnswerId, 1)
                            }

                            override fun onCancelClick() {

                            }

                        }
                        showMessageDialog()
                    }
                    R.id.btnReject -> {
                        setMessageDialogContentText("确认要驳回审核吗?")
                        mMessageButtonClickListener = object : OnMessageDialogClickListener {
                            override fun onConfirmClick() {
                                viewModel.questionExamine(bean.expertAnswerId, 2)
                            }

                            override fun onCancelClick() {

                            }

                        }
                        showMessageDialog()
                    }
                }
            }
            adapter = mMsgAdapter
        }
        bind.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The send icon changes on trimmed content, so input such as "   " keeps the
                // default icon.
                if (s != null && s.trim().isNotEmpty()) bind.ivSend.setImageResource(R.drawable.ic_send)
                else bind.ivSend.setImageResource(R.drawable.ic_send_default)
            }

        })
        bind.ivSend.onClick {
            // Whitespace-only input is not submitted, but accepted input is sent untrimmed.
            if (bind.etContent.text != null && bind.etContent.text.trim().isNotEmpty()) viewModel.submitQuestionAnswer(bind.etContent.text.toString())
        }
        // Runs last, after all observers, the header and both adapters are in place.
        viewModel.loadData()
    }

    private fun initToolbar() {
        bind.toolbar.viewBack.onClick { finish() }
        // The toolbar's spare slot becomes the end-question action; initView decides whether it is
        // shown.
        bind.toolbar.tvOther.text = "结束问题"
        bind.toolbar.tvOther.setTextColor(ContextCompat.getColor(this, R.color.colorBlue))
        bind.toolbar.viewOther.onClick {
            setMessageDialogContentText("确认要结束问题吗?")
            mMessageButtonClickListener = object : OnMessageDialogClickListener {
                override fun onConfirmClick() {
                    viewModel.closeQuestion()
                }

                override fun onCancelClick() {

                }

            }
            showMessageDialog()
        }
    }

    private fun initView() {
        // Reads mData without checks, so it relies on the view model having filled it before
        // signalling success.
        headView.findViewById<TextView>(R.id.tvTitle).text = viewModel.mData.question.expertQuestionTitle
        headView.findViewById<TextView>(R.id.tvContent).text = viewModel.mData.question.expertQuestionInfo
        headView.findViewById<TextView>(R.id.tvUserName).text = viewModel.mData.question.name
        headView.findViewById<TextView>(R.id.tvTel).text = viewModel.mData.question.phone
        mMsgAdapter.setNewData(viewModel.mData.answerList)
        mImageAdapter.setNewData(viewModel.mData.files)
        // currUser!! throws if no user is cached. A userStatus of 0 always hides the end-question
        // action; otherwise it is hidden only when the question status is "2".
        if (AppCache.currUser!!.userStatus == 0) bind.toolbar.viewOther.visibility = View.GONE
        else {
            if (viewModel.mData.question.status == "2") bind.toolbar.viewOther.visibility = View.GONE
            else bind.toolbar.viewOther.visibility = View.VISIBLE
        }
        // Status "2" hides the answer input row and shows the end marker in the header; any other
        // status does the reverse.
        if (viewModel.mData.question.status == "2") {//已结束
            bind.llSend.visibility = View.GONE
            headView.findViewById<ImageView>(R.id.ivEnd).visibility = View.VISIBLE
        } else {//未结束
            bind.llSend.visibility = View.VISIBLE
            headView.findViewById<ImageView>(R.id.ivEnd).visibility = View.GONE
        }
    }

    inner class RvMsgAdapter(data: MutableList<SXYQuestionDetailData.QuestionMessageBean>)
        : BaseQuickAdapter<SXYQuestionDetailData.QuestionMessageBean, BaseViewHolder>(R.layout.item_qa_msg, data) {
        override fun convert(helper: BaseViewHolder, item: SXYQuestionDetailData.QuestionMessageBean) {
            // For answerType "1" or "2" the avatar comes from userPhoto and the name from the
            // question's realName; any other type uses the answer's own photo and name.
            helper.getView<SimpleDraweeView>(R.id.sdvCover).setImageURI(if (item.answerType == "1" || item.answerType == "2") item.userPhoto else item.photo)
            // setGone shows the view only when the flag is true, so both review buttons appear
            // only for answers whose answerStatus is "0".
            helper.setGone(R.id.btnAdopt, item.answerStatus == "0")
            helper.setGone(R.id.btnReject, item.answerStatus == "0")
            helper.setText(R.id.tvExpertName, if (item.answerType == "1" || item.answerType == "2") viewModel.mData.question.realName else item.name)
            helper.setText(R.id.tvTime, item.createDate)
            helper.setText(R.id.tvContent, item.expertAnswerInfo)
            // Registering these ids is what routes their taps to the activity's
            // setOnItemChildClickListener.
            helper.addOnClickListener(R.id.btnAdopt)
            helper.addOnClickListener(R.id.btnReject)
        }

    }

    inner class RvImageAdapter(data: MutableList<SXYQuestionDetailData.ImageFileBean>)
        : BaseQuickAdapter<SXYQuestionDetailData.ImageFileBean, BaseViewHolder>(R.layout.item_images, data) {
        override fun convert(helper: BaseViewHolder, item: SXYQuestionDetailData.ImageFileBean) {
            // The delete icon of the shared item layout is always hidden here, since this strip
            // only displays images.
            helper.setGone(R.id.ivDelete, false)
            helper.getView<SimpleDraweeView>(R.id.sdvImage).setImageURI(item.filePath)
        }

    }
}
