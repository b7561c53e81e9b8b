/*
 * Converts an ImageTemplate to and from a JSON object holding url, an optional dimensions object
 * decoded by SizeAdapter, and a list of buttons decoded by PersistentButtonAdapter. fromJson
 * accepts the keys in any order and requires url and buttons. toJson writes all three keys in the
 * same order as fieldNames.
 */
package ai.priledex.messages.template

import ai.priledex.adapters.JsonFailures
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object ImageInfoAdapter : Adapter<ImageTemplate> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageTemplate {
        var url: String? = null
        var dimensions: ScreenSize? = null
        var buttons: List<ActionButtonVariant>? = null

        while (true) {
            val index = reader.selectName(fieldNames)
            when (index) {
                0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> dimensions = SizeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) requests a buffered object adapter for each list element, and toJson
                // uses the same setting when writing.
                2 -> buttons = PersistentButtonAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // dimensions may stay null, whether the key was absent or held JSON null; a missing url or
        // buttons throws through JsonFailures.failJsonRead.
        return ImageTemplate(
            url ?: throw JsonFailures.failJsonRead(reader, "url"),
            dimensions,
            buttons ?: throw JsonFailures.failJsonRead(reader, "buttons")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageTemplate) {
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)

        writer.name("dimensions")
        SizeAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.dimensions
        )

        writer.name("buttons")
        PersistentButtonAdapter.obj(true).list().toJson(
            writer,
            customScalarAdapters,
            value.buttons
        )
    }

    val fieldNames: List<String> = listOf(
        "url",
        "dimensions",
        "buttons"
    )
}
