/*
 * Connects the sendFile root field to FileNodeAdapter in both directions. obj(true) buffers the
 * nested object before FileNodeAdapter reads it, which lets that adapter rewind and parse the
 * object a second time for its message fragment.
 */
package ai.priledex.adapters

import com.apollographql.apollo.api.obj

/**
 * Root data holding the required sendFile object. Its absence throws via JsonFailures.failJsonRead.
 */
internal object SendFileAdapter : com.apollographql.apollo.api.Adapter<ai.priledex.messaging.operations.SendFileData> {
    val fieldNames = listOf(
        "sendFile"
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): ai.priledex.messaging.operations.SendFileData {
        var sendFile: ai.priledex.messaging.operations.SendFileResult? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // The buffered wrapper reads the entire sendFile object before FileNodeAdapter
                // sees any of it.
                0 -> sendFile = ai.priledex.adapters.FileNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ai.priledex.messaging.operations.SendFileData(
            sendFile = sendFile ?: throw JsonFailures.failJsonRead(reader, "sendFile")
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: ai.priledex.messaging.operations.SendFileData
    ) {
        writer.name("sendFile")
        // Writing uses the same wrapper, so FileNodeAdapter's fields are placed inside a sendFile
        // object.
        ai.priledex.adapters.FileNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.sendFile)
    }
}
