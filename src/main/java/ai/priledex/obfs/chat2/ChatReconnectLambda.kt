package ai.priledex.obfs.chat2

import ai.priledex.PriledexLogger
import ai.priledex.obfs.messages.addMissingMessages
import kotlinx.coroutines.CancellationException

/**
 * After a dropped connection came back: loads the newest history page and adds to the store the
 * messages it lacks (those that came while offline), keeping the paging marker of older pages;
 * loading shows meanwhile, and a failure posts the history error.
 */
internal class ChatReconnectLambda(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() {
        viewModel._loading.value = true
        try {
            val marker = viewModel.lastSyncMarker
            val page = viewModel.loadHistory(System.currentTimeMillis())
            viewModel.lastSyncMarker = marker
            val store = viewModel.chatProcessorMessagesHolder
            store.runExclusive {
                val known = store.messages.map { it.messageId }.toSet()
                store.addMissingMessages(page.filterNot { it.messageId in known })
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            PriledexLogger.logError(e)
            viewModel.NotifyHistoryErrorLambda(e)
        } finally {
            viewModel._loading.value = false
        }
    }
}
