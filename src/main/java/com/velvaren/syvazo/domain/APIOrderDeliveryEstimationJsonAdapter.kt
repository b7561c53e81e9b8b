/*
 * Reads and writes APIOrderDeliveryEstimation as a JSON object with one required string key,
 * estimation, and skips any other key while reading.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class APIOrderDeliveryEstimationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIOrderDeliveryEstimation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("estimation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "estimation")

  /**
   * The capacity of 48 is the exact length: 21 for the prefix, 26 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("APIOrderDeliveryEstimation").append(')')
    }

  override fun fromJson(reader: JsonReader): APIOrderDeliveryEstimation {
    var estimation: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A present but null estimation throws unexpectedNull here, whereas an absent one throws
        // missingProperty after endObject.
        0 -> estimation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estimation",
            "estimation", reader)
        else -> Unit
      }
    }
    reader.endObject()
    return APIOrderDeliveryEstimation(
        estimation = estimation ?: throw Util.missingProperty("estimation", "estimation", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIOrderDeliveryEstimation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("estimation")
    stringAdapter.toJson(writer, value_.estimation)
    writer.endObject()
  }
}
