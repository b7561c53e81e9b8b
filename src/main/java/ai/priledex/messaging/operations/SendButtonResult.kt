/*
 * Pairs the message returned by sendButton with its __typename; hashCode is the typename hash
 * times 31 plus the message hash.
 */
package ai.priledex.messaging.operations

import ai.priledex.messages.template.MessageData

internal data class SendButtonResult(val message: MessageData, val __typename: String) {
    override fun hashCode(): Int = __typename.hashCode() * 31 + message.hashCode()

    override fun toString(): String = "SendButton(__typename=${__typename}, message=$message)"
}
