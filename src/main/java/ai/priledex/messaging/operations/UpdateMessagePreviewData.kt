/*
 * Mutation data holding the string the updateMessagePreview field returns.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.Mutation

data class UpdateMessagePreviewData(
  val updateMessagePreview: String,
) : Mutation.Data {
  override fun toString(): String = "Data(updateMessagePreview=$updateMessagePreview)"
}
