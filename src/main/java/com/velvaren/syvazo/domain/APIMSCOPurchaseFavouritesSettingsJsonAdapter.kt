/*
 * Converts APIMSCOPurchaseFavouritesSettings to and from a JSON object with two required array
 * fields, invoices and paymentCards. Reading matches each name against a fixed options table and
 * passes the value to an array adapter that the Moshi instance supplies at construction. Writing
 * emits both fields in the same order through the same adapters. A field that is missing or
 * explicitly null makes reading throw, and unknown names are skipped.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIMSCOPurchaseFavouritesSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIMSCOPurchaseFavouritesSettings>() {
  /**
   * selectName returns 0 for invoices, 1 for paymentCards and -1 for any other name, so these
   * indexes must stay in step with the when branches in fromJson.
   */
  private val options = JsonReader.Options.of("invoices", "paymentCards")

  private val arrayOfAPIInvoiceAdapter = moshi.adapter<Array<APIInvoice>>(Types.arrayOf(APIInvoice::class.java), emptySet(), "invoices")

  private val arrayOfAPICreditCardAdapter = moshi.adapter<Array<APICreditCard>>(Types.arrayOf(APICreditCard::class.java), emptySet(), "paymentCards")

  override fun fromJson(reader: JsonReader): APIMSCOPurchaseFavouritesSettings {
    // Locals start as null so that, after the loop, null means the key never appeared; a repeated
    // key simply overwrites the earlier value.
    var invoices: Array<APIInvoice>? = null
    var paymentCards: Array<APICreditCard>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> invoices = arrayOfAPIInvoiceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invoices", "invoices", reader)
        1 -> paymentCards = arrayOfAPICreditCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentCards", "paymentCards", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIMSCOPurchaseFavouritesSettings(
        invoices = invoices ?: throw Util.missingProperty("invoices", "invoices", reader),
        paymentCards = paymentCards ?: throw Util.missingProperty("paymentCards", "paymentCards",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIMSCOPurchaseFavouritesSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("invoices")
    arrayOfAPIInvoiceAdapter.toJson(writer, value_.invoices)
    writer.name("paymentCards")
    arrayOfAPICreditCardAdapter.toJson(writer, value_.paymentCards)
    writer.endObject()
  }

  /**
   * The capacity of 55 is the exact output length: a 21-character prefix, a 33-character type name
   * and the closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
    append("GeneratedJsonAdapter(").append("APIMSCOPurchaseFavouritesSettings").append(')')
  }
}
