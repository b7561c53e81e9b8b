/*
 * Converts the newMessage payload object to NewMessage and back, combining a required __typename
 * with message fields that MessageAdapter owns. Parsing makes two passes over one object, so the
 * reader must support rewind; NewMessageAdapter supplies such a reader by wrapping this adapter in
 * Apollo's buffered obj(true).
 */
package ai.priledex.adapters

import ai.priledex.messages.template.MessageAdapter
import com.apollographql.apollo.api.StringAdapter

internal object MessageNodeAdapter : com.apollographql.apollo.api.Adapter<ai.priledex.messaging.operations.NewMessage> {
    val fieldNames = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): ai.priledex.messaging.operations.NewMessage {
        var typename: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Go back to the start of the object so the fragment adapter can read it too
        reader.rewind()
        val message = MessageAdapter.readMessage(reader, customScalarAdapters)

        // NewMessage names its type property typename, unlike the __typename property of the other
        // result classes here, while the JSON key stays __typename.
        return ai.priledex.messaging.operations.NewMessage(
            message = message,
            typename = typename ?: throw JsonFailures.failJsonRead(reader, "__typename")
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: ai.priledex.messaging.operations.NewMessage
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Written after __typename, into the object the caller opened.
        MessageAdapter.writeMessage(writer, customScalarAdapters, value.message)
    }
}
