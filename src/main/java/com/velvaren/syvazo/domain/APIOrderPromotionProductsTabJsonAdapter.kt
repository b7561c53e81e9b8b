/*
 * Converts APIOrderPromotionProductsTab to and from a JSON object with the keys "id", "title" and
 * "isSelected" using Moshi. fromJson reads the object in one pass, matches each key against a
 * prebuilt options table, and hands each value to a shared String or Boolean adapter. It builds
 * the result only after the object is closed, so every key must have appeared. toJson writes the
 * three keys in a fixed order and rejects a null value.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class APIOrderPromotionProductsTabJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIOrderPromotionProductsTab>() {
  /**
   * The position of each name sets the index that selectName returns (0 id, 1 title, 2
   * isSelected), and the when branches in fromJson depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "isSelected")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isSelected")

  public override fun fromJson(reader: JsonReader): APIOrderPromotionProductsTab {
    reader.beginObject()

    var id: String? = null
    var title: String? = null
    var isSelected: Boolean? = null
    // Unknown keys return -1 and are skipped along with their values, so extra fields are ignored.
    // A repeated key overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here at once, while an absent key fails only when the object
        // is built after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> isSelected = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isSelected", "isSelected", reader)
      }
    }
    reader.endObject()
    // For example, {"id":"a","title":"b"} reads without error, but building the object throws
    // missingProperty for isSelected.
    return APIOrderPromotionProductsTab(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        isSelected = isSelected ?: throw Util.missingProperty("isSelected", "isSelected", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: APIOrderPromotionProductsTab?) {
    // This adapter does not write JSON null itself; it throws instead, and callers that need null
    // must wrap it with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value.isSelected)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("APIOrderPromotionProductsTab").append(')') }
}
