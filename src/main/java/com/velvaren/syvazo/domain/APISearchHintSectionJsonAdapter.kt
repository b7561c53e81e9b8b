/*
 * Reads and writes APISearchHintSection as a JSON object with two required keys, "title" and
 * "phrases". fromJson collects both keys in any order, skips unknown ones, and throws if either is
 * null or missing. toJson writes title first, then phrases.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APISearchHintSectionJsonAdapter(moshi: Moshi) : JsonAdapter<APISearchHintSection>() {
  /**
   * The index of each name must match its branch in fromJson: title is 0 and phrases is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "phrases")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "phrases")

  override fun fromJson(reader: JsonReader): APISearchHintSection {
    var title: String? = null
    // Stays null until the key is read. A repeated key keeps only its last value.
    var phrases: Array<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> phrases = arrayOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phrases",
            "phrases", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Either local still being null means its key was absent, so construction fails with
    // missingProperty.
    return APISearchHintSection(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        phrases = phrases ?: throw Util.missingProperty("phrases", "phrases", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: APISearchHintSection?) {
    // A null argument throws instead of writing JSON null; wrapping the adapter with nullSafe()
    // handles null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("phrases")
    arrayOfStringAdapter.toJson(writer, value.phrases)
    writer.endObject()
  }

  /**
   * 21 characters for "GeneratedJsonAdapter(" plus 20 for the type name plus 1 for ')' give 42.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("APISearchHintSection").append(')') }
}
