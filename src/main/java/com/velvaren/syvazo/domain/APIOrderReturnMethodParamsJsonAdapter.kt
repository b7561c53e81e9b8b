/*
 * Converts APIOrderReturnMethodParams to and from a JSON object with orderId and productsToReturn
 * keys. Reading fills two locals as their keys appear in any order and skips unrecognized keys. It
 * builds the object only after the closing brace is consumed, and both fields are required.
 * Writing emits both keys in a fixed order and serializes the array with an adapter for
 * APIProductToReturn elements.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIOrderReturnMethodParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIOrderReturnMethodParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "productsToReturn")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  /**
   * Types.arrayOf builds the Array type, so Moshi supplies an array adapter that hands each
   * element to the APIProductToReturn adapter.
   */
  private val arrayOfAPIProductToReturnAdapter: JsonAdapter<Array<APIProductToReturn>> =
      moshi.adapter(Types.arrayOf(APIProductToReturn::class.java), emptySet(), "productsToReturn")

  override fun fromJson(reader: JsonReader): APIOrderReturnMethodParams {
    var orderId: String? = null
    var productsToReturn: Array<APIProductToReturn>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
            "orderId", reader)
        // An explicit null array is rejected, while an empty array [] is accepted as an empty
        // array.
        1 -> productsToReturn = arrayOfAPIProductToReturnAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productsToReturn", "productsToReturn", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key was absent, the whole object has already been read, and missingProperty names the
    // first absent field in argument order.
    return APIOrderReturnMethodParams(
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        productsToReturn = productsToReturn ?: throw Util.missingProperty("productsToReturn",
            "productsToReturn", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIOrderReturnMethodParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("productsToReturn")
    arrayOfAPIProductToReturnAdapter.toJson(writer, value_.productsToReturn)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("APIOrderReturnMethodParams").append(')')
  }
}
