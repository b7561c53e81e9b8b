/*
 * Converts APIVariantPrice to and from a JSON object with the keys productId and currentPrice, and
 * hands the price to Moshi's adapter for APIMoney. Neither field has a default, so fromJson calls
 * the constructor directly and never uses reflection. Keys may arrive in any order, unknown keys
 * are skipped, and a repeated key keeps its last value.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIVariantPriceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIVariantPrice>() {
  /**
   * 37 equals the length of GeneratedJsonAdapter(APIVariantPrice).
   */
  public override fun toString(): String = buildString(37) {
          append("GeneratedJsonAdapter(").append("APIVariantPrice").append(')')
      }

  private val options: JsonReader.Options = JsonReader.Options.of("productId",
      "currentPrice")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "productId")

  private val moneyAdapter: JsonAdapter<APIMoney> = moshi.adapter(APIMoney::class.java,
      emptySet(), "currentPrice")

  public override fun fromJson(reader: JsonReader): APIVariantPrice {
    var productId: String? = null
    var currentPrice: APIMoney? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null here throws unexpectedNull, while an absent key is caught by
        // missingProperty after the loop.
        0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId", reader)
        1 -> currentPrice =
                moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPrice", "currentPrice",
            reader)
      }
    }
    reader.endObject()
    return APIVariantPrice(
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        currentPrice = currentPrice ?: throw Util.missingProperty("currentPrice", "currentPrice",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: APIVariantPrice?) {
    // A null input is refused; wrapping this adapter with nullSafe() lets it accept null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("currentPrice")
    moneyAdapter.toJson(writer, value_.currentPrice)
    writer.endObject()
  }
}
