/*
 * Maps APIAvailableFundsOperationDetailItem to and from a JSON object with string keys title and
 * value. Both fields share a single String adapter. Reading tolerates extra keys and any key
 * order. It throws if either field is null or absent. Writing always emits title before value.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIAvailableFundsOperationDetailItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIAvailableFundsOperationDetailItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

  /**
   * The label title passed here only names the lookup. The same adapter also decodes value.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): APIAvailableFundsOperationDetailItem {
    var title: String? = null
    // The local is named value_, while the JSON key and constructor parameter stay value.
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        // Errors for this field cite value__ as the property name and value as the JSON key.
        1 -> value_ = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIAvailableFundsOperationDetailItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: APIAvailableFundsOperationDetailItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  /**
   * 58 is 21 for the prefix, 36 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("APIAvailableFundsOperationDetailItem").append(')')
    }
}
