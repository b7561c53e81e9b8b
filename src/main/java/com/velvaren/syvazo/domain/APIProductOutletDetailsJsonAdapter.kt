/*
 * Converts APIProductOutletDetails to and from a JSON object with the keys isOutlet and
 * outletItems, using two adapters taken from the given Moshi once, at construction. fromJson reads
 * the keys in any order into local nullable slots and builds the object only after the closing
 * brace, so that missing keys can be reported. toJson writes both keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIProductOutletDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIProductOutletDetails>() {
  /**
   * The position of each name here is the branch number in fromJson: 0 is isOutlet and 1 is
   * outletItems. selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isOutlet",
      "outletItems")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isOutlet")

  private val arrayOfAPIProductOutletItemAdapter: JsonAdapter<Array<APIProductOutletItem>> =
      moshi.adapter(Types.arrayOf(APIProductOutletItem::class.java), emptySet(),
      "outletItems")

  override fun fromJson(reader: JsonReader): APIProductOutletDetails {
    var isOutlet: Boolean? = null
    var outletItems: Array<APIProductOutletItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the last value read is kept. A JSON null for either key throws at
      // once rather than being stored.
      when (reader.selectName(options)) {
        0 -> isOutlet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOutlet",
            "isOutlet", reader)
        1 -> outletItems = arrayOfAPIProductOutletItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("outletItems", "outletItems", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its slot null and throws a missing-property error here, after the whole
    // object has been consumed.
    return APIProductOutletDetails(
        isOutlet = isOutlet ?: throw Util.missingProperty("isOutlet", "isOutlet", reader),
        outletItems = outletItems ?: throw Util.missingProperty("outletItems", "outletItems",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: APIProductOutletDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isOutlet")
    booleanAdapter.toJson(writer, value.isOutlet)
    writer.name("outletItems")
    arrayOfAPIProductOutletItemAdapter.toJson(writer, value.outletItems)
    writer.endObject()
  }

  /**
   * The capacity of 45 is the exact length of the text: 21 characters for the prefix, 23 for the
   * class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("APIProductOutletDetails").append(')') }
}
