/*
 * Converts APIUpsellProducts to and from a JSON object with a single products key, handing the
 * array and its elements to the APIBoxProduct array adapter that Moshi resolves. Reading fails
 * when the key is absent or null, and writing rejects a null value.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIUpsellProductsJsonAdapter(moshi: Moshi) : JsonAdapter<APIUpsellProducts>() {
  private val options: JsonReader.Options = JsonReader.Options.of("products")

  private val arrayOfAPIBoxProductAdapter: JsonAdapter<Array<APIBoxProduct>> =
      moshi.adapter(Types.arrayOf(APIBoxProduct::class.java), emptySet(), "products")

  /**
   * Capacity 39 is the exact length of GeneratedJsonAdapter(APIUpsellProducts): 21 characters of
   * prefix, 17 of class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("APIUpsellProducts").append(')') }

  override fun fromJson(reader: JsonReader): APIUpsellProducts {
    var products: Array<APIBoxProduct>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated products key is read again, so the last value wins.
          products = arrayOfAPIBoxProductAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("products", "products", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIUpsellProducts(
        products = products ?: throw Util.missingProperty("products", "products", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: APIUpsellProducts?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    arrayOfAPIBoxProductAdapter.toJson(writer, value.products)
    writer.endObject()
  }
}
