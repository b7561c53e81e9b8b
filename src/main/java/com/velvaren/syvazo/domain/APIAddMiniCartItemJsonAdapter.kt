/*
 * Reads and writes APIAddMiniCartItem JSON with both itemId and quantity required. Unknown keys
 * are skipped, a repeated key keeps its last value, and the object is built only after the closing
 * brace.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIAddMiniCartItemJsonAdapter(moshi: Moshi) : JsonAdapter<APIAddMiniCartItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("itemId", "quantity")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "itemId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "quantity")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("APIAddMiniCartItem").append(')') }

  override fun fromJson(reader: JsonReader): APIAddMiniCartItem {
    reader.beginObject()
    var itemId: String? = null
    var quantity: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          itemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "itemId", reader)}
        1 -> {
          // The Int delegate rejects non-integral numbers and values outside Int's range; zero and
          // negative quantities pass through unchecked.
          quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)}
      }
    }
    reader.endObject()
    // itemId is checked first, so when both keys are missing the error names itemId.
    return APIAddMiniCartItem(
        itemId ?: throw Util.missingProperty("itemId", "itemId", reader),
        quantity ?: throw Util.missingProperty("quantity", "quantity", reader))
  }

  override fun toJson(writer: JsonWriter, value_: APIAddMiniCartItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itemId")
    stringAdapter.toJson(writer, value_.itemId)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }
}
