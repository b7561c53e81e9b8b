/*
 * Wraps the Messages connection under a required "messages" key to give MessagesData. Parsing the
 * connection itself, with its next value and edges, is delegated to ConnectionAdapter through
 * obj().
 */
package ai.priledex.adapters

import ai.priledex.messaging.operations.Messages
import ai.priledex.messaging.operations.MessagesData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

internal object MessagesAdapter : Adapter<MessagesData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessagesData {
            var messages: Messages? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // obj() adds the begin and end of the inner object, which ConnectionAdapter
                    // does not consume itself.
                    0 -> messages = ConnectionAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An absent "messages" fails the read, but an empty edges list inside does not, since
            // ConnectionAdapter only requires that key.
            if (messages == null) {
                throw JsonFailures.failJsonRead(reader, "messages")
            }
            return MessagesData(
                messages = messages
            )
        }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        MessagesData) {
        writer.name("messages")
        ConnectionAdapter.obj().toJson(writer, customScalarAdapters, value.messages)
    }

    val FIELD_NAMES = listOf("messages")
}
