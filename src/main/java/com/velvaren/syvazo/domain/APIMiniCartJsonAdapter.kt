/*
 * Converts APIMiniCart to and from a JSON object with the keys "cartId" and "items", handing each
 * value to an adapter taken from the Moshi instance at construction. fromJson gathers the known
 * keys into locals, skips unknown keys, and builds the cart only after the object closes. An
 * explicit JSON null and an absent key therefore fail with different errors. toJson writes both
 * keys in a fixed order and rejects a null cart.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class APIMiniCartJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIMiniCart>() {
  /**
   * selectName returns the position in this list, so "cartId" is 0 and "items" is 1, which the
   * when branches below rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cartId", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cartId")

  /**
   * Types.arrayOf describes an array of APIMiniCartItem, so Moshi resolves an element adapter for
   * it.
   */
  private val arrayOfAPIMiniCartItemAdapter: JsonAdapter<Array<APIMiniCartItem>> =
      moshi.adapter<Array<APIMiniCartItem>>(Types.arrayOf(APIMiniCartItem::class.java), emptySet(), "items")

  public override fun fromJson(reader: JsonReader): APIMiniCart {
    var cartId: String? = null
    var items: Array<APIMiniCartItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and a JSON null throws here rather than at
        // the missing-property check.
        0 -> cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId",
            "cartId", reader)
        1 -> items = arrayOfAPIMiniCartItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIMiniCart(
        cartId = cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: APIMiniCart?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartId")
    stringAdapter.toJson(writer, value_.cartId)
    writer.name("items")
    arrayOfAPIMiniCartItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  /**
   * A capacity of 33 is the exact length: 21 prefix characters, 11 for the class name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("APIMiniCart").append(')')
  }
}
