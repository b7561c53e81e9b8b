/*
 * Converts APIInstallmentPaymentHowToItem to and from a JSON object with two required keys: index,
 * an integer, and text, a markup string. fromJson reads the keys in any order into nullable local
 * variables and skips unknown keys. It throws when a key is missing or explicitly null. toJson
 * writes index and then text.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * data class APIInstallmentPaymentHowToItem(
 *   @Json(name = "index") val index: Int,
 *   @Json(name = "text") val text: APIMarkupString
 * )
 * ```
 */
public class APIInstallmentPaymentHowToItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIInstallmentPaymentHowToItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("index", "text")

  /**
   * Looked up for the primitive int type, so index is read through Moshi's int adapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "index")

  private val textAdapter: JsonAdapter<APIMarkupString> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "text")

  public override fun fromJson(reader: JsonReader): APIInstallmentPaymentHowToItem {
    // A boxed Int? keeps a missing index apart from a real 0 until the final check.
    var index: Int? = null
    var text: APIMarkupString? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers follow the order of options: 0 is index, 1 is text, and -1 is any other
      // key, which is skipped along with its value.
      when (reader.selectName(options)) {
        0 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
            reader)
        1 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both locals must be set by now. For example, an object with only "text" throws here naming
    // index. A duplicate key keeps only its last value.
    return APIInstallmentPaymentHowToItem(
        index = index ?: throw Util.missingProperty("index", "index", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: APIInstallmentPaymentHowToItem?) {
    // A null object is refused; wrapping the adapter with nullSafe() is needed to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("index")
    intAdapter.toJson(writer, value_.index)
    writer.name("text")
    textAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  /**
   * Capacity 52 equals the result length: 21 characters for the prefix, 30 for the class name and
   * 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("APIInstallmentPaymentHowToItem").append(')') }
}
