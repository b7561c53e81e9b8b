/*
 * Converts JSON objects to and from APISubscriptionRenewalOption with Moshi, and hands each of the
 * four properties to its own adapter, which it gets from the Moshi instance at construction.
 * fromJson reads keys through the options table into local variables and records in a bit mask
 * whether subscription was present. It then builds the object with the ordinary constructor or,
 * when subscription was absent, with the reflected defaults constructor cached in constructorRef.
 * toJson writes the four properties in a fixed order through the same adapters, so the options
 * table, the mask bit and the constructor signature must all follow the constructor's parameter
 * order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APISubscriptionRenewalOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APISubscriptionRenewalOption>() {
  /**
   * The position of each name is the index selectName returns in fromJson, so reordering this list
   * means renumbering the when branches; a name not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subscriptionItem",
      "paymentConfig", "recurringPaymentConfigs", "subscription")

  private val aPISubscriptionItemAdapter: JsonAdapter<APISubscriptionItem> =
      moshi.adapter(APISubscriptionItem::class.java, emptySet(), "subscriptionItem")

  private val aPIPaymentConfigAdapter: JsonAdapter<APIPaymentConfig> =
      moshi.adapter(APIPaymentConfig::class.java, emptySet(), "paymentConfig")

  /**
   * Types.arrayOf builds the Java array type so that Moshi resolves an adapter for
   * Array<APIRecurringPaymentConfig> rather than for a single element.
   */
  private val arrayOfAPIRecurringPaymentConfigAdapter:
      JsonAdapter<Array<APIRecurringPaymentConfig>> =
      moshi.adapter(Types.arrayOf(APIRecurringPaymentConfig::class.java), emptySet(),
      "recurringPaymentConfigs")

  /**
   * Unlike the other three adapters, this one is typed nullable, so an explicit JSON null for
   * subscription is accepted instead of rejected.
   */
  private val nullableAPISubscriptionAdapter: JsonAdapter<APISubscription?> =
      moshi.adapter(APISubscription::class.java, emptySet(), "subscription")

  /**
   * Holds the reflected defaults constructor after its first lookup; being volatile, a stored
   * reference is seen by other threads, though concurrent first calls may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<APISubscriptionRenewalOption>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("APISubscriptionRenewalOption").append(')') }

  override fun fromJson(reader: JsonReader): APISubscriptionRenewalOption {
    var subscriptionItem: APISubscriptionItem? = null
    var paymentConfig: APIPaymentConfig? = null
    var recurringPaymentConfigs: Array<APIRecurringPaymentConfig>? = null
    var subscription: APISubscription? = null
    // Every bit starts set, which marks a parameter as using its default; only bit 3
    // (subscription, the fourth parameter) is ever cleared, so after parsing the mask is -1 if
    // subscription was absent and -9 if present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required property fails here at once with unexpectedNull, while an
          // absent key is reported only after the object ends; a repeated key overwrites the
          // earlier value.
          subscriptionItem = aPISubscriptionItemAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("subscriptionItem", "subscriptionItem", reader)
        }
        1 -> {
          paymentConfig = aPIPaymentConfigAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("paymentConfig", "paymentConfig", reader)
        }
        2 -> {
          recurringPaymentConfigs = arrayOfAPIRecurringPaymentConfigAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("recurringPaymentConfigs", "recurringPaymentConfigs",
              reader)
        }
        3 -> {
          // An explicit null is stored and still clears the bit, so null is passed through rather
          // than replaced by the constructor's default.
          subscription = nullableAPISubscriptionAdapter.fromJson(reader)
          // Clear bit 3 of the defaults mask: subscription was given explicitly.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: -1 and 0xfffffff7 gives -9, so this branch runs only when subscription appeared in
    // the JSON and the plain constructor can take every value directly.
    if (mask0 == -9) {
      return APISubscriptionRenewalOption(
        subscriptionItem = subscriptionItem ?: throw Util.missingProperty("subscriptionItem", "subscriptionItem", reader),
        paymentConfig = paymentConfig ?: throw Util.missingProperty("paymentConfig", "paymentConfig", reader),
        recurringPaymentConfigs = recurringPaymentConfigs ?: throw Util.missingProperty("recurringPaymentConfigs", "recurringPaymentConfigs", reader),
        subscription = subscription
      )
    } else {
      // The parameter list follows the Kotlin synthetic defaults constructor: the four properties,
      // then the Int mask, then the marker type; any change to the class's properties requires the
      // same change here.
      val localConstructor: Constructor<APISubscriptionRenewalOption> = this.constructorRef ?:
          APISubscriptionRenewalOption::class.java.getDeclaredConstructor(
          APISubscriptionItem::class.java, APIPaymentConfig::class.java,
          Array<APIRecurringPaymentConfig>::class.java, APISubscription::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Required properties are checked only after the whole object is read, so a missing one
      // throws missingProperty here too.
      val localSubscriptionItem = subscriptionItem ?: throw Util.missingProperty("subscriptionItem", "subscriptionItem", reader)
      val localPaymentConfig = paymentConfig ?: throw Util.missingProperty("paymentConfig", "paymentConfig", reader)
      val localRecurringPaymentConfigs = recurringPaymentConfigs ?: throw Util.missingProperty("recurringPaymentConfigs", "recurringPaymentConfigs", reader)
      // mask0 is -1 here, so the constructor applies its default for subscription instead of the
      // passed null; the trailing null fills the marker parameter.
      return localConstructor.newInstance(localSubscriptionItem, localPaymentConfig, localRecurringPaymentConfigs, subscription, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: APISubscriptionRenewalOption?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this order, whatever order they were read in.
    writer.beginObject()
    writer.name("subscriptionItem")
    aPISubscriptionItemAdapter.toJson(writer, value.subscriptionItem)
    writer.name("paymentConfig")
    aPIPaymentConfigAdapter.toJson(writer, value.paymentConfig)
    writer.name("recurringPaymentConfigs")
    arrayOfAPIRecurringPaymentConfigAdapter.toJson(writer, value.recurringPaymentConfigs)
    // When value.subscription is null, whether this name appears in the output depends on the
    // writer's serializeNulls setting.
    writer.name("subscription")
    nullableAPISubscriptionAdapter.toJson(writer, value.subscription)
    writer.endObject()
  }
}
