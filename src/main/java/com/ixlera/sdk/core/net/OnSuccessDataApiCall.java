/*
 * Extends the basic data API call so that each successful response goes to a typed listener before
 * the inherited success handling runs.
 */
package com.ixlera.sdk.core.net;

import com.ixlera.sdk.DataSuccessListener;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;

public class OnSuccessDataApiCall<T> extends BasicDataApiCall<T> {

    private final DataSuccessListener<T> onSuccessListener;

    public OnSuccessDataApiCall(@NonNull Observable<T> observable, @NonNull DataSuccessListener<T> onSuccessListener) {
        super(observable);
        this.onSuccessListener = onSuccessListener;
    }

    @Override
    public void handleSuccess(T response) {
        // Gets the same response object; an exception thrown here skips super.handleSuccess.
        onSuccessListener.onSuccess(response);
        super.handleSuccess(response);
    }
}
