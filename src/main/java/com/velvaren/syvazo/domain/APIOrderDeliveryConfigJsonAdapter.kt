/*
 * Converts between JSON objects and APIOrderDeliveryConfig with Moshi, using one child adapter per
 * property type, all resolved once when this adapter is built. Reading walks the object's keys and
 * matches each against options by index. Each value goes into a local, and a bitmask records which
 * of the ten optional keys appeared. When all ten appeared, the class constructor is called
 * directly; otherwise a reflected defaults constructor, cached in constructorRef, receives the
 * mask so that absent properties take their declared defaults. Writing always emits all twelve
 * keys in one fixed order.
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
 * The Moshi instance is only used to resolve the child adapters below; it is not stored as a
 * property.
 */
internal class APIOrderDeliveryConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIOrderDeliveryConfig>() {
  /**
   * The order of these names fixes the index selectName returns: deliveryMethods is 0 and
   * deliveryMethodRationales is 11. The when branches and the mask bits in fromJson rely on that
   * order, so adding or reordering a key means updating both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryMethods",
      "deliveryMethodSelectorEnabled", "deliveryCost", "favouriteDeliveryPoints",
      "currentDeliveryMethodId", "currentDeliveryPointId", "messageSection", "savings",
      "deliveryEncouragement", "storeDeliveryMethodEncouragementTitle",
      "subscriptionEncouragement", "deliveryMethodRationales")

  /**
   * Types.arrayOf makes Moshi read each array entry with the APIOrderDeliveryMethod adapter; a
   * JSON null for the whole array is rejected in fromJson rather than stored.
   */
  private val arrayOfAPIOrderDeliveryMethodAdapter: JsonAdapter<Array<APIOrderDeliveryMethod>> =
      moshi.adapter(Types.arrayOf(APIOrderDeliveryMethod::class.java), emptySet(),
      "deliveryMethods")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "deliveryMethodSelectorEnabled")

  private val nullableAPIMoneyAdapter: JsonAdapter<APIMoney?> = moshi.adapter(APIMoney::class.java,
      emptySet(), "deliveryCost")

  private val nullableAPIFavouriteDeliveryPointsAdapter:
      JsonAdapter<APIFavouriteDeliveryPoints?> =
      moshi.adapter(APIFavouriteDeliveryPoints::class.java, emptySet(),
      "favouriteDeliveryPoints")

  private val nullableAPIDeliveryMethodIdAdapter: JsonAdapter<APIDeliveryMethodId?> =
      moshi.adapter(APIDeliveryMethodId::class.java, emptySet(), "currentDeliveryMethodId")

  /**
   * javaObjectType looks up the boxed Integer so that a JSON null can be read as null for this
   * optional id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "currentDeliveryPointId")

  private val nullableAPIDeliveryMessageSectionAdapter:
      JsonAdapter<APIDeliveryMessageSection?> =
      moshi.adapter<APIDeliveryMessageSection?>(APIDeliveryMessageSection::class.java, emptySet(), "messageSection")

  private val nullableAPIDeliverySavingsAdapter: JsonAdapter<APIDeliverySavings?> =
      moshi.adapter<APIDeliverySavings?>(APIDeliverySavings::class.java, emptySet(), "savings")

  private val nullableAPI2DeliveryMethodEncouragementAdapter:
      JsonAdapter<API2DeliveryMethodEncouragement?> =
      moshi.adapter(API2DeliveryMethodEncouragement::class.java, emptySet(),
      "deliveryEncouragement")

  private val nullableAPIMarkupStringAdapter: JsonAdapter<APIMarkupString?> =
      moshi.adapter(APIMarkupString::class.java, emptySet(),
      "storeDeliveryMethodEncouragementTitle")

  private val nullableAPICartActionEncouragementAdapter:
      JsonAdapter<APICartActionEncouragement?> =
      moshi.adapter(APICartActionEncouragement::class.java, emptySet(),
      "subscriptionEncouragement")

  private val nullableArrayOfAPIOrderDeliveryRationaleAdapter:
      JsonAdapter<Array<APIOrderDeliveryRationale>?> =
      moshi.adapter<Array<APIOrderDeliveryRationale>?>(Types.arrayOf(APIOrderDeliveryRationale::class.java), emptySet(),
      "deliveryMethodRationales")

  /**
   * Caches the reflected defaults constructor so the lookup happens at most once per adapter in
   * the common case. If two threads race, each may look it up, and either result is kept; both are
   * the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<APIOrderDeliveryConfig>? = null

  /**
   * The capacity of 44 is the exact length of the result: 21 for the prefix, 22 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("APIOrderDeliveryConfig").append(')')
    }

  /**
   * Each required key throws unexpectedNull when present as null and missingProperty when absent.
   * An optional key that is present, even as null, overrides the default. If a key repeats, the
   * last value wins.
   */
  override fun fromJson(reader: JsonReader): APIOrderDeliveryConfig {
    var deliveryMethods: Array<APIOrderDeliveryMethod>? = null
    var deliveryMethodSelectorEnabled: Boolean? = null
    var deliveryCost: APIMoney? = null
    var favouriteDeliveryPoints: APIFavouriteDeliveryPoints? = null
    var currentDeliveryMethodId: APIDeliveryMethodId? = null
    var currentDeliveryPointId: Int? = null
    var messageSection: APIDeliveryMessageSection? = null
    var savings: APIDeliverySavings? = null
    var deliveryEncouragement: API2DeliveryMethodEncouragement? = null
    var storeDeliveryMethodEncouragementTitle: APIMarkupString? = null
    var subscriptionEncouragement: APICartActionEncouragement? = null
    var deliveryMethodRationales: Array<APIOrderDeliveryRationale>? = null
    // Starts with every bit set; bit i stands for constructor parameter i. Only bits 2 to 11, the
    // optional fields, are ever cleared, so bits 0 and 1 stay set.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown name is skipped, then skipValue drops its value, and
          // parsing carries on.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here fails at once, and the reader's current path goes into the error.
          deliveryMethods = arrayOfAPIOrderDeliveryMethodAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("deliveryMethods", "deliveryMethods",
                  reader)
        }
        1 -> {
          deliveryMethodSelectorEnabled = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("deliveryMethodSelectorEnabled",
                  "deliveryMethodSelectorEnabled", reader)
        }
        2 -> {
          // An explicit JSON null still clears bit 2, so null is passed to the constructor instead
          // of the property's default. The same holds for every optional branch below.
          deliveryCost = nullableAPIMoneyAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          favouriteDeliveryPoints = nullableAPIFavouriteDeliveryPointsAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          currentDeliveryMethodId = nullableAPIDeliveryMethodIdAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          currentDeliveryPointId = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          messageSection = nullableAPIDeliveryMessageSectionAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          savings = nullableAPIDeliverySavingsAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 7).inv()
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          deliveryEncouragement =
              nullableAPI2DeliveryMethodEncouragementAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 8).inv()
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          storeDeliveryMethodEncouragementTitle = nullableAPIMarkupStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 9).inv()
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          subscriptionEncouragement =
              nullableAPICartActionEncouragementAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 10).inv()
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          deliveryMethodRationales =
              nullableArrayOfAPIOrderDeliveryRationaleAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 11).inv()
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Clearing bits 2 to 11 from -1 leaves 0xfffff003, so this matches only when every optional
    // key was seen at least once. For example, if only deliveryCost and savings arrived, the mask
    // is 0xffffff7b and the reflection path runs.
    return if (mask0 == 0xfffff003.toInt()) {
      @Suppress("UNCHECKED_CAST")
      APIOrderDeliveryConfig(
          deliveryMethods = deliveryMethods ?: throw Util.missingProperty("deliveryMethods",
          "deliveryMethods", reader),
          deliveryMethodSelectorEnabled =
              deliveryMethodSelectorEnabled ?:
              throw Util.missingProperty("deliveryMethodSelectorEnabled",
          "deliveryMethodSelectorEnabled", reader),
          deliveryCost = deliveryCost,
          favouriteDeliveryPoints = favouriteDeliveryPoints,
          currentDeliveryMethodId = currentDeliveryMethodId,
          currentDeliveryPointId = currentDeliveryPointId,
          messageSection = messageSection,
          savings = savings,
          deliveryEncouragement = deliveryEncouragement,
          storeDeliveryMethodEncouragementTitle = storeDeliveryMethodEncouragementTitle,
          subscriptionEncouragement = subscriptionEncouragement,
          deliveryMethodRationales = deliveryMethodRationales
      )
    } else {
      // The parameter list is the twelve property types in declaration order, followed by an Int
      // mask and the marker class. This matches the synthetic constructor Kotlin generates for
      // default arguments. The order here must stay in step with the mask bits.
      val localConstructor = this.constructorRef ?:
          APIOrderDeliveryConfig::class.java.getDeclaredConstructor(Array<APIOrderDeliveryMethod>::class.java,
          Boolean::class.javaPrimitiveType, APIMoney::class.java,
          APIFavouriteDeliveryPoints::class.java, APIDeliveryMethodId::class.java,
          Int::class.javaObjectType, APIDeliveryMessageSection::class.java,
          APIDeliverySavings::class.java, API2DeliveryMethodEncouragement::class.java,
          APIMarkupString::class.java, APICartActionEncouragement::class.java,
          Array<APIOrderDeliveryRationale>::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // A set bit in mask0 makes that constructor use the declared default for that parameter and
      // ignore the argument passed. For example, with bit 3 set, favouriteDeliveryPoints gets its
      // default even though null is passed here. The required fields are checked before the call,
      // just as on the direct path, and the trailing null fills the marker parameter.
      localConstructor.newInstance(
          deliveryMethods ?: throw Util.missingProperty("deliveryMethods", "deliveryMethods",
              reader),
          deliveryMethodSelectorEnabled ?: throw Util.missingProperty(
              "deliveryMethodSelectorEnabled", "deliveryMethodSelectorEnabled", reader),
          deliveryCost,
          favouriteDeliveryPoints,
          currentDeliveryMethodId,
          currentDeliveryPointId,
          messageSection,
          savings,
          deliveryEncouragement,
          storeDeliveryMethodEncouragementTitle,
          subscriptionEncouragement,
          deliveryMethodRationales,
          mask0,
          null
      )
    }
  }

  /**
   * A null value_ is rejected because this adapter is not null-safe on its own; it has to be
   * wrapped with nullSafe() first.
   */
  override fun toJson(writer: JsonWriter, value_: APIOrderDeliveryConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deliveryMethods")
    arrayOfAPIOrderDeliveryMethodAdapter.toJson(writer, value_.deliveryMethods)
    writer.name("deliveryMethodSelectorEnabled")
    booleanAdapter.toJson(writer, value_.deliveryMethodSelectorEnabled)
    writer.name("deliveryCost")
    // Null optional values are handed to their adapters like any other value. The writer's
    // serializeNulls setting decides whether such keys show up in the output.
    nullableAPIMoneyAdapter.toJson(writer, value_.deliveryCost)
    writer.name("favouriteDeliveryPoints")
    nullableAPIFavouriteDeliveryPointsAdapter.toJson(writer, value_.favouriteDeliveryPoints)
    writer.name("currentDeliveryMethodId")
    nullableAPIDeliveryMethodIdAdapter.toJson(writer, value_.currentDeliveryMethodId)
    writer.name("currentDeliveryPointId")
    nullableIntAdapter.toJson(writer, value_.currentDeliveryPointId)
    writer.name("messageSection")
    nullableAPIDeliveryMessageSectionAdapter.toJson(writer, value_.messageSection)
    writer.name("savings")
    nullableAPIDeliverySavingsAdapter.toJson(writer, value_.savings)
    writer.name("deliveryEncouragement")
    nullableAPI2DeliveryMethodEncouragementAdapter.toJson(writer, value_.deliveryEncouragement)
    writer.name("storeDeliveryMethodEncouragementTitle")
    nullableAPIMarkupStringAdapter.toJson(writer, value_.storeDeliveryMethodEncouragementTitle)
    writer.name("subscriptionEncouragement")
    nullableAPICartActionEncouragementAdapter.toJson(writer, value_.subscriptionEncouragement)
    writer.name("deliveryMethodRationales")
    nullableArrayOfAPIOrderDeliveryRationaleAdapter.toJson(writer, value_.deliveryMethodRationales)
    writer.endObject()
  }
}
