/*
 * Converts a JSON object with one required "active" field into ActiveData and back, passing the
 * nested object to ErrorsPayloadAdapter wrapped by obj().
 */
package ai.priledex.adapters

import ai.priledex.messaging.operations.ActiveData
import ai.priledex.messaging.operations.ErrorsPayload
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

internal object ActiveAdapter : Adapter<ActiveData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActiveData {
            var active: ErrorsPayload? = null
            while (true) {
                // selectName gives the index of the matching entry in FIELD_NAMES, so 0 means
                // "active", and any other result ends the loop; a repeated key overwrites the
                // earlier value.
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> active = ErrorsPayloadAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An absent key leaves the variable null, and the read fails with that field name.
            if (active == null) {
                throw JsonFailures.failJsonRead(reader, "active")
            }
            return ActiveData(
                active = active
            )
        }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ActiveData) {
        writer.name("active")
        ErrorsPayloadAdapter.obj().toJson(writer, customScalarAdapters, value.active)
    }

    val FIELD_NAMES = listOf("active")
}
