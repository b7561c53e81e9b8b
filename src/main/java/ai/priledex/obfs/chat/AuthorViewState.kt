package ai.priledex.obfs.chat

import ai.priledex.chat.template.Hidden
import ai.priledex.chat.template.Mode
import ai.priledex.obfs.model.MessageSender
import ai.priledex.obfs.model.NoSender
import ai.priledex.obfs.model.OtherUser
import ai.priledex.chat.template.OtherUser as OtherUserViewState

/**
 * A message's author as the chat list draws it: the app's user is [Hidden] (its bubbles on the
 * end side), another user keeps its names and avatar.
 */
internal fun MessageSender.toViewState(): Mode = when (this) {
    is OtherUser -> OtherUserViewState(id, firstName, lastName, imageUrl)
    NoSender -> Hidden.INSTANCE_HIDDEN
}
