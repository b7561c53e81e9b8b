/*
 * Converts APIBoxText to and from JSON with Moshi. fromJson matches each name against a fixed
 * options table, keeps recognised values in locals and skips unknown names. When every optional
 * field was seen, it calls the primary constructor. Otherwise it calls the Kotlin defaults
 * constructor, which it finds by reflection and caches. toJson writes all five fields in a fixed
 * order through the three child adapters, which are resolved once when the adapter is built.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class APIBoxTextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIBoxText>() {
  /**
   * selectName returns the index into this list, so the cases 0 to 4 in fromJson must follow the
   * same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sortId", "header", "textShort",
      "textLong", "destinationUrl")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "sortId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "header")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "textShort")

  @Volatile
  private var constructorRef: Constructor<APIBoxText>? = null

  public override fun fromJson(reader: JsonReader): APIBoxText {
    var sortId: Int? = null
    var header_: String? = null
    var textShort: String? = null
    var textLong: String? = null
    var destinationUrl: String? = null
    // A set bit i means constructor parameter i was not seen. Starting from -1 sets every bit, and
    // only bits 2, 3 and 4 for the optional parameters are ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required field fails here, while a field that is absent
        // fails later with missingProperty.
        0 -> sortId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortId", "sortId", reader)
        1 -> header_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header", reader)
        2 -> {
          textShort = nullableStringAdapter.fromJson(reader)
          // Clearing bit 2 (value 4) marks textShort as supplied, even when the JSON value was
          // null.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          textLong = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          destinationUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Clearing bits 4, 8 and 16 from -1 gives -29, which is 0xffffffe3, so this holds only when
    // all three optional names appeared. For example, with only textShort present the mask stays
    // 0xfffffffb and the defaults path runs.
    if (mask0 == 0xffffffe3.toInt()) {
      // All optional parameters were read, so the primary constructor can be used directly
      return APIBoxText(
          sortId = sortId ?: throw Util.missingProperty("sortId", "sortId", reader),
          header = header_ ?: throw Util.missingProperty("header_", "header", reader),
          textShort = textShort,
          textLong = textLong,
          destinationUrl = destinationUrl
      )
    } else {
      // Some optional parameters are missing, so use the synthetic defaults constructor with the mask
      val localConstructor: Constructor<APIBoxText> = this.constructorRef ?:
          APIBoxText::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which parameters to replace with their defaults,
      // and the final null fills its marker parameter.
      return localConstructor.newInstance(
          sortId ?: throw Util.missingProperty("sortId", "sortId", reader),
          header_ ?: throw Util.missingProperty("header_", "header", reader),
          textShort,
          textLong,
          destinationUrl,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: APIBoxText?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sortId")
    intAdapter.toJson(writer, value_.sortId)
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("textShort")
    nullableStringAdapter.toJson(writer, value_.textShort)
    writer.name("textLong")
    nullableStringAdapter.toJson(writer, value_.textLong)
    writer.name("destinationUrl")
    nullableStringAdapter.toJson(writer, value_.destinationUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("APIBoxText").append(')') }
}
