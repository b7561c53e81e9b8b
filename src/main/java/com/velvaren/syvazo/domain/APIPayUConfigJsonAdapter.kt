/*
 * Converts APIPayUConfig to and from a JSON object holding a single required string, posId;
 * unknown keys are skipped on read and toJson writes only posId.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIPayUConfigJsonAdapter(moshi: Moshi) : JsonAdapter<APIPayUConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("posId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "posId")

  override fun fromJson(reader: JsonReader): APIPayUConfig {
    var posId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Rejects {"posId":null} at once with unexpectedNull, before any later key is read.
        0 -> posId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("posId", "posId",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing posId, as in {"other":1}, is only detected here, after the whole object has been
    // consumed.
    return APIPayUConfig(
        posId = posId ?: throw Util.missingProperty("posId", "posId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: APIPayUConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("posId")
    stringAdapter.toJson(writer, value.posId)
    writer.endObject()
  }

  /**
   * Capacity 35: 21 for the prefix, 13 for the class name, 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("APIPayUConfig").append(')')
    }
}
