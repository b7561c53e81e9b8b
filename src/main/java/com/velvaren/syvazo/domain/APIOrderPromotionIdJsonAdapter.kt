/*
 * Reads and writes APIOrderPromotionId as a JSON object holding one string under the key value,
 * using Moshi's String adapter. fromJson skips unknown keys.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIOrderPromotionIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIOrderPromotionId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  public override fun fromJson(reader: JsonReader): APIOrderPromotionId {
    var value__: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is rejected here, while a missing key is reported only after endObject;
          // both errors carry the property name value__ and the JSON name value.
          value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
              "value", reader)
        }
      }
    }
    reader.endObject()
    return APIOrderPromotionId(
        value = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * Like fromJson, it refuses a null value rather than emitting JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: APIOrderPromotionId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * Capacity 41 matches the length of GeneratedJsonAdapter(APIOrderPromotionId).
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("APIOrderPromotionId") 
      append(')')
    }
}
