/*
 * Converts an APIAddGiftCardProductsConflictError to and from a JSON object with six required
 * fields. Two plain strings, two markup strings, a string array and a markup-string array each go
 * through their own delegate adapter, which Moshi supplies once at construction. fromJson matches
 * each key to a slot, fills nullable locals and only builds the object after endObject, once every
 * field is known to be present. toJson writes the same six names back.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIAddGiftCardProductsConflictErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIAddGiftCardProductsConflictError>() {
  /**
   * selectName returns a name's position in this list, so this order must match the when branches
   * 0 to 5 in fromJson; an unknown name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
      "categoryButtonCopy", "footerButtonCopy", "popularCategories", "otherCategories")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val markupStringAdapter: JsonAdapter<APIMarkupString> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "subtitle")

  private val stringArrayAdapter: JsonAdapter<Array<String>> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "popularCategories")

  private val markupStringArrayAdapter: JsonAdapter<Array<APIMarkupString>> =
      moshi.adapter(Types.arrayOf(APIMarkupString::class.java), emptySet(), "otherCategories")

  /**
   * Capacity 57 is the exact length: 21 characters of prefix, 35 of class name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("APIAddGiftCardProductsConflictError").append(')') }

  override fun fromJson(reader: JsonReader): APIAddGiftCardProductsConflictError {
    reader.beginObject()
    var title: String? = null
    var subtitle: APIMarkupString? = null
    var categoryButtonCopy: APIMarkupString? = null
    var footerButtonCopy: String? = null
    var popularCategories: Array<String>? = null
    var otherCategories: Array<APIMarkupString>? = null
    // A repeated key overwrites its local, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // The unknown name and its whole value, nested objects or arrays included, are consumed
          // so the loop stays on the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required field fails here at once, before the rest of the
          // object is read.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)}
        1 -> {
          subtitle = markupStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("subtitle", "subtitle", reader)}
        2 -> {
          categoryButtonCopy = markupStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("categoryButtonCopy", "categoryButtonCopy", reader)}
        3 -> {
          footerButtonCopy = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("footerButtonCopy", "footerButtonCopy", reader)}
        4 -> {
          popularCategories = stringArrayAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("popularCategories", "popularCategories", reader)}
        5 -> {
          otherCategories = markupStringArrayAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("otherCategories", "otherCategories", reader)}
      }
    }
    reader.endObject()
    // A field that never appeared is still null here and raises a missing-property error; empty
    // arrays pass, only absence or null is rejected.
    return APIAddGiftCardProductsConflictError(
        title ?: throw Util.missingProperty("title", "title", reader),
        subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        categoryButtonCopy ?: throw Util.missingProperty("categoryButtonCopy",
            "categoryButtonCopy", reader),
        footerButtonCopy ?: throw Util.missingProperty("footerButtonCopy", "footerButtonCopy",
            reader),
        popularCategories ?: throw Util.missingProperty("popularCategories", "popularCategories",
            reader),
        otherCategories ?: throw Util.missingProperty("otherCategories", "otherCategories", reader))
  }

  override fun toJson(writer: JsonWriter, value_: APIAddGiftCardProductsConflictError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Fields are always written in this fixed order, whatever order they were read in.
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    markupStringAdapter.toJson(writer, value_.subtitle)
    writer.name("categoryButtonCopy")
    markupStringAdapter.toJson(writer, value_.categoryButtonCopy)
    writer.name("footerButtonCopy")
    stringAdapter.toJson(writer, value_.footerButtonCopy)
    writer.name("popularCategories")
    stringArrayAdapter.toJson(writer, value_.popularCategories)
    writer.name("otherCategories")
    markupStringArrayAdapter.toJson(writer, value_.otherCategories)
    writer.endObject()
  }
}
