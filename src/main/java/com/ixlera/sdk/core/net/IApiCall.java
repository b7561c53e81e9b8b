package com.ixlera.sdk.core.net;

import com.ixlera.sdk.core.listeners.ActionListener;
import com.ixlera.sdk.core.listeners.DataActionListener;
import com.ixlera.sdk.error.ApiError;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * An api call whose result is only success or an ApiError; set up with the builder methods before
 * execute.
 */
public interface IApiCall<T> {
    void execute(ActionListener actionListener, DataActionListener<ApiError> errorListener);

    void cancel();

    IApiCall<T> onSubscribe(ActionListener actionListener);

    IApiCall<T> subscribeOn(Scheduler scheduler);

    IApiCall<T> doFinally(ActionListener actionListener);

    Observable<T> getObservable();
}
