/*
 * Adds one success listener that is told on each emitted item, before the listener passed to
 * execute; errors go only to the superclass error path.
 */
package com.ixlera.sdk.core.net;

import com.ixlera.sdk.SuccessListener;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;

/**
 * Api call implementation with success listener
 */
public class ApiCallWithSuccess<T> extends BasicApiCall<T> {
    private final SuccessListener successListener;

    public ApiCallWithSuccess(@NonNull Observable<T> observable, @NonNull SuccessListener successListener) {
        super(observable);
        this.successListener = successListener;
    }

    @Override
    public void handleSuccess(T t) {
        // Called on every emission, so an Observable that emits three items calls this listener
        // three times.
        this.successListener.onSuccess();
        super.handleSuccess(t);
    }
}
