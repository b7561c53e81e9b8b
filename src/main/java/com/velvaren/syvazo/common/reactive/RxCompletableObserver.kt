/*
 * Adapts RxJava's completable observer to optional lambdas, given in the constructor or chained
 * onto create() through the setters; each signal calls its lambda and does nothing when that
 * lambda is null.
 */
package com.velvaren.syvazo.common.reactive

import io.reactivex.observers.DisposableCompletableObserver

class RxCompletableObserver(
    private var onError: ((Throwable) -> Unit)? = null,
    private var onComplete: (() -> Unit)? = null
) : DisposableCompletableObserver() {

    companion object {

        fun create(): RxCompletableObserver {
            return RxCompletableObserver()
        }
    }

    /**
     * Returns this so setters chain after create().
     */
    fun setOnError(onError: (Throwable) -> Unit): RxCompletableObserver {
        this.onError = onError
        return this
    }

    fun setOnComplete(onComplete: () -> Unit): RxCompletableObserver {
        this.onComplete = onComplete
        return this
    }

    override fun onComplete() {
        onComplete?.invoke()
    }

    override fun onError(error: Throwable) {
        onError?.invoke(error)
    }
}
