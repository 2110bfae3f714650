/*
 * Defines the callback-style contract for this feature's network operations, which
 * ZZJRemoteDataSource implements over IZZJApi. Each method takes plain arguments and returns
 * nothing, reporting its outcome through the ICommonCallback. The in-projection lets a caller pass
 * a callback typed for a supertype of the result.
 */
package com.brideren.cubefish.v2.data.zzj.remote

import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.zzj.JgPageData
import com.brideren.cubefish.v2.data.zzj.SubmitQuestionRequestBody
import com.brideren.cubefish.v2.data.zzj.ZjPageData

import java.io.File

interface IZZJDataSource {
    fun submitZZJBecomeExpert(
        token: String,
        realName: String,
        phone: String,
        info: String,
        cover: File,
        files: List<File>,
        callback: ICommonCallback<in EmptyBean>
    )

    fun obtainJgListData(
    token: String,
    page: Int,
    callback: ICommonCallback<in JgPageData>
    )

    fun likeItem(
        token: String,
        type: Int,
        id: Int,
        callback: ICommonCallback<in EmptyBean>
    )

    fun obtainZjListData(
    token: String,
    page: Int,
    callback: ICommonCallback<in ZjPageData>
    )

    fun submitQuestion(
        body : SubmitQuestionRequestBody,
        callback: ICommonCallback<in EmptyBean>
    )
}
