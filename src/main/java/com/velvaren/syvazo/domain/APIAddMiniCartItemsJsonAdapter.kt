/*
 * Converts APIAddMiniCartItems, made of a required array of APIAddMiniCartItem and an optional
 * nullable cartId, to and from JSON. Each array element goes through the adapter Moshi resolves
 * for APIAddMiniCartItem. As in the coupon adapter, whether cartId was present decides between the
 * direct constructor and a cached reflective one.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIAddMiniCartItemsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIAddMiniCartItems>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items", "cartId")

  /**
   * The array adapter delegates each element to the element adapter; an empty array is accepted.
   */
  private val miniCartItemArrayAdapter: JsonAdapter<Array<APIAddMiniCartItem>> =
      moshi.adapter(Types.arrayOf(APIAddMiniCartItem::class.java), emptySet(), "items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "cartId")

  @Volatile
  private var constructorRef: Constructor<APIAddMiniCartItems>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("APIAddMiniCartItems").append(')') }

  override fun fromJson(reader: JsonReader): APIAddMiniCartItems {
    reader.beginObject()
    var items: Array<APIAddMiniCartItem>? = null
    var cartId: String? = null
    // Cleared bits mark constructor parameters that were present in the JSON
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          items = miniCartItemArrayAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("items", "items", reader)}
        1 -> {
          cartId = nullableStringAdapter.fromJson(reader)
          // -3 clears only bit 1, which is cartId's parameter position.
          mask0 = mask0 and (-3)
        }
      }
    }
    reader.endObject()
    // {"items":[]} leaves mask0 at -1 and takes the reflective path, while adding "cartId":"c1"
    // gives -3 and the direct call.
    if (mask0 == -3) {
      return APIAddMiniCartItems(items ?: throw Util.missingProperty("items", "items", reader), 
          cartId)
    }
    // The parameter types must match the synthetic constructor, ending in the Int mask and the
    // marker type, or getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor: Constructor<APIAddMiniCartItems> =
        this.constructorRef ?: APIAddMiniCartItems::class.java.getDeclaredConstructor(Array<APIAddMiniCartItem>::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(items ?: throw Util.missingProperty("items", "items", reader), cartId,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: APIAddMiniCartItems?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    miniCartItemArrayAdapter.toJson(writer, value_.items)
    writer.name("cartId")
    nullableStringAdapter.toJson(writer, value_.cartId)
    writer.endObject()
  }
}
