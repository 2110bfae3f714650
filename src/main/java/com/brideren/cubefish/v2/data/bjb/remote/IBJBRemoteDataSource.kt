/*
 * Defines the callback-based contract over the BJB endpoints. Each method mirrors an IBJBApi call
 * but returns nothing and hands its result to an ICommonCallback later. Where the API yields a raw
 * JsonElement, the contract names the type an implementation must deliver, such as
 * ArrayList<MyBJBItemBean> or BJBNotVerifyProjectInfo. Submissions take BJBSubmitRequestBody or
 * BJBSubmitStageRequestBody, so building the multipart body is left to the implementation.
 */
package com.brideren.cubefish.v2.data.bjb.remote

import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.bjb.BJBNodeItemBean
import com.brideren.cubefish.v2.data.bjb.BJBNotVerifyProjectInfo
import com.brideren.cubefish.v2.data.bjb.BJBSubmitRequestBody
import com.brideren.cubefish.v2.data.bjb.BJBSubmitStageRequestBody
import com.brideren.cubefish.v2.data.bjb.BJBTipsFileItemBean
import com.brideren.cubefish.v2.data.bjb.MyBJBItemBean

/**
 * The tips-hint and one-on-one callbacks are declared ICommonCallback<in String>, so a callback
 * typed for a supertype of String, for example ICommonCallback<Any>, is also accepted. The other
 * callbacks are invariant and need exactly the stated type.
 */
interface IBJBRemoteDataSource {

    /**
     *  验证用户是否成为北京办用户
     */
    fun verifyBJBVipState(
        token: String,
        callback: ICommonCallback<EmptyBean>
    )

    /**
     *  获取我的北京办申报列表
     */
    fun getBJBMyProjectList(
        token: String,
        callback: ICommonCallback<ArrayList<MyBJBItemBean>>
    )

    /**
     *  提交北京办数据审核
     */
    fun submitBjbProject(
        body: BJBSubmitRequestBody,
        callback: ICommonCallback<EmptyBean>
    )

    /**
     *  获取审核未通过项目的信息
     */
    fun getBJBNotVerifyProjectInfo(
        token: String,
        constructionId: Int,
        callback: ICommonCallback<BJBNotVerifyProjectInfo>
    )

    /**
     *  获取北京办提示笔记项
     */
    fun getBJBNoteItemInfo(
        token: String,
        areaId : Int,
        constructionId : Int,
        callback: ICommonCallback<ArrayList<BJBNodeItemBean>>
    )

    /**
     *  获取北京办提示附件列表
     */
    fun getBJBTipFiles(
        token: String,
        titleId: Int,
        callback: ICommonCallback<List<BJBTipsFileItemBean>>
    )

    /**
     *  获取北京办提示提示文字
     */
    fun getBJBTipsInfoHint(
        token: String,
        titleId: Int,
        callback: ICommonCallback<in String>
    )

    /**
     *  提交北京办提示节点反馈
     */
    fun submitBJBTipFeedback(
        token: String,
        titleId: Int,
        content: String,
        callback: ICommonCallback<EmptyBean>
    )

    /**
     *  提交北京办用户节点材料上传内容
     */
    fun submitBJBStageData(
        body: BJBSubmitStageRequestBody,
        callback: ICommonCallback<EmptyBean>
    )

    /**
     *  获取一对一页面的内容
     */
    fun obtainOneOnOneContent(
        token: String,
        callback: ICommonCallback<in String>
    )
}
