/*
 * Reads and writes the sendFile result as SendFileResult, made of a required __typename plus
 * message data that MessageAdapter handles over the same JSON object. The reader is scanned once
 * for __typename and then rewound, so readMessage starts from the object's first field.
 */
package ai.priledex.adapters

import ai.priledex.messages.template.MessageAdapter
import com.apollographql.apollo.api.StringAdapter

internal object FileNodeAdapter : com.apollographql.apollo.api.Adapter<ai.priledex.messaging.operations.SendFileResult> {
    val fieldNames = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): ai.priledex.messaging.operations.SendFileResult {
        var typename: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Go back to the start of the object so the fragment adapter can read it too
        reader.rewind()
        // Because of the rewind, readMessage can use fields placed either before or after
        // __typename in the incoming object.
        val message = MessageAdapter.readMessage(reader, customScalarAdapters)

        // A missing __typename is reported only after readMessage has already consumed the object.
        return ai.priledex.messaging.operations.SendFileResult(
            message = message,
            __typename = typename ?: throw JsonFailures.failJsonRead(reader, "__typename")
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: ai.priledex.messaging.operations.SendFileResult
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MessageAdapter.writeMessage(writer, customScalarAdapters, value.message)
    }
}
