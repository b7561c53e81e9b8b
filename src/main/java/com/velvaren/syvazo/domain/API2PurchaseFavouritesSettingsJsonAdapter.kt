/*
 * Converts between a JSON object and API2PurchaseFavouritesSettings using Moshi's streaming reader
 * and writer. The constructor gets one child adapter per element type from the given Moshi
 * instance, and fromJson and toJson hand each of the four array fields to those adapters. Reading
 * needs all four keys to be present and non-null, and writing emits them in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class API2PurchaseFavouritesSettingsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<API2PurchaseFavouritesSettings>() {
  /**
   * selectName returns the position of a matched key in this list, so the order here fixes the
   * branch numbers 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryAddresses",
      "deliveryForeignAddresses", "invoices", "paymentCards")

  /**
   * Serves both deliveryAddresses and deliveryForeignAddresses, since both are arrays of
   * APIDeliveryAddress.
   */
  private val arrayOfAPIDeliveryAddressAdapter: JsonAdapter<Array<APIDeliveryAddress>> =
      moshi.adapter(Types.arrayOf(APIDeliveryAddress::class.java), emptySet(), "deliveryAddresses")

  private val arrayOfAPIInvoiceAdapter: JsonAdapter<Array<APIInvoice>> =
      moshi.adapter(Types.arrayOf(APIInvoice::class.java), emptySet(), "invoices")

  private val arrayOfAPICreditCardAdapter: JsonAdapter<Array<APICreditCard>> =
      moshi.adapter(Types.arrayOf(APICreditCard::class.java), emptySet(), "paymentCards")

  override fun fromJson(reader: JsonReader): API2PurchaseFavouritesSettings {
    // Each field stays null until its key is read, and a repeated key overwrites the earlier
    // value, so the last occurrence wins.
    var deliveryAddresses: Array<APIDeliveryAddress>? = null
    var deliveryForeignAddresses: Array<APIDeliveryAddress>? = null
    var invoices: Array<APIInvoice>? = null
    var paymentCards: Array<APICreditCard>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails at once here, while an absent key is only detected after
          // the object ends.
          deliveryAddresses = arrayOfAPIDeliveryAddressAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deliveryAddresses", "deliveryAddresses", reader)
        }
        1 -> {
          deliveryForeignAddresses = arrayOfAPIDeliveryAddressAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deliveryForeignAddresses", "deliveryForeignAddresses",
              reader)
        }
        2 -> {
          invoices = arrayOfAPIInvoiceAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("invoices", "invoices", reader)
        }
        3 -> {
          paymentCards = arrayOfAPICreditCardAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("paymentCards", "paymentCards", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested arrays or objects, so reading
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that is still null means its key never appeared, which is reported as a missing
    // property.
    return API2PurchaseFavouritesSettings(
        deliveryAddresses = deliveryAddresses ?: throw
            Util.missingProperty("deliveryAddresses", "deliveryAddresses", reader),
        deliveryForeignAddresses = deliveryForeignAddresses ?: throw
            Util.missingProperty("deliveryForeignAddresses", "deliveryForeignAddresses", reader),
        invoices = invoices ?: throw Util.missingProperty("invoices", "invoices", reader),
        paymentCards = paymentCards ?: throw Util.missingProperty("paymentCards", "paymentCards",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: API2PurchaseFavouritesSettings?) {
    if (value_ == null) {
      // Null is rejected rather than written as JSON null, and the message points callers to
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deliveryAddresses")
    arrayOfAPIDeliveryAddressAdapter.toJson(writer, value_.deliveryAddresses)
    writer.name("deliveryForeignAddresses")
    arrayOfAPIDeliveryAddressAdapter.toJson(writer, value_.deliveryForeignAddresses)
    writer.name("invoices")
    arrayOfAPIInvoiceAdapter.toJson(writer, value_.invoices)
    writer.name("paymentCards")
    arrayOfAPICreditCardAdapter.toJson(writer, value_.paymentCards)
    writer.endObject()
  }

  /**
   * The capacity 52 is exactly the length of
   * "GeneratedJsonAdapter(API2PurchaseFavouritesSettings)".
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("API2PurchaseFavouritesSettings").append(')') }
}
