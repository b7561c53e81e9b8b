/*
 * Wraps the sendFile result as the mutation's data; toString prints it under the sendFile key.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.Mutation

internal data class SendFileData(val sendFile: SendFileResult) : Mutation.Data {
    override fun toString(): String = "Data(sendFile=$sendFile)"
}
