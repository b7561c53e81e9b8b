/*
 * Converts API2DeliveryMethodEncouragement to and from JSON through Moshi, handing each field to a
 * child adapter looked up when the adapter is built. fromJson reads the object once, matches keys
 * by index and records in mask0 which optional keys appeared. That mask then picks either the
 * primary constructor or the reflected defaults constructor. toJson writes the five keys in a
 * fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class API2DeliveryMethodEncouragementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<API2DeliveryMethodEncouragement>() {
  /**
   * The order of the keys here fixes the indices that selectName returns: 0 is
   * encouragementContent and 4 is callToActionReminder.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("encouragementContent",
      "deliveryMethodId", "deliveryPoint", "distance", "callToActionReminder")

  private val aPICartActionEncouragementAdapter:
      JsonAdapter<APICartActionEncouragement> =
      moshi.adapter(APICartActionEncouragement::class.java, emptySet(),
      "encouragementContent")

  private val nullableAPIDeliveryMethodIdAdapter:
      JsonAdapter<APIDeliveryMethodId?> =
      moshi.adapter(APIDeliveryMethodId::class.java, emptySet(), "deliveryMethodId")

  private val nullableAPIDeliveryPointDataAdapter:
      JsonAdapter<APIDeliveryPointData?> =
      moshi.adapter(APIDeliveryPointData::class.java, emptySet(), "deliveryPoint")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "distance")

  private val nullableAPITooltipDetailsAdapter:
      JsonAdapter<APITooltipDetails?> =
      moshi.adapter(APITooltipDetails::class.java, emptySet(), "callToActionReminder")

  @Volatile
  private var constructorRef:
      Constructor<API2DeliveryMethodEncouragement>? = null

  override fun fromJson(reader: JsonReader): API2DeliveryMethodEncouragement {
    var encouragementContent: APICartActionEncouragement? = null
    var deliveryMethodId: APIDeliveryMethodId? = null
    var deliveryPoint: APIDeliveryPointData? = null
    var distance: String? = null
    var callToActionReminder: APITooltipDetails? = null
    // -1 sets every bit. Bits 1 to 4 stand for the four optional fields, and each is cleared when
    // its key is read, even if the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The required field rejects an explicit null here; a key that is missing altogether is
          // caught after the loop instead.
          val _v = aPICartActionEncouragementAdapter.fromJson(reader)
          if (_v == null) {
              throw Util.unexpectedNull("encouragementContent",
                  "encouragementContent", reader)
          }
          encouragementContent = _v
        }
        1 -> {
          deliveryMethodId = nullableAPIDeliveryMethodIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          deliveryPoint = nullableAPIDeliveryPointDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          distance = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          callToActionReminder = nullableAPITooltipDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // With all four optional keys seen, clearing bits 1 to 4 (0x1E) from -1 leaves 0xffffffe1, and
    // the primary constructor is used. If only deliveryMethodId was seen, the mask is 0xfffffffd,
    // and the else branch fills the other fields from their defaults.
    if (mask0 == 0xffffffe1.toInt()) {
      return API2DeliveryMethodEncouragement(
        encouragementContent = encouragementContent ?: throw Util.missingProperty("encouragementContent",
            "encouragementContent", reader),
        deliveryMethodId = deliveryMethodId,
        deliveryPoint = deliveryPoint,
        distance = distance,
        callToActionReminder = callToActionReminder
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructorRef: Constructor<API2DeliveryMethodEncouragement>? =
          this.constructorRef
      if (localConstructorRef == null) {
        // The synthetic constructor takes the five fields, then the int mask whose set bits mark
        // the parameters to default, then a marker argument.
        localConstructorRef =
            API2DeliveryMethodEncouragement::class.java.getDeclaredConstructor(APICartActionEncouragement::class.java,
            APIDeliveryMethodId::class.java, APIDeliveryPointData::class.java, String::class.java,
            APITooltipDetails::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Concurrent first calls may each look up the constructor; the value stored last is kept,
        // and every lookup finds the same constructor.
        this.constructorRef = localConstructorRef
      }
      val `result` = localConstructorRef.newInstance(
          encouragementContent ?: throw Util.missingProperty("encouragementContent",
              "encouragementContent", reader),
          deliveryMethodId,
          deliveryPoint,
          distance,
          callToActionReminder,
          mask0,
          null)
      return `result`
    }
  }

  override fun toJson(writer: JsonWriter, `value`: API2DeliveryMethodEncouragement?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written, including those with null values; whether a null value appears in the
    // output depends on the writer's serializeNulls setting.
    writer.name("encouragementContent")
    aPICartActionEncouragementAdapter.toJson(writer, `value`.encouragementContent)
    writer.name("deliveryMethodId")
    nullableAPIDeliveryMethodIdAdapter.toJson(writer, `value`.deliveryMethodId)
    writer.name("deliveryPoint")
    nullableAPIDeliveryPointDataAdapter.toJson(writer, `value`.deliveryPoint)
    writer.name("distance")
    nullableStringAdapter.toJson(writer, `value`.distance)
    writer.name("callToActionReminder")
    nullableAPITooltipDetailsAdapter.toJson(writer, `value`.callToActionReminder)
    writer.endObject()
  }

  /**
   * 53 is the exact length of the result: 21 characters of prefix, 31 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("API2DeliveryMethodEncouragement").append(')')
    }
}
