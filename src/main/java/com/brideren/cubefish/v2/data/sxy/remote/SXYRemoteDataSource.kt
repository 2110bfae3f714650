/*
 * Wraps each remote call for the SXY feature. Every method asks the singleton API for an
 * observable, applies the ThreadScheduler transformer, and subscribes so the outcome reaches an
 * ICommonCallback. Transport errors go to onException. A response that arrives is first checked by
 * ResultHandle.handleResult, and only when that returns true is the payload unwrapped, parsed or
 * replaced by an EmptyBean and passed to onSuccess. A few methods dig one field out of a raw JSON
 * payload instead of receiving a typed bean. bespeakClass alone bypasses ResultHandle and branches
 * on the response code itself, including sending the user to the login screen.
 */
package com.brideren.cubefish.v2.data.sxy.remote

import android.view.Gravity
import android.widget.Toast
import com.blankj.utilcode.util.Utils
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.ResultHandle
import com.brideren.cubefish.v2.data.ThreadScheduler
import com.brideren.cubefish.v2.data.sxy.SXYColumnItemBean
import com.brideren.cubefish.v2.data.sxy.SXYCooperateLinkData
import com.brideren.cubefish.v2.data.sxy.SXYOldCommercialData
import com.brideren.cubefish.v2.data.sxy.SXYOnlineCommercialData
import com.brideren.cubefish.v2.data.sxy.SXYQuestionDetailData
import com.brideren.cubefish.v2.data.sxy.SXYQuestionListItemBean
import com.brideren.cubefish.v2.data.sxy.SXYSelectionCourseData
import com.brideren.cubefish.v2.ui.account.login.LoginActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxkotlin.subscribeBy

/**
 * Stateless singleton. Each method starts its own subscription and discards the returned
 * Disposable, so a request cannot be cancelled from here and the callback fires whenever the
 * response arrives.
 */
object SXYRemoteDataSource : ISXYRemoteDataSource{

    /**
     * currentPage is forwarded as given, with no bounds checked here.
     */
    override fun obtainCooperateLink(token: String, currentPage: Int, callback: ICommonCallback<SXYCooperateLinkData>) {
        ISXYRemoteApi.singleton.obtainCooperateLink(token,currentPage)
            .compose(ThreadScheduler())
            .subscribeBy (onError = {
                callback.onException(it)
            },onNext = {
                if (ResultHandle.handleResult(it,callback)){
                    // The !! throws if the accepted response carries no data, so a true result
                    // from handleResult is relied on to mean data is present.
                    callback.onSuccess(it.data!!)
                }
            })
    }

    /**
     * type is passed through with currentPage and is not interpreted here.
     */
    override fun obtainOldCommercial(token: String, currentPage: Int, type: Int, callback: ICommonCallback<SXYOldCommercialData>) {
        ISXYRemoteApi.singleton.obtainOldCommercial(token,currentPage,type)
            .compose(ThreadScheduler())
            .subscribeBy(onError = {
                callback.onException(it)
            },onNext = {
                if (ResultHandle.handleResult(it,callback)){
                    callback.onSuccess(it.data!!)
                }
            })
    }

    /**
     * Same flow as obtainOldCommercial, yielding online commercial data.
     */
    override fun obtainOnlineCommercial(token: String, currentPage: Int, type: Int, callback: ICommonCallback<SXYOnlineCommercialData>) {
        ISXYRemoteApi.singleton.obtainOnlineCommercial(token,currentPage,type)
            .compose(ThreadScheduler())
            .subscribeBy(onError = {
                callback.onException(it)
            },onNext = {
                if (ResultHandle.handleResult(it,callback)){
                    callback.onSuccess(it.data!!)
                }
            })
    }

