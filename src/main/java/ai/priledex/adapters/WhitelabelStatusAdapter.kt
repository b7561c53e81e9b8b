/*
 * Converts WidgetConfigState to and from an object with a required enum "status" and a required
 * boolean "whitelabel". The enum is matched by its raw string, and the boolean goes through
 * BooleanAdapter.
 */
package ai.priledex.adapters

import ai.priledex.messaging.operations.WidgetConfigState
import ai.priledex.graphql.schema.Status2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object WhitelabelStatusAdapter : Adapter<WidgetConfigState> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetConfigState {
        var status: Status2? = null
        var whitelabel: Boolean? = null
        while (true) {
            // The status text is compared with == against each known rawValue, so matching is
            // case-sensitive, and the original text of an unmatched value is dropped.
            when (reader.selectName(FIELD_NAMES)) {
                // Raw values that match no known status map to UNKNOWN__
                0 -> status = reader.nextString()!!.let { rawValue -> Status2.knownValues().find { it.rawValue == rawValue } ?: Status2.UNKNOWN__ }
                1 -> whitelabel = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are checked in order after the loop, so if both are missing the error names
        // "status".
        if (status == null) {
            throw JsonFailures.failJsonRead(reader, "status")
        }
        if (whitelabel == null) {
            throw JsonFailures.failJsonRead(reader, "whitelabel")
        }
        return WidgetConfigState(
          status = status,
          whitelabel = whitelabel
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetConfigState) {
        writer.name("status")
        // Writes the enum's rawValue, so a status read as UNKNOWN__ is written back as UNKNOWN__'s
        // own rawValue, not the string that came in.
        writer.value(value.status.rawValue)
        writer.name("whitelabel")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.whitelabel)
    }

    val FIELD_NAMES = listOf("status", "whitelabel")
}
