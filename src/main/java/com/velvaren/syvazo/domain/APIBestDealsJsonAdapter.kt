/*
 * Converts APIBestDeals to and from a JSON object with a required products array and a nullable
 * destinationUrl string. fromJson rejects a products value that is missing or null. It records in
 * mask0 whether destinationUrl was read, then chooses either the plain constructor or a reflected
 * defaults constructor cached in constructorRef. toJson writes both keys.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIBestDealsJsonAdapter(moshi: Moshi) : JsonAdapter<APIBestDeals>() {
  private val options: JsonReader.Options = JsonReader.Options.of("products", "destinationUrl")

  private val productsAdapter: JsonAdapter<Array<APIBoxProduct>> = moshi.adapter(Types.arrayOf(APIBoxProduct::class.java),
      emptySet(), "products")

  private val destinationUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "destinationUrl")

  @Volatile
  private var constructorRef: Constructor<APIBestDeals>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("APIBestDeals").append(')')
  }

  override fun fromJson(reader: JsonReader): APIBestDeals {
    var products: Array<APIBoxProduct>? = null
    var destinationUrl: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for products fails here at once, while a missing products key
        // fails only after the object has been closed.
        0 -> {
          // products
          products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
              "products", reader)
        }
        1 -> {
          // destinationUrl
          destinationUrl = destinationUrlAdapter.fromJson(reader)
          // Clearing bit 1 records that destinationUrl was present, even when its JSON value is
          // null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffd only when destinationUrl was read. Otherwise bit 1 stays set, and
    // the reflected constructor below applies that parameter's default.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set
      return APIBestDeals(
          products = products ?: throw Util.missingProperty("products", "products", reader),
          destinationUrl = destinationUrl
      )
    }
    @Suppress("UNCHECKED_CAST")
    var localConstructor = constructorRef
    if (localConstructor == null) {
      localConstructor = APIBestDeals::class.java.getDeclaredConstructor(Array<APIBoxProduct>::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it }
    }
    // The arguments must follow the lookup above: products, destinationUrl, the mask, and then
    // null in the DEFAULT_CONSTRUCTOR_MARKER slot.
    return localConstructor.newInstance(
        products ?: throw Util.missingProperty("products", "products", reader),
        destinationUrl,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: APIBestDeals?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    productsAdapter.toJson(writer, value.products)
    writer.name("destinationUrl")
    destinationUrlAdapter.toJson(writer, value.destinationUrl)
    writer.endObject()
  }
}
