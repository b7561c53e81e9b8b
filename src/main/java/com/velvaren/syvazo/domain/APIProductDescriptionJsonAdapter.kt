/*
 * Converts APIProductDescription to and from a JSON object with a single required string field,
 * description. fromJson skips unrelated keys and builds the object after the closing brace; toJson
 * writes the one field back.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIProductDescriptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIProductDescription>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("APIProductDescription").append(')') }

  override fun fromJson(reader: JsonReader): APIProductDescription {
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A description given as JSON null fails immediately, while a missing description fails
        // only at construction after the object is closed. If the key is repeated, the last value
        // wins.
        0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIProductDescription(
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIProductDescription?) {
    // Null input is rejected; callers that need null support must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
