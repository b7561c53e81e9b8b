/*
 * Converts WhatsAppConfig to and from a JSON object with two required fields, visible and
 * phoneNumber. fromJson walks the object, matches names against the options table, skips unknown
 * keys with their values and rejects explicit nulls at once. After the object closes, a field that
 * was never seen raises missingProperty. toJson writes both fields in fixed order and throws on a
 * null value unless the adapter is wrapped with nullSafe().
 */
package com.velvaren.syvazo.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class WhatsAppConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WhatsAppConfig>() {

    /**
     * Positions 0 and 1 correspond to the when branches in fromJson and must stay in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "visible",
        "phoneNumber"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "visible"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "phoneNumber"
    )

    override fun fromJson(reader: JsonReader): WhatsAppConfig {
        var visible: Boolean? = null
        var phoneNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key keeps its last value, and an explicit null fails here instead of
                // leaving the field unset.
                0 -> visible = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("visible", "visible", reader)
                1 -> phoneNumber = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("phoneNumber", "phoneNumber", reader)
                -1 -> {
                    // Skipping the name and then the value consumes an unrecognized entry whole,
                    // so {"visible":true,"extra":{"a":1},"phoneNumber":"1"} still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object that lacks either key, such as {"visible":false}, ends here with
        // missingProperty for phoneNumber.
        return WhatsAppConfig(
            visible = visible ?: throw missingProperty("visible", "visible", reader),
            phoneNumber = phoneNumber ?: throw missingProperty(
                "phoneNumber",
                "phoneNumber",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: WhatsAppConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("visible")
        booleanAdapter.toJson(writer, value.visible)

        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)

        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("WhatsAppConfig").append(')')
    }
}
