/*
 * Wraps the sendText result, a SendTextPayload, as mutation data; toString prints it under the
 * sendText key.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.Mutation

internal data class SendTextData(val sendText: SendTextPayload) : Mutation.Data {
    override fun toString(): String = "Data(sendText=$sendText)"
}
