/*
 * Converts APIBoxFeaturedContent to and from a JSON object whose only key, products, holds an
 * array. Each element goes through the APIBoxProduct adapter that Moshi resolves for the array
 * type. Unknown keys are skipped, and the single required property is checked only after the
 * object is closed.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIBoxFeaturedContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIBoxFeaturedContent>() {
  /**
   * selectName returns 0 for products and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("products")

  private val arrayOfAPIBoxProductAdapter: JsonAdapter<Array<APIBoxProduct>> =
      moshi.adapter(Types.arrayOf(APIBoxProduct::class.java), emptySet(), "products")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("APIBoxFeaturedContent").append(')')
  }

  override fun fromJson(reader: JsonReader): APIBoxFeaturedContent = reader.run {
    var products: Array<APIBoxProduct>? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        // A JSON null throws here at once, while a missing key throws only after endObject. If the
        // key repeats, the last array wins.
        0 -> products = arrayOfAPIBoxProductAdapter.fromJson(this) ?: throw
            Util.unexpectedNull("products", "products", this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    APIBoxFeaturedContent(
        products = products ?: throw Util.missingProperty("products", "products", this)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIBoxFeaturedContent?): Unit = writer.run {
    // A null value_ is refused before anything is written, so the writer is left untouched.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    beginObject()
    name("products")
    // The whole array is written, each element through the APIBoxProduct adapter.
    arrayOfAPIBoxProductAdapter.toJson(this, value_.products)
    endObject()
  }
}
