/*
 * Converts APIAppliedFilters to and from JSON using Moshi. The array is delegated to an adapter
 * that handles each APIAppliedFilter element in turn.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIAppliedFiltersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIAppliedFilters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("filters")

  private val arrayOfAPIAppliedFilterAdapter: JsonAdapter<Array<APIAppliedFilter>> =
      moshi.adapter(Types.arrayOf(APIAppliedFilter::class.java), emptySet(), "filters")

  override fun fromJson(reader: JsonReader): APIAppliedFilters {
    var filters: Array<APIAppliedFilter>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null array throws immediately, while a missing one throws after endObject. An empty
        // array is accepted.
        0 -> {
          filters = arrayOfAPIAppliedFilterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filters",
              "filters", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIAppliedFilters(
        filters = filters ?: throw Util.missingProperty("filters", "filters", reader)
    )
  }

  /**
   * Throws on a null value; otherwise writes a single "filters" name followed by the array.
   */
  override fun toJson(writer: JsonWriter, value_: APIAppliedFilters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filters")
    arrayOfAPIAppliedFilterAdapter.toJson(writer, value_.filters)
    writer.endObject()
  }

  /**
   * 39 = 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("APIAppliedFilters").append(')')
  }
}
