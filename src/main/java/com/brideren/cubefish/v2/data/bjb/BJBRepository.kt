/*
 * Exposes the BJB data operations by forwarding each call unchanged to the injected
 * BJBRemoteDataSource, with the same arguments and callback. Results and errors reach callers only
 * through the ICommonCallback passed in. The repository keeps no state, cache or call order of its
 * own, and each override returns whatever the remote call returns.
 */
package com.brideren.cubefish.v2.data.bjb

import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.bjb.remote.BJBRemoteDataSource
import com.brideren.cubefish.v2.data.bjb.remote.IBJBRemoteDataSource

class BJBRepository(private val remote: BJBRemoteDataSource) : IBJBRemoteDataSource {
    /**
     * The token is forwarded as given, with no check here for empty or blank values.
     */
    override fun obtainOneOnOneContent(
        token: String,
        callback: ICommonCallback<in String>
    ) = remote.obtainOneOnOneContent(token, callback)

    override fun verifyBJBVipState(
        token: String,
        callback: ICommonCallback<in EmptyBean>
    ) = remote.verifyBJBVipState(token, callback)

    override fun getBJBTipsInfoHint(
        token: String,
        titleId: Int,
        callback: ICommonCallback<in String>
    ) = remote.getBJBTipsInfoHint(token, titleId, callback)

    /**
     * Unlike the other calls, this one takes its token inside the request body rather than as a
     * separate parameter.
     */
    override fun submitBJBStageData(
        body: BJBSubmitStageRequestBody,
        callback: ICommonCallback<in EmptyBean>
    ) = remote.submitBJBStageData(body, callback)

    /**
     * The callback types use `in`, so a callback typed for a supertype, such as
     * ICommonCallback<Any>, is also accepted.
     */
    override fun getBJBTipFiles(
        token: String,
        titleId: Int,
        callback: ICommonCallback<in List<BJBTipsFileItemBean>>
    ) = remote.getBJBTipFiles(token, titleId, callback)

    override fun submitBJBTipFeedback(
        token: String,
        titleId: Int,
        content: String,
        callback: ICommonCallback<in EmptyBean>
    ) = remote.submitBJBTipFeedback(token, titleId, content, callback)

    override fun getBJBNotVerifyProjectInfo(
        token: String,
        constructionId: Int,
        callback: ICommonCallback<in BJBNotVerifyProjectInfo>
    ) = remote.getBJBNotVerifyProjectInfo(token, constructionId, callback)

    /**
     * Both areaId and constructionId are Int, so swapping them still compiles; keep them in this
     * order.
     */
    override fun getBJBNoteItemInfo(
        token: String,
        areaId: Int,
        constructionId: Int,
        callback: ICommonCallback<in ArrayList<BJBNodeItemBean>>
    ) = remote.getBJBNoteItemInfo(token, areaId, constructionId, callback)

    override fun getBJBMyProjectList(
        token: String,
        callback: ICommonCallback<in ArrayList<MyBJBItemBean>>
    ) = remote.getBJBMyProjectList(token, callback)

    override fun submitBjbProject(
        body: BJBSubmitRequestBody,
        callback: ICommonCallback<in EmptyBean>
    ) = remote.submitBjbProject(body, callback)
}
