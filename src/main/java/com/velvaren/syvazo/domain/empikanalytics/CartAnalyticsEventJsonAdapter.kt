/*
 * Reads and writes CartAnalyticsEvent as a JSON object with five named fields, handing each field
 * to an adapter resolved from the Moshi instance at construction. fromJson accepts the fields in
 * any order, rejects null or absent values for the four required ones, and uses a bitmask to
 * record whether searchParams appeared. When it appeared, the plain constructor is called;
 * otherwise the Kotlin defaults constructor is looked up reflectively once and cached. toJson
 * writes the same five names in declaration order.
 */
package com.velvaren.syvazo.domain.empikanalytics

import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CartAnalyticsEventJsonAdapter(moshi: Moshi) : JsonAdapter<CartAnalyticsEvent>() {
  /**
   * selectName returns an index into this list, so the order here must match the branches 0 to 4
   * in fromJson; a name not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
        "eventType",
        "eventTime",
        "context",
        "productParams",
        "searchParams")

  private val cartEventTypeAdapter: JsonAdapter<CartEventType> =
            moshi.adapter(CartEventType::class.java, emptySet(), "eventType")

  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "eventTime")

  private val cartEventContextAdapter: JsonAdapter<CartEventContext> =
            moshi.adapter(CartEventContext::class.java, emptySet(), "context")

  private val hadoopCartProductParamsAdapter: JsonAdapter<HadoopCartProductParams> =
            moshi.adapter(HadoopCartProductParams::class.java, emptySet(), "productParams")

  /**
   * Typed nullable because searchParams may be absent or null in the JSON; unlike the other four
   * fields, a null result here is stored rather than rejected.
   */
  private val nullableHadoopSearchParamsAdapter: JsonAdapter<HadoopSearchParams?> =
            moshi.adapter(HadoopSearchParams::class.java, emptySet(), "searchParams")

  @Volatile
  private var constructorRef: Constructor<CartAnalyticsEvent>? = null

  override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CartAnalyticsEvent").append(')')
    }

  /**
   * Fields may arrive in any order, and a repeated name overwrites the earlier value. For a
   * required field, an explicit JSON null throws unexpectedNull at once, while an absent one
   * throws missingProperty only after the whole object has been read.
   */
  override fun fromJson(reader: JsonReader): CartAnalyticsEvent {
        var eventType: CartEventType? = null
        var eventTime: LocalDateTime? = null
        var context: CartEventContext? = null
        var productParams: HadoopCartProductParams? = null
        var searchParams: HadoopSearchParams? = null
        // A set bit tells the defaults constructor to use the default for that parameter; all bits
        // start set, and only bit 4 (0x10, the fifth parameter searchParams) is ever cleared.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // Both the unmatched name and its value are consumed so the reader moves on to
                    // the next name.
                    reader.skipValue()
                }
                0 -> eventType = cartEventTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventType", "eventType", reader)
                1 -> eventTime = localDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventTime", "eventTime", reader)
                2 -> context = cartEventContextAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("context", "context", reader)
                3 -> productParams = hadoopCartProductParamsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productParams", "productParams", reader)
                4 -> {
                    searchParams = nullableHadoopSearchParamsAdapter.fromJson(reader)
                    // Cleared even when the JSON value is null, because a present null is an
                    // explicit value and not a request for the default.
                    mask1 = mask1 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // Example: when searchParams is present, mask1 becomes -1 and 0x10.inv(), which is
        // 0xffffffef, so the direct constructor runs; when the key never appears, mask1 stays -1
        // and the defaults constructor supplies searchParams.
        return if (mask1 == 0xffffffef.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CartAnalyticsEvent(
                eventType = eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
                eventTime = eventTime ?: throw Util.missingProperty("eventTime", "eventTime", reader),
                context = context ?: throw Util.missingProperty("context", "context", reader),
                productParams = productParams ?: throw Util.missingProperty("productParams", "productParams",
                    reader),
                searchParams = searchParams
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CartAnalyticsEvent> = this.constructorRef ?:
                CartAnalyticsEvent::class.java.getDeclaredConstructor(CartEventType::class.java,
                LocalDateTime::class.java, CartEventContext::class.java,
                HadoopCartProductParams::class.java, HadoopSearchParams::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing mask and null fill the synthetic constructor's extra Int and
            // DefaultConstructorMarker parameters; an exception thrown inside the constructor
            // reaches the caller wrapped by reflection.
            localConstructor.newInstance(
                eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
                eventTime ?: throw Util.missingProperty("eventTime", "eventTime", reader),
                context ?: throw Util.missingProperty("context", "context", reader),
                productParams ?: throw Util.missingProperty("productParams", "productParams", reader),
                searchParams,
                mask1,
                /* DefaultConstructorMarker */ null)
        }
    }

  /**
   * Writes the names in the same order as options; a null event throws instead of writing JSON
   * null, so callers with nullable values must wrap the adapter in nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CartAnalyticsEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventType")
        cartEventTypeAdapter.toJson(writer, value_.eventType)
        writer.name("eventTime")
        localDateTimeAdapter.toJson(writer, value_.eventTime)
        writer.name("context")
        cartEventContextAdapter.toJson(writer, value_.context)
        writer.name("productParams")
        hadoopCartProductParamsAdapter.toJson(writer, value_.productParams)
        // searchParams is handed to its adapter even when it is null, so how a null is written is
        // left to that adapter and the writer.
        writer.name("searchParams")
        nullableHadoopSearchParamsAdapter.toJson(writer, value_.searchParams)
        writer.endObject()
    }
}
