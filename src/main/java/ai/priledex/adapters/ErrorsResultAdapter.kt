/*
 * Converts a metadata object into Metadata and back; the object holds a required __typename and an
 * optional errors list of Level values. fromJson collects whichever of the two fields appear and
 * then checks only __typename. toJson always emits both keys, writing a JSON null for errors when
 * the list is null.
 */
package ai.priledex.adapters

import ai.priledex.graphql.schema.Level
import ai.priledex.obfs.adapter2.LevelAdapter
import ai.priledex.messaging.operations.Metadata
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.StringAdapter

internal object ErrorsResultAdapter : com.apollographql.apollo.api.Adapter<Metadata> {
    val fieldNames = listOf(
        "__typename",
        "errors"
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): ai.priledex.messaging.operations.Metadata {
        var typename: String? = null
        // Stays null both when the errors key is absent and when it is JSON null, so the two cases
        // cannot be told apart after parsing.
        var errors: List<Level>? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> errors = LevelAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For example, an input with only an errors array and no __typename fails here, even
        // though errors was parsed.
        return ai.priledex.messaging.operations.Metadata(
            typename = typename ?: throw JsonFailures.failJsonRead(reader, "__typename"),
            errors = errors
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: ai.priledex.messaging.operations.Metadata
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("errors")
        LevelAdapter.list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
}
