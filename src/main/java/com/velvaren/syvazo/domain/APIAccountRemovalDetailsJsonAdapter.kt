/*
 * Converts APIAccountRemovalDetails to and from a JSON object with items, isRequested, reasons,
 * userType and banner, passing each value to a field adapter taken from the Moshi instance at
 * construction. fromJson collects values in any key order and tracks whether banner appeared in a
 * bit mask. It then builds the object directly, or through a cached reflective defaults
 * constructor. toJson writes the five keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("RedundantConstructorKeyword")
public class APIAccountRemovalDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIAccountRemovalDetails>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches 0 to 4
   * depend on this order; changing one side alone would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "isRequested", "reasons",
      "userType", "banner")

  private val arrayOfAPIAccountRemovalItemAdapter: JsonAdapter<Array<APIAccountRemovalItem>> =
      moshi.adapter(Types.arrayOf(APIAccountRemovalItem::class.java), emptySet(), "items")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isRequested")

  private val arrayOfAPIAccountRemovalReasonAdapter:
      JsonAdapter<Array<APIAccountRemovalReason>> =
      moshi.adapter(Types.arrayOf(APIAccountRemovalReason::class.java), emptySet(), "reasons")

  private val aPIAccountRemovalUserTypeAdapter: JsonAdapter<APIAccountRemovalUserType> =
      moshi.adapter(APIAccountRemovalUserType::class.java, emptySet(), "userType")

  /**
   * This is the only field adapter typed as nullable, so a JSON null for banner is stored as null
   * instead of raising an error.
   */
  private val nullableAPIAccountRemovalBannerAdapter: JsonAdapter<APIAccountRemovalBanner?> =
      moshi.adapter(APIAccountRemovalBanner::class.java, emptySet(), "banner")

  @Volatile
  private var constructorRef: Constructor<APIAccountRemovalDetails>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("APIAccountRemovalDetails").append(')') }

  override fun fromJson(reader: JsonReader): APIAccountRemovalDetails {
    var items: Array<APIAccountRemovalItem>? = null
    var isRequested: Boolean? = null
    var reasons: Array<APIAccountRemovalReason>? = null
    var userType: APIAccountRemovalUserType? = null
    var banner: APIAccountRemovalBanner? = null
    // Each bit stands for one constructor parameter in declaration order, and a set bit means not
    // supplied; starting at -1 marks all as absent, and only bit 4 (banner) is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present key with a null value fails here with unexpectedNull, while an absent key
          // fails after the loop with missingProperty.
          items = arrayOfAPIAccountRemovalItemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("items", "items", reader)
        }
        1 -> {
          isRequested = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRequested",
              "isRequested", reader)
        }
        2 -> {
          reasons = arrayOfAPIAccountRemovalReasonAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("reasons", "reasons", reader)
        }
        3 -> {
          userType = aPIAccountRemovalUserTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("userType", "userType", reader)
        }
        4 -> {
          banner = nullableAPIAccountRemovalBannerAdapter.fromJson(reader)
          // Clears bit 4, the fifth parameter, so -1 becomes 0xffffffef; this happens even when
          // the value read was null.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when banner was read, so every argument is known and the public constructor is
    // called. Otherwise mask0 stays -1, and the synthetic constructor sees bit 4 set and uses the
    // class default for banner.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are provided, evaluate the constructor directly.
      return APIAccountRemovalDetails(
        items = items ?: throw Util.missingProperty("items", "items", reader),
        isRequested = isRequested ?: throw Util.missingProperty("isRequested", "isRequested",
            reader),
        reasons = reasons ?: throw Util.missingProperty("reasons", "reasons", reader),
        userType = userType ?: throw Util.missingProperty("userType", "userType", reader),
        banner = banner
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    return (this.constructorRef ?:
        APIAccountRemovalDetails::class.java.getDeclaredConstructor(
        Array<APIAccountRemovalItem>::class.java,
        Boolean::class.javaPrimitiveType,
        Array<APIAccountRemovalReason>::class.java,
        APIAccountRemovalUserType::class.java,
        APIAccountRemovalBanner::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
        items ?: throw Util.missingProperty("items", "items", reader),
        isRequested ?: throw Util.missingProperty("isRequested", "isRequested", reader),
        reasons ?: throw Util.missingProperty("reasons", "reasons", reader),
        userType ?: throw Util.missingProperty("userType", "userType", reader),
        banner,
        mask0,
        null)
  }

  /**
   * A null value_ is rejected, so callers must wrap this adapter with nullSafe to emit JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: APIAccountRemovalDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    arrayOfAPIAccountRemovalItemAdapter.toJson(writer, value_.items)
    writer.name("isRequested")
    booleanAdapter.toJson(writer, value_.isRequested)
    writer.name("reasons")
    arrayOfAPIAccountRemovalReasonAdapter.toJson(writer, value_.reasons)
    writer.name("userType")
    aPIAccountRemovalUserTypeAdapter.toJson(writer, value_.userType)
    writer.name("banner")
    nullableAPIAccountRemovalBannerAdapter.toJson(writer, value_.banner)
    writer.endObject()
  }
}
