/*
 * Converts InactiveData, a wrapper around one required "inactive" object, to and from JSON. The
 * inner InactiveResult is handled by InactivePayloadAdapter through obj().
 */
package ai.priledex.adapters

import ai.priledex.messaging.operations.InactiveData
import ai.priledex.messaging.operations.InactiveResult
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

internal object InactiveAdapter : Adapter<InactiveData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InactiveData {
            var inactive: InactiveResult? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // obj() opens and closes the inner object, because InactivePayloadAdapter only
                    // reads fields.
                    0 -> inactive = InactivePayloadAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An absent "inactive" fails the whole read with that name, and no partial
            // InactiveData is returned.
            if (inactive == null) {
                throw JsonFailures.failJsonRead(reader, "inactive")
            }
            return InactiveData(
                inactive = inactive
            )
        }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        InactiveData) {
        // The key is emitted before delegating, so the nested adapter writes only the object
        // value.
        writer.name("inactive")
        InactivePayloadAdapter.obj().toJson(writer, customScalarAdapters, value.inactive)
    }

    val FIELD_NAMES = listOf("inactive")
}
