/*
 * Converts between JSON objects and APIBlikAlternativeAlias. fromJson reads the two keys in any
 * order, skips unknown keys and keeps the last value of a repeated key. It throws
 * JsonDataException if either value is JSON null or missing. toJson writes key and then label.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIBlikAlternativeAliasJsonAdapter(moshi: Moshi) : JsonAdapter<APIBlikAlternativeAlias>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "label")

  /**
   * Shared by both properties, since key and label are both non-null Strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

  override fun fromJson(reader: JsonReader): APIBlikAlternativeAlias {
    var key: String? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched name stays unconsumed after selectName, so it is skipped before its
          // value.
          reader.skipValue()
        }
        0 -> {
          // key was annotated as non-null
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        }
        1 -> {
          // label was annotated as non-null
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        }
      }
    }
    reader.endObject()
    // Reaching here with a null local means the key never appeared, so missingProperty is thrown.
    return APIBlikAlternativeAlias(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader)
    )
  }

  /**
   * Null input throws rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: APIBlikAlternativeAlias?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
  writer.name("key")
            stringAdapter.toJson(writer, value_.key)
  writer.name("label")
            stringAdapter.toJson(writer, value_.label)
            writer.endObject()
  }

  /**
   * Capacity 45 is the exact text length: 21 + 23 + 1.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("APIBlikAlternativeAlias").append(')') }
}
