/*
 * Converts APICity to and from a JSON object with a single required string "name". Other keys are
 * skipped on read. Reading fails on a null or absent name, and writing rejects a null APICity.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class APICityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APICity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun toString(): String = "GeneratedJsonAdapter(${"APICity"})"

  public override fun fromJson(reader: JsonReader): APICity {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null name fails here with unexpectedNull. The error reports the JSON property
        // name and the reader's path.
        0 -> {
          // name
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no "name" key appeared, missingProperty is thrown after the whole object has been
    // consumed.
    return APICity(
      name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  /**
   * Only a non-null APICity can be written. A null value throws, and nullSafe() is the way to emit
   * JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: APICity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
