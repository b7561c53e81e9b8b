/*
 * Toggles showDetails on the message with the given id and clears it on every other message before
 * emitting.
 */
package ai.priledex.obfs.messages

import ai.priledex.PriledexLogger
import ai.priledex.obfs.chat2.withShowDetails

internal suspend fun MessageStore.changeDetailsVisibility(messageId: String): Result<Unit> =
    kotlin.runCatching {
        val messages = messages

        val updatedMessages = messages.map { message ->
            when (message.messageId) {
                messageId -> message.withShowDetails(!message.showDetails)
                else -> {
                    // Only messages that currently show details are rebuilt, and the rest are
                    // passed through unchanged. If no id matches, the net effect is to hide all
                    // details.
                    if (message.showDetails) message.withShowDetails(false)
                    else message
                }
            }

        }
        emitNewMessages(messages = updatedMessages)
    }.onFailure {
        PriledexLogger.e("changeDetailsVisibility failed")
    }
