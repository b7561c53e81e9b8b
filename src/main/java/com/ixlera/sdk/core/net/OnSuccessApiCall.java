/*
 * Extends the basic API call so that a success also notifies a no-argument listener, then
 * continues with the inherited success handling.
 */
package com.ixlera.sdk.core.net;

import com.ixlera.sdk.SuccessListener;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;

public class OnSuccessApiCall<T> extends BasicApiCall<T> {

    private final SuccessListener onSuccessListener;

    public OnSuccessApiCall(@NonNull Observable<T> observable, @NonNull SuccessListener onSuccessListener) {
        super(observable);
        this.onSuccessListener = onSuccessListener;
    }

    @Override
    public void handleSuccess(T response) {
        // Runs first; if it throws, the inherited handling is skipped.
        onSuccessListener.onSuccess();
        super.handleSuccess(response);
    }
}
