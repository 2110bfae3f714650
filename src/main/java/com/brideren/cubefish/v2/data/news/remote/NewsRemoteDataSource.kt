/*
 * Turns each news request made through INewsRemoteApi.singleton into calls on an ICommonCallback.
 * Every method builds the request, passes it through ThreadScheduler with compose, and subscribes
 * with subscribeBy. Each emitted response goes through a result check, and any stream failure goes
 * to callback.onException. The first five methods leave that check to ResultHandle.handleResult
 * and call onSuccess only when it returns true, while the last two read the response code
 * themselves. The object keeps no state of its own, so its methods can be called in any order.
 */
package com.brideren.cubefish.v2.data.news.remote

import android.view.Gravity
import android.widget.Toast
import com.blankj.utilcode.util.Utils
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.ResultHandle
import com.brideren.cubefish.v2.data.ThreadScheduler
import com.brideren.cubefish.v2.data.news.CollectListData
import com.brideren.cubefish.v2.data.news.HomePageDataEntity
import com.brideren.cubefish.v2.data.news.NewsDetailBean
import com.brideren.cubefish.v2.data.news.NewsPageData
import com.brideren.cubefish.v2.ui.account.login.LoginActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.rxkotlin.subscribeBy

object NewsRemoteDataSource : INewsRemoteDataSource {
    /**
     * The response and the same callback go to ResultHandle.handleResult first, and onSuccess runs
     * only when that returns true; data is asserted non-null with !! at that point.
     */
    override fun obtainNewsCollectList(token: String, currentPage: Int, callback: ICommonCallback<in CollectListData>) {
        INewsRemoteApi.singleton.obtainNewsCollectList(token, currentPage)
            .compose(ThreadScheduler())
            .subscribeBy(
                onNext = {
                    if (ResultHandle.handleResult(it, callback)) {
                        callback.onSuccess(it.data!!)
                    }
                },
                onError = {
                    callback.onException(it)
                }
            )
    }

    override fun addNewsCollect(token: String, newsType: Int, newId: String, callback: ICommonCallback<in EmptyBean>) {
        INewsRemoteApi.singleton.addNewsCollect(token, newsType, newId)
            .compose(ThreadScheduler())
            .subscribeBy(
                onNext = {
                    if (ResultHandle.handleResult(it, callback)) {
                        // The response body is not passed on, so a passing check is reported to
                        // the caller as a new EmptyBean.
                        callback.onSuccess(EmptyBean())
                    }
                },
                onError = {
                    callback.onException(it)
                }
            )
    }

    override fun removeNewsCollect(token: String, newId: String, callback: ICommonCallback<in EmptyBean>) {
        INewsRemoteApi.singleton.removeNewsCollect(token, newId)
            .compose(ThreadScheduler())
            .subscribeBy(
                onNext = {
                    if (ResultHandle.handleResult(it, callback)) {
                        // Same flow as addNewsCollect, but the request carries no news type.
                        callback.onSuccess(EmptyBean())
                    }
                },
                onError = {
                    callback.onException(it)
                }
            )
    }

    override fun obtainNewsDetailInfo(token: String, newsType: Int, newId: String, callback: ICommonCallback<in NewsDetailBean>) {
        INewsRemoteApi.singleton.obtainNewsDetailInfo(token, newsType, newId)
            .compose(ThreadScheduler())
            .subscribeBy(
                onNext = {
                    if (ResultHandle.handleResult(it, callback)) {
                        // The payload is read as a JSON object and only its "article" member is
                        // kept. For example, data {"article": {...}, "other": 1} keeps the inner
                        // article object and drops "other".
                        val data: JsonObject = it.data!!.asJsonObject.getAsJsonObject("article")
                        // A new Gson instance maps the article object onto NewsDetailBean, and
                        // that bean is what onSuccess receives.
                        val bean = Gson().fromJson(data, NewsDetailBean::class.java)
                        callback.onSuccess(bean)
                    }
                },
                onError = {
                    callback.onException(it)
                }
            )
    }

    override fun obtainNewsPageData(token: String, columnId: Int, currentPage: Int, keywords: String, callback: ICommonCallback<in NewsPageData>) {
        // Token, column id, page and keywords go to the API unchanged, and the result passes the
        // same handleResult gate as obtainNewsCollectList.
        INewsRemoteApi.singleton.obtainNewsPageData(token, columnId, currentPage, keywords)
            .compose(ThreadScheduler())
            .subscribeBy(
                onNext = {
                    if (ResultHandle.handleResult(it, callback)) {
                        callback.onSuccess(it.data!!)
                    }
                },
                onError = {
                    callback.onException(it)
                }
            )
    }

    override fun obtainNewsPageTitle(token: String, callback: ICommonCallback<in List<String>>) {
        // The response code is checked here instead of in ResultHandle: code 0 with data succeeds,
        // code 110 ends the session, and any other case is an error.
        INewsRemoteApi.singleton.obtainNewsPageTitle(token)
                .compose(ThreadScheduler())
                .subscribeBy(
                        onNext = {
                            if (it.code==0&&it.data!=null) {
                                val ret: MutableList<String> = mutableListOf()
                                // Collects each entry's column_name string from columnList,
                                // keeping their order. For example,
                                // [{column_name:"A"},{column_name:"B"}] gives ["A","B"].
                                it.data!!.asJsonObject.getAsJsonArray("columnList").forEach {
                                    ret.add(it.asJsonObject.get("column_name").asString)
                                }
                                callback.onSuccess(ret)
                            }else if(it.code==110){
                                // 110: login token expired, send the user back to login
                                Toast.makeText(Utils.getApp(),"登录信息失效，请重新登录", Toast.LENGTH_SHORT).apply {
                                    setGravity(Gravity.CENTER,0,0)
                                }.show()
                                // The login screen is started from the application context after
                                // the toast is shown. The callback then gets onException with the
                                // message "Token failure", not onError.
                                LoginActivity.start(Utils.getApp())
                                callback.onException(Exception("Token failure"))
                            }else{
                                // A code of 0 with null data also ends up here, and the message
                                // then gets the suffix "& data is null". For example, msg "ok"
                                // becomes "ok& data is null".
                                callback.onError(if (it.data==null) it.msg+"& data is null" else it.msg)
                            }
                        },
                        onError = {
                            callback.onException(it)
                        }
                )
    }

    override fun obtainHomePageData(token: String, callback: ICommonCallback<in HomePageDataEntity>) {
        // The response code is handled the same way as in obtainNewsPageTitle, but the data is
        // passed to onSuccess as it arrives, without being parsed.
        INewsRemoteApi.singleton.obtainHomePageData(token)
                .compose(ThreadScheduler())
                .subscribeBy(
                        onNext = {
                            if (it.code==0&&it.data!=null) {
                                callback.onSuccess(it.data!!)
                            }else if(it.code==110){
                                // 110: login token expired, send the user back to login
                                Toast.makeText(Utils.getApp(),"登录信息失效，请重新登录", Toast.LENGTH_SHORT).apply {
                                    setGravity(Gravity.CENTER,0,0)
                                }.show()
                                LoginActivity.start(Utils.getApp())
                                callback.onException(Exception("Token failure"))
                            }else{
                                // Same message rule as in obtainNewsPageTitle: the suffix is added
                                // only when data is null.
                                callback.onError(if (it.data==null) it.msg+"& data is null" else it.msg)
                            }
                        },
                        onError = {
                            callback.onException(it)
                        }
                )
    }

}
