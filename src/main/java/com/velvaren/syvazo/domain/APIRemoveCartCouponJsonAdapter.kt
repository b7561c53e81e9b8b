/*
 * Converts APIRemoveCartCoupon to and from a JSON object holding the required strings cartId and
 * coupon. Since no parameter has a default, there is no mask or reflection. fromJson gathers both
 * values and calls the constructor directly, and toJson writes them back in the same order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIRemoveCartCouponJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIRemoveCartCoupon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cartId", "coupon")

  /**
   * A single String adapter serves both keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cartId")

  override fun fromJson(reader: JsonReader): APIRemoveCartCoupon {
    var cartId: String? = null
    var coupon: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails at once with unexpectedNull, while an absent key fails only after
          // the object is closed.
          cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId", "cartId",
              reader)
        }
        1 -> {
          coupon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coupon", "coupon",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both keys are missing, the error names cartId because it is checked first.
    return APIRemoveCartCoupon(
        cartId = cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
        coupon = coupon ?: throw Util.missingProperty("coupon", "coupon", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIRemoveCartCoupon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartId")
    stringAdapter.toJson(writer, value_.cartId)
    writer.name("coupon")
    stringAdapter.toJson(writer, value_.coupon)
    writer.endObject()
  }

  /**
   * 41 is the exact length of GeneratedJsonAdapter(APIRemoveCartCoupon).
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("APIRemoveCartCoupon").append(')') }
}
