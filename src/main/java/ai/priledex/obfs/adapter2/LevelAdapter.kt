/*
 * Converts Level values to and from their raw JSON strings.
 */
package ai.priledex.obfs.adapter2

import ai.priledex.graphql.schema.Level
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object LevelAdapter : Adapter<Level> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Level {
    // A JSON null makes the !! throw, while a string matching no known value maps to UNKNOWN__
    // instead of failing; the match is a linear search of knownValues.
    val rawValue = reader.nextString()!!
    return Level.knownValues().find { it.rawValue == rawValue } ?: Level.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Level,
  ) {
    writer.value(value.rawValue)
  }
}
