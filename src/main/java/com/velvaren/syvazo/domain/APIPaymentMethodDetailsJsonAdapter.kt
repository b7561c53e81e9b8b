/*
 * Reads and writes APIPaymentMethodDetails as a JSON object with "title", "additionalDetails" and
 * "imageUrls", passing each value to an adapter for String, APITooltipDetails or a String array
 * taken from the Moshi instance. fromJson gathers the three fields into locals and constructs the
 * object only after endObject, so every key must appear in the input; toJson emits them in the
 * same order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class APIPaymentMethodDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<APIPaymentMethodDetails>() {
  /**
   * Position in this list is the index selectName returns: title is 0, additionalDetails is 1,
   * imageUrls is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "additionalDetails",
      "imageUrls")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val aPITooltipDetailsAdapter: JsonAdapter<APITooltipDetails> =
      moshi.adapter(APITooltipDetails::class.java, emptySet(), "additionalDetails")

  /**
   * Types.arrayOf(String) describes a String array, so Moshi resolves an array adapter whose
   * elements go through String handling.
   */
  private val arrayOfStringAdapter: JsonAdapter<Array<String>> = moshi.adapter(Types.arrayOf(String::class.java)
      , emptySet(), "imageUrls")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): APIPaymentMethodDetails {
    reader.beginObject()

    var title: String? = null
    var additionalDetails: APITooltipDetails? = null
    var imageUrls: Array<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside the three known names are skipped together with their values rather than
          // failing the read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> additionalDetails = aPITooltipDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("additionalDetails",
            "additionalDetails", reader)
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        2 -> imageUrls = arrayOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrls", "imageUrls",
            reader)
      }
    }
    reader.endObject()
    return APIPaymentMethodDetails(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        additionalDetails = additionalDetails ?: throw Util.missingProperty("additionalDetails",
          "additionalDetails", reader),
        imageUrls = imageUrls ?: throw Util.missingProperty("imageUrls", "imageUrls", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: APIPaymentMethodDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("additionalDetails")
    aPITooltipDetailsAdapter.toJson(writer, value_.additionalDetails)
    writer.name("imageUrls")
    arrayOfStringAdapter.toJson(writer, value_.imageUrls)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("APIPaymentMethodDetails").append(')')
    }
}
