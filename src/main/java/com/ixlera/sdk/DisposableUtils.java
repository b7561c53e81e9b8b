/*
 * Disposes an RxJava Disposable only when it is non-null and not yet disposed, so callers may pass
 * null or repeat the call.
 */
package com.ixlera.sdk;

import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class DisposableUtils {

    public static void dispose(@Nullable Disposable disposable) {
        if (disposable != null) {
            if (!disposable.isDisposed())
                disposable.dispose();
        }
    }
}
