/*
 * Converts APICouponTypeId to and from a JSON object holding a single string under "value". It
 * ignores any other key and requires value to be present and non-null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APICouponTypeIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APICouponTypeId>() {

  /**
   * Capacity 37 equals 21 prefix characters, 15 for the class name and 1 parenthesis.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("APICouponTypeId").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun fromJson(reader: JsonReader): APICouponTypeId {
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Errors report value__ as the property name and value as the JSON name. A later duplicate
        // value key replaces an earlier one.
        0 -> {
          value_ = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("value__", "value", reader)
        }
      }
    }
    reader.endObject()
    return APICouponTypeId(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APICouponTypeId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The result is always a one-key object, never a bare string.
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
