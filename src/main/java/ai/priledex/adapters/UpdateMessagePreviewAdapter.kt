/*
 * Reads and writes UpdateMessagePreviewData, whose single field updateMessagePreview is a plain
 * string handled by StringAdapter. The field is required: fromJson throws through
 * JsonFailures.failJsonRead when it never appears. toJson writes only the name/value pair and
 * leaves any enclosing object to the caller.
 */
package ai.priledex.adapters

import ai.priledex.messaging.operations.UpdateMessagePreviewData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object UpdateMessagePreviewAdapter : Adapter<UpdateMessagePreviewData> {
    val FIELD_NAMES = listOf("updateMessagePreview")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateMessagePreviewData {
        var updateMessagePreview: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // StringAdapter is an Adapter<String> and cannot yield null, so the check below
                // catches only a key that never appeared.
                0 -> updateMessagePreview = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }


        if (updateMessagePreview == null) {
            throw JsonFailures.failJsonRead(reader, "updateMessagePreview")
        }

        return UpdateMessagePreviewData(updateMessagePreview)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateMessagePreviewData
    ) {
        writer.name("updateMessagePreview")
        StringAdapter.toJson(writer, customScalarAdapters, value.updateMessagePreview)
    }

}
