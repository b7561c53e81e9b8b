/*
 * Handles the root data of an operation whose only selection is metadata. The nested object goes
 * to ErrorsResultAdapter through Apollo's obj() wrapper, which supplies the object braces that
 * ErrorsResultAdapter does not write itself. obj() is used unbuffered here, and
 * ErrorsResultAdapter does not rewind the reader.
 */
package ai.priledex.adapters

import ai.priledex.messaging.operations.MetadataData
import com.apollographql.apollo.api.obj

/**
 * Reads the single required "metadata" field into MetadataData. A missing field throws via
 * JsonFailures.failJsonRead.
 */
internal object MetadataAdapter : com.apollographql.apollo.api.Adapter<MetadataData> {
    val fieldNames = listOf(
        "metadata"
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): ai.priledex.messaging.operations.MetadataData {
        var metadata: ai.priledex.messaging.operations.Metadata? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> metadata = ai.priledex.adapters.ErrorsResultAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ai.priledex.messaging.operations.MetadataData(
            metadata = metadata ?: throw JsonFailures.failJsonRead(reader, "metadata")
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: ai.priledex.messaging.operations.MetadataData
    ) {
        writer.name("metadata")
        // Serializing delegates the same way, so the output nests __typename and errors inside the
        // metadata object.
        ai.priledex.adapters.ErrorsResultAdapter.obj().toJson(writer, customScalarAdapters, value.metadata)
    }
}
