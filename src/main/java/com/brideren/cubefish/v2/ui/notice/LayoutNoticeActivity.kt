/*
 * Shows a paged list of notices for one city and notice type, narrowed by a row of filter
 * checkboxes that share one dropdown popup. Checking a box fills the popup adapter with that
 * filter's labels. Picking a label writes it into the box text, resets paging and calls
 * obtainData, which turns each box whose text is not its placeholder (or "全部") into a request
 * parameter. UpdateCity loads the first page and then the city's districts into the view model,
 * and UpdateTown loads the streets of the chosen district only when the street box is opened.
 * Paging state lives in mCurrPage and mTotalPage, which every successful notice response
 * overwrites.
 */
package com.brideren.cubefish.v2.ui.notice

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brideren.cubefish.v2.R
import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.base.BaseActivity
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.notice.NoticeAreaEntity
import com.brideren.cubefish.v2.data.notice.NoticeDataEntity
import com.brideren.cubefish.v2.data.notice.NoticeRepository
import com.brideren.cubefish.v2.data.notice.NoticeTownEntity
import com.brideren.cubefish.v2.data.notice.remote.NoticeRemoteDataSource
import com.brideren.cubefish.v2.databinding.ActivityLayoutNoticeBinding
import com.brideren.cubefish.v2.extend.obtainViewModel
import com.brideren.cubefish.v2.ui.details.NewsDetailsActivity

import java.util.HashMap

import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk25.coroutines.onClick

/**
 * Acts as the checked-change listener for all nine filter checkboxes, so one handler decides which
 * list the popup shows.
 */
class LayoutNoticeActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {
    private lateinit var bind: ActivityLayoutNoticeBinding
    private val viewModel: LayoutNoticeViewModel by lazy {
        obtainViewModel(LayoutNoticeViewModel::class.java)
    }
    /**
     * Backs the popup list; its rows are replaced by setNewData each time another filter box is
     * checked.
     */
    private val mPopAdapte: PopAdapter by lazy {
        PopAdapter(mutableListOf())
    }
    /**
     * Main notice list; its load-more callback calls obtainData for the next page.
     */
    private val mRvAdapte: RvAdapter by lazy {
        RvAdapter(mutableListOf())
    }
    /**
     * Created without focus; onCreate sets its content to mRlvItem, and its dismiss listener
     * unchecks every filter box.
     */
    private val mPopWindow: MPopWindow by lazy {
        MPopWindow(this, null).apply {
            isFocusable = false
        }
    }

