/*
 * Converts APICreator to and from a JSON object with keys "name" and "allowsSearch". fromJson
 * reads the keys in any order and skips unknown ones. Because neither property has a default, it
 * builds the data class directly, so no mask or reflective constructor is needed. toJson writes
 * both keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APICreatorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APICreator>() {

  /**
   * Capacity 32 is exact: 21 prefix characters, 10 for the class name and 1 parenthesis.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("APICreator").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("name", "allowsSearch")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "allowsSearch")

  /**
   * A JSON null for either key throws during the loop. A key left out throws only after endObject,
   * when the constructor arguments are checked.
   */
  override fun fromJson(reader: JsonReader): APICreator {
    var name: String? = null
    var allowsSearch: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          allowsSearch = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("allowsSearch", "allowsSearch", reader)
        }
      }
    }
    reader.endObject()
    return APICreator(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        allowsSearch = allowsSearch ?: throw Util.missingProperty("allowsSearch", "allowsSearch",
        reader)
    )
  }

  /**
   * A null APICreator is refused here instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: APICreator?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("allowsSearch")
    booleanAdapter.toJson(writer, value_.allowsSearch)
    writer.endObject()
  }
}
