/*
 * Implements IZZJDataSource by handing every call, with its arguments and callback unchanged, to
 * the injected remote source. Because the repository shares the remote's interface, callers can
 * hold either behind the same type. No method returns data; each result arrives only through the
 * supplied callback.
 */
package com.brideren.cubefish.v2.data.zzj

import com.brideren.cubefish.v2.data.EmptyBean
import com.brideren.cubefish.v2.data.ICommonCallback
import com.brideren.cubefish.v2.data.zzj.remote.IZZJDataSource
import java.io.File

class ZZJRepository(private val remote: IZZJDataSource) : IZZJDataSource {


    override fun submitQuestion(body: SubmitQuestionRequestBody, callback: ICommonCallback<EmptyBean>) {
        return remote.submitQuestion(body, callback)
    }

    /**
     * The page value passes through unchecked and nothing is cached here, so every call, even for
     * the same page, reaches the remote source.
     */
    override fun obtainJgListData(token: String, page: Int, callback: ICommonCallback<JgPageData>) {
        return remote.obtainJgListData(token, page, callback)
    }

    override fun likeItem(token: String, type: Int, id: Int, callback: ICommonCallback<EmptyBean>) {
        return remote.likeItem(token, type, id, callback)
    }

    override fun obtainZjListData(token: String, page: Int, callback: ICommonCallback<ZjPageData>) {
        return remote.obtainZjListData(token, page, callback)
    }

    override fun submitZZJBecomeExpert(
            token: String,
            realName: String,
            phone: String,
            info: String,
            cover: File,
            files: List<File>,
            callback: ICommonCallback<EmptyBean>
    ) {
        // The cover goes as its own argument, separate from the list of extra files, in the order
        // the remote signature expects.
        return remote.submitZZJBecomeExpert(token, realName, phone, info, cover, files, callback)
    }

}
