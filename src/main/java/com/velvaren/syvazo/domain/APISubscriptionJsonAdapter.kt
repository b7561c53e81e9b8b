/*
 * Converts APISubscription to and from JSON through Moshi, with per-type field adapters fetched
 * once at construction; one plain string adapter serves both id and name. fromJson reads keys in
 * any order into locals and records in a bitmask which of the four optional keys appeared. A
 * required field throws if it is explicitly null or absent. If all four appeared, the primary
 * constructor is called; otherwise a cached reflective constructor supplies the class's declared
 * defaults for the rest.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APISubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<APISubscription>() {
  /**
   * selectName returns a key's position in this list, and the when branches below rely on that
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "totalPrice",
      "isSelected", "description", "billingPeriodPrice", "ribbon", "offerDescription")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val aPISubscriptionPriceAdapter: JsonAdapter<APISubscriptionPrice> =
      moshi.adapter(APISubscriptionPrice::class.java, emptySet(), "totalPrice")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSelected")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val nullableAPISubscriptionPriceAdapter: JsonAdapter<APISubscriptionPrice?> =
      moshi.adapter(APISubscriptionPrice::class.java, emptySet(), "billingPeriodPrice")

  private val nullableAPIRibbonAdapter: JsonAdapter<APIRibbon?> =
      moshi.adapter(APIRibbon::class.java, emptySet(), "ribbon")

  private val nullableAPIMarkupStringAdapter: JsonAdapter<APIMarkupString?> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "offerDescription")

  /**
   * Holds the defaults constructor once it has been looked up; a race between threads only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<APISubscription>? = null

  override fun fromJson(reader: JsonReader): APISubscription {
    var id: String? = null
    var name: String? = null
    var totalPrice: APISubscriptionPrice? = null
    var isSelected: Boolean? = null
    var description: String? = null
    var billingPeriodPrice: APISubscriptionPrice? = null
    var ribbon: APIRibbon? = null
    var offerDescription: APIMarkupString? = null
    // Bit i maps to constructor parameter i and starts set, meaning use the default; reading
    // description, billingPeriodPrice, ribbon or offerDescription clears bit 4, 5, 6 or 7.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName leaves an unknown key unconsumed, so its name and its value are skipped
          // together.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          // Shares stringAdapter with id; like every required field, an explicit null throws at
          // once and a repeated key overwrites the earlier value.
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        2 -> {
          totalPrice = aPISubscriptionPriceAdapter.fromJson(reader)
          if (totalPrice == null) {
            throw Util.unexpectedNull("totalPrice", "totalPrice", reader)
          }
        }
        3 -> {
          isSelected = booleanAdapter.fromJson(reader)
          if (isSelected == null) {
            throw Util.unexpectedNull("isSelected", "isSelected", reader)
          }
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is null, so an explicit null replaces whatever
          // default the class declares.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          billingPeriodPrice = nullableAPISubscriptionPriceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          ribbon = nullableAPIRibbonAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          offerDescription = nullableAPIMarkupStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff0f is -1 with bits 4 to 7 cleared, meaning every optional key was present, so
    // neither defaults nor reflection are needed.
    if (mask0 == 0xffffff0f.toInt()) {
      return APISubscription(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice", reader),
          isSelected = isSelected ?: throw Util.missingProperty("isSelected", "isSelected", reader),
          description = description,
          billingPeriodPrice = billingPeriodPrice,
          ribbon = ribbon,
          offerDescription = offerDescription
      )
    } else {
      // The defaults constructor takes the eight fields plus the mask and a marker, and uses a
      // default for each parameter whose bit is still set; with only description and ribbon
      // present the mask is 0xffffffaf, so billingPeriodPrice and offerDescription get their
      // defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<APISubscription> = constructorRef ?: APISubscription::class.java.getDeclaredConstructor(String::class.java, String::class.java, APISubscriptionPrice::class.java, Boolean::class.javaPrimitiveType, String::class.java, APISubscriptionPrice::class.java, APIRibbon::class.java, APIMarkupString::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      // Required fields are checked again here, so a missing one throws before reflection runs;
      // the final null is the marker.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice", reader),
          isSelected ?: throw Util.missingProperty("isSelected", "isSelected", reader),
          description,
          billingPeriodPrice,
          ribbon,
          offerDescription,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: APISubscription?) {
    // Writing null is refused; a caller that needs it must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written each time in a fixed order, the optional ones with whatever value they
    // hold, null or not.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("totalPrice")
    aPISubscriptionPriceAdapter.toJson(writer, value_.totalPrice)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("billingPeriodPrice")
    nullableAPISubscriptionPriceAdapter.toJson(writer, value_.billingPeriodPrice)
    writer.name("ribbon")
    nullableAPIRibbonAdapter.toJson(writer, value_.ribbon)
    writer.name("offerDescription")
    nullableAPIMarkupStringAdapter.toJson(writer, value_.offerDescription)
    writer.endObject()
  }

  /**
   * Capacity 37 is the exact length: 21 for GeneratedJsonAdapter(, 15 for APISubscription and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("APISubscription").append(')') }
}
