/*
 * Reads Coordinates from a JSON object with numeric latitude and longitude keys, in any order;
 * writing always throws UnsupportedOperationException.
 */
package ai.priledex.messages.template

import ai.priledex.adapters.JsonFailures
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object LocationAdapter : Adapter<Coordinates> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Coordinates {
        var latitude: Double? = null
        var longitude: Double? = null

        while (true) {
            // Index 0 maps to latitude and 1 to longitude, following fieldNames; any other index
            // ends the loop.
            val index = reader.selectName(fieldNames)
            when (index) {
                0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both values are required: if either key never appeared, JsonFailures.failJsonRead builds
        // the exception and names that field. A repeated key keeps its last value.
        return Coordinates(
            latitude ?: throw JsonFailures.failJsonRead(reader, "latitude"),
            longitude ?: throw JsonFailures.failJsonRead(reader, "longitude")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Coordinates
    ) {
        throw UnsupportedOperationException("Sending of Location is not supported.")
    }

    val fieldNames: List<String> = listOf(
        "latitude",
        "longitude"
    )
}
