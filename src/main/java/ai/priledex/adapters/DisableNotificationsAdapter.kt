/*
 * Reads and writes DisableNotificationsData, whose single required field, "disableNotifications",
 * holds a nested object. DisableNotificationsPayloadAdapter parses and writes that object, wrapped
 * by obj() so the nested braces are handled around its field loop.
 */
package ai.priledex.adapters

import ai.priledex.messaging.operations.DisableNotificationsData
import ai.priledex.messaging.operations.DisableNotificationsPayload
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

internal object DisableNotificationsAdapter : Adapter<DisableNotificationsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DisableNotificationsData {
            var disableNotifications: DisableNotificationsPayload? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // obj() supplies the begin and end of the nested object, which the payload
                    // adapter never handles itself.
                    0 -> disableNotifications = DisableNotificationsPayloadAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing key fails the read with "disableNotifications", but a present payload
            // whose errors list is null still succeeds.
            if (disableNotifications == null) {
                throw JsonFailures.failJsonRead(reader, "disableNotifications")
            }
            return DisableNotificationsData(
                disableNotifications = disableNotifications
            )
        }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        DisableNotificationsData) {
        writer.name("disableNotifications")
        DisableNotificationsPayloadAdapter.obj().toJson(writer, customScalarAdapters, value.disableNotifications)
    }

    val FIELD_NAMES = listOf("disableNotifications")
}
