/*
 * Holds the inactive result, with its errors, from the Inactive mutation.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.Mutation

data class InactiveData(
    val inactive: InactiveResult) : Mutation.Data
