/*
 * Fetches question lists, question details, program details and program lists, and submits answers
 * and question endings, all in one pattern: build the request on IOldInfoApi.singleton with the
 * current user's token from AppCache, apply ThreadScheduler, subscribe, and report to the caller's
 * ICommonCallback. A response reaches onSuccess only when ResultHandle.handleResult returns true
 * for it, and subscription errors go to onException. The object keeps no state of its own, so
 * calls can come in any order. Each call needs AppCache.getCurrUser() to be non-null, because the
 * !! throws a NullPointerException before any request is made.
 */
package com.brideren.cubefish.v2.old.data

import com.brideren.cubefish.v2.app.AppCache
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.ResultHandle
import com.brideren.cubefish.v2.data.ThreadScheduler
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxkotlin.subscribeBy

object OldInfoRemoteDataSource : IOldInfoRemoteDataSource {
    override fun getQuestionList(
        status: String,
        callback: ICommonCallback<ArrayList<QuestionListItemBean>>
    ) {
        // The userId here comes from the cached user, unlike programList and answer, where the
        // caller supplies it.
        IOldInfoApi.singleton
            .getQuestionList(AppCache.getCurrUser()!!.userToken, AppCache.getCurrUser()!!.userId, status)
            .compose(ThreadScheduler())
            .subscribeBy(
                onNext = {
                    if (ResultHandle.handleResult(it, callback)) {
                        // The data is read as a JSON object whose questionlist member holds the
                        // array. getAsJsonArray throws if that member exists but is not an array.
                        // RxJava's subscribeBy routes an exception thrown in onNext to onError, so
                        // such a failure ends up in callback.onException.
                        val json = it.data!!.asJsonObject
                        // The anonymous TypeToken subclass keeps the generic element type that
                        // erasure would otherwise drop, so Gson builds QuestionListItemBean items
                        // rather than generic maps.
                        val list = Gson().fromJson<ArrayList<QuestionListItemBean>>(
                            json.getAsJsonArray("questionlist"), object : TypeToken<ArrayList<QuestionListItemBean>?>() {}.type
                        )
                        callback.onSuccess(list)
                    }
                },
                onError = {
                    callback.onException(it)
                }
            )
    }

    override fun getQuestionDetail(id: String, callback: ICommonCallback<QuestionBean>) {
        IOldInfoApi.singleton
            .getQuestionDetail(AppCache.getCurrUser()!!.userToken, id)
            .compose(ThreadScheduler())
            .subscribeBy(
                onNext = {
                    if (ResultHandle.handleResult(it, callback)) {
                        // One response is split three ways: the question object, the
                        // questionDetailList array and the questionSrcList array are each parsed
                        // separately from the same data object.
                        val beanUn: QuestionListItemBean = Gson().fromJson(
                            it.data!!.asJsonObject.getAsJsonObject("question"),
                            QuestionListItemBean::class.java
                        )
                        // This is declared nullable because Gson's fromJson returns null for a
                        // null JsonElement, which happens when the member is absent from the
                        // response.
                        val listDetail:List<QuestionDetailBean>? = Gson().fromJson(
                            it.data!!.asJsonObject.getAsJsonArray("questionDetailList"), object : TypeToken<List<QuestionDetailBean>?>() {}.type
                        )
                        val listSrc:List<String>? = Gson().fromJson(
                            it.data!!.asJsonObject.getAsJsonArray("questionSrcList"), object : TypeToken<List<String>?>() {}.type
                        )
                        // The detail list and the question go through the constructor, and the
                        // source list is assigned afterwards as a property.
                        val bean = QuestionBean(listDetail, beanUn)
                        bean.questionSrcList=listSrc
                        callback.onSuccess(bean)

                    }
                },
                onError = {
                    callback.onException(it)
                }
            )
    }

    override fun getBJBProgramDetail(id: String, callback: ICommonCallback<BJBDetailsBean>) {
        IOldInfoApi.singleton
            .getBJBProgramDetail(AppCache.getCurrUser()!!.userToken, id)
            .compose(ThreadScheduler())
            .subscribeBy(
                onNext = {
                    if (ResultHandle.handleResult(it, callback)) {
                        // The typed data is passed on unchanged. If a response passes handleResult
                        // with null data, the !! throws, and that exception reaches onException as
                        // described above.
                        callback.onSuccess(it.data!!)
                    }
                },
                onError = {
                    callback.onException(it)
                }
            )
    }

    override fun getYPBProgramDetail(id: String, callback: ICommonCallback<YPBDetailsBean>) {
        IOldInfoApi.singleton
            .getYPBProgramDetail(AppCache.getCurrUser()!!.userToken, id)
            .compose(ThreadScheduler())
            .subscribeBy(
                onNext = {
                    if (ResultHandle.handleResult(it, callback)) {
                        // This follows the same path as getBJBProgramDetail, but the result is
                        // typed as YPBDetailsBean.
                        callback.onSuccess(it.data!!)
                    }
                },
                onError = {
                    callback.onException(it)
                }
            )
    }

    override fun answer(
        userId: String,
        questionId: String,
        description: String,
        callback: ICommonCallback<EmptyBean>
    ) {
        // Only success or failure matters for answer, so a new EmptyBean is delivered instead of
        // any response data.
        IOldInfoApi.singleton.answer(
            AppCache.getCurrUser()!!.userToken,
            userId,
            questionId,
            description
        ).compose(ThreadScheduler())
            .compose(ThreadScheduler())
            .subscribeBy(
                onNext = {
                    if (ResultHandle.handleResult(it,callback)){
                        // The success callback fires only when handleResult returns true.
                        // Otherwise nothing further is called from here.
                        callback.onSuccess(EmptyBean())
                    }
                },
                onError = {
                    callback.onException(it)
                }
            )
    }

    override fun endQuestion(
        expertId: String,
        questionId: String,
        callback: ICommonCallback<EmptyBean>
    ) {
        // Same shape as answer: the token comes from the cache and both ids come from the caller.
        IOldInfoApi.singleton.endQuestion(
            AppCache.getCurrUser()!!.userToken,
            expertId,
            questionId
        ).compose(ThreadScheduler())
            .compose(ThreadScheduler())
            .subscribeBy(
                onNext = {
                    if (ResultHandle.handleResult(it,callback)){
                        callback.onSuccess(EmptyBean())
                    }
                },
                onError = {
                    callback.onException(it)
                }
            )
    }

    override fun programList(
        userId: String,
        type: String,
        status: String,
        callback: ICommonCallback<ArrayList<ProgramBean>>
    ) {
        // The userId and the type and status filters all come from the caller. Only the token is
        // read from AppCache.
        IOldInfoApi.singleton
            .programList(AppCache.getCurrUser()!!.userToken,userId,type,status)
            .compose(ThreadScheduler())
            .subscribeBy(
                onNext = {
                    if (ResultHandle.handleResult(it, callback)) {
                        // The unpacking matches getQuestionList, except the array is read from the
                        // programList member.
                        val json = it.data!!.asJsonObject
                        val list = Gson().fromJson<ArrayList<ProgramBean>>(
                            json.getAsJsonArray("programList"), object : TypeToken<ArrayList<ProgramBean>?>() {}.type
                        )
                        // A missing programList member makes Gson return null, and that null is
                        // what reaches onSuccess.
                        callback.onSuccess(list)
                    }
                },
                onError = {
                    callback.onException(it)
                }
            )
    }


}
