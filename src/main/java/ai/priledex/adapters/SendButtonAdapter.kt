/*
 * Handles the root data of the sendButton mutation. It requires a sendButton object and passes it
 * to ButtonNodeAdapter, wrapped in Apollo's buffered obj(true) so that ButtonNodeAdapter can
 * rewind over it.
 */
package ai.priledex.adapters

import com.apollographql.apollo.api.obj

internal object SendButtonAdapter : com.apollographql.apollo.api.Adapter<ai.priledex.messaging.operations.SendButtonData> {
    val fieldNames = listOf(
        "sendButton"
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): ai.priledex.messaging.operations.SendButtonData {
        var sendButton: ai.priledex.messaging.operations.SendButtonResult? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> sendButton = ai.priledex.adapters.ButtonNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If sendButton is absent, JsonFailures.failJsonRead builds the exception with that key.
        return ai.priledex.messaging.operations.SendButtonData(
            sendButton = sendButton ?: throw JsonFailures.failJsonRead(reader, "sendButton")
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: ai.priledex.messaging.operations.SendButtonData
    ) {
        writer.name("sendButton")
        // The wrapper opens and closes the nested object around ButtonNodeAdapter's field writes.
        ai.priledex.adapters.ButtonNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.sendButton)
    }
}
