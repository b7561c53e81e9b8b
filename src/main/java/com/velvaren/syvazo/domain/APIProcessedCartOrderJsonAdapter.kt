/*
 * Converts APIProcessedCartOrder to and from a JSON object with sixteen named keys, using one
 * child adapter per field fetched from the Moshi instance at construction. fromJson collects each
 * key into a nullable local. It rejects null or absent values for the eight leading fields and
 * records in a bit mask which of the eight trailing fields appeared. When all eight appeared it
 * calls the primary constructor; otherwise it calls the class's defaults constructor through
 * reflection, caching that constructor in a volatile field shared across calls. toJson writes
 * every key in one fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIProcessedCartOrderJsonAdapter(moshi: Moshi) : JsonAdapter<APIProcessedCartOrder>() {
  /**
   * Cached reflective handle to the defaults constructor, filled by the first fromJson call that
   * needs it. Because it is volatile, other threads see it once it is written. If two threads
   * race, each looks it up and either result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<APIProcessedCartOrder>? = null

  /**
   * The position of each name here is the index selectName returns, so branches 0 to 15 in
   * fromJson depend on this order. Inserting or moving a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "merchant",
      "orderItemCount", "totalOrderCost", "items", "orderPreviewType",
      "hasPremiumDiscountedDelivery", "orderLimit", "cartPromotions", "freeDeliveryOrderValue",
      "deliveryCostInfo", "freeDeliveryInfo", "freeDeliveryThreshold",
      "merchantUpsellDestinationUrl", "mixedDeliveryTimeTooltip")

  /**
   * Shared by title and subtitle. The name passed here only labels this lookup and is not a JSON
   * key, so one adapter serves both fields.
   */
  private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "title")

  private val aPIMerchantAdapter: JsonAdapter<APIMerchant> =
      moshi.adapter(APIMerchant::class.java, emptySet(), "merchant")

  private val aPIProcessedCartOrderCountAdapter: JsonAdapter<APIProcessedCartOrderCount> =
      moshi.adapter<APIProcessedCartOrderCount>(APIProcessedCartOrderCount::class.java, emptySet(), "orderItemCount")

  private val aPIMoneyAdapter: JsonAdapter<APIMoney> =
      moshi.adapter(APIMoney::class.java, emptySet(), "totalOrderCost")

  private val arrayOfAPIProcessedCartItemAdapter: JsonAdapter<Array<APIProcessedCartItem>> =
      moshi.adapter(Types.arrayOf(APIProcessedCartItem::class.java), emptySet(), "items")

  private val aPIOrderTypeAdapter: JsonAdapter<APIOrderType> =
      moshi.adapter(APIOrderType::class.java, emptySet(), "orderPreviewType")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasPremiumDiscountedDelivery")

  /**
   * From here on the adapters are typed nullable, matching fields that may hold null. For these
   * fields a JSON null is stored as null rather than rejected.
   */
  private val nullableAPIOrderLimitAdapter: JsonAdapter<APIOrderLimit?> =
      moshi.adapter<APIOrderLimit?>(APIOrderLimit::class.java, emptySet(), "orderLimit")

  private val nullableArrayOfAPIOrderPromotionBannerAdapter:
      JsonAdapter<Array<APIOrderPromotionBanner>?> =
      moshi.adapter(Types.arrayOf(APIOrderPromotionBanner::class.java), emptySet(),
      "cartPromotions")

  private val nullableAPIMoneyAdapter: JsonAdapter<APIMoney?> =
      moshi.adapter(APIMoney::class.java, emptySet(), "freeDeliveryOrderValue")

  private val nullableAPIDeliveryCostInfoAdapter: JsonAdapter<APIDeliveryCostInfo?> =
      moshi.adapter<APIDeliveryCostInfo?>(APIDeliveryCostInfo::class.java, emptySet(), "deliveryCostInfo")

  private val nullableAPIFreeDeliveryInfoAdapter: JsonAdapter<APIFreeDeliveryInfo?> =
      moshi.adapter(APIFreeDeliveryInfo::class.java, emptySet(), "freeDeliveryInfo")

  private val nullableAPIThresholdInfoAdapter: JsonAdapter<APIThresholdInfo?> =
      moshi.adapter(APIThresholdInfo::class.java, emptySet(), "freeDeliveryThreshold")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "merchantUpsellDestinationUrl")

  private val nullableAPITooltipDetailsAdapter: JsonAdapter<APITooltipDetails?> =
      moshi.adapter<APITooltipDetails?>(APITooltipDetails::class.java, emptySet(), "mixedDeliveryTimeTooltip")

  /**
   * A key repeated in the object overwrites its earlier value, since each branch just assigns.
   * Required fields fail in two ways: a JSON null throws unexpectedNull in its branch, while an
   * absent key leaves the local null and throws missingProperty only after endObject.
   */
  override fun fromJson(reader: JsonReader): APIProcessedCartOrder {
    reader.beginObject()
    // Each cleared bit marks a parameter with a default value that was present in the JSON.
    var mask0 = -1
    var title: APIMarkupString? = null
    var subtitle: APIMarkupString? = null
    var merchant: APIMerchant? = null
    var count: APIProcessedCartOrderCount? = null
    var money: APIMoney? = null
    var items: Array<APIProcessedCartItem>? = null
    var type: APIOrderType? = null
    var hasPremiumDiscountedDelivery: Boolean? = null
    var limit: APIOrderLimit? = null
    var banners: Array<APIOrderPromotionBanner>? = null
    var freeDeliveryOrderValue: APIMoney? = null
    var deliveryCostInfo: APIDeliveryCostInfo? = null
    var freeDeliveryInfo: APIFreeDeliveryInfo? = null
    var freeDeliveryThreshold: APIThresholdInfo? = null
    var merchantUpsellDestinationUrl: String? = null
    var mixedDeliveryTimeTooltip: APITooltipDetails? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys in the input are consumed, name and value, so they do not stop parsing.
          reader.skipValue()
        }
        0 -> {
          // Like every field in branches 0 to 7, title must not be JSON null; such a value stops
          // parsing at this key, and the reader's path is passed for the error.
          title = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "title", reader)
        }
        1 -> {
          subtitle = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
              "subtitle", reader)
        }
        2 -> {
          merchant = aPIMerchantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchant",
              "merchant", reader)
        }
        3 -> {
          count = aPIProcessedCartOrderCountAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("orderItemCount", "orderItemCount", reader)
        }
        4 -> {
          money = aPIMoneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalOrderCost",
              "totalOrderCost", reader)
        }
        5 -> {
          // The items key must be present and non-null, though an empty array passes.
          items = arrayOfAPIProcessedCartItemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("items", "items", reader)
        }
        6 -> {
          type = aPIOrderTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderPreviewType",
              "orderPreviewType", reader)
        }
        7 -> {
          hasPremiumDiscountedDelivery = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("hasPremiumDiscountedDelivery", "hasPremiumDiscountedDelivery",
              reader)
        }
        8 -> {
          limit = nullableAPIOrderLimitAdapter.fromJson(reader)
          // Clearing bit 8 records that orderLimit appeared even when its value was JSON null, so
          // the constructor then receives that null instead of applying its default. Bits 8 to 15
          // match branches 8 to 15 one to one.
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          banners = nullableArrayOfAPIOrderPromotionBannerAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          freeDeliveryOrderValue = nullableAPIMoneyAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          deliveryCostInfo = nullableAPIDeliveryCostInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          freeDeliveryInfo = nullableAPIFreeDeliveryInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          freeDeliveryThreshold = nullableAPIThresholdInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          merchantUpsellDestinationUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          mixedDeliveryTimeTooltip = nullableAPITooltipDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
      }
    }
    // endObject runs before the required-field checks, so a missing-property error is raised only
    // after the whole object has been consumed.
    reader.endObject()
    // 0xffff00ff is -1 with bits 8 to 15 cleared, so it holds only when all eight optional keys
    // were seen; bits 0 to 7 are never touched. Example: input containing orderLimit alone gives
    // -1 and not 0x100, which is 0xfffffeff, so the else branch runs and the other seven fields
    // take their defaults.
    if (mask0 == 0xffff00ff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return APIProcessedCartOrder(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          merchant = merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
          orderItemCount = count ?: throw Util.missingProperty("orderItemCount", "orderItemCount",
              reader),
          totalOrderCost = money ?: throw Util.missingProperty("totalOrderCost", "totalOrderCost",
              reader),
          items = items ?: throw Util.missingProperty("items", "items", reader),
          orderPreviewType = type ?: throw Util.missingProperty("orderPreviewType",
              "orderPreviewType", reader),
          hasPremiumDiscountedDelivery = hasPremiumDiscountedDelivery ?: throw
              Util.missingProperty("hasPremiumDiscountedDelivery", "hasPremiumDiscountedDelivery",
              reader),
          orderLimit = limit,
          cartPromotions = banners,
          freeDeliveryOrderValue = freeDeliveryOrderValue,
          deliveryCostInfo = deliveryCostInfo,
          freeDeliveryInfo = freeDeliveryInfo,
          freeDeliveryThreshold = freeDeliveryThreshold,
          merchantUpsellDestinationUrl = merchantUpsellDestinationUrl,
          mixedDeliveryTimeTooltip = mixedDeliveryTimeTooltip
      )
    } else {
      // Some defaults are missing, use the synthetic defaults constructor with the mask.
      val localConstructor: Constructor<APIProcessedCartOrder> = this.constructorRef
          ?: APIProcessedCartOrder::class.java.getDeclaredConstructor(
              APIMarkupString::class.java,
              APIMarkupString::class.java,
              APIMerchant::class.java,
              APIProcessedCartOrderCount::class.java,
              APIMoney::class.java,
              Array<APIProcessedCartItem>::class.java,
              APIOrderType::class.java,
              Boolean::class.javaPrimitiveType,
              APIOrderLimit::class.java,
              Array<APIOrderPromotionBanner>::class.java,
              APIMoney::class.java,
              APIDeliveryCostInfo::class.java,
              APIFreeDeliveryInfo::class.java,
              APIThresholdInfo::class.java,
              String::class.java,
              APITooltipDetails::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the getDeclaredConstructor list: the sixteen values in declaration order,
      // then mask0, where a set bit tells the constructor to use that parameter's default, then
      // null for the marker parameter.
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
          count ?: throw Util.missingProperty("orderItemCount", "orderItemCount", reader),
          money ?: throw Util.missingProperty("totalOrderCost", "totalOrderCost", reader),
          items ?: throw Util.missingProperty("items", "items", reader),
          type ?: throw Util.missingProperty("orderPreviewType", "orderPreviewType", reader),
          hasPremiumDiscountedDelivery ?: throw
              Util.missingProperty("hasPremiumDiscountedDelivery", "hasPremiumDiscountedDelivery",
              reader),
          limit,
          banners,
          freeDeliveryOrderValue,
          deliveryCostInfo,
          freeDeliveryInfo,
          freeDeliveryThreshold,
          merchantUpsellDestinationUrl,
          mixedDeliveryTimeTooltip,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all sixteen keys in one fixed order, regardless of which keys were present when the
   * value was read. Nullable fields are handed to their nullable adapters even when they are null.
   */
  override fun toJson(writer: JsonWriter, value: APIProcessedCartOrder?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    aPIMarkupStringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    aPIMarkupStringAdapter.toJson(writer, value.subtitle)
    writer.name("merchant")
    aPIMerchantAdapter.toJson(writer, value.merchant)
    writer.name("orderItemCount")
    aPIProcessedCartOrderCountAdapter.toJson(writer, value.orderItemCount)
    writer.name("totalOrderCost")
    aPIMoneyAdapter.toJson(writer, value.totalOrderCost)
    writer.name("items")
    arrayOfAPIProcessedCartItemAdapter.toJson(writer, value.items)
    writer.name("orderPreviewType")
    aPIOrderTypeAdapter.toJson(writer, value.orderPreviewType)
    writer.name("hasPremiumDiscountedDelivery")
    booleanAdapter.toJson(writer, value.hasPremiumDiscountedDelivery)
    writer.name("orderLimit")
    nullableAPIOrderLimitAdapter.toJson(writer, value.orderLimit)
    writer.name("cartPromotions")
    nullableArrayOfAPIOrderPromotionBannerAdapter.toJson(writer, value.cartPromotions)
    writer.name("freeDeliveryOrderValue")
    nullableAPIMoneyAdapter.toJson(writer, value.freeDeliveryOrderValue)
    writer.name("deliveryCostInfo")
    nullableAPIDeliveryCostInfoAdapter.toJson(writer, value.deliveryCostInfo)
    writer.name("freeDeliveryInfo")
    nullableAPIFreeDeliveryInfoAdapter.toJson(writer, value.freeDeliveryInfo)
    writer.name("freeDeliveryThreshold")
    nullableAPIThresholdInfoAdapter.toJson(writer, value.freeDeliveryThreshold)
    writer.name("merchantUpsellDestinationUrl")
    nullableStringAdapter.toJson(writer, value.merchantUpsellDestinationUrl)
    writer.name("mixedDeliveryTimeTooltip")
    nullableAPITooltipDetailsAdapter.toJson(writer, value.mixedDeliveryTimeTooltip)
    writer.endObject()
  }

  /**
   * Capacity 43 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 21 for
   * the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("APIProcessedCartOrder").append(')') }
}
