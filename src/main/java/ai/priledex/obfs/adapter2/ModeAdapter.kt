/*
 * Converts Mode values to and from their raw JSON strings.
 */
package ai.priledex.obfs.adapter2

import ai.priledex.graphql.schema.Mode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ModeAdapter : Adapter<Mode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Mode {
    // A JSON null makes the !! throw, while a string matching no known value maps to UNKNOWN__
    // instead of failing; the match is a linear search of knownValues.
    val rawValue = reader.nextString()!!
    return Mode.knownValues().find { it.rawValue == rawValue } ?: Mode.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Mode,
  ) {
    writer.value(value.rawValue)
  }
}
