/*
 * Converts APIOrderRefundDetails to and from a JSON object with four required keys using Moshi. It
 * holds three delegate adapters: a tooltip-details adapter, a markup-string adapter, and a String
 * adapter shared by both description fields. fromJson fills four local nullable slots as the keys
 * arrive in any order, ignores unknown keys, and builds the result only after endObject. A JSON
 * null for any key, or any missing key, throws. toJson writes the four keys in declaration order
 * and rejects a null value.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class APIOrderRefundDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIOrderRefundDetails>() {
  /**
   * The index of each name is what selectName returns, and the fromJson branches 0 to 3 rely on
   * this order, so adding or reordering names means changing those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("availableFundsInfo",
      "orderPaymentRefundDescription", "availableFundsRefundDescription",
      "availableFundsRefundRegulation")

  /**
   * The nested adapters are looked up from the Moshi instance once, when this adapter is
   * constructed. Whatever adapter Moshi has registered for APITooltipDetails and APIMarkupString
   * handles those nested objects.
   */
  private val aPITooltipDetailsAdapter: JsonAdapter<APITooltipDetails> =
      moshi.adapter(APITooltipDetails::class.java, emptySet(), "availableFundsInfo")

  /**
   * This one String adapter serves both orderPaymentRefundDescription and
   * availableFundsRefundDescription, which is why branches 1 and 2 call it.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "orderPaymentRefundDescription")

  private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "availableFundsRefundRegulation")

  public override fun fromJson(reader: JsonReader): APIOrderRefundDetails {
    reader.beginObject()

    var availableFundsInfo: APITooltipDetails? = null
    var orderPaymentRefundDescription: String? = null
    var availableFundsRefundDescription: String? = null
    var availableFundsRefundRegulation: APIMarkupString? = null
    // Keys may arrive in any order. A repeated key keeps the last value, and a key returning -1 is
    // skipped with its whole value, including nested objects.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Each branch treats an explicit JSON null as an error right away, apart from the
        // missing-key check that runs after the loop.
        0 -> availableFundsInfo = aPITooltipDetailsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("availableFundsInfo", "availableFundsInfo", reader)
        1 -> orderPaymentRefundDescription = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("orderPaymentRefundDescription", "orderPaymentRefundDescription", reader)
        2 -> availableFundsRefundDescription = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("availableFundsRefundDescription", "availableFundsRefundDescription",
            reader)
        3 -> availableFundsRefundRegulation = aPIMarkupStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("availableFundsRefundRegulation", "availableFundsRefundRegulation", reader)
      }
    }
    reader.endObject()
    // Every field is required. For example, an object that has only the two description strings
    // throws missingProperty for availableFundsInfo, the first one checked.
    return APIOrderRefundDetails(
        availableFundsInfo = availableFundsInfo ?:
            throw Util.missingProperty("availableFundsInfo", "availableFundsInfo", reader),
        orderPaymentRefundDescription = orderPaymentRefundDescription ?:
            throw Util.missingProperty("orderPaymentRefundDescription", "orderPaymentRefundDescription", reader),
        availableFundsRefundDescription = availableFundsRefundDescription ?:
            throw Util.missingProperty("availableFundsRefundDescription", "availableFundsRefundDescription",
            reader),
        availableFundsRefundRegulation = availableFundsRefundRegulation ?:
            throw Util.missingProperty("availableFundsRefundRegulation", "availableFundsRefundRegulation", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: APIOrderRefundDetails?) {
    // Null is rejected rather than written as JSON null; use nullSafe() to allow null values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output always follows this fixed key order, whatever order the input was read in.
    writer.beginObject()
    writer.name("availableFundsInfo")
    aPITooltipDetailsAdapter.toJson(writer, value.availableFundsInfo)
    writer.name("orderPaymentRefundDescription")
    stringAdapter.toJson(writer, value.orderPaymentRefundDescription)
    writer.name("availableFundsRefundDescription")
    stringAdapter.toJson(writer, value.availableFundsRefundDescription)
    writer.name("availableFundsRefundRegulation")
    aPIMarkupStringAdapter.toJson(writer, value.availableFundsRefundRegulation)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("APIOrderRefundDetails").append(')') }
}
