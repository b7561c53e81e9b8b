/*
 * Converts an object into Node and back; the object holds a required __typename beside message
 * data that MessageAdapter reads and writes on the same object. fromJson needs a rewindable
 * reader, because it reads the object once for __typename and again, after the rewind, for the
 * message. Callers must supply such a reader, for example through Apollo's obj(true).
 */
package ai.priledex.adapters

import ai.priledex.messages.template.MessageAdapter
import ai.priledex.messaging.operations.Node
import com.apollographql.apollo.api.StringAdapter

internal object TypenameItemAdapter : com.apollographql.apollo.api.Adapter<Node> {
    val fieldNames = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): ai.priledex.messaging.operations.Node {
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

        // The __typename check runs after the message has been read, so a payload without
        // __typename fails only at this point.
        return ai.priledex.messaging.operations.Node(
            message = message,
            __typename = typename ?: throw JsonFailures.failJsonRead(reader, "__typename")
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: ai.priledex.messaging.operations.Node
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MessageAdapter.writeMessage(writer, customScalarAdapters, value.message)
    }
}
