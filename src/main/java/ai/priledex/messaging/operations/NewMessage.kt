/*
 * Pairs a message's data with its typename; hashCode combines both as typename hash times 31 plus
 * message hash, consistent with equality.
 */
package ai.priledex.messaging.operations

import ai.priledex.messages.template.MessageData

internal data class NewMessage(
    val message: MessageData,
    val typename: String
) {
    override fun hashCode(): Int {
        return typename.hashCode() * 31 + message.hashCode()
    }

    override fun toString(): String {
        return "NewMessage(__typename=$typename, message=$message)"
    }
}
