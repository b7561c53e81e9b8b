/*
 * Reads and writes APIAbandonedCartCouponPushNotification JSON through Moshi, with String, Boolean
 * and nullable String child adapters resolved once at construction. fromJson collects the five
 * keys in local variables, rejects explicit nulls for the four required ones, and records in a
 * mask whether destinationUrl appeared. With destinationUrl present it calls the constructor
 * directly; otherwise it calls the synthetic defaults constructor cached in constructorRef, so the
 * declared null default applies. toJson emits all five keys in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("HasPlatformType",
          "unused",
)
class APIAbandonedCartCouponPushNotificationJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIAbandonedCartCouponPushNotification>() {

  /**
   * Indices 0 to 4 follow this order and drive both the when branches and the mask bit for
   * destinationUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "message",
      "requireVelvarenMerchantOnly", "couponValue", "destinationUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  /**
   * The decoded Boolean is stored in a nullable local so that an absent key can still be detected
   * after the loop.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "requireVelvarenMerchantOnly")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "destinationUrl")

  /**
   * Filled by the first decode that omits destinationUrl and reused afterwards, so the reflective
   * lookup is not repeated.
   */
  @Volatile
  private var constructorRef: Constructor<APIAbandonedCartCouponPushNotification>? = null

  override fun fromJson(reader: JsonReader): APIAbandonedCartCouponPushNotification {
    var title: String? = null
    var message: String? = null
    var requireVelvarenMerchantOnly: Boolean? = null
    var couponValue: String? = null
    var destinationUrl: String? = null
    // A cleared bit marks an optional property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognized keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          message = stringAdapter.fromJson(reader)
          if (message == null) throw Util.unexpectedNull("message", "message", reader)
        }
        2 -> {
          // A JSON null for this flag fails immediately instead of being read as false.
          requireVelvarenMerchantOnly = booleanAdapter.fromJson(reader)
          if (requireVelvarenMerchantOnly == null) throw Util.unexpectedNull("requireVelvarenMerchantOnly",
              "requireVelvarenMerchantOnly", reader)
        }
        3 -> {
          couponValue = stringAdapter.fromJson(reader)
          if (couponValue == null) throw Util.unexpectedNull("couponValue", "couponValue", reader)
        }
        4 -> {
          destinationUrl = nullableStringAdapter.fromJson(reader)
          // Clears bit 4, matching index 4 in options, even when the value is an explicit null.
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffef is -1 with only bit 4 cleared, meaning destinationUrl was present; when it is
    // absent, mask0 stays -1 and the else branch runs.
    if (mask0 == 0xffffffef.toInt()) {
      return APIAbandonedCartCouponPushNotification(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        requireVelvarenMerchantOnly = requireVelvarenMerchantOnly ?: throw
            Util.missingProperty("requireVelvarenMerchantOnly", "requireVelvarenMerchantOnly", reader),
        couponValue = couponValue ?: throw Util.missingProperty("couponValue", "couponValue",
            reader),
        destinationUrl = destinationUrl
      )
    } else {
      // Parameter types mirror the constructor: four properties with the Boolean as a primitive,
      // then destinationUrl, the Int mask and the marker; passing mask0 = -1 sets bit 4, so
      // destinationUrl takes its default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<APIAbandonedCartCouponPushNotification> =
          this.constructorRef ?: APIAbandonedCartCouponPushNotification::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          message ?: throw Util.missingProperty("message", "message", reader),
          requireVelvarenMerchantOnly ?: throw Util.missingProperty("requireVelvarenMerchantOnly",
          "requireVelvarenMerchantOnly", reader),
          couponValue ?: throw Util.missingProperty("couponValue", "couponValue", reader),
          destinationUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: APIAbandonedCartCouponPushNotification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("requireVelvarenMerchantOnly")
    booleanAdapter.toJson(writer, value_.requireVelvarenMerchantOnly)
    writer.name("couponValue")
    stringAdapter.toJson(writer, value_.couponValue)
    writer.name("destinationUrl")
    nullableStringAdapter.toJson(writer, value_.destinationUrl)
    writer.endObject()
  }

  /**
   * A capacity of 60 is the exact length: 21 characters for GeneratedJsonAdapter(, 38 for the
   * class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(60) {
    append("GeneratedJsonAdapter(").append("APIAbandonedCartCouponPushNotification").append(')')
  }
}
