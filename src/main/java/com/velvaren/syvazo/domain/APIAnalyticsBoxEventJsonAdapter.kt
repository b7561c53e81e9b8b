/*
 * Converts APIAnalyticsBoxEvent to and from a JSON object with Moshi, using delegate adapters
 * built once in the constructor. fromJson reads keys in any order and matches each against a fixed
 * name table whose positions select the when branch. Each optional key that appears clears a bit
 * in an Int mask. After the object ends, the mask decides the path: if every optional key
 * appeared, the plain constructor is called; otherwise a reflectively found default-argument
 * constructor receives the mask. toJson writes all thirteen names in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.LocalDateTime

class APIAnalyticsBoxEventJsonAdapter(moshi: Moshi) : JsonAdapter<APIAnalyticsBoxEvent>() {
  /**
   * A name's index here is its case number in fromJson's when and, for indexes 2 to 12, the mask
   * bit that case clears, so reordering names means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventType", "eventTime",
      "productId", "pageType", "positionOrder", "adsInfo", "adsPlacements", "pageProductId",
      "pageName", "boxName", "boxPosition", "boxPositionOrder", "boxType")

  private val aPIBoxEventTypeAdapter: JsonAdapter<APIBoxEventType> =
      moshi.adapter(APIBoxEventType::class.java, emptySet(), "eventType")

  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "eventTime")

  /**
   * This one String adapter is reused for all six String properties, not only productId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "productId")

  private val nullableAPIBoxPageTypeAdapter: JsonAdapter<APIBoxPageType?> =
      moshi.adapter(APIBoxPageType::class.java, emptySet(), "pageType")

  /**
   * javaObjectType asks for the boxed Integer adapter, which accepts JSON null, unlike the
   * primitive int adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "positionOrder")

  private val nullableAPIAnalyticsBoxTypeAdapter: JsonAdapter<APIAnalyticsBoxType?> =
      moshi.adapter(APIAnalyticsBoxType::class.java, emptySet(), "boxType")

  @Volatile
  private var constructorRef: Constructor<APIAnalyticsBoxEvent>? = null

  /**
   * The capacity 42 is the exact length of the result: 21 characters of prefix, 20 of class name
   * and 1 parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("APIAnalyticsBoxEvent").append(')')
  }

  override fun fromJson(reader: JsonReader): APIAnalyticsBoxEvent {
    var eventType: APIBoxEventType? = null
    var eventTime: LocalDateTime? = null
    var productId: String? = null
    var pageType: APIBoxPageType? = null
    var positionOrder: Int? = null
    var adsInfo: String? = null
    var adsPlacements: String? = null
    var pageProductId: String? = null
    var pageName: String? = null
    var boxName: String? = null
    var boxPosition: Int? = null
    var boxPositionOrder: Int? = null
    var boxType: APIAnalyticsBoxType? = null
    // Bit n stands for constructor parameter n, and a set bit means its key was not seen; only
    // bits 2 to 12 are ever cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values, nested or not, so extra fields do
          // not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        // For a required property, an explicit JSON null throws here, while an absent key is
        // reported after endObject as missing; a repeated key simply overwrites the earlier value.
        0 -> eventType = aPIBoxEventTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("eventType", "eventType", reader)
        1 -> eventTime = localDateTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("eventTime", "eventTime", reader)
        2 -> {
          productId = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is passed on
          // as null rather than replaced by a default.
          mask = mask and (4.inv())
        }
        3 -> {
          pageType = nullableAPIBoxPageTypeAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        4 -> {
          positionOrder = nullableIntAdapter.fromJson(reader)
          mask = mask and (16.inv())
        }
        5 -> {
          adsInfo = nullableStringAdapter.fromJson(reader)
          mask = mask and (32.inv())
        }
        6 -> {
          adsPlacements = nullableStringAdapter.fromJson(reader)
          mask = mask and (64.inv())
        }
        7 -> {
          pageProductId = nullableStringAdapter.fromJson(reader)
          mask = mask and (128.inv())
        }
        8 -> {
          pageName = nullableStringAdapter.fromJson(reader)
          mask = mask and (256.inv())
        }
        9 -> {
          boxName = nullableStringAdapter.fromJson(reader)
          mask = mask and (512.inv())
        }
        10 -> {
          boxPosition = nullableIntAdapter.fromJson(reader)
          mask = mask and (1024.inv())
        }
        11 -> {
          boxPositionOrder = nullableIntAdapter.fromJson(reader)
          mask = mask and (2048.inv())
        }
        12 -> {
          boxType = nullableAPIAnalyticsBoxTypeAdapter.fromJson(reader)
          mask = mask and (4096.inv())
        }
      }
    }
    reader.endObject()
    // 0xffffe003 has bits 0, 1 and 13 upward set and bits 2 to 12 clear, so it matches only when
    // all eleven optional keys appeared; missing only boxType leaves bit 12 set, giving 0xfffff003
    // and the else branch.
    if (mask == 0xffffe003.toInt()) {
      return APIAnalyticsBoxEvent(
          eventType = eventType ?: throw Util.missingProperty("eventType", "eventType",
              reader),
          eventTime = eventTime ?: throw Util.missingProperty("eventTime", "eventTime",
              reader),
          productId = productId,
          pageType = pageType,
          positionOrder = positionOrder,
          adsInfo = adsInfo,
          adsPlacements = adsPlacements,
          pageProductId = pageProductId,
          pageName = pageName,
          boxName = boxName,
          boxPosition = boxPosition,
          boxPositionOrder = boxPositionOrder,
          boxType = boxType
      )
    } else {
      // The lookup lists the thirteen parameter types, then an int for the mask and the marker
      // type that Kotlin's synthetic default-argument constructor ends with.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: APIAnalyticsBoxEvent::class.java.getDeclaredConstructor(
          APIBoxEventType::class.java,
          LocalDateTime::class.java,
          String::class.java,
          APIBoxPageType::class.java,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          APIAnalyticsBoxType::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The trailing null fills the marker slot, and each parameter whose mask bit is set takes
      // its declared default instead of the value passed.
      return localConstructor.newInstance(
          eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
          eventTime ?: throw Util.missingProperty("eventTime", "eventTime", reader),
          productId,
          pageType,
          positionOrder,
          adsInfo,
          adsPlacements,
          pageProductId,
          pageName,
          boxName,
          boxPosition,
          boxPositionOrder,
          boxType,
          mask,
          null
      )
    }
  }

  /**
   * Null is rejected instead of being written as JSON null; callers who need that wrap the adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: APIAnalyticsBoxEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventType")
    aPIBoxEventTypeAdapter.toJson(writer, value_.eventType)
    writer.name("eventTime")
    localDateTimeAdapter.toJson(writer, value_.eventTime)
    writer.name("productId")
    // Null properties are handed to the writer as null values, and JsonWriter leaves such names
    // out unless serializeNulls is enabled.
    nullableStringAdapter.toJson(writer, value_.productId)
    writer.name("pageType")
    nullableAPIBoxPageTypeAdapter.toJson(writer, value_.pageType)
    writer.name("positionOrder")
    nullableIntAdapter.toJson(writer, value_.positionOrder)
    writer.name("adsInfo")
    nullableStringAdapter.toJson(writer, value_.adsInfo)
    writer.name("adsPlacements")
    nullableStringAdapter.toJson(writer, value_.adsPlacements)
    writer.name("pageProductId")
    nullableStringAdapter.toJson(writer, value_.pageProductId)
    writer.name("pageName")
    nullableStringAdapter.toJson(writer, value_.pageName)
    writer.name("boxName")
    nullableStringAdapter.toJson(writer, value_.boxName)
    writer.name("boxPosition")
    nullableIntAdapter.toJson(writer, value_.boxPosition)
    writer.name("boxPositionOrder")
    nullableIntAdapter.toJson(writer, value_.boxPositionOrder)
    writer.name("boxType")
    nullableAPIAnalyticsBoxTypeAdapter.toJson(writer, value_.boxType)
    writer.endObject()
  }
}
