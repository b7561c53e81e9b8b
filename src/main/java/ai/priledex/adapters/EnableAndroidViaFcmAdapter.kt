/*
 * Turns the JSON object with the required field "enableAndroidViaFcmNotifications" into
 * EnableNotificationsData and writes it back. The nested value goes through
 * EnableAndroidViaFcmPayloadAdapter wrapped by obj().
 */
package ai.priledex.adapters

import ai.priledex.messaging.operations.EnableAndroidViaFcmPayload
import ai.priledex.messaging.operations.EnableNotificationsData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

internal object EnableAndroidViaFcmAdapter : Adapter<EnableNotificationsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EnableNotificationsData {
            var enableAndroidViaFcmNotifications: EnableAndroidViaFcmPayload? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // The nested adapter only walks field names, so obj() is what opens and closes
                    // the inner object around that walk.
                    0 -> enableAndroidViaFcmNotifications = EnableAndroidViaFcmPayloadAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only presence is checked: an inner object whose errors list is null or empty still
            // gives a result, while an absent key fails with the field name.
            if (enableAndroidViaFcmNotifications == null) {
                throw JsonFailures.failJsonRead(reader, "enableAndroidViaFcmNotifications")
            }
            return EnableNotificationsData(
                enableAndroidViaFcmNotifications = enableAndroidViaFcmNotifications
            )
        }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        EnableNotificationsData) {
        writer.name("enableAndroidViaFcmNotifications")
        EnableAndroidViaFcmPayloadAdapter.obj().toJson(writer, customScalarAdapters, value.enableAndroidViaFcmNotifications)
    }

    val FIELD_NAMES = listOf("enableAndroidViaFcmNotifications")
}
