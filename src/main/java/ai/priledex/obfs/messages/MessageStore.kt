/*
 * Holds the current message list and its more-pages flag in one state flow, which the update
 * classes read, copy, edit and replace as a whole. Each change swaps in a new list object rather
 * than mutating the old one. runExclusive pairs a mutex with the default dispatcher for work that
 * must run one at a time.
 */
package ai.priledex.obfs.messages

import ai.priledex.PriledexLogger
import ai.priledex.obfs.dispatch.DispatcherHolder
import ai.priledex.obfs.model.Message2
import ai.priledex.obfs.model.MessagesWithPaginationInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class MessageStore(
    private val dispatchersProvider: DispatcherHolder,
) {
    /**
     * Starts empty with no further pages, so collectors get a value before any load.
     */
    private val state =
        MutableStateFlow(MessagesWithPaginationInfo<Message2>(messages = emptyList(), hasMorePages = false))
    /**
     * Exposes the same mutable flow, so outside code can also write it directly.
     */
    val messagesFlow: MutableStateFlow<MessagesWithPaginationInfo<Message2>> = state
    /**
     * Snapshot of the latest list; the update classes copy it before editing.
     */
    val messages: List<Message2> get() = state.value.messages
    private val mutex = Mutex()

    // Runs the block under the store's lock on the default dispatcher
    suspend fun <T> runExclusive(block: suspend () -> T) = mutex.withLock {
        withContext(dispatchersProvider.defaultDispatcher) {
            block()
        }
    }

    /**
     * A null hasMorePages keeps the previous flag: if it was true, emitNewMessages(messages = x)
     * replaces the list and leaves the flag true.
     */
    fun emitNewMessages(
        hasMorePages: Boolean? = null,
        messages: List<Message2>,
    ) {
        runCatching {
            state.value =
                MessagesWithPaginationInfo(
                    messages = messages,
                    hasMorePages = hasMorePages ?: state.value.hasMorePages
                )
        }.onFailure {
            PriledexLogger.log("emitNewMessages failed")
        }
    }
}
