/*
 * Converts APIScreenDefinition to and from a JSON object whose three keys, title,
 * isLimitedSearchAvailable and boxes, are all required. fromJson fills nullable locals while
 * reading keys in any order and skipping unknown ones. The constructor call then demands every
 * value. toJson writes the same keys in a fixed order through the same child adapters.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [com.squareup.moshi.JsonAdapter] for [APIScreenDefinition].
 */
public class APIScreenDefinitionJsonAdapter(moshi: Moshi) :
  JsonAdapter<APIScreenDefinition>() {
  /**
   * 41 = 21 for the prefix + 19 for the class name + 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("APIScreenDefinition").append(')')
  }


  /**
   * Positions here match the 0, 1 and 2 branches of fromJson; any other key yields -1 and is
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "isLimitedSearchAvailable", "boxes")


  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")


  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isLimitedSearchAvailable")


  private val aPIBoxesDefinitionAdapter: JsonAdapter<APIBoxesDefinition> =
      moshi.adapter(APIBoxesDefinition::class.java, emptySet(), "boxes")


  public override fun fromJson(reader: JsonReader): APIScreenDefinition {
    var _title: String? = null
    var _isLimitedSearchAvailable: Boolean? = null
    var _boxes: APIBoxesDefinition? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, and its last value wins.
      when (reader.selectName(options)) {
        0 -> {
          _title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        }
        // A key that is present but null throws unexpectedNull immediately; an absent key is only
        // detected after the loop.
        1 -> _isLimitedSearchAvailable = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isLimitedSearchAvailable", "isLimitedSearchAvailable",
            reader)
        2 -> _boxes = aPIBoxesDefinitionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("boxes", "boxes", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every parameter is required, so any local still null here raises missingProperty.
    return APIScreenDefinition(
        title = _title ?: throw Util.missingProperty("title", "title", reader),
        isLimitedSearchAvailable = _isLimitedSearchAvailable ?: throw
            Util.missingProperty("isLimitedSearchAvailable", "isLimitedSearchAvailable", reader),
        boxes = _boxes ?: throw Util.missingProperty("boxes", "boxes", reader)
    )
  }


  public override fun toJson(writer: JsonWriter, value_: APIScreenDefinition?) {
    if (value_ == null) {
      // Null input is rejected; wrap the adapter with nullSafe() to write JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("isLimitedSearchAvailable")
    booleanAdapter.toJson(writer, value_.isLimitedSearchAvailable)
    writer.name("boxes")
    aPIBoxesDefinitionAdapter.toJson(writer, value_.boxes)
    writer.endObject()
  }
}
