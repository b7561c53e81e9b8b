/*
 * Tells an extra data listener about each emitted item before the data listener given to execute;
 * errors follow the superclass path.
 */
package com.ixlera.sdk.core.net;

import com.ixlera.sdk.DataSuccessListener;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;

public class DataApiCallWithSuccess<T> extends BasicDataApiCall<T> {
    private final DataSuccessListener<T> successListener;

    public DataApiCallWithSuccess(@NonNull Observable<T> observable, @NonNull DataSuccessListener<T> successListener) {
        super(observable);
        this.successListener = successListener;
    }


    @Override
    public void handleSuccess(T t) {
        // Both this listener and the execute listener get the same item object.
        this.successListener.onSuccess(t);
        super.handleSuccess(t);
    }
}
