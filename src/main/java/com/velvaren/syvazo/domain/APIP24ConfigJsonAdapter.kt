/*
 * Converts APIP24Config to and from a JSON object with merchantId, sessionId and sign, all three
 * required. fromJson fills a local per key while walking the object and builds the config after it
 * closes; toJson writes the keys back in that fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIP24ConfigJsonAdapter(moshi: Moshi) : JsonAdapter<APIP24Config>() {
  /**
   * Key order fixes selectName's indices: 0 is merchantId, 1 is sessionId, 2 is sign; the when
   * below depends on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchantId", "sessionId", "sign")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "merchantId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")

  override fun fromJson(reader: JsonReader): APIP24Config {
    var merchantId: Int? = null
    var sessionId: String? = null
    var sign: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites its earlier value, and an explicit JSON null for any of the
      // three throws instead of being stored.
      when (reader.selectName(options)) {
        0 -> merchantId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantId",
            "merchantId", reader)
        1 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "sessionId", reader)
        2 -> sign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sign", "sign",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, so {"merchantId":1,"sign":"x"} fails here on
    // sessionId.
    return APIP24Config(
        merchantId = merchantId ?: throw Util.missingProperty("merchantId", "merchantId", reader),
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        sign = sign ?: throw Util.missingProperty("sign", "sign", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: APIP24Config?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchantId")
    intAdapter.toJson(writer, value.merchantId)
    writer.name("sessionId")
    stringAdapter.toJson(writer, value.sessionId)
    writer.name("sign")
    stringAdapter.toJson(writer, value.sign)
    writer.endObject()
  }

  /**
   * Capacity 34 equals the label length: 21 for the prefix, 12 for the class name, 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("APIP24Config").append(')')
    }
}
