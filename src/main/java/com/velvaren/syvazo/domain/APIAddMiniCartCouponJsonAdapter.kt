/*
 * Converts APIAddMiniCartCoupon to and from JSON, with a required coupon and an optional, nullable
 * cartId. fromJson records in a bit mask whether cartId was seen. If it was, it calls the
 * constructor directly; if not, it uses Kotlin's synthetic default-argument constructor, found by
 * reflection and cached in constructorRef.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIAddMiniCartCouponJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIAddMiniCartCoupon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("coupon", "cartId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "coupon")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "cartId")

  /**
   * Filled lazily on first use; two threads racing may both look it up, and either result is kept.
   */
  @Volatile
  private var constructorRef: Constructor<APIAddMiniCartCoupon>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("APIAddMiniCartCoupon").append(')') }

  override fun fromJson(reader: JsonReader): APIAddMiniCartCoupon {
    reader.beginObject()
    var coupon: String? = null
    var cartId: String? = null
    // Cleared bits mark constructor parameters that were present in the JSON
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          coupon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coupon", "coupon", reader)
        }
        1 -> {
          cartId = nullableStringAdapter.fromJson(reader)
          // Clearing bit 1 (-1 and -3) marks cartId as present even when its JSON value was null.
          mask0 = mask0 and (-3)
        }
      }
    }
    reader.endObject()
    // -3 means cartId's bit was cleared, so the normal constructor suffices;
    // {"coupon":"A","cartId":null} lands here with cartId null.
    if (mask0 == -3) {
      return APIAddMiniCartCoupon(
          coupon ?: throw Util.missingProperty("coupon", "coupon", reader), 
          cartId)
    }
    val localConstructor: Constructor<APIAddMiniCartCoupon> = this.constructorRef ?:
        APIAddMiniCartCoupon::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // Reached when cartId was absent: with bit 1 still set, the synthetic constructor applies
    // cartId's declared default, and the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        coupon ?: throw Util.missingProperty("coupon", "coupon", reader),
        cartId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIAddMiniCartCoupon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coupon")
    stringAdapter.toJson(writer, value_.coupon)
    writer.name("cartId")
    nullableStringAdapter.toJson(writer, value_.cartId)
    writer.endObject()
  }
}
