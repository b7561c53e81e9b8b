/*
 * Converts between JSON objects and APIFavouriteList values using Moshi. fromJson reads keys in
 * any order into local nullable holders, passing each value to a per-type adapter that is built
 * once in the constructor. It constructs the object only after the whole JSON object has been
 * consumed. toJson writes all four keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIFavouriteListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIFavouriteList>() {
  /**
   * The key order here fixes the indices that selectName returns below: id is 0, name 1,
   * itemPreviews 2 and itemsCount 3. Reordering this list without also changing the when branches
   * would send values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "itemPreviews",
      "itemsCount")

  /**
   * One String adapter serves both id and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val itemPreviewsAdapter: JsonAdapter<Array<APIProductPreview>> =
      moshi.adapter<Array<APIProductPreview>>(Types.arrayOf(APIProductPreview::class.java), emptySet(), "itemPreviews")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "itemsCount")

  override fun fromJson(reader: JsonReader): APIFavouriteList {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var itemPreviews: Array<APIProductPreview>? = null
    var itemsCount: Int? = null
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any of the four keys fails at once with unexpectedNull,
        // because none of the properties accepts null.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> itemPreviews = itemPreviewsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemPreviews",
            "itemPreviews", reader)
        3 -> itemsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemsCount", "itemsCount",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that were never seen are reported here, after endObject, through missingProperty. For
    // example, {"id":"a","name":"b","itemPreviews":[]} fails for itemsCount.
    return APIFavouriteList(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        itemPreviews = itemPreviews ?: throw Util.missingProperty("itemPreviews", "itemPreviews", reader),
        itemsCount = itemsCount ?: throw Util.missingProperty("itemsCount", "itemsCount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: APIFavouriteList?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("itemPreviews")
    itemPreviewsAdapter.toJson(writer, value.itemPreviews)
    writer.name("itemsCount")
    intAdapter.toJson(writer, value.itemsCount)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("APIFavouriteList").append(')')
    }
}
