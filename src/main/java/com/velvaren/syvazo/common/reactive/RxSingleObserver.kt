/*
 * Passes a Single's value to the required onSuccess lambda and its failure to an optional onError
 * lambda, which create() leaves null, so failures do nothing until setOnError adds one.
 */
package com.velvaren.syvazo.common.reactive

import io.reactivex.observers.DisposableSingleObserver

class RxSingleObserver<T : Any>(
    private val onSuccess: ((T) -> Unit),
    private var onError: ((Throwable) -> Unit)? = null
) : DisposableSingleObserver<T>() {

    companion object {

        fun <T : Any> create(onSuccess: ((T) -> Unit)): RxSingleObserver<T> {
            return RxSingleObserver(onSuccess = onSuccess)
        }
    }

    /**
     * Returns this so it chains after create().
     */
    fun setOnError(onError: (Throwable) -> Unit): RxSingleObserver<T> {
        this.onError = onError
        return this
    }

    override fun onSuccess(t: T) {
        onSuccess.invoke(t)
    }

    override fun onError(error: Throwable) {
        onError?.invoke(error)
    }
}
