package com.velvaren.syvazo.common

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

/**
 * Waits for what a background write puts into a DataStore, reading [this] flow anew on each try: a
 * collection that starts while the write is under way can miss it (DataStore 1.1 stamps that read
 * with the write's version, then drops the write's own update as not newer), and waits forever.
 */
suspend fun <T> Flow<T>.awaitStored(timeoutMs: Long = 10_000, done: (T) -> Boolean): T = withTimeout(timeoutMs) {
    var value = first()
    while (!done(value)) {
        delay(20)
        value = first()
    }
    value
}
