package com.velvaren.syvazo.network.model

import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.network.extension.toResourceObservable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * success(null) leaves data null, so hasData is false and ifData skips the consumer.
 */
sealed class Resource<T>(
    val isLoading: Boolean,
    val data: T? = null,
    val error: AppError? = null
) {

    companion object {
        @Suppress("FunctionName")
        fun <T> success(data: T): Resource<T> = SuccessResource(data)

        @Suppress("FunctionName")
        fun <T> loading(): Resource<T> = LoadingResource<T>()

        @Suppress("FunctionName")
        fun <T> error(error: Throwable): Resource<T> = ErrorResource<T>(error)

        /** An Observable's values as resources: loading first, then each value, a failure as an error. */
        fun <T> asResource(): ObservableTransformer<T, Resource<T>> =
            ObservableTransformer { it.toResourceObservable().startWith(loading<T>()) }

        /** Resources of a call as a screen reads them: loading first, the call run on [ioScheduler]. */
        fun <T> transformer(): ObservableTransformer<Resource<T>, Resource<T>> =
            ObservableTransformer { it.subscribeOn(ioScheduler()).startWith(loading<T>()) }

        /** The scheduler that the network calls run on. */
        fun ioScheduler(): Scheduler = Schedulers.io()
    }

    inline fun <R> ifError(consumer: (AppError) -> R): R? =
        error?.let { consumer(error) }

    inline fun <R> ifLoading(lambda: () -> R): R? =
        when (isLoading) {
            true -> lambda()
            false -> null
        }

    /**
     * A null return cannot tell missing data from a consumer that returned null.
     */
    inline fun <R> ifData(consumer: (T) -> R): R? =
        data?.let(consumer)

    fun hasError() = error != null

    fun isLoadingState() = isLoading

    fun hasData() = data != null
}
