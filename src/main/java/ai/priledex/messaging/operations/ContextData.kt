/*
 * Mutation data holding one context string read from the response.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.Mutation

data class ContextData(
  val context: String,
) : Mutation.Data {
  override fun toString(): String = "Data(context=$context)"
}
