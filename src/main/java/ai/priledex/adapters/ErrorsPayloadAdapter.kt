/*
 * Maps ErrorsPayload to and from an object with an optional "errors" array of Mode values;
 * ActiveAdapter reaches it through obj() for its "active" field.
 */
package ai.priledex.adapters

import ai.priledex.graphql.schema.Mode
import ai.priledex.obfs.adapter2.ModeAdapter
import ai.priledex.messaging.operations.ErrorsPayload
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

internal object ErrorsPayloadAdapter : Adapter<ErrorsPayload> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ErrorsPayload {
            var errors: List<Mode>? = null
            while (true) {
                // A repeated "errors" key overwrites the earlier list, so only the last occurrence
                // is kept.
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> errors = ModeAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // There is no required-field check, so {} reads as ErrorsPayload(errors = null).
            return ErrorsPayload(
                errors = errors
            )
        }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ErrorsPayload) {
        writer.name("errors")
        // Writing mirrors reading: the key is written even for a null list, and ModeAdapter
        // converts each element.
        ModeAdapter.list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }

    val FIELD_NAMES = listOf("errors")
}
