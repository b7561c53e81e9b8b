/*
 * Fetches the widget configuration's status and whitelabel flag with a GraphQL query that takes no
 * variables, and WidgetConfigAdapter decodes the result into WidgetConfigData.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import ai.priledex.graphql.schema.QueryFields
import ai.priledex.adapters.WidgetConfigAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class WidgetConfigQuery : Query<WidgetConfigData> {
  override fun id(): String = "a9461f5a4c06fbcbcfbb4d82141f5e6543a9dcd24a50678a9806f51792716384"

  override fun name(): String = "WidgetConfig"

  override fun document(): String = "query WidgetConfig { widgetConfig { status whitelabel } }"

  /**
   * The name is fully qualified because the class in the widget package has the same name as this
   * one.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryFields.queryType)
    .selections(ai.priledex.graphql.widget.WidgetConfigQuery.rootFields as List<CompiledSelection>)
    .build()

  override fun adapter(): Adapter<WidgetConfigData> = WidgetConfigAdapter.obj()

  // The query takes no variables
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  /**
   * The class has no fields, so every instance of this exact class equals every other instance.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == WidgetConfigQuery::class.java

  /**
   * The hash is constant per class, which matches equals, so all instances hash alike.
   */
  override fun hashCode(): Int = WidgetConfigQuery::class.hashCode()
}
