/*
 * Reads and writes APIOrderPromotionUid as the one-key JSON object {"value": "..."} and delegates
 * the string to a Moshi String adapter. Keys other than "value" are skipped. The value must be
 * present and must not be null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class APIOrderPromotionUidJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIOrderPromotionUid>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

  public override fun fromJson(reader: JsonReader): APIOrderPromotionUid {
    reader.beginObject()

    var value_: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null throws unexpectedNull at once. An object without "value" gets through the
        // loop and fails only at the constructor call below.
        0 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
      }
    }
    reader.endObject()
    return APIOrderPromotionUid(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: APIOrderPromotionUid?) {
    // A null input throws instead of writing JSON null; wrap the adapter with nullSafe() to allow
    // nulls.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value.`value`)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("APIOrderPromotionUid").append(')') }
}
