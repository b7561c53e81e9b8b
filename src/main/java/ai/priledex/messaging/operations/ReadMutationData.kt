/*
 * Holds the scalar read value returned by ReadMutation as a String, and toString labels it Data.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.Mutation

data class ReadMutationData(val read: String) : Mutation.Data {
    override fun toString(): String = "Data(read=$read)"
}
