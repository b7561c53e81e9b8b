/*
 * Converts a CarouselTemplate to and from a JSON object with a ratio string and a list of element
 * objects decoded by CardAdapter. fromJson requires both keys, which may come in any order. toJson
 * writes ratio and then elements, and it does not open or close the enclosing object itself.
 */
package ai.priledex.messages.template

import ai.priledex.graphql.schema.AspectRatio
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import ai.priledex.adapters.JsonFailures

internal object RatioAdapter : Adapter<CarouselTemplate> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselTemplate {
        var ratio: AspectRatio? = null
        var elements: List<CarouselElement>? = null

        while (true) {
            val index = reader.selectName(fieldNames)
            when (index) {
                // The ratio string is matched to an AspectRatio by rawValue. An unmatched string
                // becomes UNKNOWN__, and a null from nextString throws at the !! operator.
                0 -> ratio = reader.nextString()!!.run {
                    AspectRatio.entries.find { it.rawValue == this } ?: AspectRatio.UNKNOWN__
                }

                1 -> elements = CardAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CarouselTemplate(
            ratio ?: throw JsonFailures.failJsonRead(reader, "ratio"),
            elements ?: throw JsonFailures.failJsonRead(reader, "elements")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarouselTemplate) {
        writer.name("ratio")
        // Writes the enum's rawValue, the same text that fromJson compares against.
        writer.value(value.ratio.rawValue)

        writer.name("elements")
        CardAdapter.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.elements
        )
    }

    val fieldNames: List<String> = listOf(
        "ratio",
        "elements"
    )
}
