/*
 * Converts APISubscriptionRenewalPurchaseDefaultSettings to and from JSON with Moshi, delegating
 * each property to an adapter fetched once at construction. fromJson reads keys in any order into
 * locals and rejects explicit nulls for the seven required properties. It also records in a bit
 * mask which of the four optional keys appeared. After the object closes it builds the instance
 * through the plain constructor, or through Kotlin's synthetic defaults constructor, found by
 * reflection and cached, when an optional key was absent. toJson writes all eleven keys in
 * declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class APISubscriptionRenewalPurchaseDefaultSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APISubscriptionRenewalPurchaseDefaultSettings>() {
  /**
   * The position of each name here is the index selectName returns, so it must match the branches
   * in fromJson; reordering one without the other assigns values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "chosenSubscriptionOffer", "favourites",
      "paymentConfig", "requiredCodes", "nativeInvoiceCountry", "recurringPaymentConfigs",
      "currentInvoiceId", "currentSubscription", "agreements", "payButtonTitle")

  /**
   * Obtained with the same call as nullableStringAdapter; the explicit null checks in fromJson are
   * what keep a JSON null out of a non-null property.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  private val aPISubscriptionItemAdapter: JsonAdapter<APISubscriptionItem> =
      moshi.adapter(APISubscriptionItem::class.java, emptySet(), "chosenSubscriptionOffer")

  private val aPISubscriptionPurchaseFavouritesSettingsAdapter:
      JsonAdapter<APISubscriptionPurchaseFavouritesSettings> =
      moshi.adapter(APISubscriptionPurchaseFavouritesSettings::class.java, emptySet(), "favourites")

  private val aPIPaymentConfigAdapter: JsonAdapter<APIPaymentConfig> =
      moshi.adapter(APIPaymentConfig::class.java, emptySet(), "paymentConfig")

  private val aPIPaymentRequiredCodesAdapter: JsonAdapter<APIPaymentRequiredCodes> =
      moshi.adapter(APIPaymentRequiredCodes::class.java, emptySet(), "requiredCodes")

  private val aPICountryAdapter: JsonAdapter<APICountry> = moshi.adapter(APICountry::class.java,
      emptySet(), "nativeInvoiceCountry")

  private val arrayOfAPIRecurringPaymentConfigAdapter:
      JsonAdapter<Array<APIRecurringPaymentConfig>> =
      moshi.adapter(Types.arrayOf(APIRecurringPaymentConfig::class.java), emptySet(),
      "recurringPaymentConfigs")

  /**
   * Shared by both nullable String properties, currentInvoiceId and payButtonTitle.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currentInvoiceId")

  private val nullableAPISubscriptionAdapter: JsonAdapter<APISubscription?> =
      moshi.adapter(APISubscription::class.java, emptySet(), "currentSubscription")

  private val nullableArrayOfAPIAgreementAdapter: JsonAdapter<Array<APIAgreement>?> =
      moshi.adapter(Types.arrayOf(APIAgreement::class.java), emptySet(), "agreements")

  @Volatile
  private var constructorRef: Constructor<APISubscriptionRenewalPurchaseDefaultSettings>? = null

  override fun fromJson(reader: JsonReader): APISubscriptionRenewalPurchaseDefaultSettings {
    var orderId: String? = null
    var chosenSubscriptionOffer: APISubscriptionItem? = null
    var favourites: APISubscriptionPurchaseFavouritesSettings? = null
    var paymentConfig: APIPaymentConfig? = null
    var requiredCodes: APIPaymentRequiredCodes? = null
    var nativeInvoiceCountry: APICountry? = null
    var recurringPaymentConfigs: Array<APIRecurringPaymentConfig>? = null
    var currentInvoiceId: String? = null
    var currentSubscription: APISubscription? = null
    var agreements: Array<APIAgreement>? = null
    var payButtonTitle: String? = null
    // Bit i stands for constructor parameter i; -1 sets every bit, and each optional key read
    // clears its bit (bits 7 to 10). Bits still set at the end tell the synthetic constructor
    // which parameters take their default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matching name in options, or -1 for any key not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unlisted keys are skipped together with their values, nested objects included, so
          // extra fields do not fail the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required property fails at once with unexpectedNull; a
          // repeated key overwrites the earlier value.
          orderId = stringAdapter.fromJson(reader)
          if (orderId == null) {
            throw Util.unexpectedNull("orderId", "orderId", reader)
          }
        }
        1 -> {
          chosenSubscriptionOffer = aPISubscriptionItemAdapter.fromJson(reader)
          if (chosenSubscriptionOffer == null) {
            throw Util.unexpectedNull("chosenSubscriptionOffer", "chosenSubscriptionOffer", reader)
          }
        }
        2 -> {
          favourites = aPISubscriptionPurchaseFavouritesSettingsAdapter.fromJson(reader)
          if (favourites == null) {
            throw Util.unexpectedNull("favourites", "favourites", reader)
          }
        }
        3 -> {
          paymentConfig = aPIPaymentConfigAdapter.fromJson(reader)
          if (paymentConfig == null) {
            throw Util.unexpectedNull("paymentConfig", "paymentConfig", reader)
          }
        }
        4 -> {
          requiredCodes = aPIPaymentRequiredCodesAdapter.fromJson(reader)
          if (requiredCodes == null) {
            throw Util.unexpectedNull("requiredCodes", "requiredCodes", reader)
          }
        }
        5 -> {
          nativeInvoiceCountry = aPICountryAdapter.fromJson(reader)
          if (nativeInvoiceCountry == null) {
            throw Util.unexpectedNull("nativeInvoiceCountry", "nativeInvoiceCountry", reader)
          }
        }
        6 -> {
          recurringPaymentConfigs = arrayOfAPIRecurringPaymentConfigAdapter.fromJson(reader)
          if (recurringPaymentConfigs == null) {
            throw Util.unexpectedNull("recurringPaymentConfigs", "recurringPaymentConfigs", reader)
          }
        }
        7 -> {
          // An explicit null is accepted here and still clears the bit, so the property counts as
          // present with value null, the same as its default.
          currentInvoiceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          currentSubscription = nullableAPISubscriptionAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          agreements = nullableArrayOfAPIAgreementAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          payButtonTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffff87f is -1 with bits 0x80, 0x100, 0x200 and 0x400 cleared, meaning all four optional
    // keys were seen, so the ordinary constructor suffices. Example: JSON lacking only
    // payButtonTitle leaves mask0 at 0xfffffc7f, and control falls through to the reflective path.
    if (mask0 == 0xfffff87f.toInt()) {
      // Required keys that never appeared are reported with missingProperty, checked in
      // declaration order so the first missing one is named.
      if (orderId == null) {
        throw Util.missingProperty("orderId", "orderId", reader)
      }
      if (chosenSubscriptionOffer == null) {
        throw Util.missingProperty("chosenSubscriptionOffer", "chosenSubscriptionOffer", reader)
      }
      if (favourites == null) {
        throw Util.missingProperty("favourites", "favourites", reader)
      }
      if (paymentConfig == null) {
        throw Util.missingProperty("paymentConfig", "paymentConfig", reader)
      }
      if (requiredCodes == null) {
        throw Util.missingProperty("requiredCodes", "requiredCodes", reader)
      }
      if (nativeInvoiceCountry == null) {
        throw Util.missingProperty("nativeInvoiceCountry", "nativeInvoiceCountry", reader)
      }
      if (recurringPaymentConfigs == null) {
        throw Util.missingProperty("recurringPaymentConfigs", "recurringPaymentConfigs", reader)
      }
      return APISubscriptionRenewalPurchaseDefaultSettings(
          orderId,
          chosenSubscriptionOffer,
          favourites,
          paymentConfig,
          requiredCodes,
          nativeInvoiceCountry,
          recurringPaymentConfigs,
          currentInvoiceId,
          currentSubscription,
          agreements,
          payButtonTitle)
    }
    // Looks up the constructor Kotlin emits for default arguments: the eleven properties, then the
    // Int mask and a DefaultConstructorMarker. Storing it in the field lets later parses skip
    // reflection.
    val constructorRef = constructorRef ?:
        APISubscriptionRenewalPurchaseDefaultSettings::class.java.getDeclaredConstructor(
            String::class.java,
            APISubscriptionItem::class.java,
            APISubscriptionPurchaseFavouritesSettings::class.java,
            APIPaymentConfig::class.java,
            APIPaymentRequiredCodes::class.java,
            APICountry::class.java,
            Array<APIRecurringPaymentConfig>::class.java,
            String::class.java,
            APISubscription::class.java,
            Array<APIAgreement>::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
    // Required properties need the same checks on this path, since the mask tracks only optional
    // ones.
    if (orderId == null) {
      throw Util.missingProperty("orderId", "orderId", reader)
    }
    if (chosenSubscriptionOffer == null) {
      throw Util.missingProperty("chosenSubscriptionOffer", "chosenSubscriptionOffer", reader)
    }
    if (favourites == null) {
      throw Util.missingProperty("favourites", "favourites", reader)
    }
    if (paymentConfig == null) {
      throw Util.missingProperty("paymentConfig", "paymentConfig", reader)
    }
    if (requiredCodes == null) {
      throw Util.missingProperty("requiredCodes", "requiredCodes", reader)
    }
    if (nativeInvoiceCountry == null) {
      throw Util.missingProperty("nativeInvoiceCountry", "nativeInvoiceCountry", reader)
    }
    if (recurringPaymentConfigs == null) {
      throw Util.missingProperty("recurringPaymentConfigs", "recurringPaymentConfigs", reader)
    }
    // Bits left set in mask0 make the synthetic constructor use the declared default for that
    // parameter; bits 0 to 6 stay set but those parameters have no defaults. The trailing null
    // fills the marker slot.
    return constructorRef.newInstance(
        orderId,
        chosenSubscriptionOffer,
        favourites,
        paymentConfig,
        requiredCodes,
        nativeInvoiceCountry,
        recurringPaymentConfigs,
        currentInvoiceId,
        currentSubscription,
        agreements,
        payButtonTitle,
        mask0,
        null)
  }

  /**
   * Writes required properties first, then optional ones; whether a null optional value emits its
   * key depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: APISubscriptionRenewalPurchaseDefaultSettings?) {
    if (value == null) {
      // A null root value is rejected; the message points callers who must write null to
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, value.orderId)
    writer.name("chosenSubscriptionOffer")
    aPISubscriptionItemAdapter.toJson(writer, value.chosenSubscriptionOffer)
    writer.name("favourites")
    aPISubscriptionPurchaseFavouritesSettingsAdapter.toJson(writer, value.favourites)
    writer.name("paymentConfig")
    aPIPaymentConfigAdapter.toJson(writer, value.paymentConfig)
    writer.name("requiredCodes")
    aPIPaymentRequiredCodesAdapter.toJson(writer, value.requiredCodes)
    writer.name("nativeInvoiceCountry")
    aPICountryAdapter.toJson(writer, value.nativeInvoiceCountry)
    writer.name("recurringPaymentConfigs")
    arrayOfAPIRecurringPaymentConfigAdapter.toJson(writer, value.recurringPaymentConfigs)
    writer.name("currentInvoiceId")
    nullableStringAdapter.toJson(writer, value.currentInvoiceId)
    writer.name("currentSubscription")
    nullableAPISubscriptionAdapter.toJson(writer, value.currentSubscription)
    writer.name("agreements")
    nullableArrayOfAPIAgreementAdapter.toJson(writer, value.agreements)
    writer.name("payButtonTitle")
    nullableStringAdapter.toJson(writer, value.payButtonTitle)
    writer.endObject()
  }

  /**
   * The capacity 67 is the exact output length: 21 characters of prefix, 45 of class name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("APISubscriptionRenewalPurchaseDefaultSettings")
      append(')')
  }
}
