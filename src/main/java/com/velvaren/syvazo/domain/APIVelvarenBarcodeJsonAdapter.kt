/*
 * Converts APIVelvarenBarcode to and from JSON with Moshi streaming calls, using a String adapter
 * for code and an APIBarcodeType adapter for type. fromJson accepts the two keys in any order,
 * skips others and throws for a null or absent field. toJson writes code then type.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * data class APIVelvarenBarcode (
 *   val code: String,
 *   val type: APIBarcodeType
 * )
 * ```
 */
class APIVelvarenBarcodeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIVelvarenBarcode>() {
  /**
   * Index 0 is code and 1 is type, matching the selectName branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val aPIBarcodeTypeAdapter: JsonAdapter<APIBarcodeType> =
      moshi.adapter<APIBarcodeType>(APIBarcodeType::class.java, emptySet(), "type")

  override fun fromJson(reader: JsonReader): APIVelvarenBarcode? {
    reader.beginObject()

    var code: String? = null

    var type: APIBarcodeType? = null

    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }

        1 -> {
          type = aPIBarcodeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unknown key unread, so skipName and skipValue both run before the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with only a type key ends the loop with code still null and throws missingProperty
    // for code, which is checked first.
    return APIVelvarenBarcode(code = code ?: throw Util.missingProperty("code", "code", reader), type
        = type ?: throw Util.missingProperty("type", "type", reader))
  }

  override fun toJson(writer: JsonWriter, value_: APIVelvarenBarcode?) {
    // Use nullSafe() to write nullable barcodes, because this method rejects null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("type")
    aPIBarcodeTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * 37 is 21 for "GeneratedJsonAdapter(", 15 for "APIVelvarenBarcode" and 1 for ")".
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("APIVelvarenBarcode").append(')')
  }
}
