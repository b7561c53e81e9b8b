/*
 * Maps APIAddProductsToShoppingListParams to and from a JSON object whose single required field,
 * productIds, is a string array.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIAddProductsToShoppingListParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIAddProductsToShoppingListParams>() {
  /**
   * Only productIds is recognised; every other key lands in the -1 branch and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productIds")

  private val stringArrayAdapter: JsonAdapter<Array<String>> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "productIds")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("APIAddProductsToShoppingListParams").append(')') }

  override fun fromJson(reader: JsonReader): APIAddProductsToShoppingListParams {
    reader.beginObject()
    var productIds: Array<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null array is rejected here, while an empty array is accepted.
          productIds = stringArrayAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("productIds", "productIds", reader)}
      }
    }
    reader.endObject()
    // If productIds never appeared, as with an empty object {}, this throws a missing-property
    // error.
    return APIAddProductsToShoppingListParams(
        productIds ?: throw Util.missingProperty("productIds", "productIds", reader))
  }

  override fun toJson(writer: JsonWriter, value_: APIAddProductsToShoppingListParams?) {
    // Null values are refused rather than written as JSON null; wrapping the adapter with
    // nullSafe() allows them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productIds")
    stringArrayAdapter.toJson(writer, value_.productIds)
    writer.endObject()
  }
}
