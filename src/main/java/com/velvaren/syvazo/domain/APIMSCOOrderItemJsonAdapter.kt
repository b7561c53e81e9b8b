/*
 * Converts APIMSCOOrderItem to and from a JSON object with Moshi, using one adapter per property
 * type taken from the Moshi instance when this adapter is built. Reading accepts the object's keys
 * in any order, skips unknown ones and fails on a JSON null for any property. After the object
 * closes, any of the five properties still unset raises a missing-property error. Since no
 * property has a default, the constructor is called directly with no mask. Writing emits all five
 * keys in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIMSCOOrderItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIMSCOOrderItem>() {
  /**
   * Indices 0 to 4 returned by selectName follow this order, so the when branches in fromJson must
   * match it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "title", "itemCount", "totalItemPrice",
      "creators")

  private val productIdAdapter: JsonAdapter<APIProductGoldId> = moshi.adapter(APIProductGoldId::class.java, emptySet(),
      "productId")

  /**
   * Used only for title, in both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "itemCount")

  private val totalItemPriceAdapter: JsonAdapter<APIProductPrice> = moshi.adapter(APIProductPrice::class.java,
      emptySet(), "totalItemPrice")

  private val creatorsAdapter: JsonAdapter<Array<APICreator>> = moshi.adapter(Types.arrayOf(APICreator::class.java),
      emptySet(), "creators")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("APIMSCOOrderItem").append(')')
    }

  override fun fromJson(reader: JsonReader): APIMSCOOrderItem {
    var productId: APIProductGoldId? = null
    var title: String? = null
    var itemCount: Int? = null
    var totalItemPrice: APIProductPrice? = null
    var creators: Array<APICreator>? = null
    reader.beginObject()
    // Each key is handled on every occurrence, so a repeated key overwrites the value read
    // earlier.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            productId = productIdAdapter.fromJson(reader)
            if (productId == null) {
              throw Util.unexpectedNull("productId", "productId", reader)
            }
          }

        1 -> {
            title = stringAdapter.fromJson(reader)
            if (title == null) {
              throw Util.unexpectedNull("title", "title", reader)
            }
          }

        2 -> {
            itemCount = intAdapter.fromJson(reader)
            if (itemCount == null) {
              throw Util.unexpectedNull("itemCount", "itemCount", reader)
            }
          }

        3 -> {
            totalItemPrice = totalItemPriceAdapter.fromJson(reader)
            if (totalItemPrice == null) {
              throw Util.unexpectedNull("totalItemPrice", "totalItemPrice", reader)
            }
          }

        4 -> {
            creators = creatorsAdapter.fromJson(reader)
            if (creators == null) {
              throw Util.unexpectedNull("creators", "creators", reader)
            }
          }

        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // Absent properties surface here, checked in parameter order, so an object missing both title
    // and creators reports title.
    return APIMSCOOrderItem(
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        itemCount = itemCount ?: throw Util.missingProperty("itemCount", "itemCount", reader),
        totalItemPrice = totalItemPrice ?: throw Util.missingProperty("totalItemPrice", "totalItemPrice",
            reader),
        creators = creators ?: throw Util.missingProperty("creators", "creators", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIMSCOOrderItem?) {
    // This adapter cannot write a null item itself; callers must wrap it in nullSafe first.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    productIdAdapter.toJson(writer, value_.productId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("itemCount")
    intAdapter.toJson(writer, value_.itemCount)
    writer.name("totalItemPrice")
    totalItemPriceAdapter.toJson(writer, value_.totalItemPrice)
    writer.name("creators")
    creatorsAdapter.toJson(writer, value_.creators)
    writer.endObject()
  }
}
