/*
 * Reads and writes the root data of the read mutation, whose single required field, read, is a
 * String.
 */
package ai.priledex.adapters

import ai.priledex.messaging.operations.ReadMutationData
import com.apollographql.apollo.api.StringAdapter

internal object ReadAdapter : com.apollographql.apollo.api.Adapter<ReadMutationData> {
    val fieldNames = listOf(
        "read"
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): ai.priledex.messaging.operations.ReadMutationData {
        var read: String? = null

        // The loop exits when selectName returns anything other than 0. read is the only field
        // kept.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> read = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing read field throws the exception that JsonFailures.failJsonRead builds with the
        // key read.
        return ai.priledex.messaging.operations.ReadMutationData(
            read = read ?: throw JsonFailures.failJsonRead(reader, "read")
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: ai.priledex.messaging.operations.ReadMutationData
    ) {
        writer.name("read")
        // Emits only the read key and its value; the surrounding object is left to the caller.
        StringAdapter.toJson(writer, customScalarAdapters, value.read)
    }
}
