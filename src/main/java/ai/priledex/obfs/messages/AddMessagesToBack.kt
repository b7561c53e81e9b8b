/*
 * Prepends older messages at the oldest end of the list and emits the result.
 */
package ai.priledex.obfs.messages

import ai.priledex.PriledexLogger
import ai.priledex.obfs.model.Message2

internal suspend fun MessageStore.addMessagesToBack(
    messagesToBack: List<Message2>,
    scrollDown: Boolean,
): Result<Unit> =
    kotlin.runCatching {
        val messages = messages.toMutableList()
        // Inserting at index 0 keeps messagesToBack in their given order ahead of the existing
        // ones, so [A, B] onto [C] gives [A, B, C].
        messages.addAll(0, messagesToBack)

        emitNewMessages(
            messages = messages,
        )
    }.onFailure {
        PriledexLogger.e("addMessagesToTheBack failed")
    }
