/*
 * Converts APIInstallmentPaymentCalculatorInitialSettingsParams to and from a JSON object with two
 * required array fields, products and subscriptions. Each array is handled by a Moshi adapter
 * built once in the constructor. fromJson collects the values in locals while it scans names and
 * builds the object only after endObject. toJson writes both names in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIInstallmentPaymentCalculatorInitialSettingsParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIInstallmentPaymentCalculatorInitialSettingsParams>() {
  /**
   * selectName returns the index of the matched string, so 0 means products and 1 means
   * subscriptions; reordering these strings without changing the when branches would swap the
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("products", "subscriptions")

  private val productsAdapter: JsonAdapter<Array<APIInstallmentPaymentCalculatorProduct>> =
      moshi.adapter(Types.arrayOf(APIInstallmentPaymentCalculatorProduct::class.java), emptySet(), "products")

  private val subscriptionsAdapter: JsonAdapter<Array<APIInstallmentPaymentCalculatorSubscription>>
      = moshi.adapter(Types.arrayOf(APIInstallmentPaymentCalculatorSubscription::class.java), emptySet(),
      "subscriptions")

  public override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("APIInstallmentPaymentCalculatorInitialSettingsParams")
          .append(')')
    }

  public override fun fromJson(reader: JsonReader): APIInstallmentPaymentCalculatorInitialSettingsParams {
    var products: Array<APIInstallmentPaymentCalculatorProduct>? = null
    var subscriptions: Array<APIInstallmentPaymentCalculatorSubscription>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here at once, while an absent key is only caught after
        // the loop.
        0 -> products =
            productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products", "products", reader)
        1 -> subscriptions =
            subscriptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptions", "subscriptions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key was absent from the input, missingProperty is thrown here; a key that appears
    // twice keeps its last value, because each branch just reassigns the local.
    return APIInstallmentPaymentCalculatorInitialSettingsParams(
        products = products ?: throw Util.missingProperty("products", "products", reader),
        subscriptions = subscriptions ?: throw Util.missingProperty("subscriptions", "subscriptions", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: APIInstallmentPaymentCalculatorInitialSettingsParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    productsAdapter.toJson(writer, value_.products)
    writer.name("subscriptions")
    subscriptionsAdapter.toJson(writer, value_.subscriptions)
    writer.endObject()
  }
}
