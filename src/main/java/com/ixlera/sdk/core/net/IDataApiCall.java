package com.ixlera.sdk.core.net;

import com.ixlera.sdk.core.listeners.ActionListener;
import com.ixlera.sdk.core.listeners.DataActionListener;
import com.ixlera.sdk.error.ApiError;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * An api call that hands its data or an ApiError to the listeners given to execute.
 */
public interface IDataApiCall<T> {
    void execute(DataActionListener<T> dataListener, DataActionListener<ApiError> errorListener);

    void cancel();

    IDataApiCall<T> onSubscribe(ActionListener actionListener);

    IDataApiCall<T> subscribeOn(Scheduler scheduler);

    IDataApiCall<T> doFinally(ActionListener actionListener);

    Observable<T> getObservable();
}
