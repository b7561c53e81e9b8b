/*
 * Converts between JSON objects and APISubscriptionRenewalDefaultSettings with Moshi. fromJson
 * reads keys in any order and hands each value to a per-type adapter built once from the Moshi
 * instance. A bit mask records which of the two optional markup fields appeared. After the object
 * closes, fromJson checks the three required fields and calls either the plain constructor or a
 * cached reflective constructor that fills in defaults. toJson writes all five fields through the
 * same adapters.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for APISubscriptionRenewalDefaultSettings.
 */
class APISubscriptionRenewalDefaultSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<APISubscriptionRenewalDefaultSettings>() {
  /**
   * The 59 is only a capacity hint for the builder; the result is
   * GeneratedJsonAdapter(APISubscriptionRenewalDefaultSettings).
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("APISubscriptionRenewalDefaultSettings")
      append(')')
     }

  @Volatile
  private var constructorRef: Constructor<APISubscriptionRenewalDefaultSettings>? = null

  /**
   * selectName returns a key's position in this list, or -1 for an unknown key, so this order must
   * match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("defaultPurchaseSettings",
      "subscriptionSummary", "availableSubscriptions", "priceStatement", "regulations")

  private val aPISubscriptionRenewalPurchaseDefaultSettingsAdapter:
       JsonAdapter<APISubscriptionRenewalPurchaseDefaultSettings> =
      moshi.adapter(APISubscriptionRenewalPurchaseDefaultSettings::class.java, emptySet(),
      "defaultPurchaseSettings")

  private val aPICurrentSubscriptionSummaryAdapter: JsonAdapter<APICurrentSubscriptionSummary> =
      moshi.adapter<APICurrentSubscriptionSummary>(APICurrentSubscriptionSummary::class.java, emptySet(), "subscriptionSummary")

  /**
   * Types.arrayOf builds an array type, so Moshi supplies an adapter that produces
   * Array<APISubscriptionRenewalOption>.
   */
  private val arrayOfAPISubscriptionRenewalOptionAdapter:
       JsonAdapter<Array<APISubscriptionRenewalOption>> =
      moshi.adapter(Types.arrayOf(APISubscriptionRenewalOption::class.java), emptySet(),
      "availableSubscriptions")

  /**
   * One adapter serves both priceStatement and regulations, since both are APIMarkupString?.
   */
  private val nullableAPIMarkupStringAdapter: JsonAdapter<APIMarkupString?> =
      moshi.adapter<APIMarkupString?>(APIMarkupString::class.java, emptySet(), "priceStatement")

  public override fun fromJson(reader: JsonReader): APISubscriptionRenewalDefaultSettings {
    var defaultPurchaseSettings: APISubscriptionRenewalPurchaseDefaultSettings? = null
    var subscriptionSummary: APICurrentSubscriptionSummary? = null
    var availableSubscriptions: Array<APISubscriptionRenewalOption>? = null
    var priceStatement: APIMarkupString? = null
    var regulations: APIMarkupString? = null
    // Each bit cleared marks a parameter with a default value that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          defaultPurchaseSettings = aPISubscriptionRenewalPurchaseDefaultSettingsAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails at once; an absent key is caught only
          // after the object ends. A repeated key overwrites the earlier value.
          if (defaultPurchaseSettings == null) {
              throw Util.unexpectedNull("defaultPurchaseSettings", "defaultPurchaseSettings", reader)
          }
        }
        1 -> {
          subscriptionSummary = aPICurrentSubscriptionSummaryAdapter.fromJson(reader)
          if (subscriptionSummary == null) {
              throw Util.unexpectedNull("subscriptionSummary", "subscriptionSummary", reader)
          }
        }
        2 -> {
          availableSubscriptions = arrayOfAPISubscriptionRenewalOptionAdapter.fromJson(reader)
          if (availableSubscriptions == null) {
              throw Util.unexpectedNull("availableSubscriptions", "availableSubscriptions", reader)
          }
        }
        3 -> {
          priceStatement = nullableAPIMarkupStringAdapter.fromJson(reader)
          // Bit 3 is priceStatement's parameter position; it is cleared even when the JSON value
          // is null, so an explicit null is kept rather than defaulted.
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          regulations = nullableAPIMarkupStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values, nested structures included, are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFE7 is -1 with bits 3 and 4 cleared, meaning both optional keys were read, so the
    // primary constructor can be called directly. Example: if only priceStatement was present, the
    // mask is 0xFFFFFFF7, which takes the else branch.
    if (mask0 == 0xFFFFFFE7.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return APISubscriptionRenewalDefaultSettings(
        defaultPurchaseSettings = defaultPurchaseSettings ?: throw Util.missingProperty("defaultPurchaseSettings", "defaultPurchaseSettings", reader),
        subscriptionSummary = subscriptionSummary ?: throw Util.missingProperty("subscriptionSummary", "subscriptionSummary", reader),
        availableSubscriptions = availableSubscriptions ?: throw Util.missingProperty("availableSubscriptions", "availableSubscriptions", reader),
        priceStatement = priceStatement,
        regulations = regulations
      )
    } else {
      // Some defaulted parameters were absent; use the synthetic constructor that applies the defaults.
      val localConstructor: Constructor<APISubscriptionRenewalDefaultSettings> = this.constructorRef
          ?: APISubscriptionRenewalDefaultSettings::class.java.getDeclaredConstructor(
            APISubscriptionRenewalPurchaseDefaultSettings::class.java,
            APICurrentSubscriptionSummary::class.java,
            Array<APISubscriptionRenewalOption>::class.java,
            APIMarkupString::class.java,
            APIMarkupString::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The set bits in mask0 tell the defaults constructor which optional parameters to replace
      // with their defaults, and the trailing null fills the marker slot. With mask 0xFFFFFFF7,
      // regulations gets its default of null.
      return localConstructor.newInstance(
        defaultPurchaseSettings ?: throw Util.missingProperty("defaultPurchaseSettings", "defaultPurchaseSettings", reader),
        subscriptionSummary ?: throw Util.missingProperty("subscriptionSummary", "subscriptionSummary", reader),
        availableSubscriptions ?: throw Util.missingProperty("availableSubscriptions", "availableSubscriptions", reader),
        priceStatement,
        regulations,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: APISubscriptionRenewalDefaultSettings?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property name is written, the two optional ones included, in the order the class
    // declares them.
    writer.beginObject()
    writer.name("defaultPurchaseSettings")
    aPISubscriptionRenewalPurchaseDefaultSettingsAdapter.toJson(writer, value_.defaultPurchaseSettings)
    writer.name("subscriptionSummary")
    aPICurrentSubscriptionSummaryAdapter.toJson(writer, value_.subscriptionSummary)
    writer.name("availableSubscriptions")
    arrayOfAPISubscriptionRenewalOptionAdapter.toJson(writer, value_.availableSubscriptions)
    writer.name("priceStatement")
    nullableAPIMarkupStringAdapter.toJson(writer, value_.priceStatement)
    writer.name("regulations")
    nullableAPIMarkupStringAdapter.toJson(writer, value_.regulations)
    writer.endObject()
  }
}
