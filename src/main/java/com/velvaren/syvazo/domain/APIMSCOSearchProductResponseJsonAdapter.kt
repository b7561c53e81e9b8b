/*
 * Reads and writes APIMSCOSearchProductResponse as a JSON object that holds a required product and
 * a required sessionId string. The product is handled by the Moshi adapter for APIStoreProduct.
 * fromJson collects both values while it scans names, then builds the response only after
 * endObject and throws if either value is missing. toJson writes product first, then sessionId.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIMSCOSearchProductResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIMSCOSearchProductResponse>() {
  private val options = JsonReader.Options.of("product", "sessionId")

  private val aPIStoreProductAdapter = moshi.adapter<APIStoreProduct>(APIStoreProduct::class.java, emptySet(),
      "product")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "sessionId")

  override fun fromJson(reader: JsonReader): APIMSCOSearchProductResponse {
    var product: APIStoreProduct? = null
    var sessionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for either key throws at once, separately from the missing-key check
      // done after the loop.
      when (reader.selectName(options)) {
        0 -> product = aPIStoreProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
            "product", reader)
        1 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "sessionId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so the name is skipped first and then
          // its whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIMSCOSearchProductResponse(
        product = product ?: throw Util.missingProperty("product", "product", reader),
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIMSCOSearchProductResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product")
    aPIStoreProductAdapter.toJson(writer, value_.product)
    writer.name("sessionId")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.endObject()
  }

  /**
   * The capacity of 50 is the exact output length: 21 characters of prefix, 28 of type name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("APIMSCOSearchProductResponse").append(')')
  }
}
