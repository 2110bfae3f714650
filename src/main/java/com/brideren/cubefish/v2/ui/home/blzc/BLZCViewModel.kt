/*
 * Backs a filtered, paged list of BLZCListData.Unassets items, plus the city and area pickers that
 * feed its filters. The screen sets the filter fields, where -1 means unset, then calls
 * obtainList. obtainList sends only the filters that are set, along with the next page number, and
 * replaces mLoadedData with that page. getCity and getArea fill mCityList and mAreaList, raising
 * notifyShowLoadingDialog before each request and clearing it when the request ends. obtainList
 * reads the mCurrPage and mTotalPage left by the previous success, so a changed filter set
 * continues from that page number unless the caller resets them.
 */
package com.brideren.cubefish.v2.ui.home.blzc

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.app.SingleLiveEvent
import com.brideren.cubefish.v2.config.ToolbarOptions
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.blzc.AreaBean
import com.brideren.cubefish.v2.data.blzc.BLZCListData
import com.brideren.cubefish.v2.data.blzc.BLZCRepository
import com.brideren.cubefish.v2.data.blzc.CityBean

class BLZCViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = BLZCRepository()
    val toolbarOptions = ToolbarOptions()
    /**
     * Holds only the latest fetched page, not an accumulated list, because each success clears it
     * before adding.
     */
    val mLoadedData = ArrayList<BLZCListData.Unassets>()
    /**
     * Stays -1 until the first success, so the last-page check in obtainList cannot match before
     * any page has loaded.
     */
    var mTotalPage = -1
    var mCurrPage = 0
    val notifyLoadDataSuccess = SingleLiveEvent<Boolean>()
    val notifyShowLoadingDialog = SingleLiveEvent<Boolean>()


    /**
     * Each filter uses -1 (or -1f for prices) to mean unset, and obtainList leaves unset filters
     * out of the request, so a real value of -1 can never be sent.
     */
    var mOrderType = -1
    var mCityId = -1
    var mAreaId = -1
    var auctionStatus = -1
    var auctionProcessStatus = -1
    var pointsStatus = -1
    var startPrice = -1f
    var endPrice = -1f



    val notifyCityInfoLoadSuccess = SingleLiveEvent<Void>()
    val mCityList: ArrayList<CityBean> = ArrayList()
    val mAreaList: ArrayList<AreaBean> = ArrayList()
    val notifyAreaInfoLoadSuccess = SingleLiveEvent<Void>()


    init {
        toolbarOptions.titleText.set("不良资产")
        toolbarOptions.isShowSearch.set(true)
    }


    /**
     * 加载下一页不良资产列表
     */
    fun obtainList() {
        val arguments = HashMap<String, String>()
        // The !! throws if no user is cached, before any request or event is made.
        val currentUser = AppCache.currUser!!
        arguments["token"] = currentUser.token

        if (mOrderType != -1) {
            arguments["order_type"] = mOrderType.toString()
        }
        // City and area are each sent when set: a city with "全部" areas filters by the city.
        if (mCityId != -1) {
            arguments["city_id"] = mCityId.toString()
        }
        if (mAreaId != -1) {
            arguments["area_id"] = mAreaId.toString()
        }
        if (auctionStatus != -1) {
            arguments["auction_status"] = auctionStatus.toString()
        }
        if (auctionProcessStatus != -1) {
            arguments["auction_process_status"] = auctionProcessStatus.toString()
        }
        if (pointsStatus != -1) {
            arguments["points_status"] = pointsStatus.toString()
        }
        if (startPrice != -1f) {
            arguments["start_price"] = startPrice.toString()
        }
        if (endPrice != -1f) {
            arguments["end_price"] = endPrice.toString()
        }

        // Asks for the page after the last one loaded: with mCurrPage 0 this sends "1", and after
        // a success reporting currentPage 3 it sends "4".
        arguments["currentPage"] = (mCurrPage + 1).toString()

        // 已加载到最后一页
        if (mTotalPage == mCurrPage) {
            // For example, mCurrPage 5 with mTotalPage 5 stops here. A null value, distinct from
            // true and false, tells observers nothing more was fetched, and the argument map built
            // above goes unused.
            notifyLoadDataSuccess.value = null
            return
        }
        repository.getUnassetList(arguments, object : ICommonCallback<BLZCListData> {
            override fun onSuccess(data: BLZCListData) {
                mCurrPage = data.currentPage
                mTotalPage = data.totalPage
                mLoadedData.clear()
                mLoadedData.addAll(data.unassetsList)
                notifyLoadDataSuccess.value = true
            }

            override fun onError(msg: String, isShowError: Boolean) {
                // Failures leave mCurrPage and mTotalPage untouched, so the next call requests the
                // same page again.
                notifyLoadDataSuccess.value = false
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                notifyLoadDataSuccess.value = false
            }
        })
    }

    /**
     * Replaces mCityList with the returned list and clears the loading flag before firing
     * notifyCityInfoLoadSuccess, so observers see the dialog hidden first.
     */
    fun getCity() {
        notifyShowLoadingDialog.value = true
        val currentUser = AppCache.currUser!!
        repository.getCity(currentUser.token, object : ICommonCallback<List<CityBean>> {
            override fun onSuccess(data: List<CityBean>) {
                mCityList.clear()
                mCityList.addAll(data)
                notifyShowLoadingDialog.setValue(false)
                notifyCityInfoLoadSuccess.call()
            }

            override fun onError(msg: String, isShowError: Boolean) {
                // The interface's own handling runs first, then the dialog is hidden; no city
                // event fires, so mCityList keeps its previous contents.
                super.onError(msg, isShowError)
                notifyShowLoadingDialog.setValue(false)
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                super.onException(e, isShowError)
                notifyShowLoadingDialog.setValue(false)
            }
        })
    }



    /**
     * Sends cityId as given; on success mAreaList is replaced, so it holds the areas from the last
     * successful response.
     */
    fun getArea(cityId: String) {
        notifyShowLoadingDialog.value = true
        val currentUser = AppCache.currUser!!
        repository.getArea(currentUser.token, cityId, object : ICommonCallback<List<AreaBean>> {
            override fun onSuccess(data: List<AreaBean>) {
                mAreaList.clear()
                mAreaList.addAll(data)
                notifyShowLoadingDialog.setValue(false)
                notifyAreaInfoLoadSuccess.call()
            }

            override fun onError(msg: String, isShowError: Boolean) {
                // As with cities, a failure only hides the dialog and leaves mAreaList unchanged.
                super.onError(msg, isShowError)
                notifyShowLoadingDialog.setValue(false)
            }

            override fun onException(e: Throwable, isShowError: Boolean) {
                super.onException(e, isShowError)
                notifyShowLoadingDialog.setValue(false)
            }
        })
    }

}
