/*
 * Message node of an edge, with its GraphQL typename and parsed message.
 */
package ai.priledex.messaging.operations

import ai.priledex.messages.template.MessageData

internal data class Node(
    val __typename: String,
    val message: MessageData)
