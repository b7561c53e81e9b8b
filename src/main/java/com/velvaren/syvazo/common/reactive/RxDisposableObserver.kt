/*
 * Forwards each item of an RxJava Observable to the required onNext lambda and the end signals to
 * the optional error and completion lambdas, which do nothing when null; dispose() cancels the
 * subscription.
 */
package com.velvaren.syvazo.common.reactive

import io.reactivex.observers.DisposableObserver

class RxDisposableObserver<T : Any>(
    private val onNext: ((T) -> Unit),
    private var onError: ((Throwable) -> Unit)? = null,
    private var onComplete: (() -> Unit)? = null
) : DisposableObserver<T>() {

    companion object {

        fun <T : Any> create(onNext: ((T) -> Unit)): RxDisposableObserver<T> {
            return RxDisposableObserver(onNext = onNext)
        }
    }

    override fun onNext(t: T) {
        onNext.invoke(t)
    }

    override fun onComplete() {
        onComplete?.invoke()
    }

    override fun onError(error: Throwable) {
        onError?.invoke(error)
    }
}
