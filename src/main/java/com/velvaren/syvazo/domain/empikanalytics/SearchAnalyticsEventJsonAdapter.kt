/*
 * Converts SearchAnalyticsEvent to and from JSON with one Moshi adapter per property. eventType,
 * eventTime and searchParams are required and non-null, while productId and positionOrder may be
 * null or absent. fromJson records in a bit mask which optional keys appeared. When both appeared
 * it calls the constructor directly; otherwise it calls Kotlin's default-argument constructor,
 * found by reflection and kept in constructorRef, so absent keys get the class defaults. toJson
 * writes all five keys, nulls included.
 */
package com.velvaren.syvazo.domain.empikanalytics

import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SearchAnalyticsEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchAnalyticsEvent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eventType", "eventTime",
      "searchParams", "productId", "positionOrder")

  private val searchEventTypeAdapter: JsonAdapter<SearchEventType> =
      moshi.adapter(SearchEventType::class.java, emptySet(), "eventType")

  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "eventTime")

  private val hadoopSearchParamsAdapter: JsonAdapter<HadoopSearchParams> =
      moshi.adapter(HadoopSearchParams::class.java, emptySet(), "searchParams")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "productId")

  /**
   * javaObjectType requests a boxed Integer, so a JSON null can be read and written as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "positionOrder")

  public override fun toString(): String = "GeneratedJsonAdapter(SearchAnalyticsEvent)"

  /**
   * Volatile makes a constructor cached by one thread visible to the others; concurrent first
   * calls only repeat the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SearchAnalyticsEvent>? = null

  public override fun fromJson(reader: JsonReader): SearchAnalyticsEvent {
    var eventType: SearchEventType? = null
    var eventTime: LocalDateTime? = null
    var searchParams: HadoopSearchParams? = null
    var productId: String? = null
    var positionOrder: Int? = null
    // Starts with every bit set. Bit 3 (0x8) is cleared when productId is read and bit 4 (0x10)
    // when positionOrder is read, matching their parameter positions; a bit still set tells the
    // default-argument constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> eventType = searchEventTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("eventType", "eventType", reader)
        1 -> eventTime = localDateTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("eventTime", "eventTime", reader)
        2 -> searchParams = hadoopSearchParamsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("searchParams", "searchParams", reader)
        3 -> {
          // A present key holding JSON null still clears the bit, and the value is null either
          // way.
          productId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000008.inv()
        }
        4 -> {
          positionOrder = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe7 is -1 with bits 3 and 4 cleared, meaning both optional keys were present. For
    // example, input with productId but no positionOrder leaves 0xfffffff7, so the reflective path
    // runs and positionOrder takes its default of null.
    if (mask0 == 0xffffffe7.toInt()) {
      // All parameters with defaults are set, we can call the constructor
      return SearchAnalyticsEvent(
          eventType = eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
          eventTime = eventTime ?: throw Util.missingProperty("eventTime", "eventTime", reader),
          searchParams = searchParams ?: throw Util.missingProperty("searchParams", "searchParams",
              reader),
          productId = productId,
          positionOrder = positionOrder
      )
    }
    // The parameter types follow the primary constructor's, then an Int mask and the
    // default-constructor marker, so this list must change whenever the class's properties change.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<SearchAnalyticsEvent> = this.constructorRef ?:
        SearchAnalyticsEvent::class.java.getDeclaredConstructor(SearchEventType::class.java,
        LocalDateTime::class.java, HadoopSearchParams::class.java, String::class.java,
        Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
        eventTime ?: throw Util.missingProperty("eventTime", "eventTime", reader),
        searchParams ?: throw Util.missingProperty("searchParams", "searchParams", reader),
        productId,
        positionOrder,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SearchAnalyticsEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventType")
    searchEventTypeAdapter.toJson(writer, value_.eventType)
    writer.name("eventTime")
    localDateTimeAdapter.toJson(writer, value_.eventTime)
    writer.name("searchParams")
    hadoopSearchParamsAdapter.toJson(writer, value_.searchParams)
    writer.name("productId")
    nullableStringAdapter.toJson(writer, value_.productId)
    writer.name("positionOrder")
    nullableIntAdapter.toJson(writer, value_.positionOrder)
    writer.endObject()
  }
}
