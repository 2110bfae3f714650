/*
 * Declares the callback-based contract for the SXY remote operations, with one method per endpoint
 * of ISXYRemoteApi, except that submitQuestionAnswer takes no answer type. Every method takes the
 * user token first and hands its outcome to an ICommonCallback instead of returning an Observable.
 * Several results are typed here where the Api only yields a JsonElement, such as the column list,
 * the crowdfunding explanation, the question list and the purchase flag.
 */
package com.brideren.cubefish.v2.data.sxy.remote

import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.sxy.SXYColumnItemBean
import com.brideren.cubefish.v2.data.sxy.SXYCooperateLinkData
import com.brideren.cubefish.v2.data.sxy.SXYOldCommercialData
import com.brideren.cubefish.v2.data.sxy.SXYOnlineCommercialData
import com.brideren.cubefish.v2.data.sxy.SXYQuestionDetailData
import com.brideren.cubefish.v2.data.sxy.SXYQuestionListItemBean
import com.brideren.cubefish.v2.data.sxy.SXYSelectionCourseData

/**
 * Callbacks are declared with in-projection, so a callback that accepts a supertype of the result,
 * for example ICommonCallback<Any>, can be passed to any method.
 */
interface ISXYRemoteDataSource {

    fun obtainSXYColumnInfo(token: String, callback: ICommonCallback<in List<SXYColumnItemBean>>)

    fun obtainOldCommercial(token: String, currentPage: Int, type: Int, callback: ICommonCallback<in SXYOldCommercialData>)

    fun obtainOnlineCommercial(token: String, currentPage: Int, type: Int, callback: ICommonCallback<in SXYOnlineCommercialData>)

    fun obtainCourseList(token: String, currentPage: Int, callback: ICommonCallback<in SXYSelectionCourseData>)

    fun obtainMyCourseList(token: String, callback: ICommonCallback<in SXYSelectionCourseData>)

    fun obtainCrowdFundExplain(token: String, callback: ICommonCallback<in String>)

    fun bespeakClass(token: String, crowdfundclassId: String, callback: ICommonCallback<in Int>)

    fun obtainCooperateLink(token: String, currentPage: Int, callback: ICommonCallback<in SXYCooperateLinkData>)

    fun obtainQuestionList(token: String, status: Int, callback: ICommonCallback<in List<SXYQuestionListItemBean>>)

    fun buyNews(token: String, commercialId: String, callback: ICommonCallback<in EmptyBean>)

    /**
     * Per the Api's documented result, the callback receives true when the article has been bought
     * and false when it has not.
     */
    fun checkIsBuy(token: String, commercialId: String, callback: ICommonCallback<in Boolean>)

    fun submitQuestionAnswer(token: String, questionId: String, content: String, callback: ICommonCallback<in EmptyBean>)

    fun closeQuestion(token: String, questionId: String, callback: ICommonCallback<in EmptyBean>)

    fun obtainQuestionDetail(token: String, questionId: String, callback: ICommonCallback<in SXYQuestionDetailData>)

    fun questionExamine(token: String, questionId: String, type: Int, callback: ICommonCallback<in EmptyBean>)
}
