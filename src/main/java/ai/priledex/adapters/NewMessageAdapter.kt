/*
 * Bridges the newMessage subscription root to MessageNodeAdapter, which reads the nested payload.
 * The obj(true) wrapper buffers that payload first, and MessageNodeAdapter depends on this because
 * it rewinds the reader to parse the object twice.
 */
package ai.priledex.adapters

import com.apollographql.apollo.api.obj

/**
 * Root data for the newMessage subscription. newMessage is required, and its absence throws via
 * JsonFailures.failJsonRead.
 */
internal object NewMessageAdapter : com.apollographql.apollo.api.Adapter<ai.priledex.messaging.operations.NewMessageSubscriptionData> {
    val fieldNames = listOf(
        "newMessage"
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): ai.priledex.messaging.operations.NewMessageSubscriptionData {
        var newMessage: ai.priledex.messaging.operations.NewMessage? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // Buffering holds the whole newMessage object in memory before parsing; that
                // memory cost is what makes the rewind possible.
                0 -> newMessage = ai.priledex.adapters.MessageNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ai.priledex.messaging.operations.NewMessageSubscriptionData(
            newMessage = newMessage ?: throw JsonFailures.failJsonRead(reader, "newMessage")
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: ai.priledex.messaging.operations.NewMessageSubscriptionData
    ) {
        writer.name("newMessage")
        // Writing uses the same wrapper, so the payload is emitted as a nested object under
        // newMessage.
        ai.priledex.adapters.MessageNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.newMessage)
    }
}
