/*
 * Wraps the sendReferral result as the mutation's data; toString prints it under the sendReferral
 * key.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.Mutation

internal data class SendReferralData(val sendReferral: SendReferralResult) : Mutation.Data {
    override fun toString(): String = "Data(sendReferral=$sendReferral)"
}
