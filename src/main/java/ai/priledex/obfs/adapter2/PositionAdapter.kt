/*
 * Converts Position values to and from their raw JSON strings.
 */
package ai.priledex.obfs.adapter2

import ai.priledex.graphql.schema.Position
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PositionAdapter : Adapter<Position> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Position {
    // A JSON null makes the !! throw, while a string matching no known value maps to UNKNOWN__
    // instead of failing; the match is a linear search of knownValues.
    val rawValue = reader.nextString()!!
    return Position.knownValues().find { it.rawValue == rawValue } ?: Position.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Position,
  ) {
    writer.value(value.rawValue)
  }
}
