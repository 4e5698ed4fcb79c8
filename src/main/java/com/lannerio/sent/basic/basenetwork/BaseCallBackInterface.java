package com.lannerio.sent.basic.basenetwork;

import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * What RxRequestNet hands each request's events to: T arrives from the server, R is what
 * applyOnThread makes of it off the main thread.
 */
public interface BaseCallBackInterface<T, R> {
    /**
     * True asks for applyOnThread to run off the main thread.
     */
    boolean isDoOnThread();

    R applyOnThread(T t) throws Exception;

    void onSubscribe(Disposable d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();

    /**
     * Receives the request's base URL, path and parameters.
     */
    void onReciveUrlAndParams(String baseUrl, String path, Map<String, Object> params);
}
