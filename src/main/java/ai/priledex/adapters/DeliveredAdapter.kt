/*
 * Converts between ContextData2 and a JSON object whose single required string field is
 * "delivered".
 */
package ai.priledex.adapters

import ai.priledex.messaging.operations.ContextData2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object DeliveredAdapter : Adapter<ContextData2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContextData2 {
            // The variable stays null until the key is seen, which is how the check after the loop
            // detects an absent field.
            var delivered: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> delivered = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (delivered == null) {
                throw JsonFailures.failJsonRead(reader, "delivered")
            }
            return ContextData2(
                delivered = delivered
            )
        }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ContextData2) {
        // No braces are written here, so the caller must wrap this write in an object and must
        // already be inside that object when reading.
        writer.name("delivered")
        StringAdapter.toJson(writer, customScalarAdapters, value.delivered)
    }

    val FIELD_NAMES = listOf("delivered")
}
