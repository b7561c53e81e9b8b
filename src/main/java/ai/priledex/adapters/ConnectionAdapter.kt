/*
 * Reads and writes the Messages object, which pairs an untyped "next" value with a required list
 * of edges. Each edge goes to NodeAdapter through obj().list(), so the array elements are read as
 * objects, in order.
 */
package ai.priledex.adapters

import ai.priledex.messaging.operations.Edge
import ai.priledex.messaging.operations.Messages
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

internal object ConnectionAdapter : Adapter<Messages> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Messages {
            var next: Any? = null
            var edges: List<Edge>? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // NullableAnyAdapter keeps whatever JSON value appears, and both a missing key
                    // and an explicit null end up as null.
                    0 -> next = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> edges = NodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only edges is required, and an empty array still passes: {"edges": []} gives
            // Messages(next = null, edges = empty list).
            if (edges == null) {
                throw JsonFailures.failJsonRead(reader, "edges")
            }
            return Messages(
                next = next,
                edges = edges
            )
        }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        Messages) {
        writer.name("next")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.next)
        writer.name("edges")
        NodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }

    /**
     * The position in this list is the index the when branches test, so reordering it without the
     * branches would swap the fields.
     */
    val FIELD_NAMES = listOf("next", "edges")
}
