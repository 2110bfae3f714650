/*
 * Turns a response whose data object holds a "docs" array into one emitted list of DocModel, with
 * Gson reading each element; a missing array becomes an error Observable instead.
 */
package com.brideren.cubefish.v2.old.data;

import com.brideren.cubefish.v2.old.lib.BaseBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class DocCodec implements Function<BaseBean,Observable<List<DocModel>>> {

    @Override
    public Observable<List<DocModel>> apply(@NonNull BaseBean baseBean) throws Exception {
        JsonArray ja = baseBean.getData().getAsJsonObject().getAsJsonArray("docs");
        // Gson's getAsJsonArray returns null when the "docs" key is absent, which is the case
        // caught here.
        if (ja==null)  return Observable.error(new Exception("服务器没有响应您的请求[1982]"));
        List<DocModel> result = new ArrayList<>();
        for (JsonElement je : ja){
            result.add(new Gson().fromJson(je,DocModel.class));
        }
        return Observable.just(result);
    }
}
