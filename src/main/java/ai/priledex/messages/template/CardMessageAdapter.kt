/*
 * Reads a QuickButtonsTemplate from a JSON object holding a message string and a list of button
 * objects, each decoded by CaptionButtonAdapter; toJson always throws
 * UnsupportedOperationException. fromJson collects the two fields in any order, then builds the
 * template, failing if either key never appeared.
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

internal object CardMessageAdapter : Adapter<QuickButtonsTemplate> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuickButtonsTemplate {
        var message: String? = null
        var buttons: List<SimpleButton>? = null

        while (true) {
            // selectName gives the key's position within fieldNames, so the when branches depend
            // on that list's order: 0 is message, 1 is buttons, and any other index ends the loop.
            val index = reader.selectName(fieldNames)
            when (index) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> buttons = CaptionButtonAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return QuickButtonsTemplate(
            message ?: throw JsonFailures.failJsonRead(reader, "message"),
            buttons ?: throw JsonFailures.failJsonRead(reader, "buttons")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: QuickButtonsTemplate
    ) {
        throw UnsupportedOperationException("Sending of the message is not supported.")
    }

    val fieldNames: List<String> = listOf(
        "message",
        "buttons"
    )
}
