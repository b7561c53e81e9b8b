/*
 * Converts APIOrderProductDetails to and from JSON objects with Moshi, using child adapters
 * fetched once when this adapter is built. fromJson reads keys in any order into local variables
 * and records which defaulted properties appeared in a bit mask. Required properties are checked
 * after the object closes. If all defaulted properties appeared, it calls the constructor
 * directly; otherwise it calls the synthetic defaults constructor by reflection and caches that
 * lookup. toJson writes all ten keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIOrderProductDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIOrderProductDetails>() {
  /**
   * The order of these keys sets the index that selectName returns: id is 0 and
   * itemConditionDescription is 9. The when branches in fromJson rely on these numbers, so both
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "quantity", "price",
      "title", "creators", "categoryName", "imageUrl", "returnReportedStatus", "giftCardNumbers",
      "itemConditionDescription")

  /**
   * This one String adapter serves id, title, categoryName and imageUrl, and each call site turns
   * a null result into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "quantity")

  private val priceAdapter: JsonAdapter<APIMoney> = moshi.adapter(APIMoney::class.java,
      emptySet(), "price")

  private val creatorsAdapter: JsonAdapter<Array<APICreator>> =
      moshi.adapter(Types.arrayOf(APICreator::class.java), emptySet(), "creators")

  /**
   * Nullable-typed adapters let a JSON null stay null for the three optional properties instead of
   * raising an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "returnReportedStatus")

  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "giftCardNumbers")

  private val nullableAPIMarkupStringAdapter: JsonAdapter<APIMarkupString?> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "itemConditionDescription")

  @Volatile
  private var constructorRef: Constructor<APIOrderProductDetails>? = null

  /**
   * This throws if a required key is absent or holds null. An unknown key is skipped, and a
   * repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): APIOrderProductDetails {
    var id: String? = null
    var quantity: Int? = null
    var price: APIMoney? = null
    var title: String? = null
    var creators: Array<APICreator>? = null
    var categoryName: String? = null
    var imageUrl: String? = null
    var returnReportedStatus: String? = null
    var giftCardNumbers: Array<String>? = null
    var itemConditionDescription: APIMarkupString? = null
    // All bits start set. Bits 7, 8 and 9 (0x80, 0x100 and 0x200) match the parameter positions of
    // returnReportedStatus, giftCardNumbers and itemConditionDescription. Each bit is cleared when
    // its key appears, even if the value is a JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          quantity = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("quantity", "quantity", reader)
        }
        2 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        4 -> creators = creatorsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("creators", "creators", reader)
        5 -> categoryName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("categoryName", "categoryName", reader)
        6 -> imageUrl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
        7 -> {
          returnReportedStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          giftCardNumbers = nullableArrayOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          itemConditionDescription = nullableAPIMarkupStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Calling skipName and then skipValue discards the key and its whole value, nested
          // content included, so reading goes on with the next key.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace first, so missing-property errors are raised only after the
    // whole object has been read.
    reader.endObject()
    // 0xfffffc7f has every bit set except 7, 8 and 9, meaning all three optional keys appeared.
    // For example, if only giftCardNumbers is present, the mask is 0xfffffeff, this test fails,
    // and the reflective path runs.
    return if (mask0 == 0xfffffc7f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      APIOrderProductDetails(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
          price = price ?: throw Util.missingProperty("price", "price", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          creators = creators ?: throw Util.missingProperty("creators", "creators", reader),
          categoryName = categoryName ?: throw Util.missingProperty("categoryName",
              "categoryName", reader),
          imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
          returnReportedStatus = returnReportedStatus,
          giftCardNumbers = giftCardNumbers,
          itemConditionDescription = itemConditionDescription
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          APIOrderProductDetails::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, APIMoney::class.java, String::class.java,
          Array<APICreator>::class.java, String::class.java, String::class.java, String::class.java,
          Array<String>::class.java, APIMarkupString::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits still set in the mask tell the synthetic constructor which arguments to replace with
      // their declared defaults. The trailing null fills the DefaultConstructorMarker slot.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
          price ?: throw Util.missingProperty("price", "price", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          creators ?: throw Util.missingProperty("creators", "creators", reader),
          categoryName ?: throw Util.missingProperty("categoryName", "categoryName", reader),
          imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
          returnReportedStatus,
          giftCardNumbers,
          itemConditionDescription,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected rather than written. Every key is emitted, and whether null optional
   * values appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: APIOrderProductDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("price")
    priceAdapter.toJson(writer, value_.price)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("creators")
    creatorsAdapter.toJson(writer, value_.creators)
    writer.name("categoryName")
    stringAdapter.toJson(writer, value_.categoryName)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("returnReportedStatus")
    nullableStringAdapter.toJson(writer, value_.returnReportedStatus)
    writer.name("giftCardNumbers")
    nullableArrayOfStringAdapter.toJson(writer, value_.giftCardNumbers)
    writer.name("itemConditionDescription")
    nullableAPIMarkupStringAdapter.toJson(writer, value_.itemConditionDescription)
    writer.endObject()
  }

  /**
   * The capacity of 44 is the exact length of the result: 21 characters for the prefix, 22 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("APIOrderProductDetails").append(')')
    }
}
