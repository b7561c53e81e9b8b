/*
 * Extends the basic API call so a caller can pass a success listener and an error listener when
 * the call is built. These listeners are told first, and then the listeners given to execute are
 * told. On an error, each side gets its own ApiError wrapping the same throwable.
 */
package com.ixlera.sdk.core.net;

import androidx.annotation.NonNull;

import com.ixlera.sdk.ApiErrorListener;
import com.ixlera.sdk.SuccessListener;
import com.ixlera.sdk.error.ApiError;

import io.reactivex.rxjava3.core.Observable;

/**
 * Api call implementation with success and error listeners
 */
public class ApiCallWithCallbacks<T> extends BasicApiCall<T> {
    private final SuccessListener successListener;
    private final ApiErrorListener errorHandler;

    @Override
    public void handleSuccess(T t) {
        // The success listener gets no payload and runs once per emitted item, before the listener
        // given to execute.
        this.successListener.onSuccess();
        super.handleSuccess(t);
    }

    @Override
    public void handleError(Throwable throwable) {
        // A separate ApiError is built here, and the superclass builds another from the same
        // throwable for its own listener.
        ApiError apiError = new ApiError(throwable);
        this.errorHandler.onError(apiError);
        super.handleError(throwable);
    }

    public ApiCallWithCallbacks(@NonNull Observable<T> observable, @NonNull SuccessListener successListener, @NonNull ApiErrorListener errorHandler) {
        super(observable);
        this.successListener = successListener;
        this.errorHandler = errorHandler;
    }
}
