/*
 * Reads and writes InactiveResult, whose one optional field is a list of Mode values under
 * "errors". Nothing here is required, so a missing key does not fail the read.
 */
package ai.priledex.adapters

import ai.priledex.graphql.schema.Mode
import ai.priledex.obfs.adapter2.ModeAdapter
import ai.priledex.messaging.operations.InactiveResult
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

internal object InactivePayloadAdapter : Adapter<InactiveResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InactiveResult {
            var errors: List<Mode>? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // For example, {"errors": null} leaves errors null, while an array of two
                    // items gives a two-element list, each element produced by ModeAdapter.
                    0 -> errors = ModeAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return InactiveResult(
                errors = errors
            )
        }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        InactiveResult) {
        writer.name("errors")
        // The same list-then-nullable chain is used on write, so the JSON shape written out
        // matches the shape read in.
        ModeAdapter.list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }

    val FIELD_NAMES = listOf("errors")
}
