/*
 * Converts APIBranchCategoryId to and from a JSON object with Moshi. fromJson gathers partnerId
 * and categoryId into nullable locals, skips any other names, and builds the value once the object
 * has ended. toJson writes both names in a fixed order. A single String adapter serves both
 * fields.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class APIBranchCategoryIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIBranchCategoryId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("partnerId", "categoryId")

  /**
   * The name argument only labels error messages, and the same adapter also decodes categoryId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "partnerId")

  override fun fromJson(reader: JsonReader): APIBranchCategoryId {
    var partnerId: String? = null
    var categoryId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null fails at once with unexpectedNull, and if a name repeats, the last
          // value wins.
          partnerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnerId",
              "partnerId", reader)
        }
        1 -> {
          categoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
              "categoryId", reader)
        }
      }
    }
    reader.endObject()
    // If either name never appeared, missingProperty reports it here, after the whole object has
    // been consumed.
    return APIBranchCategoryId(
        partnerId = partnerId ?: throw Util.missingProperty("partnerId", "partnerId", reader),
        categoryId = categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIBranchCategoryId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("partnerId")
    stringAdapter.toJson(writer, value_.partnerId)
    writer.name("categoryId")
    stringAdapter.toJson(writer, value_.categoryId)
    writer.endObject()
  }

  /**
   * The capacity of 41 is the length of the text: 21 for the prefix, 19 for the class name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("APIBranchCategoryId").append(')') }
}
