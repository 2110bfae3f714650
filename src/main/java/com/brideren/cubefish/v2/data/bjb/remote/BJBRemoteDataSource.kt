/*
 * Sends the BJB requests through IBJBApi.singleton and turns each server reply into a call on an
 * ICommonCallback. Most methods run the request on the io scheduler and deliver results on the
 * main thread. Transport errors go to onException. A reply with code 0 is unpacked from its JSON
 * data into onSuccess, and any other code passes the server's msg to onError. Several methods also
 * handle code 110 by themselves: they show a toast, open LoginActivity and report an exception.
 * The rest pass the reply to ResultHandle.handleResult and continue only when it returns true. The
 * two submit methods first build a multipart form from a request body object.
 */
package com.brideren.cubefish.v2.data.bjb.remote

import android.view.Gravity
import android.widget.Toast
import com.blankj.utilcode.util.Utils
import com.brideren.cubefish.v2.config.RxThreadSchedulers
import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.ResultHandle
import com.brideren.cubefish.v2.data.ThreadScheduler
import com.brideren.cubefish.v2.data.bjb.BJBNodeItemBean
import com.brideren.cubefish.v2.data.bjb.BJBNotVerifyProjectInfo
import com.brideren.cubefish.v2.data.bjb.BJBSubmitRequestBody
import com.brideren.cubefish.v2.data.bjb.BJBSubmitStageRequestBody
import com.brideren.cubefish.v2.data.bjb.BJBTipsFileItemBean
import com.brideren.cubefish.v2.data.bjb.MyBJBItemBean
import com.brideren.cubefish.v2.ui.account.login.LoginActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxkotlin.subscribeBy
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * A stateless singleton: it holds no fields, so calls made at the same time share nothing but the
 * API instance.
 */
object BJBRemoteDataSource:IBJBRemoteDataSource{

    override fun obtainOneOnOneContent(
        token: String,
        callback: ICommonCallback<in String>
    ) {
        // Threading here comes from the ThreadScheduler transformer, not from the explicit
        // io/main-thread pair that the other methods use.
        IBJBApi.singleton.obtainOneOnOneContent(token).compose(ThreadScheduler()).subscribeBy(
            onError = {
                callback.onException(it)
            },
            onNext = {
                if (ResultHandle.handleResult(it, callback)) {
                    // Expects data to be a JSON object whose "info" member is a string, and passes
                    // that string to onSuccess.
                    val jsonObject = it.data!!.asJsonObject
                    val otherInfo = jsonObject.get("info")
                    callback.onSuccess(otherInfo.asString)
                }
            }
        )
    }

