/*
 * Converts APIPendingReviews to and from a JSON object with keys productIds, orderIds and
 * merchantIds, handing each array to an element adapter obtained from Moshi. Reading fills local
 * nullables in one pass and records in a bit mask whether the defaulted merchantIds arrived. After
 * the object closes, it builds the value through the primary constructor or through a cached
 * reflective constructor that takes that mask. Writing emits the three keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIPendingReviewsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIPendingReviews>() {
  private val options =
      JsonReader.Options.of("productIds", "orderIds", "merchantIds")

  private val arrayOfAPIProductIdAdapter =
      moshi.adapter<Array<APIProductId>>(Types.arrayOf(APIProductId::class.java), emptySet(),
      "productIds")

  private val arrayOfStringAdapter = moshi.adapter<Array<String>>(Types.arrayOf(String::class.java),
          emptySet(), "orderIds")

  private val nullableArrayOfLongAdapter =
      moshi.adapter<Array<Long>?>(Types.arrayOf(Long::class.javaObjectType), emptySet(), "merchantIds")

  @Volatile
  private var constructorRef: Constructor<APIPendingReviews>? = null

  override fun fromJson(reader: JsonReader): APIPendingReviews {
    var productIds: Array<APIProductId>? = null
    var orderIds: Array<String>? = null
    var merchantIds: Array<Long>? = null
    // Bit 2 stays set while merchantIds has not been read, so its default is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so these branch numbers must follow that
      // list's order; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          productIds = arrayOfAPIProductIdAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("productIds", "productIds", reader)
        }
        1 -> {
          orderIds = arrayOfStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("orderIds", "orderIds", reader)
        }
        2 -> {
          merchantIds = nullableArrayOfLongAdapter.fromJson(reader)
          // Cleared even when the JSON value is null, so an explicit null is passed as null
          // instead of the default: -1 and not 4 gives -5, the value tested after the loop.
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == (1 shl 2).inv()) {
      // Every parameter with a default was read, so the primary constructor is called directly.
      return APIPendingReviews(
          productIds = productIds ?: throw Util.missingProperty("productIds", "productIds", reader),
          orderIds = orderIds ?: throw Util.missingProperty("orderIds", "orderIds", reader),
          merchantIds = merchantIds
      )
    }
    // Otherwise the synthetic defaults constructor is invoked reflectively.
    val localConstructor: Constructor<APIPendingReviews> = this.constructorRef
        ?: APIPendingReviews::class.java.getDeclaredConstructor(Array<APIProductId>::class.java,
            Array<String>::class.java, Array<Long>::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the declared constructor order: mask0 tells it which parameters take their
    // defaults (a set bit 2 means merchantIds), and null fills the marker slot.
    return localConstructor.newInstance(
        productIds ?: throw Util.missingProperty("productIds", "productIds", reader),
        orderIds ?: throw Util.missingProperty("orderIds", "orderIds", reader),
        merchantIds,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIPendingReviews?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productIds")
    arrayOfAPIProductIdAdapter.toJson(writer, value_.productIds)
    writer.name("orderIds")
    arrayOfStringAdapter.toJson(writer, value_.orderIds)
    writer.name("merchantIds")
    nullableArrayOfLongAdapter.toJson(writer, value_.merchantIds)
    writer.endObject()
  }

  /**
   * Capacity 39 is the exact length of the result: 21 for the prefix, 17 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("APIPendingReviews").append(')')
  }
}
