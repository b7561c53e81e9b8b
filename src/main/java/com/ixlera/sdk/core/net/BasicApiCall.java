/*
 * Wraps an RxJava Observable as a cancellable API call that reports results through listeners.
 * onSubscribe, subscribeOn and doFinally each replace the stored observable with a decorated one
 * and return this, so they chain, and they take effect only if called before execute. execute
 * stores the listeners and subscribes: each item goes through handleSuccess to the action
 * listener, and an error goes through handleError as an ApiError. cancel disposes the subscription
 * that execute kept.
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

/**
 * Basic Api call implementation
 */
public class BasicApiCall<T> implements IApiCall<T> {
    /**
     * Set only by execute; handleSuccess and handleError rely on execute having run first.
     */
    private ActionListener actionListener;
    private DataActionListener<ApiError> errorListener;

    /**
     * Stays null until execute subscribes.
     */
    @Nullable
    private Disposable disposable;
    @NonNull
    private Observable<T> observable;

    public BasicApiCall(@NonNull Observable<T> observable) {
        this.observable = observable;
    }

    /**
     * Subclasses override this and call super so the action listener still fires; the item itself
     * is dropped here.
     */
    public void handleSuccess(T t) {
        this.actionListener.onAction();
    }

    public void handleError(Throwable throwable) {
        ApiError apiError = new ApiError(throwable);
        this.errorListener.onDataAction(apiError);
    }

    @Override
    public void execute(@NonNull ActionListener actionListener, @NonNull DataActionListener<ApiError> errorListener) {
        this.actionListener = actionListener;
        this.errorListener = errorListener;
        // Only item and error consumers are given, so completion reports nothing; a stream that
        // completes without emitting reaches neither listener.
        disposable = observable.subscribe(new Consumer<T>() {
                                      @Override
                                      public void accept(T t) throws Exception {
                                          BasicApiCall.this.handleSuccess(t);
                                      }
                                  },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        BasicApiCall.this.handleError(throwable);
                    }
                });
    }

    @Override
    public void cancel() {
        // Ends delivery to both listeners; any doFinally action added earlier runs on dispose.
        DisposableUtils.dispose(disposable);
    }

    @Override
    public BasicApiCall<T> onSubscribe(ActionListener actionListener) {
        // Decorators wrap in call order, and this action fires when execute subscribes, on
        // whatever thread the subscription starts on.
        observable = observable.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                actionListener.onAction();
            }
        });
        return this;
    }

    @Override
    public BasicApiCall<T> subscribeOn(Scheduler scheduler) {
        // Replaces the stored stream; a call made after execute does not change the running
        // subscription.
        observable = observable.subscribeOn(scheduler);
        return this;
    }

    @Override
    public BasicApiCall<T> doFinally(ActionListener actionListener) {
        // Runs once the stream completes, errors or is disposed through cancel.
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
