/*
 * Produces modified copies of chat messages, replacing either the delivery status or the
 * showDetails flag through each subtype's copy. The original message is not changed. Typing
 * indicators have no such fields, so both functions throw IllegalStateException for them.
 */
package ai.priledex.obfs.chat2

import ai.priledex.obfs.model.Announcement
import ai.priledex.obfs.model.Button2
import ai.priledex.obfs.model.CallButtonTemplate
import ai.priledex.obfs.model.CarouselTemplate
import ai.priledex.obfs.model.FileMessage
import ai.priledex.obfs.model.ImageTemplate
import ai.priledex.obfs.model.Message2
import ai.priledex.obfs.model.MessageStatus
import ai.priledex.obfs.model.PersistentButtonsTemplate
import ai.priledex.obfs.model.QuickButtonsTemplate
import ai.priledex.obfs.model.TextMessage
import ai.priledex.obfs.model.TypingOn
import ai.priledex.obfs.model.UrlButtonTemplate
import ai.priledex.obfs.model.VideoTemplate

/**
 * Returns a new message of the same subtype with only messageStatus replaced. For example, a
 * TextMessage passed a new status comes back as a TextMessage whose other fields are unchanged.
 */
internal fun Message2.withStatus(status: MessageStatus): Message2 {
    // The when is used as a value without an else branch, so every Message2 subtype must be
    // listed. Adding a subtype means adding a branch here, or this no longer compiles.
    return when (this) {
        is TextMessage -> copy(
            messageStatus = status,
        )
        is Button2 -> copy(
            messageStatus = status,
        )
        is QuickButtonsTemplate -> copy(
            messageStatus = status,
        )
        is VideoTemplate -> copy(
            messageStatus = status,
        )
        is ImageTemplate -> copy(
            messageStatus = status,
        )
        is PersistentButtonsTemplate -> copy(
            messageStatus = status,
        )
        is CarouselTemplate -> copy(
            messageStatus = status,
        )
        is FileMessage -> copy(
            messageStatus = status,
        )
        is UrlButtonTemplate -> copy(
            messageStatus = status,
        )
        is CallButtonTemplate -> copy(
            messageStatus = status,
        )
        is Announcement -> copy(
            messageStatus = status,
        )
        is TypingOn -> throw IllegalStateException("could not change status of typingOn message")
    }
}

/**
 * Same dispatch as withStatus, but replaces showDetails. A TypingOn message still throws, with the
 * same status-worded error text.
 */
internal fun Message2.withShowDetails(showDetails: Boolean): Message2 {
    // Branches mirror withStatus one for one, so a new subtype needs a branch in both functions.
    return when (this) {
        is TextMessage -> copy(showDetails = showDetails)
        is Button2 -> copy(showDetails = showDetails)
        is QuickButtonsTemplate -> copy(showDetails = showDetails)
        is VideoTemplate -> copy(showDetails = showDetails)
        is ImageTemplate -> copy(showDetails = showDetails)
        is PersistentButtonsTemplate -> copy(showDetails = showDetails)
        is CarouselTemplate -> copy(showDetails = showDetails)
        is FileMessage -> copy(showDetails = showDetails)
        is UrlButtonTemplate -> copy(showDetails = showDetails)
        is CallButtonTemplate -> copy(showDetails = showDetails)
        is Announcement -> copy(showDetails = showDetails)
        is TypingOn -> throw IllegalStateException("could not change status of typingOn message")
    }
}
