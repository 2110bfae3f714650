/*
 * Reduces a response to one emitted Boolean taken from isSuccess; the body matches the commit-step
 * mapper beside it.
 */
package com.brideren.cubefish.v2.old.data;

import com.brideren.cubefish.v2.old.lib.BaseBean;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class BJBNextCodec implements Function<BaseBean,Observable<Boolean>> {
    @Override
    public Observable<Boolean> apply(@NonNull BaseBean baseBean) throws Exception {
        return Observable.just(baseBean.isSuccess());
    }
}
