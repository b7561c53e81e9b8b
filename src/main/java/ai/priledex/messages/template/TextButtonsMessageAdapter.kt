/*
 * Reads a PersistentButtonsTemplate from a JSON object with a message string and a list of
 * buttons. Each button is decoded by ActionButtonAdapter through a buffered object adapter, and
 * toJson always throws UnsupportedOperationException.
 */
package ai.priledex.messages.template

import ai.priledex.adapters.JsonFailures
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

internal object TextButtonsMessageAdapter : Adapter<PersistentButtonsTemplate> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersistentButtonsTemplate {
        var message: String? = null
        var buttons: List<ActionButton>? = null

        while (true) {
            // Index 0 fills message and 1 fills buttons, matching fieldNames; any other index ends
            // the loop.
            val index = reader.selectName(fieldNames)
            when (index) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> buttons = ActionButtonAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required, and message is checked first; an empty buttons array is
        // accepted as an empty list.
        return PersistentButtonsTemplate(
            message ?: throw JsonFailures.failJsonRead(reader, "message"),
            buttons ?: throw JsonFailures.failJsonRead(reader, "buttons")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PersistentButtonsTemplate
    ) {
        throw UnsupportedOperationException("Sending of the message is not supported.")
    }

    val fieldNames: List<String> = listOf(
        "message",
        "buttons"
    )
}
