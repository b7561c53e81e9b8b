/*
 * Converts APIAnalyticsEvent to and from a JSON object with Moshi. Reading walks the object's keys
 * once and matches each key against a fixed name table. It stores each value through a per-type
 * delegate adapter and records in a bit mask which optional keys appeared. The mask then picks
 * between the plain constructor and Kotlin's synthetic constructor that fills in defaults. Writing
 * emits every property in declaration order through the same delegates, and the only mutable state
 * is the cached synthetic constructor.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.LocalDateTime

@SuppressWarnings("BracesOnIfStatements", "DEPRECATION", "MagicNumber")
class APIAnalyticsEventJsonAdapter(moshi: Moshi) : JsonAdapter<APIAnalyticsEvent>() {

  /**
   * Holds the synthetic constructor, which is looked up by reflection on the first read that lacks
   * some optional key and reused after that; it is volatile so a reference stored by one thread is
   * visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<APIAnalyticsEvent>? = null

  /**
   * selectName returns a name's position in this table, and the when branches in fromJson match on
   * that position. For the optional properties the position is also the bit they clear in the
   * mask, so the order must stay aligned with both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actionType", "actionTime",
      "productId", "productPrice", "productTitle", "cartItemQuantity", "cartItemId", "merchantId",
      "positionOrder", "adInfo", "adsConfig", "searchQuery", "searchCategoryId", "pageType",
      "searchEventId")

  private val aPIAnalyticsEventActionTypeAdapter:
      JsonAdapter<APIAnalyticsEventActionType> =
      moshi.adapter<APIAnalyticsEventActionType>(APIAnalyticsEventActionType::class.java, emptySet(), "actionType")

  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "actionTime")

  /**
   * One String adapter serves all eight optional String properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "productId")

  /**
   * javaObjectType gives the boxed Integer type, so a JSON null can be read into and written from
   * an Int?.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "cartItemQuantity")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "merchantId")

  private val nullableAPIAdsConfigurationAdapter: JsonAdapter<APIAdsConfiguration?> =
      moshi.adapter(APIAdsConfiguration::class.java, emptySet(), "adsConfig")

  private val nullableAPIPageTypeAdapter: JsonAdapter<APIPageType?> =
      moshi.adapter<APIPageType?>(APIPageType::class.java, emptySet(), "pageType")

  /**
   * actionType and actionTime fail with unexpectedNull when given as JSON null and with
   * missingProperty when absent, while the optional properties accept null. A key that appears
   * twice overwrites its earlier value.
   */
  override fun fromJson(reader: JsonReader): APIAnalyticsEvent {
    reader.beginObject()
    // Each optional parameter that was read clears its bit
    var mask = -1
    var actionType: APIAnalyticsEventActionType? = null
    var actionTime: LocalDateTime? = null
    var productId: String? = null
    var productPrice: String? = null
    var productTitle: String? = null
    var cartItemQuantity: Int? = null
    var cartItemId: String? = null
    var merchantId: Long? = null
    var positionOrder: Int? = null
    var adInfo: String? = null
    var adsConfig: APIAdsConfiguration? = null
    var searchQuery: String? = null
    var searchCategoryId: String? = null
    var pageType: APIPageType? = null
    var searchEventId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
            // Names not in the table are skipped together with their values, so unknown keys are
            // ignored rather than failing the read.
            reader.skipName()
            reader.skipValue()
        }
        0 -> actionType = aPIAnalyticsEventActionTypeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("actionType", "actionType", reader)
        1 -> actionTime = localDateTimeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("actionTime", "actionTime", reader)
        2 -> {
          productId = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, which marks the parameter as
          // given; the outcome matches the default anyway, since every optional default is null.
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          productPrice = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          productTitle = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          cartItemQuantity = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          cartItemId = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          merchantId = nullableLongAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          positionOrder = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 8).inv()
        }
        9 -> {
          adInfo = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 9).inv()
        }
        10 -> {
          adsConfig = nullableAPIAdsConfigurationAdapter.fromJson(reader)
          mask = mask and (1 shl 10).inv()
        }
        11 -> {
          searchQuery = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 11).inv()
        }
        12 -> {
          searchCategoryId = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 12).inv()
        }
        13 -> {
          pageType = nullableAPIPageTypeAdapter.fromJson(reader)
          mask = mask and (1 shl 13).inv()
        }
        14 -> {
          searchEventId = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 14).inv()
        }
      }
    }
    reader.endObject()
    // All optional parameters were read: call the constructor directly
    if (mask == -32765) {
      return APIAnalyticsEvent(
          actionType = actionType ?: throw Util.missingProperty("actionType", "actionType", reader),
          actionTime = actionTime ?: throw Util.missingProperty("actionTime", "actionTime", reader),
          productId = productId,
          productPrice = productPrice,
          productTitle = productTitle,
          cartItemQuantity = cartItemQuantity,
          cartItemId = cartItemId,
          merchantId = merchantId,
          positionOrder = positionOrder,
          adInfo = adInfo,
          adsConfig = adsConfig,
          searchQuery = searchQuery,
          searchCategoryId = searchCategoryId,
          pageType = pageType,
          searchEventId = searchEventId
      )
    }
    // Otherwise use the synthetic constructor that fills in the defaults
    val localConstructor: Constructor<APIAnalyticsEvent> = this.constructorRef
        ?: APIAnalyticsEvent::class.java.getDeclaredConstructor(
            APIAnalyticsEventActionType::class.java, LocalDateTime::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
            Long::class.javaObjectType, Int::class.javaObjectType, String::class.java,
            APIAdsConfiguration::class.java, String::class.java, String::class.java,
            APIPageType::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // A set bit in the mask tells the synthetic constructor to use that parameter's default. For
    // example, if only productId was missing, bit 2 stays set, mask is -32761, and productId gets
    // its default of null. The set bits 0 and 1 have no effect because actionType and actionTime
    // declare no default. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        actionType ?: throw Util.missingProperty("actionType", "actionType", reader),
        actionTime ?: throw Util.missingProperty("actionTime", "actionTime", reader),
        productId,
        productPrice,
        productTitle,
        cartItemQuantity,
        cartItemId,
        merchantId,
        positionOrder,
        adInfo,
        adsConfig,
        searchQuery,
        searchCategoryId,
        pageType,
        searchEventId,
        mask,
        null
    )
  }

  /**
   * Rejects null rather than writing a JSON null, and wrapping the adapter with nullSafe() permits
   * it. Whether the name of a null optional property reaches the output depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: APIAnalyticsEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actionType")
    aPIAnalyticsEventActionTypeAdapter.toJson(writer, value_.actionType)
    writer.name("actionTime")
    localDateTimeAdapter.toJson(writer, value_.actionTime)
    writer.name("productId")
    nullableStringAdapter.toJson(writer, value_.productId)
    writer.name("productPrice")
    nullableStringAdapter.toJson(writer, value_.productPrice)
    writer.name("productTitle")
    nullableStringAdapter.toJson(writer, value_.productTitle)
    writer.name("cartItemQuantity")
    nullableIntAdapter.toJson(writer, value_.cartItemQuantity)
    writer.name("cartItemId")
    nullableStringAdapter.toJson(writer, value_.cartItemId)
    writer.name("merchantId")
    nullableLongAdapter.toJson(writer, value_.merchantId)
    writer.name("positionOrder")
    nullableIntAdapter.toJson(writer, value_.positionOrder)
    writer.name("adInfo")
    nullableStringAdapter.toJson(writer, value_.adInfo)
    writer.name("adsConfig")
    nullableAPIAdsConfigurationAdapter.toJson(writer, value_.adsConfig)
    writer.name("searchQuery")
    nullableStringAdapter.toJson(writer, value_.searchQuery)
    writer.name("searchCategoryId")
    nullableStringAdapter.toJson(writer, value_.searchCategoryId)
    writer.name("pageType")
    nullableAPIPageTypeAdapter.toJson(writer, value_.pageType)
    writer.name("searchEventId")
    nullableStringAdapter.toJson(writer, value_.searchEventId)
    writer.endObject()
  }

  /**
   * 39 is the exact length of the result: 21 characters for the prefix, 17 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("APIAnalyticsEvent").append(')')
  }
}
