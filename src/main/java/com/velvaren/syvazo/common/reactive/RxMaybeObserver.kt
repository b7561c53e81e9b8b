/*
 * Routes a Maybe's one outcome (a value, emptiness or a failure) to the onSuccess, onComplete or
 * onError lambda; only onSuccess is required, and create() leaves the other two null, so those
 * outcomes then do nothing.
 */
package com.velvaren.syvazo.common.reactive

import io.reactivex.observers.DisposableMaybeObserver

class RxMaybeObserver<T : Any>(
    private val onSuccess: ((T) -> Unit),
    private var onError: ((Throwable) -> Unit)? = null,
    private var onComplete: (() -> Unit)? = null
) : DisposableMaybeObserver<T>() {

    companion object {

        fun <T : Any> create(onSuccess: ((T) -> Unit)): RxMaybeObserver<T> {
            return RxMaybeObserver(onSuccess = onSuccess)
        }
    }

    override fun onSuccess(t: T) {
        onSuccess.invoke(t)
    }

    override fun onComplete() {
        onComplete?.invoke()
    }

    override fun onError(error: Throwable) {
        onError?.invoke(error)
    }
}
