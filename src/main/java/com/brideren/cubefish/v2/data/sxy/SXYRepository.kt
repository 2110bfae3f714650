/*
 * Forwards each SXY remote operation (course lists, class booking, purchases, questions, columns,
 * commercial listings, cooperate links) to the SXYRemoteDataSource it is given, with the arguments
 * unchanged. It adds no caching, checks or conversion. Each method returns Unit, so a result
 * reaches the caller only through the supplied ICommonCallback.
 */
package com.brideren.cubefish.v2.data.sxy

import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.sxy.remote.ISXYRemoteDataSource
import com.brideren.cubefish.v2.data.sxy.remote.SXYRemoteDataSource

/**
 * The data source is the only state held here. The `in` projection on each callback lets a caller
 * pass, for example, an ICommonCallback<Any> where ICommonCallback<Int> is declared.
 */
class SXYRepository(private val remote: SXYRemoteDataSource) : ISXYRemoteDataSource {

    /**
     * Delivers the same SXYSelectionCourseData type as obtainCourseList but passes no currentPage.
     */
    override fun obtainMyCourseList(token: String, callback: ICommonCallback<in SXYSelectionCourseData>) {
        remote.obtainMyCourseList(token, callback)
    }

    /**
     * The class id is a String here, while CrowdCourseItemBean.crowdFundClassId is an Int, so a
     * caller booking a listed course converts it first: 42 becomes "42".
     */
    override fun bespeakClass(token: String, crowdfundclassId: String, callback: ICommonCallback<in Int>) {
        remote.bespeakClass(token, crowdfundclassId, callback)
    }

    override fun checkIsBuy(token: String, commercialId: String, callback: ICommonCallback<in Boolean>) {
        remote.checkIsBuy(token, commercialId, callback)
    }

    /**
     * This call does not consult checkIsBuy first, although both take the same commercialId; a
     * caller wanting that check makes it separately.
     */
    override fun buyNews(token: String, commercialId: String, callback: ICommonCallback<in EmptyBean>) {
        remote.buyNews(token, commercialId, callback)
    }

    override fun submitQuestionAnswer(token: String, questionId: String, content: String, callback: ICommonCallback<in EmptyBean>) {
        remote.submitQuestionAnswer(token, questionId, content, callback)
    }

    override fun questionExamine(token: String, questionId: String, type: Int, callback: ICommonCallback<in EmptyBean>) {
        remote.questionExamine(token, questionId, type, callback)
    }

    override fun closeQuestion(token: String, questionId: String, callback: ICommonCallback<in EmptyBean>) {
        remote.closeQuestion(token, questionId, callback)
    }

    override fun obtainQuestionDetail(token: String, questionId: String, callback: ICommonCallback<in SXYQuestionDetailData>) {
        remote.obtainQuestionDetail(token, questionId, callback)
    }

    override fun obtainQuestionList(token: String, status: Int, callback: ICommonCallback<in List<SXYQuestionListItemBean>>) {
        remote.obtainQuestionList(token, status, callback)
    }

    override fun obtainCourseList(token: String, currentPage: Int, callback: ICommonCallback<in SXYSelectionCourseData>) {
        remote.obtainCourseList(token, currentPage, callback)
    }

    override fun obtainCrowdFundExplain(token: String, callback: ICommonCallback<in String>) {
        remote.obtainCrowdFundExplain(token, callback)
    }

    override fun obtainSXYColumnInfo(token: String, callback: ICommonCallback<in List<SXYColumnItemBean>>) {
        remote.obtainSXYColumnInfo(token, callback)
    }

    /**
     * Takes the same parameters as obtainOldCommercial; only the result type differs.
     */
    override fun obtainOnlineCommercial(token: String, currentPage: Int, type: Int, callback: ICommonCallback<in SXYOnlineCommercialData>) {
        remote.obtainOnlineCommercial(token, currentPage, type, callback)
    }

    override fun obtainOldCommercial(token: String, currentPage: Int, type: Int, callback: ICommonCallback<in SXYOldCommercialData>) {
        remote.obtainOldCommercial(token, currentPage, type, callback)
    }

    override fun obtainCooperateLink(token: String, currentPage: Int, callback: ICommonCallback<in SXYCooperateLinkData>) {
        remote.obtainCooperateLink(token, currentPage, callback)
    }
}