    /**
     * The payload arrives as a raw JSON element rather than a bean, so the list is pulled out of
     * it by hand.
     */
    override fun obtainSXYColumnInfo(token: String, callback: ICommonCallback<List<SXYColumnItemBean>>) {
        ISXYRemoteApi.singleton.obtainSXYColumnInfo(token)
            .compose(ThreadScheduler())
            .subscribeBy(onError = {
                callback.onException(it)
            },onNext = {
                if (ResultHandle.handleResult(it,callback)){
                    // The anonymous TypeToken subclass keeps the generic List<SXYColumnItemBean>
                    // type at runtime, which Gson needs to build the elements. asJsonObject throws
                    // if data is not a JSON object.
                    callback.onSuccess(Gson().fromJson(it.data!!.asJsonObject.getAsJsonArray("commercialTypes"), object : TypeToken<List<SXYColumnItemBean>>(){}.type))
                }
            })
    }

    /**
     * Same flow as obtainCooperateLink, returning one page of selection courses.
     */
    override fun obtainCourseList(token: String, currentPage: Int, callback: ICommonCallback<SXYSelectionCourseData>) {
        ISXYRemoteApi.singleton.obtainCourseList(token,currentPage)
            .compose(ThreadScheduler())
            .subscribeBy(onError = {
                callback.onException(it)
            },onNext = {
                if (ResultHandle.handleResult(it,callback)){
                    callback.onSuccess(it.data!!)
                }
            })
    }

    /**
     * Delivers a single string from the payload rather than a bean.
     */
    override fun obtainCrowdFundExplain(token: String, callback: ICommonCallback<String>) {
        ISXYRemoteApi.singleton.obtainCrowdFundExplain(token)
            .compose(ThreadScheduler())
            .subscribeBy(onError = {
                callback.onException(it)
            },onNext = {
                if (ResultHandle.handleResult(it,callback)){
                    val jsonObject=it.data!!
                    // Walks data, then the "crowdStatus" object, then its "content" field. For
                    // example, {"crowdStatus":{"content":"abc"}} yields "abc".
                    callback.onSuccess(jsonObject.asJsonObject.getAsJsonObject("crowdStatus").get("content").asString)
                }
            })
    }

    /**
     * status is forwarded unchanged. The result list is read from the payload's "questions" array.
     */
    override fun obtainQuestionList(token: String, status: Int, callback: ICommonCallback<List<SXYQuestionListItemBean>>) {
        ISXYRemoteApi.singleton.obtainQuestionList(token,status)
            .compose(ThreadScheduler())
            .subscribeBy(onError = {
                callback.onException(it)
            },onNext = {
                if (ResultHandle.handleResult(it,callback)){
                    // Same TypeToken parsing as obtainSXYColumnInfo, here for question list items.
                    callback.onSuccess(Gson().fromJson(it.data!!.asJsonObject.getAsJsonArray("questions"), object : TypeToken<List<SXYQuestionListItemBean>>(){}.type))
                }
            })
    }

    /**
     * Returns the typed detail for one questionId.
     */
    override fun obtainQuestionDetail(token: String, questionId: String, callback: ICommonCallback<SXYQuestionDetailData>) {
        ISXYRemoteApi.singleton.obtainQuestionDetail(token,questionId)
            .compose(ThreadScheduler())
            .subscribeBy(onError = {
                callback.onException(it)
            },onNext = {
                if (ResultHandle.handleResult(it,callback)){
                    callback.onSuccess(it.data!!)
                }
            })
    }

    /**
     * closeQuestion, questionExamine, submitQuestionAnswer and buyNews read no payload. onSuccess
     * receives a fresh EmptyBean only as a completion signal.
     */
    override fun closeQuestion(token: String, questionId: String, callback: ICommonCallback<EmptyBean>) {
        ISXYRemoteApi.singleton.closeQuestion(token,questionId)
            .compose(ThreadScheduler())
            .subscribeBy(onError = {
                callback.onException(it)
            },onNext = {
                if (ResultHandle.handleResult(it,callback)){
                    callback.onSuccess(EmptyBean())
                }
            })
    }

