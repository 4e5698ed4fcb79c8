/*
 * Gives defaults for BaseCallBackInterface, so a subclass only has to supply the reply, the error
 * and the URL-and-params report.
 */
package com.lannerio.sent.basic.basenetwork;

import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * Callback base: nothing runs off the main thread, subscription and completion are ignored.
 */
public abstract class ObserverImpInterface<T, R> implements BaseCallBackInterface<T, R> {
    public ObserverImpInterface() {
    }

    @Override
    public boolean isDoOnThread() {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public R applyOnThread(T t) throws Exception {
        // An unchecked cast that returns the same object unchanged. If R is not a supertype of T,
        // the ClassCastException appears where the result is used, not here.
        return (R) t;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public abstract void onNext(T t);

    @Override
    public abstract void onError(Throwable e);

    @Override
    public void onComplete() {
    }

    @Override
    public abstract void onReciveUrlAndParams(String baseUrl, String path, Map<String, Object> params);
}
