/*
 * Maps an object with one required string field, "context", to ContextData and back, using the
 * library's StringAdapter for the value.
 */
package ai.priledex.adapters

import ai.priledex.messaging.operations.ContextData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object ContextAdapter : Adapter<ContextData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContextData {
            var context: String? = null
            // The list has one name, so index 0 is the only case that keeps the loop going.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> context = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (context == null) {
                throw JsonFailures.failJsonRead(reader, "context")
            }
            return ContextData(
                context = context
            )
        }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ContextData) {
        // Neither method calls beginObject or endObject, so the caller must already have opened
        // the enclosing object for both reading and writing.
        writer.name("context")
        StringAdapter.toJson(writer, customScalarAdapters, value.context)
    }

    val FIELD_NAMES = listOf("context")
}
