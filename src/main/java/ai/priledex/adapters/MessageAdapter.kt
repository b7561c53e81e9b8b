/*
 * Reads and writes a SendTextPayload whose __typename and message data share one JSON object.
 * fromJson first scans for __typename, then rewinds the reader and hands the same object to
 * MessageDataAdapter.readMessage. The reader must be able to rewind, which SendTextAdapter
 * provides by calling obj(true). toJson writes __typename, then the message fields at the same
 * level.
 */
package ai.priledex.adapters

import ai.priledex.messages.template.MessageAdapter as MessageDataAdapter
import ai.priledex.messaging.operations.SendTextPayload
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object MessageAdapter : Adapter<SendTextPayload> {
    val FIELD_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SendTextPayload {
        var typename: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Backtrack to read the whole object again as message data
        reader.rewind()
        // readMessage starts from the rewound position, so it sees __typename again along with
        // every other field; the missing-__typename check below runs only after this second pass.
        val message = MessageDataAdapter.readMessage(reader, customScalarAdapters)

        if (typename == null) {
            throw JsonFailures.failJsonRead(reader, "__typename")
        }

        return SendTextPayload(
            __typename = typename,
            message = message
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SendTextPayload
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MessageDataAdapter.writeMessage(writer, customScalarAdapters, value.message)
    }
}
