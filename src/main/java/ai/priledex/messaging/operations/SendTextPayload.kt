/*
 * Pairs a response __typename with its decoded MessageData; toString labels it SendText.
 */
package ai.priledex.messaging.operations

import ai.priledex.messages.template.MessageData

internal data class SendTextPayload(
  val __typename: String,
  val message: MessageData,
) {
  override fun toString(): String = "SendText(__typename=$__typename, message=$message)"
}
