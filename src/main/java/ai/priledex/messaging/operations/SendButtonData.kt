/*
 * Wraps the sendButton result as the mutation's data; toString prints it under the sendButton key.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.Mutation

internal data class SendButtonData(val sendButton: SendButtonResult) : Mutation.Data {
    override fun toString(): String = "Data(sendButton=$sendButton)"
}
