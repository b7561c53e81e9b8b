/*
 * Wraps the active mutation's result payload as Apollo mutation data.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.Mutation

data class ActiveData(
  val active: ErrorsPayload,
) : Mutation.Data {
  override fun toString(): String = "Data(active=$active)"
}
