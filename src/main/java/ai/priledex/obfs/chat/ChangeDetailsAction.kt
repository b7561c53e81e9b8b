/*
 * Suspend action that toggles the details visibility of one source's entry, matched by the source
 * title, inside the message holder's runExclusive block; the scope argument is unused.
 */
package ai.priledex.obfs.chat

import ai.priledex.obfs.messages.changeDetailsVisibility
import ai.priledex.chat.template.Source
import kotlinx.coroutines.CoroutineScope

internal class ChangeDetailsAction(
    private val viewModel: ChatViewModel,
    private val source: Source
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.chatProcessor.chatProcessorMessagesHolder.runExclusive { viewModel.chatProcessor.chatProcessorMessagesHolder.changeDetailsVisibility(source.title) }
    }
}
