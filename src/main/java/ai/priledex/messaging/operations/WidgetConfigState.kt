/*
 * Holds a Status2 status and a whitelabel flag; toString labels it WidgetConfig.
 */
package ai.priledex.messaging.operations

import ai.priledex.graphql.schema.Status2

data class WidgetConfigState(
  val status: Status2,
  val whitelabel: Boolean,
) {
  override fun toString(): String = "WidgetConfig(status=$status, whitelabel=$whitelabel)"
}
