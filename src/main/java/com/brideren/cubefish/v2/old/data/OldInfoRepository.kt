/*
 * Implements the remote data source interface by passing every call and its callback unchanged to
 * the injected remote source. It adds no caching, argument changes or thread switching, so each
 * callback runs wherever the remote source invokes it. Callers such as OldYPBProjectViewModel
 * depend on the repository, so the remote source behind it can be swapped without changing them.
 */
package com.brideren.cubefish.v2.old.data

import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback

/**
 * In OldYPBProjectViewModel, the injected remote source is the OldInfoRemoteDataSource object.
 */
class OldInfoRepository(private val remote: IOldInfoRemoteDataSource) : IOldInfoRemoteDataSource {

    override fun endQuestion(expertId: String, questionId: String, callback: ICommonCallback<in EmptyBean>) {
        remote.endQuestion(expertId, questionId, callback)
    }

    override fun answer(userId: String, questionId: String, description: String, callback: ICommonCallback<in EmptyBean>) {
        remote.answer(userId, questionId, description, callback)
    }

    override fun getQuestionDetail(id: String, callback: ICommonCallback<in QuestionBean>) {
        remote.getQuestionDetail(id, callback)
    }

    override fun getQuestionList(status: String, callback: ICommonCallback<in ArrayList<QuestionListItemBean>>) {
        // Only status is passed, so the remote source alone decides the user, token and paging for
        // this list.
        remote.getQuestionList(status, callback)
    }

    override fun getYPBProgramDetail(id: String, callback: ICommonCallback<in YPBDetailsBean>) {
        remote.getYPBProgramDetail(id, callback)
    }

    override fun getBJBProgramDetail(id: String, callback: ICommonCallback<in BJBDetailsBean>) {
        remote.getBJBProgramDetail(id, callback)
    }

    override fun programList(userId: String, type: String, status: String, callback: ICommonCallback<in ArrayList<ProgramBean>>) {
        // type and status pass through untouched; OldYPBProjectViewModel sends "0" and "255".
        remote.programList(userId, type, status, callback)
    }
}