    /**
     * Inflated without a parent; its RecyclerView with id rv becomes the popup's list.
     */
    private val mRlvItem: View by lazy {
        LayoutInflater.from(this@LayoutNoticeActivity)
                .inflate(R.layout.pop_single_list, null)
    }
    private lateinit var mItemRlv: RecyclerView
    /**
     * Set in onCheckedChanged when a box is checked; the popup item listener writes the picked
     * label into it, so a pick needs a box to have been checked first.
     */
    private lateinit var mCurrentCheckBox: CheckBox
    private val repository: NoticeRepository = NoticeRepository(NoticeRemoteDataSource)
    /**
     * Holds the currentPage last returned by the server; requests ask for mCurrPage + 1, so 0
     * means nothing has been loaded yet.
     */
    var mCurrPage: Int = 0//当前页 默认0
    var mTotalPage: Int = -1//总页数  默认-1  如果与当前页相等则直接调用loadMoreEnd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this@LayoutNoticeActivity, R.layout.activity_layout_notice)
        bind.viewModel = viewModel
        // Both extras default to 0 when absent; mPubType also indexes mTitleList below and decides
        // which filters setSpinnerUpdate hides.
        viewModel.mPubType = intent.getIntExtra(mpubType, 0)
        viewModel.mCityId = intent.getIntExtra(mCityId, 0)
        mItemRlv = mRlvItem.findViewById(R.id.rv)
        mItemRlv.layoutManager = LinearLayoutManager(this@LayoutNoticeActivity)
        bind.recycler.layoutManager = LinearLayoutManager(this@LayoutNoticeActivity)
        mPopWindow.contentView = mRlvItem
        mItemRlv.adapter = mPopAdapte
        bind.recycler.adapter = mRvAdapte
        mRvAdapte.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                val pub = adapter.getItem(i) as NoticeDataEntity.Pub
                // Opens the details screen with the clicked notice's planPluId as a string.
                NewsDetailsActivity.start(this@LayoutNoticeActivity, 4, pub.planPluId.toString() + "")
            }
        })
        mRvAdapte.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                obtainData()
            }//加载更多监听
        }, bind.recycler)
        // mPubType is used directly as an index, so mTitleList needs an entry at that position.
        viewModel.toolbarOptions.titleText.set(viewModel.mTitleList[viewModel.mPubType])
        setSpinnerUpdate(viewModel.mPubType)
        // Closing the popup in any way unchecks all filter boxes and leaves them clickable.
        mPopWindow.setOnDismissListener { setCheckboxNormal(false, true) }
        setViewOnCheckedChangeListener(this@LayoutNoticeActivity, bind.cbParticularYear, bind.cbArea
                , bind.cbStreet, bind.cbCurrentSituation, bind.cbRenovation
                , bind.cbPlotRatio, bind.cbPubRate, bind.cbProbability, bind.cblandType)
        mPopAdapte.setOnItemClickListener { adapter, view, i ->
            val adapte = adapter as PopAdapter//强转为PopAdapter
            adapte.setSelectedItem(adapte.data[i])
            mCurrentCheckBox.text = adapte.data[i]
            // A new district makes the current street stale, so the street box returns to its
            // placeholder and obtainData then sends no townId.
            if (mCurrentCheckBox === bind.cbArea) bind.cbStreet.text = "街道"
            showLoadDialog()
            mPopWindow.dismiss()
            /**************************请求参数******************************************/
            mCurrPage = 0;
            // Resetting both counters makes obtainData request page 1 and take the first-page
            // branch, which replaces the list instead of appending to it.
            mTotalPage = -1
            obtainData()
        }
        initToolbar()
        UpdateCity()
    }

    //请求数据
    private fun obtainData() {
        //如果总页数存在 并且当前页==总页数
        if (mTotalPage == mCurrPage) {
            // After a reset mTotalPage is -1, so this never matches; after a response with
            // totalPage 3 and currentPage 3, a further load-more stops here without any request.
            mRvAdapte.loadMoreEnd()
            return
        }
        // Each filter box shows its own placeholder label until a popup pick; the placeholder or
        // "全部" means that filter sends no parameter.
        val parames = HashMap<String, String>()
        parames["token"] = AppCache.getCurrUser()!!.token
        parames["cityId"] = viewModel.mCityId.toString()
        parames["pubType"] = viewModel.mPubType.toString()
        parames["currentPage"] = (mCurrPage + 1).toString()
        if ("年份" != bind.cbParticularYear.text.toString() && "全部" != bind.cbParticularYear.text.toString()) {
            // Drops the last character of the year label before sending it as pubTime.
            parames["pubTime"] = bind.cbParticularYear.text.toString().substring(0, bind.cbParticularYear.text.toString().length - 1)
        }
        // Example: with districts A and B loaded, getAreas() is ["全部", A, B]; picking B gives
        // index 2 and so mAreaId[1].areaId.
        if ("区" != bind.cbArea.text.toString() && "全部" != bind.cbArea.text.toString()) {
            //getAreas()首项为"全部"，故下标减1
            parames["areaId"] = viewModel.mAreaId[getAreas().indexOf(bind.cbArea.text.toString()) - 1].areaId.toString()
        }
        // The street labels from getTowns have no "全部" entry, so only the placeholder is checked
        // and the label's index maps straight onto sTownId.
        if ("街道" != bind.cbStreet.text.toString()) {
            parames["townId"] = viewModel.sTownId[getTowns().indexOf(bind.cbStreet.text.toString())].townId.toString()
        }
        if ("现状" != bind.cbCurrentSituation.text.toString() && "全部" != bind.cbCurrentSituation.text.toString()) {
            // From here on each filter sends the position of the picked label in a view model
            // list, not the label text.
            parames["pubCurrStatus"] = viewModel.sPubCurrStatus.indexOf(bind.cbCurrentSituation.text.toString()).toString()
        }
        if ("改造方向" != bind.cbRenovation.text.toString() && "全部" != bind.cbRenovation.text.toString()) {
            parames["restruWay"] = viewModel.sRestruWay.indexOf(bind.cbRenovation.text.toString()).toString()
        }
        if ("容积率" != bind.cbPlotRatio.text.toString() && "全部" != bind.cbPlotRatio.text.toString()) {
            parames["volnumeRate"] = viewModel.mVolnumeRate.indexOf(bind.cbPlotRatio.text.toString()).toString()
        }
        if ("公配率" != bind.cbPubRate.text.toString() && "全部" != bind.cbPubRate.text.toString()) {
            parames["pubRate"] = viewModel.mPubRate.indexOf(bind.cbPubRate.text.toString()).toString()
        }
        if ("移交率" != bind.cbProbability.text.toString() && "全部" != bind.cbProbability.text.toString()) {
            parames["transferRate"] = viewModel.mTransferRate.indexOf(bind.cbProbability.text.toString()).toString()
        }
        if ("类型" != bind.cblandType.text.toString() && "全部" != bind.cblandType.text.toString()) {
            parames["landType"] = viewModel.sLandType.indexOf(bind.cblandType.text.toString()).toString()
        }
        repository.obtainNoticeData(parames, object : ICommonCallback<NoticeDataEntity> {
            override fun onSuccess(noticeDataEntity: NoticeDataEntity) {
                if (mCurrPage == 0) {//如果是第一页
                    // A first page replaces whatever was shown; an empty pubs list is swapped for
                    // a new empty mutable list.
                    mRvAdapte.setNewData(if (noticeDataEntity.pubs.isEmpty()) mutableListOf() else noticeDataEntity.pubs)
                    mTotalPage = noticeDataEntity.totalPage
                    mCurrPage = noticeDataEntity.currentPage
                } else {
                    mTotalPage = noticeDataEntity.totalPage
                    mCurrPage = noticeDataEntity.currentPage
                    // Example: with totalPage 2, currentPage 2 appends the rows and tells the
                    // adapter no pages remain; currentPage 1 of 2 only ends this load, so
                    // scrolling can ask again.
                    if (mTotalPage == mCurrPage) {//如果lodadmore 到最后一页
                        mRvAdapte.addData(noticeDataEntity.pubs)
                        mRvAdapte.loadMoreEnd()
                    } else {
                        mRvAdapte.addData(noticeDataEntity.pubs)
                        mRvAdapte.loadMoreComplete()
                    }
                }
                dismissLoadDialog()
            }

            // On failure the counters are left untouched, so a retried load asks for the same page
            // again.
            override fun onException(throwable: Throwable, isShow: Boolean) {
                super.onException(throwable, isShow)
                dismissLoadDialog()
                mRvAdapte.loadMoreFail()
            }

            override fun onError(message: String, isShow: Boolean) {
                dismissLoadDialog()
                mRvAdapte.loadMoreFail()
                super.onError(message, isShow);
            }

        })
    }

    /**
     * Builds the district popup labels: "全部" first, then each area name in mAreaId order, so every
     * position is one ahead of its mAreaId index.
     */
    private fun getAreas(): MutableList<String> {
        val list = mutableListOf<String>()
        list.add("全部")
        viewModel.mAreaId.forEach { list.add(it.areaName) }
        return list
    }

    private fun UpdateTown() {
        // Towns are requested by areaId, so no request is made until a real district is chosen;
        // until they come, the popup holds no rows.
        mPopAdapte.setNewData(mutableListOf())
        if ("区" != bind.cbArea.text.toString() && "全部" != bind.cbArea.text.toString()) {//需要先选择区
            showLoadDialog()
            //getAreas()首项为"全部"，故下标减1
            repository.obtainNoticeTownsData(AppCache.getCurrUser()!!.token
                    , viewModel.mAreaId[getAreas().indexOf(bind.cbArea.text.toString()) - 1].areaId,
                    object : ICommonCallback<NoticeTownEntity> {
                        // Replaces the whole town list with this district's towns; obtainData
                        // later maps the street label back to it by position.
                        override fun onSuccess(noticeTownEntity: NoticeTownEntity) {
                            dismissLoadDialog()
                            //城镇集合
                            viewModel.sTownId = noticeTownEntity.towns.toMutableList()
                            // The town popup is filled only when this response arrives. Until then
                            // it holds no rows.
                            mPopAdapte.setNewData(getTowns())
                        }

                        override fun onException(throwable: Throwable, isShow: Boolean) {
                            dismissLoadDialog()
                            super.onException(throwable, isShow);
                        }

                        override fun onError(message: String, isShow: Boolean) {
                            dismissLoadDialog()
                            super.onError(message, isShow)
                        }
                    })
        }
    }

    /**
     * Street labels in sTownId order with no leading "全部", so popup positions equal sTownId
     * positions.
     */
    private fun getTowns(): MutableList<String> {
        val list = mutableListOf<String>()
        viewModel.sTownId.forEach { list.add(it.townName) }
        return list
    }

    /**
     * Called from onCreate: loads page 1 without filters and only on success asks for the city's
     * districts, keeping the loading dialog up across both requests.
     */
    private fun UpdateCity() {
        showLoadDialog()
        val parames = HashMap<String, String>()
        parames["token"] = AppCache.getCurrUser()!!.token
        parames["cityId"] = viewModel.mCityId.toString()
        parames["pubType"] = viewModel.mPubType.toString()
        // mCurrPage is still 0 when this runs from onCreate, so page 1 is requested.
        parames["currentPage"] = (mCurrPage + 1).toString()
        repository.obtainNoticeData(parames, object : ICommonCallback<NoticeDataEntity> {
            override fun onSuccess(noticeDataEntity: NoticeDataEntity) {
                mRvAdapte.setNewData(noticeDataEntity.pubs);
                mTotalPage = noticeDataEntity.totalPage
                mCurrPage = noticeDataEntity.currentPage
                //再请求一次区域数据为mAreaId赋值
                repository.obtainNoticeAreasData(AppCache.getCurrUser()!!.token, viewModel.mCityId
                        , object : ICommonCallback<NoticeAreaEntity> {
                    override fun onSuccess(noticeAreaEntity: NoticeAreaEntity) {
                        // Appends to mAreaId; the district popup and the areaId lookups both read
                        // it, so until this succeeds the district popup lists only "全部".
                        viewModel.mAreaId.addAll(noticeAreaEntity.areas)
                        dismissLoadDialog()
                    }

                    override fun onException(throwable: Throwable, isShow: Boolean) {
                        dismissLoadDialog()
                        super.onException(throwable, isShow)
                    }

                    override fun onError(message: String, isShow: Boolean) {
                        dismissLoadDialog()
                        super.onError(message, isShow);
                    }

                })
            }

            override fun onException(throwable: Throwable, isShow: Boolean) {
                dismissLoadDialog()
                super.onException(throwable, isShow)
            }

            override fun onError(message: String, isShow: Boolean) {
                dismissLoadDialog()
                super.onError(message, isShow)
            }
        })
    }

    /**
     * Puts every filter box into the same checked and clickable state; used to clear all boxes
     * before one is reopened and when the popup closes.
     */
    private fun setCheckboxNormal(checked: Boolean, clickable: Boolean) {
        bind!!.cbParticularYear.isChecked = checked
        bind!!.cbArea.isChecked = checked
        bind!!.cbStreet.isChecked = checked
        bind!!.cbCurrentSituation.isChecked = checked
        bind!!.cbRenovation.isChecked = checked
        bind!!.cbPlotRatio.isChecked = checked
        bind!!.cbPubRate.isChecked = checked
        bind!!.cbProbability.isChecked = checked
        bind!!.cblandType.isChecked = checked
        bind!!.cbParticularYear.isClickable = clickable
        bind!!.cbArea.isClickable = clickable
        bind!!.cbStreet.isClickable = clickable
        bind!!.cbCurrentSituation.isClickable = clickable
        bind!!.cbRenovation.isClickable = clickable
        bind!!.cbPlotRatio.isClickable = clickable
        bind!!.cbPubRate.isClickable = clickable
        bind!!.cbProbability.isClickable = clickable
        bind!!.cblandType.isClickable = clickable
    }

    /**
     * Any click on the toolbar root view finishes the activity, and the same view, cast to
     * Toolbar, becomes the support action bar.
     */
    private fun initToolbar() {
        bind.toolbar.root.onClick {
            finish()
        }
        setSupportActionBar(bind.toolbar.root as Toolbar)
    }

    private fun setViewOnCheckedChangeListener(l: CompoundButton.OnCheckedChangeListener, vararg views: CheckBox) {
        for (view in views) {
            view.setOnCheckedChangeListener(l)
        }
    }

    /**
     * Checking a box makes it the only checked one, shows the popup under the filter row and loads
     * that filter's labels; unchecking a box closes the popup.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            val cb = buttonView as CheckBox
            mCurrentCheckBox = cb
            // This also unchecks cb itself, which is why it is checked again right after.
            setCheckboxNormal(false, true)
            cb.isChecked = true
            cb.isClickable = true
            if (!mPopWindow.isShowing) mPopWindow.showAsDropDown2(bind.llTopSel)
            // Marks the box's current text, so the label picked last, or the placeholder, appears
            // selected.
            mPopAdapte.setSelectedItem(mCurrentCheckBox!!.text.toString())
            when (cb.id) {
                R.id.cbArea//地区
                ->
                    mPopAdapte.setNewData(getAreas())
                R.id.cbCurrentSituation//现状
                ->
                    mPopAdapte.setNewData(viewModel.mPubCurrStatus)
                R.id.cbParticularYear//特定年份
                ->
                    mPopAdapte.setNewData(viewModel.mYeasList)
                R.id.cbPlotRatio//容积率
                ->
                    mPopAdapte.setNewData(viewModel.mVolnumeRate)
                R.id.cbProbability//移交率
                ->
                    mPopAdapte.setNewData(viewModel.mTransferRate)
                R.id.cbPubRate//公配率
                ->
                    mPopAdapte.setNewData(viewModel.mPubRate)
                R.id.cbRenovation//改造方向
                ->
                    mPopAdapte.setNewData(viewModel.mRestruWay)
                // Streets are not kept between openings: each opening clears the list and requests
                // the chosen district's towns again.
                R.id.cbStreet//城镇
                ->
                    UpdateTown()

                R.id.cblandType//类型
                ->
                    mPopAdapte.setNewData(viewModel.mLandType)
                else -> {
                }
            }
        } else mPopWindow.dismiss()
    }


    /**
     * Hides filters per notice type: 0 and 1 lose the plot-ratio box, 2 loses the public-rate and
     * land-type boxes, 3 loses the transfer-rate box; other values hide nothing.
     */
    private fun setSpinnerUpdate(pubType: Int) {
        when (pubType) {
            0, 1
            -> {
                bind.cbPlotRatio.visibility = View.GONE;bind.line3.visibility = View.GONE;bind.view3.visibility = View.GONE
            }
            2
            -> {
                bind.cbPubRate.visibility = View.GONE;bind.cblandType.visibility = View.GONE
            }
            3
            -> {
                bind.line2.visibility = View.GONE;bind.view2.visibility = View.GONE;bind.cbProbability.visibility = View.GONE
            }
            else -> {
            }
        }
    }


    /**
     * Back first closes an open filter popup and only leaves the screen when no popup is showing.
     */
    override fun onBackPressed() {
        if (mPopWindow.isShowing) {
            mPopWindow.dismiss()
            return
        }
        super.onBackPressed()
    }

    /**
     * Inner class so convert can read the activity's view model; how a row is filled depends on
     * mPubType.
     */
    inner class RvAdapter
        (data: MutableList<NoticeDataEntity.Pub>) : BaseQuickAdapter<NoticeDataEntity.Pub, BaseViewHolder>(R.layout.item_notice_news, data) {
        override fun convert(helper: BaseViewHolder, item: NoticeDataEntity.Pub) {
            // Shows the first four characters of pubTime as the year.
            helper.setText(R.id.tvYear, item.pubTime.subSequence(0, 4))
            helper.setText(R.id.tvArea, item.areaName)
            helper.setText(R.id.tvStreet, item.townName)
            helper.setText(R.id.tvTitle, item.unitTitle)
            // pubCurrStatus, restruWay and landType are used as indexes into view model lists, the
            // same kind of positions obtainData sends as filter values.
            when (viewModel.mPubType) {
                0, 1 -> {
                    helper.setText(R.id.tvCurrState, viewModel.sPubCurrStatus[item.pubCurrStatus])
                    helper.setText(R.id.tvTargetState, viewModel.sRestruWay[item.restruWay])
                    // A rate of exactly 0 shows "无"; any other value is printed with a percent
                    // sign, so 12.5 becomes "12.5%".
                    helper.setText(R.id.tvProbability, if (item.pubRate == 0f) "无" else item.pubRate.toString() + "%")
                }
                2 -> {
                    helper.setText(R.id.tvCurrState, viewModel.sPubCurrStatus[item.pubCurrStatus])
                    helper.setText(R.id.tvTargetState, viewModel.sRestruWay[item.restruWay])
                    helper.setVisible(R.id.tvProbability, false);helper.setVisible(R.id.tvPlotRatio, true)
                    // Plot ratio is printed without a percent sign, unlike the two rates.
                    helper.setText(R.id.tvPlotRatio, if (item.volnumeRate == 0f) "无" else item.volnumeRate.toString() + "")
                    helper.setVisible(R.id.tvTransferRate, true)
                    helper.setText(R.id.tvTransferRate, if (item.transferRate == 0f) "无" else item.transferRate.toString() + "%")
                }
                3 -> {
                    helper.setVisible(R.id.tvState, true)
                    helper.setText(R.id.tvState, viewModel.sLandType[item.landType])
                }
            }
        }
    }


    companion object {
        //传递数据的关键字
        private val mCityId = "CityId"
        /**
         * Intent extra keys shared by start and onCreate.
         */
        private val mpubType = "pubType"

        /**
         * Passes cityId and pubType as Int extras; with SINGLE_TOP, starting this screen while it
         * is already on top does not create a second instance.
         */
        fun start(mContext: Context, cityId: Int, pubType: Int) {
            val intent = AnkoInternals.createIntent(mContext, LayoutNoticeActivity::class.java,
                    arrayOf(Pair(mCityId, cityId), Pair(mpubType, pubType)))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            mContext.startActivity(intent)
        }
    }

}
