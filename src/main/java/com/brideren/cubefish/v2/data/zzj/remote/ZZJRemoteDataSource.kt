/*
 * Implements IZZJDataSource by turning each call into a request on IZZJApi.singleton and relaying
 * the reply to the supplied callback. The two submit methods first assemble a multipart body from
 * text fields and image files, while the list and like methods pass their arguments straight
 * through. Each reply goes to ResultHandle.handleResult together with the callback, and onSuccess
 * is invoked only when that returns true. Errors raised by the Observable go to onException.
 */
package com.brideren.cubefish.v2.data.zzj.remote

import com.brideren.cubefish.v2.config.RxThreadSchedulers
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.ResultHandle
import com.brideren.cubefish.v2.data.ThreadScheduler
import com.brideren.cubefish.v2.data.zzj.JgPageData
import com.brideren.cubefish.v2.data.zzj.SubmitQuestionRequestBody
import com.brideren.cubefish.v2.data.zzj.ZjPageData

import io.reactivex.rxkotlin.subscribeBy

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object ZZJRemoteDataSource : IZZJDataSource {
    override fun submitQuestion(
        body: SubmitQuestionRequestBody,
        callback: ICommonCallback<in EmptyBean>
    ) {
        // These names are the server's form keys. body.scoreNumber goes out as intergal_number and
        // body.expertId as expertApply_id, so renaming a key changes what the server reads.
        val builder = MultipartBody.Builder()
        builder.addFormDataPart("token",body.token)
        builder.addFormDataPart("intergal_number",body.scoreNumber)
        builder.addFormDataPart("expert_name",body.expertName)
        builder.addFormDataPart("expertApply_id",body.expertId)
        builder.addFormDataPart("expertquestion_title",body.questionTitle)
        builder.addFormDataPart("expertquestion_info",body.questionInfo)


        // Each image becomes its own part under the same name, file, and is labelled image/png
        // whatever its real format. An empty list sends only the text fields.
        for (file in body.imageFileList) {
            builder.addFormDataPart(
                "file",
                file.name,
                RequestBody.create(MediaType.parse("image/png"), file))
        }
        val requestBody = builder.build()

        IZZJApi.singleton
            .submitQuestionInfo(requestBody)
            .compose(ThreadScheduler())
            .subscribeBy(
                onNext = { if (ResultHandle.handleResult(it, callback)) callback.onSuccess(EmptyBean()) },
                onError = { callback.onException(it) }
            )
    }

    override fun obtainJgListData(token: String, page: Int, callback: ICommonCallback<in JgPageData>) {
        IZZJApi.singleton
            .obtainJgListData(token, page)
            .compose(ThreadScheduler())
            .subscribeBy(
                onNext = { if (ResultHandle.handleResult(it, callback)) callback.onSuccess(it.data!!) },
                onError = { callback.onException(it) }
            )

    }

    override fun likeItem(token: String, type: Int, id: Int, callback: ICommonCallback<in EmptyBean>) {
        IZZJApi.singleton
            .likeItem(token, type,id)
            .compose(ThreadScheduler())
            .subscribeBy(
                onNext = { if (ResultHandle.handleResult(it, callback)) callback.onSuccess(EmptyBean()) },
                onError = { callback.onException(it) }
            )
    }

    override fun obtainZjListData(token: String, page: Int, callback: ICommonCallback<in ZjPageData>) {
        IZZJApi.singleton
            .obtainZjListData(token, page)
            .compose(ThreadScheduler())
            .subscribeBy(
                onNext = { if (ResultHandle.handleResult(it, callback)) callback.onSuccess(it.data!!) },
                onError = { callback.onException(it) }
            )
    }


    override fun submitZZJBecomeExpert(
        token: String,
        realName: String,
        phone: String,
        info: String,
        cover: File,
        files: List<File>,
        callback: ICommonCallback<in EmptyBean>
    ) {
        val bodyBuilder = MultipartBody.Builder()
        bodyBuilder.addFormDataPart("token", token)
        bodyBuilder.addFormDataPart("real_name", realName)
        bodyBuilder.addFormDataPart("phone", phone)
        bodyBuilder.addFormDataPart("info", info)
        // The cover goes out as the single photo part, ahead of the repeated file parts.
        bodyBuilder.addFormDataPart("photo", cover.name, RequestBody.create(MediaType.parse("image/png"), cover))
        for (file in files) {
            bodyBuilder.addFormDataPart(
                "file",
                file.name,
                RequestBody.create(MediaType.parse("image/png"), file))
        }
        // The other methods compose ThreadScheduler, but this one sets its schedulers directly. It
        // subscribes on RxThreadSchedulers.io() and delivers the callback on
        // RxThreadSchedulers.mainThread().
        IZZJApi.singleton
            .submitZZJBecomeExpert(bodyBuilder.build())
            .subscribeOn(RxThreadSchedulers.io())
            .observeOn(RxThreadSchedulers.mainThread())
            .subscribeBy(
                onNext = { if (ResultHandle.handleResult(it, callback)) callback.onSuccess(EmptyBean()) },
                onError = { callback.onException(it) }
            )
    }
}
