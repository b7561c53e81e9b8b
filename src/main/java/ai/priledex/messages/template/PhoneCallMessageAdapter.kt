/*
 * Builds an OnCallButtonTemplate from a flat JSON object with three string keys, message, caption
 * and phoneNumber, each read through StringAdapter in any order. The loop stops once selectName
 * returns an index outside the three branches, and all three values must then be present.
 */
package ai.priledex.messages.template

import ai.priledex.adapters.JsonFailures
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Decodes a OnCallButtonTemplate. Encoding is not supported and always throws.
 */
object PhoneCallMessageAdapter : Adapter<OnCallButtonTemplate> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnCallButtonTemplate {
        var message: String? = null
        var caption: String? = null
        var phoneNumber: String? = null

        while (true) {
            // Branch numbers follow the order of fieldNames, so reordering that list changes which
            // variable each key fills.
            val index = reader.selectName(fieldNames)
            when (index) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Missing keys are checked in the order message, caption, phoneNumber, so only the first
        // absent one is named; a key seen twice keeps its later value.
        return OnCallButtonTemplate(
            message ?: throw JsonFailures.failJsonRead(reader, "message"),
            caption ?: throw JsonFailures.failJsonRead(reader, "caption"),
            phoneNumber ?: throw JsonFailures.failJsonRead(reader, "phoneNumber")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnCallButtonTemplate
    ) {
        throw UnsupportedOperationException("Sending of the message is not supported.")
    }

    val fieldNames: List<String> = listOf(
        "message",
        "caption",
        "phoneNumber"
    )
}
