/*
 * Extracts the "tip" string from a response's data object and emits it, or emits an error when the
 * data is null.
 */
package com.brideren.cubefish.v2.old.data;

import com.brideren.cubefish.v2.old.lib.BaseBean;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class TipsCodec implements Function<BaseBean,Observable<String>> {
    @Override
    public Observable<String> apply(@NonNull BaseBean baseBean) throws Exception {
        // A null data passes the cast and is caught by the check below.
        JsonObject resultJObj = (JsonObject) baseBean.getData();
        if (resultJObj==null)  return Observable.error(new Exception("服务器没有响应您的请求[1982]"));
        return Observable.just(resultJObj.get("tip").getAsString());
    }
}
