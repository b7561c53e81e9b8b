/*
 * Converts DisableNotificationsPayload to and from an object with an optional "errors" list, each
 * entry read and written by ModeAdapter.
 */
package ai.priledex.adapters

import ai.priledex.graphql.schema.Mode
import ai.priledex.obfs.adapter2.ModeAdapter
import ai.priledex.messaging.operations.DisableNotificationsPayload
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

internal object DisableNotificationsPayloadAdapter : Adapter<DisableNotificationsPayload> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DisableNotificationsPayload {
            var errors: List<Mode>? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // list().nullable() accepts either an array or null, so {"errors": null} gives
                    // null and {"errors": []} gives an empty list.
                    0 -> errors = ModeAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No field is required here, so an empty object {} yields a payload with errors = null
            // instead of failing.
            return DisableNotificationsPayload(
                errors = errors
            )
        }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        DisableNotificationsPayload) {
        writer.name("errors")
        ModeAdapter.list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }

    val FIELD_NAMES = listOf("errors")
}
