/*
 * Converts an Apple Pay payment configuration between JSON and APIApplePayPaymentConfiguration
 * using Moshi. Each property is handled by a sub-adapter, and every sub-adapter is obtained once
 * from the Moshi instance passed to the constructor. fromJson walks the object's names through a
 * fixed options table and keeps each value in a local. It builds the result only after the whole
 * object has been consumed, so all ten properties are required and a null decode of any of them is
 * rejected. toJson writes the same ten names in the same fixed order. Apart from its sub-adapters,
 * the adapter keeps no state between calls.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIApplePayPaymentConfigurationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIApplePayPaymentConfiguration>() {
  /**
   * The index of each name here is the case number matched in fromJson; for example, "amount" is
   * index 6. Reordering or inserting a name shifts every branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("summaryTitle",
      "merchantIdentifier", "currencyCode", "countryCode", "contactEmailAddress",
      "paymentItemDescription", "amount", "supportedNetworks", "paymentOperator",
      "merchantCapability")

  /**
   * This one String adapter serves all four string properties, even though it is requested under
   * the summaryTitle name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "summaryTitle")

  private val currencyCodeAdapter: JsonAdapter<APIApplePayPaymentConfiguration.CurrencyCode> =
      moshi.adapter(APIApplePayPaymentConfiguration.CurrencyCode::class.java, emptySet(),
      "currencyCode")

  private val countryCodeAdapter: JsonAdapter<APIApplePayPaymentConfiguration.CountryCode> =
      moshi.adapter(APIApplePayPaymentConfiguration.CountryCode::class.java, emptySet(),
      "countryCode")

  private val moneyAdapter: JsonAdapter<APIMoney> = moshi.adapter(APIMoney::class.java,
      emptySet(), "amount")

  /**
   * Maps the supportedNetworks JSON array onto a Kotlin Array of APIPaymentCardNetwork, in both
   * directions.
   */
  private val networksAdapter: JsonAdapter<Array<APIPaymentCardNetwork>> =
      moshi.adapter<Array<APIPaymentCardNetwork>>(Types.arrayOf(APIPaymentCardNetwork::class.java), emptySet(), "supportedNetworks")

  private val operatorAdapter: JsonAdapter<APIPaymentOperator> = moshi.adapter(APIPaymentOperator::class.java,
      emptySet(), "paymentOperator")

  private val capabilityAdapter: JsonAdapter<APIMerchantPaymentCapability> =
      moshi.adapter<APIMerchantPaymentCapability>(APIMerchantPaymentCapability::class.java, emptySet(), "merchantCapability")

  /**
   * Throws from Util.unexpectedNull as soon as a known property decodes to null. Throws from
   * Util.missingProperty after the object closes if any property never appeared. A repeated name
   * overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): APIApplePayPaymentConfiguration {
    var summaryTitle: String? = null
    var merchantIdentifier: String? = null
    var currencyCode: APIApplePayPaymentConfiguration.CurrencyCode? = null
    var countryCode: APIApplePayPaymentConfiguration.CountryCode? = null
    var contactEmailAddress: String? = null
    var paymentItemDescription: String? = null
    var amount: APIMoney? = null
    var supportedNetworks: Array<APIPaymentCardNetwork>? = null
    var paymentOperator: APIPaymentOperator? = null
    var merchantCapability: APIMerchantPaymentCapability? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the options index of the next name, or -1 without consuming a name it
      // does not know.
      when (reader.selectName(options)) {
        0 -> {
          summaryTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summaryTitle",
              "summaryTitle", reader)
        }
        1 -> {
          merchantIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantIdentifier",
              "merchantIdentifier", reader)
        }
        2 -> {
          currencyCode = currencyCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
              "currencyCode", reader)
        }
        3 -> {
          countryCode = countryCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
              "countryCode", reader)
        }
        4 -> {
          contactEmailAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactEmailAddress",
              "contactEmailAddress", reader)
        }
        5 -> {
          paymentItemDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentItemDescription",
              "paymentItemDescription", reader)
        }
        6 -> {
          amount = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
              "amount", reader)
        }
        7 -> {
          supportedNetworks = networksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supportedNetworks",
              "supportedNetworks", reader)
        }
        8 -> {
          paymentOperator = operatorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentOperator",
              "paymentOperator", reader)
        }
        9 -> {
          merchantCapability = capabilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantCapability",
              "merchantCapability", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped whatever its shape, nested objects and arrays included, so an
          // unknown property never fails the read.
          reader.skipValue()
        }
      }
    }
    // endObject runs before the required-property checks, so a missing property is reported only
    // after the whole object has been read.
    reader.endObject()
    // The arguments are positional and must match the constructor's parameter order; each ?: throw
    // turns a property that never appeared into an error naming it.
    return APIApplePayPaymentConfiguration(
        summaryTitle ?: throw Util.missingProperty("summaryTitle", "summaryTitle", reader),
        merchantIdentifier ?: throw Util.missingProperty("merchantIdentifier", "merchantIdentifier", reader),
        currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader),
        countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
        contactEmailAddress ?: throw Util.missingProperty("contactEmailAddress", "contactEmailAddress", reader),
        paymentItemDescription ?: throw Util.missingProperty("paymentItemDescription", "paymentItemDescription", reader),
        amount ?: throw Util.missingProperty("amount", "amount", reader),
        supportedNetworks ?: throw Util.missingProperty("supportedNetworks", "supportedNetworks", reader),
        paymentOperator ?: throw Util.missingProperty("paymentOperator", "paymentOperator", reader),
        merchantCapability ?: throw Util.missingProperty("merchantCapability", "merchantCapability", reader)
    )
  }

  /**
   * The value is nullable only to satisfy JsonAdapter; passing null throws, so callers who need
   * null output must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: APIApplePayPaymentConfiguration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as the options table, and each sub-adapter writes its
    // value directly after its name.
    writer.beginObject()
    writer.name("summaryTitle")
    stringAdapter.toJson(writer, value_.summaryTitle)
    writer.name("merchantIdentifier")
    stringAdapter.toJson(writer, value_.merchantIdentifier)
    writer.name("currencyCode")
    currencyCodeAdapter.toJson(writer, value_.currencyCode)
    writer.name("countryCode")
    countryCodeAdapter.toJson(writer, value_.countryCode)
    writer.name("contactEmailAddress")
    stringAdapter.toJson(writer, value_.contactEmailAddress)
    writer.name("paymentItemDescription")
    stringAdapter.toJson(writer, value_.paymentItemDescription)
    writer.name("amount")
    moneyAdapter.toJson(writer, value_.amount)
    writer.name("supportedNetworks")
    networksAdapter.toJson(writer, value_.supportedNetworks)
    writer.name("paymentOperator")
    operatorAdapter.toJson(writer, value_.paymentOperator)
    writer.name("merchantCapability")
    capabilityAdapter.toJson(writer, value_.merchantCapability)
    writer.endObject()
  }

  /**
   * The capacity 53 is the exact length: 21 characters for "GeneratedJsonAdapter(", 31 for the
   * type name and 1 for ")".
   */
  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("APIApplePayPaymentConfiguration").append(')')
  }
}
