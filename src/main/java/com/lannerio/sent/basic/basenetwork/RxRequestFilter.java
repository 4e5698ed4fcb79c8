package com.lannerio.sent.basic.basenetwork;

import io.reactivex.functions.Function;

/**
 * A map step of a request's Observable.
 */
public abstract class RxRequestFilter<T, R> implements Function<T, R> {
    /**
     * Final, so every filter goes through dealToBackR; a throw there fails the stream.
     */
    @Override
    public final R apply(T t) throws Exception {
        return dealToBackR(t);
    }

    public abstract R dealToBackR(T t) throws Exception;
}
