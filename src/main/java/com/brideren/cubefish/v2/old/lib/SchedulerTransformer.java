/*
 * Runs any Observable's work on the RxJava IO scheduler, rewrites connection-failure errors into
 * short messages, and delivers items and errors on the Android main thread.
 */
package com.brideren.cubefish.v2.old.lib;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class SchedulerTransformer implements ObservableTransformer {
    @Override
    public ObservableSource apply(Observable upstream) {
        // observeOn comes after onErrorResumeNext, so rewritten errors also reach subscribers on
        // the main thread; the function never recovers, so the stream still ends in onError.
        return upstream.subscribeOn(Schedulers.io()).onErrorResumeNext(new Function<Throwable, ObservableSource>() {
            @Override
            public ObservableSource apply(@NonNull Throwable throwable) throws Exception {
                LogUtils.i("appdebug", throwable.toString());
                // getMessage can be null; such errors fail both checks and pass through unchanged.
                String msg = throwable.getMessage();
                LogUtils.i("appdebug", msg);
                // Map common connection failures to user-facing messages
                if (msg != null && msg.contains("Failed to connect to /")) {
                    // The new Throwable carries only the message, dropping the original cause and
                    // stack trace.
                    return Observable.error(new Throwable("网络错误请稍后重试"));
                } else if (msg != null && msg.contains("connect timed out")) {
                    return Observable.error(new Throwable("连接服务器超时，请检查网络"));
                } else {
                    return Observable.error(throwable);
                }
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }
}
