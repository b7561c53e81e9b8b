/*
 * Reads and writes EnableAndroidViaFcmPayload, whose only field is an optional list of Mode values
 * under "errors", converted one element at a time by ModeAdapter.
 */
package ai.priledex.adapters

import ai.priledex.graphql.schema.Mode
import ai.priledex.obfs.adapter2.ModeAdapter
import ai.priledex.messaging.operations.EnableAndroidViaFcmPayload
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

internal object EnableAndroidViaFcmPayloadAdapter : Adapter<EnableAndroidViaFcmPayload> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EnableAndroidViaFcmPayload {
            var errors: List<Mode>? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // A missing key leaves the variable null, and an explicit null also gives null
                    // through nullable(), so the two cases cannot be told apart after reading.
                    0 -> errors = ModeAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return EnableAndroidViaFcmPayload(
                errors = errors
            )
        }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        EnableAndroidViaFcmPayload) {
        writer.name("errors")
        // The "errors" key is written every time, as null when the list is null, never left out.
        ModeAdapter.list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }

    val FIELD_NAMES = listOf("errors")
}
