/*
 * Holds one message read for the GraphQL fragment "Message": its id, time, author, payload and
 * status. toString prints the fragment name and labels messageId as id.
 */
package ai.priledex.messages.template

import com.apollographql.apollo.api.Fragment
import ai.priledex.graphql.schema.MessageStatus

internal data class MessageData(
    val __typename: String,
    val messageId: String,
    val time: Any,
    val author: Author,
    val payload: MessagePayload,
    val status: MessageStatus,
) : Fragment.Data {
    // Printed under the GraphQL fragment name "Message".
    override fun toString(): String =
        "Message(__typename=${__typename}, id=$messageId, time=$time, author=$author, payload=$payload" +
            ", status=$status)"
}
