package ai.priledex.obfs.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Emits each time the last subscriber of this shared flow leaves, once it has had one.
 */
internal fun <T> MutableSharedFlow<T>.onSubscribersGone(): Flow<Unit> =
    subscriptionCount.dropWhile { it == 0 }.filter { it == 0 }.map { }