    /**
     * type is sent with questionId unchanged.
     */
    override fun questionExamine(token: String, questionId: String, type: Int, callback: ICommonCallback<EmptyBean>) {
        ISXYRemoteApi.singleton.questionExamine(token,questionId,type)
            .compose(ThreadScheduler())
            .subscribeBy(onError = {
                callback.onException(it)
            },onNext = {
                if (ResultHandle.handleResult(it,callback)){
                    callback.onSuccess(EmptyBean())
                }
            })
    }

    /**
     * content is sent as given, with no length or emptiness check here.
     */
    override fun submitQuestionAnswer(token: String, questionId: String, content: String, callback: ICommonCallback<EmptyBean>) {
        ISXYRemoteApi.singleton.submitQuestionAnswer(token,questionId,content)
            .compose(ThreadScheduler())
            .subscribeBy(onError = {
                callback.onException(it)
            },onNext = {
                if (ResultHandle.handleResult(it,callback)){
                    callback.onSuccess(EmptyBean())
                }
            })
    }

    /**
     * Success here means only that handleResult accepted the response.
     */
    override fun buyNews(token: String, commercialId: String, callback: ICommonCallback<EmptyBean>) {
        ISXYRemoteApi.singleton.buyNews(token,commercialId)
            .compose(ThreadScheduler())
            .subscribeBy(onError = {
                callback.onException(it)
            },onNext = {
                if (ResultHandle.handleResult(it,callback)){
                    callback.onSuccess(EmptyBean())
                }
            })
    }


    /**
     * Reduces the payload to a Boolean purchase flag.
     */
    override fun checkIsBuy(token: String, commercialId: String, callback: ICommonCallback<Boolean>) {
        ISXYRemoteApi.singleton.checkIsBuy(token,commercialId)
            .compose(ThreadScheduler())
            .subscribeBy(onError = {
                callback.onException(it)
            },onNext = {
                if (ResultHandle.handleResult(it,callback)){
                    // Only the exact string "0" means not bought. A status of "0" gives false,
                    // while "1" or any other string gives true.
                    callback.onSuccess(it.data!!.asJsonObject.get("status").asString != "0")
                }
            })
    }

    /**
     * Reports the response code itself as the success value, so the caller can tell a new booking
     * (0) from an earlier one (10).
     */
    override fun bespeakClass(token: String, crowdfundclassId: String, callback: ICommonCallback<Int>) {
        ISXYRemoteApi.singleton.bespeakClass(token,crowdfundclassId)
            .compose(ThreadScheduler())
            .subscribeBy(onError = {
                callback.onException(it)
            },onNext = {
                when(it.code){
                    // Code 110 is handled as an expired login. The user sees a centred toast
                    // asking them to log in again, the login screen is started, and the callback
                    // gets an exception instead of onSuccess.
                    110->{
                        Toast.makeText(Utils.getApp(),"登录信息失效，请重新登录",Toast.LENGTH_SHORT).apply {
                            setGravity(Gravity.CENTER, 0, 0)
                            show()
                        }
                        // Started with the application context from Utils.getApp(), not an
                        // Activity.
                        LoginActivity.start(Utils.getApp())
                        callback.onException(Exception("Token failure"))
                    }
                    10->{
                        /**已经预约过*/
                        callback.onSuccess(10)
                    }
                    // Plain success; the caller receives 0.
                    0->{
                        callback.onSuccess(0)
                    }
                    else->{
                        // Every other code goes to onError with the server's msg. No payload is
                        // read in this method.
                        callback.onError(it.msg)
                    }
                }
            })
    }

    /**
     * Same as obtainCourseList but without paging, returning the user's own courses.
     */
    override fun obtainMyCourseList(token: String, callback: ICommonCallback<SXYSelectionCourseData>) {
        ISXYRemoteApi.singleton.obtainMyCourseList(token)
            .compose(ThreadScheduler())
            .subscribeBy(onError = {
                callback.onException(it)
            },onNext = {
                if (ResultHandle.handleResult(it,callback)){
                    callback.onSuccess(it.data!!)
                }
            })
    }
}
