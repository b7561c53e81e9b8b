/*
 * Converts APIBenefitVoucherInstructions to and from a JSON object with the keys title,
 * descriptions and regulation, using the Moshi adapters for APIMarkupString and for arrays of it.
 * fromJson accepts the keys in any order and records in a bit mask which of them appeared. It then
 * uses either the plain constructor or a reflected defaults constructor. toJson writes all three
 * keys on each call. The reflected constructor is kept in constructorRef so that later calls reuse
 * it instead of looking it up again.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIBenefitVoucherInstructionsJsonAdapter(moshi: Moshi) : JsonAdapter<APIBenefitVoucherInstructions>() {
  /**
   * selectName returns the position of the matched name in this list, so this order must match the
   * when branches 0, 1 and 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "descriptions",
      "regulation")

  private val markupStringAdapter: JsonAdapter<APIMarkupString?> = moshi.adapter(APIMarkupString::class.java,
      emptySet(), "title")

  private val markupStringArrayAdapter: JsonAdapter<Array<APIMarkupString>?> = moshi.adapter(Types.arrayOf(APIMarkupString::class.java),
      emptySet(), "descriptions")

  @Volatile
  private var constructorRef: Constructor<APIBenefitVoucherInstructions>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("APIBenefitVoucherInstructions").append(')')
  }

  override fun fromJson(reader: JsonReader): APIBenefitVoucherInstructions {
    var title: APIMarkupString? = null
    var descriptions: Array<APIMarkupString>? = null
    var regulation: APIMarkupString? = null
    // Every bit starts set, and reading a key clears its bit: title clears bit 0, descriptions bit
    // 1 and regulation bit 2. A JSON null also clears the bit, so that field is passed as null and
    // does not take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // title
          title = markupStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // descriptions
          descriptions = markupStringArrayAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // regulation
          regulation = markupStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three low bits were cleared, so every key was present. For example, an
    // object with only title leaves the mask at 0xfffffffe, and the defaults constructor then
    // supplies descriptions and regulation.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set
      return APIBenefitVoucherInstructions(
          title,
          descriptions,
          regulation
      )
    }
    @Suppress("UNCHECKED_CAST")
    var localConstructor = constructorRef
    if (localConstructor == null) {
      localConstructor = APIBenefitVoucherInstructions::class.java.getDeclaredConstructor(APIMarkupString::class.java,
          Array<APIMarkupString>::class.java, APIMarkupString::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    }
    return localConstructor.newInstance(
        title,
        descriptions,
        regulation,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: APIBenefitVoucherInstructions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    markupStringAdapter.toJson(writer, value.title)
    writer.name("descriptions")
    markupStringArrayAdapter.toJson(writer, value.descriptions)
    writer.name("regulation")
    markupStringAdapter.toJson(writer, value.regulation)
    writer.endObject()
  }
}
