package com.lannerio.sent.basic.basenetwork;

/**
 * Passes a reply on when filterStatus gives 0; any other status fails the request.
 */
public abstract class RxRequestFilterComment<T> extends RxRequestFilter<T, T> {
    public abstract int filterStatus(T comment) throws Exception;

    @Override
    public T dealToBackR(T t) throws Exception {
        int status = filterStatus(t);
        if (status != 0) {
            // Throwing sends the request to onError, with a message such as "filter status 2".
            throw new IllegalStateException("filter status " + status);
        }
        return t;
    }
}
