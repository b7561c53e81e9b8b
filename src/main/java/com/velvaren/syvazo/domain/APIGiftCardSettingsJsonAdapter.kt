/*
 * Reads and writes APIGiftCardSettings as a two-key JSON object, with one String adapter shared by
 * buttonTitle and hint. Keys may come in any order, and unknown ones are skipped. Both keys must
 * be present and non-null, or reading throws. Writing emits buttonTitle before hint.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIGiftCardSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<APIGiftCardSettings>() {
  /**
   * The order fixes the indexes: buttonTitle is 0 and hint is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("buttonTitle", "hint")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "buttonTitle")

  override fun fromJson(reader: JsonReader): APIGiftCardSettings {
    reader.beginObject()
    var buttonTitle: String? = null
    var hint: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Explicit nulls fail here, while absent keys fail later, when the object is built.
        0 -> buttonTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonTitle", "buttonTitle", reader)
        1 -> hint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hint", "hint", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIGiftCardSettings(
        buttonTitle = buttonTitle ?: throw Util.missingProperty("buttonTitle", "buttonTitle", reader),
        hint = hint ?: throw Util.missingProperty("hint", "hint", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIGiftCardSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buttonTitle")
    stringAdapter.toJson(writer, value_.buttonTitle)
    writer.name("hint")
    stringAdapter.toJson(writer, value_.hint)
    writer.endObject()
  }

  /**
   * 41 = 21 prefix characters + 19 name characters + 1 parenthesis, so the builder never has to
   * grow.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("APIGiftCardSettings").append(')') 
  }
}
