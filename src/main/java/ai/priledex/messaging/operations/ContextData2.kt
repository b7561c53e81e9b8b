/*
 * Holds the delivered string returned as a mutation's response data.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.Mutation

data class ContextData2(
    val delivered: String
) : Mutation.Data
