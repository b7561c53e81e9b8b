/*
 * Maps the widgetConfig response field to WidgetConfigData and reads the nested value as a
 * WidgetConfigState through WhitelabelStatusAdapter. The field is optional: an absent key and a
 * JSON null both leave widgetConfig null, and neither raises an error.
 */
package ai.priledex.adapters

import ai.priledex.messaging.operations.WidgetConfigData
import ai.priledex.messaging.operations.WidgetConfigState
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object WidgetConfigAdapter : Adapter<WidgetConfigData> {
    val FIELD_NAMES = listOf("widgetConfig")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): WidgetConfigData {
        var widgetConfig: WidgetConfigState? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj() supplies the object braces around WhitelabelStatusAdapter's fields, and
                // nullable() passes a JSON null through as null.
                0 -> widgetConfig = WhitelabelStatusAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return WidgetConfigData(widgetConfig = widgetConfig)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: WidgetConfigData
    ) {
        writer.name("widgetConfig")
        // Writing mirrors the read: the name is always written, and a null config goes out as JSON
        // null.
        WhitelabelStatusAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.widgetConfig)
    }
}
