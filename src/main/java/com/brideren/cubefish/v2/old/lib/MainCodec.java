package com.brideren.cubefish.v2.old.lib;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Turns an HTTP reply into a BaseBean. A reply that is not 2xx, or has no body, fails the stream;
 * a BaseBean with a nonzero code is passed on for the caller to judge.
 */
public class MainCodec implements Function<Response<ResponseBody>, ObservableSource<BaseBean>> {
    @Override
    public ObservableSource<BaseBean> apply(@NonNull Response<ResponseBody> response) throws Exception {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            return Observable.error(new Exception("服务器错误[" + response.code() + "]"));
        }
        BaseBean baseBean = new Gson().fromJson(body.string(), BaseBean.class);
        if (baseBean == null) {
            return Observable.error(new Exception("服务器没有响应您的请求"));
        }
        return Observable.just(baseBean);
    }
}
