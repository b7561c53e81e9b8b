/*
 * Maps a sendButton result object to and from SendButtonResult: it reads a required __typename,
 * then lets MessageAdapter parse the same object again from its start. Writing follows the same
 * order, with __typename first and then the fields that MessageAdapter.writeMessage adds to the
 * same object.
 */
package ai.priledex.adapters

import ai.priledex.messages.template.MessageAdapter
import com.apollographql.apollo.api.StringAdapter

internal object ButtonNodeAdapter : com.apollographql.apollo.api.Adapter<ai.priledex.messaging.operations.SendButtonResult> {
    val fieldNames = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): ai.priledex.messaging.operations.SendButtonResult {
        var typename: String? = null

        // Any selectName result other than 0 ends the scan. Where the reader stops does not
        // matter, because of the rewind below.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Go back to the start of the object so the fragment adapter can read it too
        reader.rewind()
        val message = MessageAdapter.readMessage(reader, customScalarAdapters)

        return ai.priledex.messaging.operations.SendButtonResult(
            message = message,
            __typename = typename ?: throw JsonFailures.failJsonRead(reader, "__typename")
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: ai.priledex.messaging.operations.SendButtonResult
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No beginObject or endObject is issued here, so the message fields land in the object the
        // caller has already opened.
        MessageAdapter.writeMessage(writer, customScalarAdapters, value.message)
    }
}
