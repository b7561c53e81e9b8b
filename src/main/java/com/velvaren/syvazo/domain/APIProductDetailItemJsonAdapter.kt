/*
 * Converts APIProductDetailItem to and from JSON. It has three required fields and one optional
 * string array, stored under the JSON name values but held in the property propertyValues.
 * fromJson gathers fields into locals and records in a mask whether the optional key appeared. It
 * then either calls the constructor directly or uses a cached reflective constructor that fills in
 * the default. toJson writes all four fields in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIProductDetailItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIProductDetailItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value", "markupValues",
      "values")

  /**
   * One string adapter serves both key and value.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val arrayOfAPIMarkupStringAdapter: JsonAdapter<Array<APIMarkupString>> =
      moshi.adapter(Types.arrayOf(APIMarkupString::class.java), emptySet(), "markupValues")

  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "propertyValues")

  /**
   * Cached after the first lookup, so reflection runs once per adapter rather than once per parsed
   * object.
   */
  @Volatile
  private var constructorRef: Constructor<APIProductDetailItem>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("APIProductDetailItem").append(')') }

  override fun fromJson(reader: JsonReader): APIProductDetailItem {
    var key: String? = null
    var value_: String? = null
    var markupValues: Array<APIMarkupString>? = null
    var propertyValues: Array<String>? = null
    // Only bit 3 matters here. It stays set while values is absent, which tells the reflective
    // constructor to apply the null default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
            reader)
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        // markupValues is required and non-null: a JSON null throws here, though an empty array is
        // accepted.
        2 -> markupValues = arrayOfAPIMarkupStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("markupValues", "markupValues", reader)
        3 -> {
          propertyValues = nullableArrayOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff7 is -1 with bit 3 cleared. For example, {"key":"a","value":"b","markupValues":[]}
    // leaves the mask at -1, so the reflective path runs and propertyValues ends up null.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return APIProductDetailItem(
          key = key ?: throw Util.missingProperty("key", "key", reader),
          value = value_ ?: throw Util.missingProperty("value__", "value", reader),
          markupValues = markupValues ?: throw Util.missingProperty("markupValues", "markupValues",
              reader),
          propertyValues = propertyValues
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RemoveRedundantSpreadOperator")
      val localConstructor: Constructor<APIProductDetailItem> = this.constructorRef ?:
          APIProductDetailItem::class.java.getDeclaredConstructor(
          String::class.java, String::class.java,
          Array<APIMarkupString>::class.java, Array<String>::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The argument order must match the getDeclaredConstructor signature above: the four
      // properties, then the mask, then null for the marker.
      return localConstructor.newInstance(
          key ?: throw Util.missingProperty("key", "key", reader),
          value_ ?: throw Util.missingProperty("value__", "value", reader),
          markupValues ?: throw Util.missingProperty("markupValues", "markupValues", reader),
          propertyValues,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: APIProductDetailItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("markupValues")
    arrayOfAPIMarkupStringAdapter.toJson(writer, value_.markupValues)
    // The property is written under the JSON name values, matching the name fromJson reads.
    writer.name("values")
    nullableArrayOfStringAdapter.toJson(writer, value_.propertyValues)
    writer.endObject()
  }
}
