/*
 * Converts APIRichPaymentBanner to and from a JSON object. fromJson gathers fields into locals and
 * records in mask0 which optional keys appeared. If any optional key is absent, it builds the
 * object through Kotlin's synthetic default-argument constructor, which is looked up by reflection
 * and cached in constructorRef. toJson writes all three keys in a fixed order.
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
 * ```
 * JsonAdapter for [APIRichPaymentBanner].
 * ```
 */
public class APIRichPaymentBannerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIRichPaymentBanner>() {
  /**
   * selectName maps these keys to 0, 1 and 2 in this order, and maps any other key to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("infoBanner", "cartItems",
      "subscriptions")

  private val aPIMarkupInfoBannerAdapter: JsonAdapter<APIMarkupInfoBanner> =
      moshi.adapter(APIMarkupInfoBanner::class.java, emptySet(), "infoBanner")

  /**
   * Shared by cartItems and subscriptions, since both are nullable string arrays.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "cartItems")

  /**
   * Filled on first reflective use; a race on that first call only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<APIRichPaymentBanner>? = null

  /**
   * Capacity 42 = 21 for the prefix + 20 for the class name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("APIRichPaymentBanner").append(')')
  }

  override fun fromJson(reader: JsonReader): APIRichPaymentBanner {
    var infoBanner: APIMarkupInfoBanner? = null
    var cartItems: Array<String>? = null
    var subscriptions: Array<String>? = null
    // A set bit means the parameter takes its default: bit 1 is cleared for cartItems and bit 2
    // for subscriptions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          infoBanner = aPIMarkupInfoBannerAdapter.fromJson(reader)
          if (infoBanner == null) {
            // An explicit null throws here; a missing key throws missingProperty after the loop.
            throw Util.unexpectedNull("infoBanner", "infoBanner", reader)
          }
        }
        1 -> {
          cartItems = nullableArrayOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          subscriptions = nullableArrayOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing both optional keys leaves 0xFFFFFFF9, so the plain constructor applies. If only
    // cartItems was seen, mask0 is 0xFFFFFFFD and subscriptions takes its default.
    if (mask0 == 0xFFFFFFF9.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return APIRichPaymentBanner(
        infoBanner = infoBanner ?: throw Util.missingProperty("infoBanner", "infoBanner",
            reader),
        cartItems = cartItems,
        subscriptions = subscriptions)
    }
    val localConstructor = this.constructorRef ?:
        APIRichPaymentBanner::class.java.getDeclaredConstructor(APIMarkupInfoBanner::class.java, 
        Array<String>::class.java, Array<String>::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        infoBanner ?: throw Util.missingProperty("infoBanner", "infoBanner", reader),
        cartItems,
        subscriptions,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIRichPaymentBanner?) {
    if (value_ == null) {
      throw NullPointerException(
              "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("infoBanner")
    aPIMarkupInfoBannerAdapter.toJson(writer, value_.infoBanner)
    writer.name("cartItems")
    nullableArrayOfStringAdapter.toJson(writer, value_.cartItems)
    writer.name("subscriptions")
    nullableArrayOfStringAdapter.toJson(writer, value_.subscriptions)
    writer.endObject()
  }
}
