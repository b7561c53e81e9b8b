/*
 * Converts APIVolumePricing to and from a JSON object with keys quantity, quantityLabel,
 * unitPriceLabel and totalPrice. fromJson gathers each key into a nullable local and builds the
 * object only after the closing brace, so all four keys must be present but may come in any order.
 * toJson writes them back in that fixed order. The number and the two labels go through adapters
 * taken from the Moshi instance, and totalPrice goes through Moshi's adapter for APIMoney.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class APIVolumePricingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIVolumePricing>() {
  /**
   * selectName below returns positions in this list, so reordering these names must be matched in
   * the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quantity", "quantityLabel",
      "unitPriceLabel", "totalPrice")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "quantityLabel")

  private val aPIMoneyAdapter: JsonAdapter<APIMoney> = moshi.adapter(APIMoney::class.java, emptySet(),
      "totalPrice")

  /**
   * 38 is the exact length of "GeneratedJsonAdapter(APIVolumePricing)": 21 + 16 + 1 characters.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("APIVolumePricing").append(')') }

  public override fun fromJson(reader: JsonReader): APIVolumePricing {
    var quantity: Int? = null
    var quantityLabel: String? = null
    var unitPriceLabel: String? = null
    var totalPrice: APIMoney? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key not in options gives -1 and is skipped along with its value. A repeated key
      // overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for any field throws at once. An absent key is caught only after
        // the object ends.
        0 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
        1 -> quantityLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantityLabel",
            "quantityLabel", reader)
        2 -> unitPriceLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitPriceLabel",
            "unitPriceLabel", reader)
        3 -> totalPrice = aPIMoneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrice",
            "totalPrice", reader)
      }
    }
    reader.endObject()
    return APIVolumePricing(
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        quantityLabel = quantityLabel ?: throw Util.missingProperty("quantityLabel", "quantityLabel", reader),
        unitPriceLabel = unitPriceLabel ?: throw Util.missingProperty("unitPriceLabel", "unitPriceLabel", reader),
        totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: APIVolumePricing?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("quantityLabel")
    stringAdapter.toJson(writer, value_.quantityLabel)
    writer.name("unitPriceLabel")
    stringAdapter.toJson(writer, value_.unitPriceLabel)
    writer.name("totalPrice")
    aPIMoneyAdapter.toJson(writer, value_.totalPrice)
    writer.endObject()
  }
}
