/*
 * Turns a stream of failures into a stream of delays. Each error maps to a timer of delayMillis,
 * or, once the retry budget is used up, to that same error, which ends the sequence.
 */
package com.ixlera.sdk.core.net;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetries;
    private final int delayMillis;
    /**
     * Counts errors over the instance's whole lifetime and is never reset, so a reused instance
     * continues from the old count.
     */
    private int retryCount;

    public RetryWithDelay(final int maxRetries, final int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.retryCount = 0;
    }

    @Override
    public Observable<?> apply(final Observable<? extends Throwable> attempts) {
        return attempts.flatMap(
                new Function<Throwable, Observable<?>>() {
                    @Override
                    public Observable<?> apply(final Throwable throwable) {
                        // Pre-increment: with maxRetries 3, errors one and two get delays and the
                        // third is passed on.
                        if (++retryCount < maxRetries) {
                            // Emits after delayMillis, which triggers the next attempt.
                            return Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
                        }

                        // Max retries hit. Just pass the last throwable on.
                        return Observable.error(throwable);
                    }

                }
        );
    }

}
