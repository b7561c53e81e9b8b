/*
 * Works like the basic API call, except the success listener receives each emitted item.
 * Decorating calls rebuild the stored observable and must come before execute; execute subscribes
 * to it, sends items to the data listener and wraps errors in ApiError for the error listener.
 * cancel disposes that one subscription.
 */
package com.ixlera.sdk.core.net;

import com.ixlera.sdk.DisposableUtils;
import com.ixlera.sdk.core.listeners.ActionListener;
import com.ixlera.sdk.core.listeners.DataActionListener;
import com.ixlera.sdk.error.ApiError;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public class BasicDataApiCall<T> implements IDataApiCall<T> {
    /**
     * Both listeners are null until execute stores them, so the handlers depend on execute having
     * run.
     */
    private DataActionListener<T> dataListener;
    private DataActionListener<ApiError> errorListener;

    /**
     * Null until execute subscribes; cancel disposes whatever was stored last.
     */
    @Nullable
    private Disposable disposable;
    @NonNull
    private Observable<T> observable;

    public BasicDataApiCall(@NonNull Observable<T> observable) {
        this.observable = observable;
    }

    /**
     * Passes the item through unchanged; subclasses call this after their own listener.
     */
    public void handleSuccess(T t) {
        this.dataListener.onDataAction(t);
    }

    public void handleError(Throwable throwable) {
        ApiError apiError = new ApiError(throwable);
        this.errorListener.onDataAction(apiError);
    }

    @Override
    public void execute(@NonNull DataActionListener<T> dataListener, @NonNull DataActionListener<ApiError> errorListener) {
        this.dataListener = dataListener;
        this.errorListener = errorListener;

        // No completion consumer is given, so an empty stream that completes reaches neither
        // listener.
        disposable = observable.subscribe(new Consumer<T>() {
                                      @Override
                                      public void accept(T t) throws Exception {
                                          BasicDataApiCall.this.handleSuccess(t);
                                      }
                                  },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        BasicDataApiCall.this.handleError(throwable);
                    }
                });
    }

    @Override
    public void cancel() {
        // Stops any further item or error delivery; a doFinally action registered earlier still
        // runs on dispose.
        DisposableUtils.dispose(disposable);
    }

    @Override
    public BasicDataApiCall<T> onSubscribe(ActionListener actionListener) {
        // Fires when execute subscribes; several calls stack, and each listener runs once per
        // subscription.
        observable = observable.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                actionListener.onAction();
            }
        });
        return this;
    }

    @Override
    public BasicDataApiCall<T> subscribeOn(Scheduler scheduler) {
        // Only affects subscriptions made after this call, so it must come before execute.
        observable = observable.subscribeOn(scheduler);
        return this;
    }

    @Override
    public BasicDataApiCall<T> doFinally(ActionListener actionListener) {
        // Runs after completion, error or disposal, once the downstream listeners have run.
        observable = observable.doFinally(new Action() {
            @Override
            public void run() throws Exception {
                actionListener.onAction();
            }
        });
        return this;
    }

    @NonNull
    @Override
    public Observable<T> getObservable() {
        return observable;
    }
}
