/*
 * Converts APISubscriptionItem to and from JSON through Moshi, handing each field to a per-type
 * adapter fetched once at construction. fromJson reads keys in any order into locals and tracks in
 * a bitmask which of the three optional keys appeared. A required field throws if it is explicitly
 * null or absent. If all optional keys appeared, the primary constructor is called; otherwise a
 * cached reflective constructor fills the rest with their null defaults.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APISubscriptionItemJsonAdapter(moshi: Moshi) : JsonAdapter<APISubscriptionItem>() {
  /**
   * The indices here are what selectName returns, so the when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "price",
      "isSelected", "title", "retailPrice", "ribbon", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "name")

  private val aPIMoneyAdapter: JsonAdapter<APIMoney> = moshi.adapter(APIMoney::class.java, emptySet(),
      "price")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSelected")

  private val nullableAPIMoneyAdapter: JsonAdapter<APIMoney?> =
      moshi.adapter(APIMoney::class.java, emptySet(), "retailPrice")

  private val nullableAPIRibbonAdapter: JsonAdapter<APIRibbon?> =
      moshi.adapter(APIRibbon::class.java, emptySet(), "ribbon")

  private val nullableAPIMarkupStringAdapter: JsonAdapter<APIMarkupString?> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "description")

  /**
   * Holds the defaults constructor after its first reflective lookup; if two threads race, the
   * lookup only repeats and the same constructor is stored.
   */
  @Volatile
  private var constructorRef: Constructor<APISubscriptionItem>? = null

  override fun fromJson(reader: JsonReader): APISubscriptionItem {
    var id: String? = null
    var name: APIMarkupString? = null
    var price: APIMoney? = null
    var isSelected: Boolean? = null
    var title: APIMarkupString? = null
    var retailPrice: APIMoney? = null
    var ribbon: APIRibbon? = null
    var description: APIMarkupString? = null
    // Bit i maps to constructor parameter i, and a set bit means use the default; reading
    // retailPrice, ribbon or description clears bit 5, 6 or 7.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName does not consume an unknown key, so its name and its value are both skipped
          // to keep the reader aligned.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated key overwrites the earlier value; an explicit null throws here rather than
          // at the missing-property check after the loop.
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          name = aPIMarkupStringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        2 -> {
          price = aPIMoneyAdapter.fromJson(reader)
          if (price == null) {
            throw Util.unexpectedNull("price", "price", reader)
          }
        }
        3 -> {
          isSelected = booleanAdapter.fromJson(reader)
          if (isSelected == null) {
            throw Util.unexpectedNull("isSelected", "isSelected", reader)
          }
        }
        4 -> {
          title = aPIMarkupStringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        5 -> {
          retailPrice = nullableAPIMoneyAdapter.fromJson(reader)
          // The bit is cleared even for a null value, which matches the null default anyway.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          ribbon = nullableAPIRibbonAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          description = nullableAPIMarkupStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff1f is -1 with bits 5 to 7 cleared, meaning every optional key was present, so the
    // direct call avoids reflection.
    if (mask0 == 0xffffff1f.toInt()) {
      return APISubscriptionItem(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          price = price ?: throw Util.missingProperty("price", "price", reader),
          isSelected = isSelected ?: throw Util.missingProperty("isSelected", "isSelected", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          retailPrice = retailPrice,
          ribbon = ribbon,
          description = description
      )
    } else {
      // The defaults constructor takes the eight fields, the mask and a marker, and defaults each
      // parameter whose bit is still set; with only ribbon present the mask is 0xffffffbf, so
      // retailPrice and description become null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<APISubscriptionItem> = constructorRef ?: APISubscriptionItem::class.java.getDeclaredConstructor(String::class.java, APIMarkupString::class.java,
          APIMoney::class.java, Boolean::class.javaPrimitiveType,
          APIMarkupString::class.java, APIMoney::class.java, APIRibbon::class.java,
          APIMarkupString::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      // A missing required field still throws before the constructor runs; the trailing null fills
      // the marker slot.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          price ?: throw Util.missingProperty("price", "price", reader),
          isSelected ?: throw Util.missingProperty("isSelected", "isSelected", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          retailPrice,
          ribbon,
          description,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: APISubscriptionItem?) {
    // Null items are refused; a caller that needs them must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    aPIMarkupStringAdapter.toJson(writer, value_.name)
    writer.name("price")
    aPIMoneyAdapter.toJson(writer, value_.price)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.name("title")
    aPIMarkupStringAdapter.toJson(writer, value_.title)
    writer.name("retailPrice")
    nullableAPIMoneyAdapter.toJson(writer, value_.retailPrice)
    writer.name("ribbon")
    nullableAPIRibbonAdapter.toJson(writer, value_.ribbon)
    writer.name("description")
    nullableAPIMarkupStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact length: 21 for GeneratedJsonAdapter(, 19 for APISubscriptionItem and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("APISubscriptionItem").append(')') }
}
