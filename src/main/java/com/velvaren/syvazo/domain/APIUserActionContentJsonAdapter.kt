/*
 * Reads and writes APIUserActionContent as a JSON object with title, subtitle and actions keys.
 * One markup adapter serves both title and subtitle, while an array adapter handles the actions,
 * delegating each element to the APIUserAction adapter that Moshi resolves. On read, all three
 * keys must be present and non-null. toJson always writes them in that fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIUserActionContentJsonAdapter(moshi: Moshi) : JsonAdapter<APIUserActionContent>() {
  /**
   * Index order here defines the branch numbers in fromJson: title is 0, subtitle 1, actions 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "actions")

  private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "title")

  private val arrayOfAPIUserActionAdapter: JsonAdapter<Array<APIUserAction>> =
      moshi.adapter(Types.arrayOf(APIUserAction::class.java), emptySet(), "actions")

  /**
   * Capacity 42 is 21 characters of prefix, 20 of the class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("APIUserActionContent").append(')') }

  override fun fromJson(reader: JsonReader): APIUserActionContent {
    var title: APIMarkupString? = null
    var subtitle: APIMarkupString? = null
    var actions: Array<APIUserAction>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = aPIMarkupStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          subtitle = aPIMarkupStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("subtitle", "subtitle", reader)
        }
        2 -> {
          actions = arrayOfAPIUserActionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("actions", "actions", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value too keeps unknown keys, including nested objects and arrays, from
          // breaking the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three fields are checked only after endObject, in declaration order, so an object
    // missing both subtitle and actions reports subtitle.
    return APIUserActionContent(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: APIUserActionContent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    aPIMarkupStringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    aPIMarkupStringAdapter.toJson(writer, value.subtitle)
    writer.name("actions")
    arrayOfAPIUserActionAdapter.toJson(writer, value.actions)
    writer.endObject()
  }
}
