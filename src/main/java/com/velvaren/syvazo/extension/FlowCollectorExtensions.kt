/*
 * Wrap a value or throwable in a Result and emit it to a collector of Results.
 */
package com.velvaren.syvazo.extension

import kotlinx.coroutines.flow.FlowCollector

@Suppress("NOTHING_TO_INLINE")
suspend inline fun <T> FlowCollector<Result<T>>.emitFailure(
    throwable: Throwable
) {
    emit(Result.failure(throwable))
}

@Suppress("NOTHING_TO_INLINE")
suspend inline fun <T> FlowCollector<Result<T>>.emitValue(
    value: T
) {
    emit(Result.success(value))
}
