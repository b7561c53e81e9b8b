/*
 * Converts a FileTemplate to and from a JSON object with fileId, url, fileType and an optional
 * dimensions object handled by DimensionsAdapter. fromJson takes the keys in any order and
 * requires the first three. toJson writes all four keys in a fixed order, and writes dimensions
 * even when it is null.
 */
package ai.priledex.messages.template

import ai.priledex.adapters.JsonFailures
import ai.priledex.graphql.schema.FileType2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object FileInfoAdapter : Adapter<FileTemplate> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FileTemplate {
        var fileId: String? = null
        var url: String? = null
        var fileType: FileType2? = null
        var dimensions: Dimensions? = null

        while (true) {
            val index = reader.selectName(fieldNames)
            when (index) {
                0 -> fileId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                // fileType arrives as a string that is matched against each FileType2 rawValue. A
                // string matching no entry becomes UNKNOWN__ instead of failing, while a null from
                // nextString throws at the !! operator.
                2 -> fileType = reader.nextString()!!.run {
                    FileType2.entries.find { it.rawValue == this } ?: FileType2.UNKNOWN__
                }

                // A JSON null or an absent key leaves dimensions null, and the constructor accepts
                // that.
                3 -> dimensions = DimensionsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return FileTemplate(
            fileId ?: throw JsonFailures.failJsonRead(reader, "fileId"),
            url ?: throw JsonFailures.failJsonRead(reader, "url"),
            fileType ?: throw JsonFailures.failJsonRead(reader, "fileType"),
            dimensions
        )
    }

    /**
     * No beginObject or endObject is written here, so the caller, for example an obj() wrapper,
     * must open and close the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FileTemplate) {
        writer.name("fileId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fileId)

        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)

        writer.name("fileType")
        writer.value(value.fileType.rawValue)

        writer.name("dimensions")
        DimensionsAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.dimensions
        )
    }

    val fieldNames: List<String> = listOf(
        "fileId",
        "url",
        "fileType",
        "dimensions"
    )
}
