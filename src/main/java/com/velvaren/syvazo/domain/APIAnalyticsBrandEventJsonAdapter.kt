/*
 * Converts APIAnalyticsBrandEvent to and from JSON through Moshi. fromJson matches eight names by
 * index and rejects a null or absent eventType or eventTime. It records in a mask which of the six
 * optional keys appeared. When any is missing, a cached reflective constructor applies the data
 * class defaults. toJson writes the eight names in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.LocalDateTime

class APIAnalyticsBrandEventJsonAdapter(moshi: Moshi) : JsonAdapter<APIAnalyticsBrandEvent>() {
  /**
   * Positions 2 to 7 are the optional keys, and each equals the mask bit its case clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventType", "eventTime",
      "pageType", "adsInfo", "adsPlacements", "pageName", "boxName", "boxType")

  private val aPIBrandEventTypeAdapter: JsonAdapter<APIBrandEventType> =
      moshi.adapter(APIBrandEventType::class.java, emptySet(), "eventType")

  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "eventTime")

  private val nullableAPIBrandPageTypeAdapter: JsonAdapter<APIBrandPageType?> =
      moshi.adapter(APIBrandPageType::class.java, emptySet(), "pageType")

  /**
   * Shared by adsInfo, adsPlacements, pageName and boxName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "adsInfo")

  private val nullableAPIAnalyticsBoxTypeAdapter: JsonAdapter<APIAnalyticsBoxType?> =
      moshi.adapter(APIAnalyticsBoxType::class.java, emptySet(), "boxType")

  /**
   * Filled by the first fromJson call that lacks an optional key and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<APIAnalyticsBrandEvent>? = null

  /**
   * The capacity 44 is the length of the result: 21 + 22 + 1 characters.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("APIAnalyticsBrandEvent").append(')')
  }

  override fun fromJson(reader: JsonReader): APIAnalyticsBrandEvent {
    var eventType: APIBrandEventType? = null
    var eventTime: LocalDateTime? = null
    var pageType: APIBrandPageType? = null
    var adsInfo: String? = null
    var adsPlacements: String? = null
    var pageName: String? = null
    var boxName: String? = null
    var boxType: APIAnalyticsBoxType? = null
    // Bits 2 to 7 clear as optional keys arrive, while bits 0 and 1 stay set because the required
    // values are passed directly.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for a required key fails here, and a missing key fails after endObject.
        0 -> eventType = aPIBrandEventTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("eventType", "eventType", reader)
        1 -> eventTime = localDateTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("eventTime", "eventTime", reader)
        2 -> {
          pageType = nullableAPIBrandPageTypeAdapter.fromJson(reader)
          // The bit is cleared even for JSON null; since every default in the data class is null,
          // either path yields null for this property.
          mask = mask and (4.inv())
        }
        3 -> {
          adsInfo = nullableStringAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        4 -> {
          adsPlacements = nullableStringAdapter.fromJson(reader)
          mask = mask and (16.inv())
        }
        5 -> {
          pageName = nullableStringAdapter.fromJson(reader)
          mask = mask and (32.inv())
        }
        6 -> {
          boxName = nullableStringAdapter.fromJson(reader)
          mask = mask and (64.inv())
        }
        7 -> {
          boxType = nullableAPIAnalyticsBoxTypeAdapter.fromJson(reader)
          mask = mask and (128.inv())
        }
      }
    }
    reader.endObject()
    // 0xffffff03 keeps bits 0, 1 and 8 upward set, so it matches only with all six optional keys
    // present; without boxName, bit 6 (64) stays set, giving 0xffffff43, and boxName takes its
    // default null.
    if (mask == 0xffffff03.toInt()) {
      return APIAnalyticsBrandEvent(
          eventType = eventType ?: throw Util.missingProperty("eventType", "eventType",
              reader),
          eventTime = eventTime ?: throw Util.missingProperty("eventTime", "eventTime",
              reader),
          pageType = pageType,
          adsInfo = adsInfo,
          adsPlacements = adsPlacements,
          pageName = pageName,
          boxName = boxName,
          boxType = boxType
      )
    } else {
      // The parameter list is the eight property types, then an int for the mask and the
      // constructor marker.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: APIAnalyticsBrandEvent::class.java.getDeclaredConstructor(
          APIBrandEventType::class.java,
          LocalDateTime::class.java,
          APIBrandPageType::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          APIAnalyticsBoxType::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The mask and a null marker fill the last two argument slots.
      return localConstructor.newInstance(
          eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
          eventTime ?: throw Util.missingProperty("eventTime", "eventTime", reader),
          pageType,
          adsInfo,
          adsPlacements,
          pageName,
          boxName,
          boxType,
          mask,
          null
      )
    }
  }

  /**
   * Null input is rejected; wrap the adapter with nullSafe() to write JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: APIAnalyticsBrandEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventType")
    aPIBrandEventTypeAdapter.toJson(writer, value_.eventType)
    writer.name("eventTime")
    localDateTimeAdapter.toJson(writer, value_.eventTime)
    writer.name("pageType")
    nullableAPIBrandPageTypeAdapter.toJson(writer, value_.pageType)
    writer.name("adsInfo")
    nullableStringAdapter.toJson(writer, value_.adsInfo)
    writer.name("adsPlacements")
    nullableStringAdapter.toJson(writer, value_.adsPlacements)
    writer.name("pageName")
    nullableStringAdapter.toJson(writer, value_.pageName)
    writer.name("boxName")
    nullableStringAdapter.toJson(writer, value_.boxName)
    writer.name("boxType")
    nullableAPIAnalyticsBoxTypeAdapter.toJson(writer, value_.boxType)
    writer.endObject()
  }
}
