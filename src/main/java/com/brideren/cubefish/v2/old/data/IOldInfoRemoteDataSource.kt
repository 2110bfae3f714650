/*
 * Callback form of the operations in IOldInfoApi, with no token or paging arguments. Each result
 * reaches an ICommonCallback typed with the parsed bean rather than the raw response.
 */
package com.brideren.cubefish.v2.old.data

import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback

/**
 * The in variance lets a callback declared for a supertype, such as ICommonCallback<Any>, accept
 * any of these results.
 */
interface IOldInfoRemoteDataSource {

    fun endQuestion(expertId: String, questionId: String, callback: ICommonCallback<in EmptyBean>)

    fun answer(userId: String, questionId: String, description: String, callback: ICommonCallback<in EmptyBean>)

    fun getQuestionDetail(id: String, callback: ICommonCallback<in QuestionBean>)

    fun getQuestionList(status: String, callback: ICommonCallback<in ArrayList<QuestionListItemBean>>)

    fun getYPBProgramDetail(id: String, callback: ICommonCallback<in YPBDetailsBean>)

    fun getBJBProgramDetail(id: String, callback: ICommonCallback<in BJBDetailsBean>)

    fun programList(userId: String, type: String, status: String, callback: ICommonCallback<in ArrayList<ProgramBean>>)
}