    /**
     * The reply body is never read, so onSuccess with an EmptyBean only signals that handleResult
     * accepted the reply.
     */
    override fun verifyBJBVipState(token: String, callback: ICommonCallback<in EmptyBean>) {
        IBJBApi.singleton.verifyBJBVipState(token)
            .subscribeOn(RxThreadSchedulers.io())
            .observeOn(RxThreadSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    callback.onException(it)
                }, onNext = {
                    if (ResultHandle.handleResult(it, callback)) {
                        callback.onSuccess(EmptyBean())
                    }
                })
    }


    /**
     * Handles codes itself instead of calling ResultHandle. The hint text is read from the nested
     * path data.titleInfo.title_info.
     */
    override fun getBJBTipsInfoHint(
        token: String,
        titleId: Int,
        callback: ICommonCallback<in String>
    ) {
        IBJBApi.singleton.getBJBTipsInfoHint(token,titleId)
            .subscribeOn(RxThreadSchedulers.io())
            .observeOn(RxThreadSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    callback.onException(it)
                }, onNext = {
                    when(it.code){
                        0->{
                            val jsonObject = it.data!!.asJsonObject.getAsJsonObject("titleInfo")
                            val otherInfo = jsonObject.get("title_info")
                            callback.onSuccess(otherInfo.asString)
                        }
                        // 110: login token has expired
                        110->{
                            // Shows a centred short toast that asks the user to log in again, then
                            // starts the login screen from the application context.
                            val toast = Toast.makeText(Utils.getApp(), "登录信息失效，请重新登录", Toast.LENGTH_SHORT)
                            toast.setGravity(Gravity.CENTER, 0, 0)
                            toast.show()
                            LoginActivity.start(Utils.getApp())
                            // Expiry is reported through onException, with the message "Token
                            // failure", and not through onError. Callers therefore see it on the
                            // same path as network failures.
                            callback.onException(Exception("Token failure"))
                        }
                        else->{
                            // Any code other than 0 or 110 gives the server's msg to the caller
                            // unchanged.
                            callback.onError(it.msg)
                        }
                    }
                })
    }

    override fun submitBJBStageData(
        body: BJBSubmitStageRequestBody,
        callback: ICommonCallback<in EmptyBean>
    ) {
        // Each value becomes a text form part, because addFormDataPart takes strings. Numbers are
        // therefore turned into text with toString first.
        val builder: MultipartBody.Builder = MultipartBody.Builder()

        with(builder){
            addFormDataPart("token", body.token)
            addFormDataPart("flag", body.flag.toString())
            addFormDataPart("construction_id", body.constructionId.toString())
            addFormDataPart("stage_id", body.stageId.toString())
            // Lists are sent as indexed keys. For example, titleIdList [7, 9] becomes the parts
            // "title_id[0]"="7" and "title_id[1]"="9", and numList is sent the same way under
            // "num[i]".
            for (i in body.titleIdList.indices){
                addFormDataPart("title_id[$i]",body.titleIdList[i].toString())
            }
            for (i in body.numList.indices){
                addFormDataPart("num[$i]",body.numList[i].toString())
            }
            for (i in body.imageList.indices){
                // Every image is added under the same part name "file", so the part repeats once
                // per image. Each one is labelled image/png whatever its real format, and the file
                // name comes from the File itself.
                addFormDataPart("file", body.imageList[i].name, RequestBody.create(MediaType.parse("image/png"), body.imageList[i]))
            }
        }
        // MultipartBody.Builder.build fails if no parts were added. That cannot happen here,
        // because the token part is always added first.
        val multipartBody: MultipartBody = builder.build()

        IBJBApi.singleton.submitBJBStageData(multipartBody)
            .subscribeOn(RxThreadSchedulers.io())
            .observeOn(RxThreadSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    callback.onException(it)
                }, onNext = {
                    when(it.code){
                        // Success carries no data from the reply, only an EmptyBean.
                        0->{
                            callback.onSuccess(EmptyBean())
                        }
                        // 110: login token has expired
                        110->{
                            val toast = Toast.makeText(Utils.getApp(), "登录信息失效，请重新登录", Toast.LENGTH_SHORT)
                            toast.setGravity(Gravity.CENTER, 0, 0)
                            toast.show()
                            LoginActivity.start(Utils.getApp())
                            callback.onException(Exception("Token failure"))
                        }
                        else->{
                            callback.onError(it.msg)
                        }
                    }
                })

    }

    /**
     * The same three-way split on code is written as an if/else chain instead of a when.
     */
    override fun getBJBTipFiles(
        token: String,
        titleId: Int,
        callback: ICommonCallback<in List<BJBTipsFileItemBean>>
    ) {
        IBJBApi.singleton.getBJBTipFiles(token,titleId)
            .subscribeOn(RxThreadSchedulers.io())
            .observeOn(RxThreadSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    callback.onException(it)
                }, onNext = {
                    if (it.code == 0) {
                        // Reads the data.fileList array. The anonymous TypeToken subclass keeps
                        // the generic element type, so Gson builds BJBTipsFileItemBean objects and
                        // not plain maps.
                        val jsonObject = it.data!!.asJsonObject.getAsJsonArray("fileList")
                        val myBJBList: List<BJBTipsFileItemBean> = Gson().fromJson(jsonObject, object :
                            TypeToken<List<BJBTipsFileItemBean>>(){}.type)
                        callback.onSuccess(myBJBList)
                    }else if (it.code == 110){
                        // login token has expired
                        val toast = Toast.makeText(Utils.getApp(), "登录信息失效，请重新登录", Toast.LENGTH_SHORT)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                        LoginActivity.start(Utils.getApp())
                        callback.onException(Exception("Token failure"))
                    }else{
                        callback.onError(it.msg)
                    }
                })
    }

    /**
     * The feedback text is passed to the API exactly as the caller gave it. Success returns only
     * an EmptyBean.
     */
    override fun submitBJBTipFeedback(
        token: String,
        titleId: Int,
        content: String,
        callback: ICommonCallback<in EmptyBean>
    ) {
        IBJBApi.singleton.submitBJBTipFeedback(token,titleId,content)
            .subscribeOn(RxThreadSchedulers.io())
            .observeOn(RxThreadSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    callback.onException(it)
                }, onNext = {
                    if (it.code == 0) {
                        callback.onSuccess(EmptyBean())
                    }else if (it.code == 110){
                        // login token has expired
                        val toast = Toast.makeText(Utils.getApp(), "登录信息失效，请重新登录", Toast.LENGTH_SHORT)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                        LoginActivity.start(Utils.getApp())
                        callback.onException(Exception("Token failure"))
                    }else{
                        callback.onError(it.msg)
                    }
                })
    }

    /**
     * Looks up one project by constructionId and decodes it from data.project.
     */
    override fun getBJBNotVerifyProjectInfo(
        token: String,
        constructionId: Int,
        callback: ICommonCallback<in BJBNotVerifyProjectInfo>
    ) {
        IBJBApi.singleton.getBJBNotVerifyProjectInfo(token,constructionId)
            .subscribeOn(RxThreadSchedulers.io())
            .observeOn(RxThreadSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    callback.onException(it)
                }, onNext = {
                    if (it.code == 0) {
                        val jsonObject = it.data!!.asJsonObject.getAsJsonObject("project")
                        // A new Gson instance is made on each reply. The object's fields are
                        // mapped by the bean's own field names and annotations.
                        val project: BJBNotVerifyProjectInfo = Gson().fromJson(jsonObject, BJBNotVerifyProjectInfo::class.java)
                        callback.onSuccess(project)
                    }else if (it.code == 110){
                        // login token has expired
                        val toast = Toast.makeText(Utils.getApp(), "登录信息失效，请重新登录", Toast.LENGTH_SHORT)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                        LoginActivity.start(Utils.getApp())
                        callback.onException(Exception("Token failure"))
                    }else{
                        callback.onError(it.msg)
                    }
                })
    }

    /**
     * Sends both areaId and constructionId with the token. The reply's data.stageList array is
     * decoded into an ArrayList.
     */
    override fun getBJBNoteItemInfo(
        token: String,
        areaId: Int,
        constructionId: Int,
        callback: ICommonCallback<in ArrayList<BJBNodeItemBean>>
    ) {
        IBJBApi.singleton.getBJBNoteItemInfo(token,areaId,constructionId)
            .subscribeOn(RxThreadSchedulers.io())
            .observeOn(RxThreadSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    callback.onException(it)
                }, onNext = {
                    if (it.code == 0) {
                        val jsonObject = it.data!!.asJsonObject.getAsJsonArray("stageList")
                        // The TypeToken asks for ArrayList and not List, so the result matches the
                        // ArrayList type that the callback expects.
                        val list: ArrayList<BJBNodeItemBean> = Gson().fromJson(jsonObject, object : TypeToken<ArrayList<BJBNodeItemBean>>() {}.type)
                        callback.onSuccess(list)
                    }else if (it.code == 110){
                        // login token has expired
                        val toast = Toast.makeText(Utils.getApp(), "登录信息失效，请重新登录", Toast.LENGTH_SHORT)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                        LoginActivity.start(Utils.getApp())
                        callback.onException(Exception("Token failure"))
                    }else{
                        callback.onError(it.msg)
                    }
                })
    }

    /**
     * This method has no branch for code 110. An expired token here goes to onError with the
     * server's message, and no login screen is opened.
     */
    override fun getBJBMyProjectList(
        token: String,
        callback: ICommonCallback<in ArrayList<MyBJBItemBean>>
    ) {
        IBJBApi.singleton.getBJBMyProjectList(token)
            .subscribeOn(RxThreadSchedulers.io())
            .observeOn(RxThreadSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    callback.onException(it)
                }, onNext = {
                    if (it.code == 0) {
                        // Reads data.bjbList. An empty array gives an empty list, which still goes
                        // to onSuccess.
                        val jsonObject = it.data!!.asJsonObject.getAsJsonArray("bjbList")
                        val myBJBList: ArrayList<MyBJBItemBean> = Gson().fromJson(jsonObject, object :
                            TypeToken<ArrayList<MyBJBItemBean>>(){}.type)
                        callback.onSuccess(myBJBList)
                    }else{
                        callback.onError(it.msg)
                    }
                })
    }

    /**
     * Builds the multipart form for a new project. Form keys follow the server's field names, not
     * the names in BJBSubmitRequestBody.
     */
    override fun submitBjbProject(body: BJBSubmitRequestBody, callback: ICommonCallback<in EmptyBean>) {
        val builder: MultipartBody.Builder = MultipartBody.Builder()


        with(builder){
            addFormDataPart("token", body.token)
            // body.areaId is sent as it is. The form part needs a string, so the value already has
            // to be text.
            addFormDataPart("area_id", body.areaId)
            // The key "twon_name" is filled from body.street. The key is used exactly as written.
            addFormDataPart("twon_name", body.street)
            addFormDataPart("unit_name", body.unitName)
            addFormDataPart("detailed_address", body.address)
            addFormDataPart("declaration_subject", body.body)
            addFormDataPart("unit_area", body.unitArea)
            addFormDataPart("use_area", body.useArea)
            addFormDataPart("update_mode", body.updateMode)
            addFormDataPart("use_function", body.usage)
            addFormDataPart("direction_transformation", body.toOrientation)
            addFormDataPart("transfer_rate", body.transferRate)
            addFormDataPart("project_describe", body.projectContent)
            // Images are repeated under the single part name "file", just as in
            // submitBJBStageData.
            for (i in body.imageList.indices){
                addFormDataPart("file", body.imageList[i].name,
                    RequestBody.create(MediaType.parse("image/png"), body.imageList[i]))
            }
        }

        val multipartBody: MultipartBody = builder.build()

        // Unlike submitBJBStageData, this reply is checked by ResultHandle.handleResult, so any
        // handling of code 110 here depends on that method.
        IBJBApi.singleton.submitBjbProject(multipartBody)
            .subscribeOn(RxThreadSchedulers.io())
            .observeOn(RxThreadSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    callback.onException(it)
                }, onNext = {
                    if (ResultHandle.handleResult(it, callback)) {
                        callback.onSuccess(EmptyBean())
                    }
                })
    }


}
