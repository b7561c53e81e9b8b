/*
 * Converts an APISearchFiltersResult to and from a JSON object with six required keys. The
 * constructor gets one delegate adapter per field type from the given Moshi instance. fromJson
 * matches each key to an index in the options table, reads its value into a nullable local, and
 * builds the result only after the whole object is read, so keys may come in any order. toJson
 * writes all six keys in a fixed order. Neither direction accepts null: a JSON null for a field, a
 * missing key, or a null value passed to toJson each throws.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APISearchFiltersResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<APISearchFiltersResult>() {
  /**
   * selectName returns a name's position in this list, and the when branches in fromJson depend on
   * it. For example, "sortOrders" is at position 3, so its value is read by branch 3. Reordering
   * names here without changing the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productsCount", "filters",
      "appliedFilters", "sortOrders", "currentSortOrderType", "availableInStore")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "productsCount")

  /**
   * Types.arrayOf makes Moshi build an array adapter that reads each element with the adapter for
   * APISearchFilter.
   */
  private val arrayOfAPISearchFilterAdapter: JsonAdapter<Array<APISearchFilter>> =
      moshi.adapter<Array<APISearchFilter>>(Types.arrayOf(APISearchFilter::class.java), emptySet(), "filters")

  private val arrayOfAPISearchAppliedFilterAdapter:
      JsonAdapter<Array<APISearchAppliedFilter>> = moshi.adapter(Types.arrayOf(APISearchAppliedFilter::class.java),
      emptySet(), "appliedFilters")

  private val arrayOfAPISearchSortOrderAdapter: JsonAdapter<Array<APISearchSortOrder>> =
      moshi.adapter(Types.arrayOf(APISearchSortOrder::class.java), emptySet(), "sortOrders")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currentSortOrderType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "availableInStore")

  override fun fromJson(reader: JsonReader): APISearchFiltersResult {
    // null means the key has not been seen yet. If a key appears twice, the later value overwrites
    // the earlier one.
    var productsCount: Int? = null
    var filters: Array<APISearchFilter>? = null
    var appliedFilters: Array<APISearchAppliedFilter>? = null
    var sortOrders: Array<APISearchSortOrder>? = null
    var currentSortOrderType: String? = null
    var availableInStore: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here right away instead of being treated as an absent key.
        0 -> productsCount = intAdapter.fromJson(reader)
             ?: throw Util.unexpectedNull("productsCount", "productsCount", reader)
        1 -> filters = arrayOfAPISearchFilterAdapter.fromJson(reader) 
            ?: throw Util.unexpectedNull("filters", "filters", reader)
        2 -> appliedFilters = arrayOfAPISearchAppliedFilterAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("appliedFilters", "appliedFilters", reader)
        3 -> sortOrders = arrayOfAPISearchSortOrderAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("sortOrders", "sortOrders", reader)
        4 -> currentSortOrderType = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("currentSortOrderType", "currentSortOrderType", reader)
        5 -> availableInStore = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("availableInStore", "availableInStore", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped along with the name so the reader lands on the next name;
          // unknown keys are therefore ignored, not rejected.
          reader.skipValue()
        }
      }
    }
    // Construction waits until the object is fully read, because any key may come after any other.
    reader.endObject()
    // A local that is still null here means its key never appeared, and missingProperty reports
    // that key by name.
    return APISearchFiltersResult(
        productsCount = productsCount ?: throw Util.missingProperty("productsCount",
            "productsCount", reader),
        filters = filters ?: throw Util.missingProperty("filters", "filters", reader),
        appliedFilters = appliedFilters ?: throw Util.missingProperty("appliedFilters",
            "appliedFilters", reader),
        sortOrders = sortOrders ?: throw Util.missingProperty("sortOrders", "sortOrders", reader),
        currentSortOrderType = currentSortOrderType ?: throw Util.missingProperty("currentSortOrderType", "currentSortOrderType", reader),
        availableInStore = availableInStore ?: throw Util.missingProperty("availableInStore",
            "availableInStore", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: APISearchFiltersResult?) {
    // This adapter does not write JSON null itself; callers that need it wrap the adapter with
    // nullSafe(), as the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as the options table, although fromJson does not need
    // that order.
    writer.name("productsCount")
    intAdapter.toJson(writer, value.productsCount)
    writer.name("filters")
    arrayOfAPISearchFilterAdapter.toJson(writer, value.filters)
    writer.name("appliedFilters")
    arrayOfAPISearchAppliedFilterAdapter.toJson(writer, value.appliedFilters)
    writer.name("sortOrders")
    arrayOfAPISearchSortOrderAdapter.toJson(writer, value.sortOrders)
    writer.name("currentSortOrderType")
    stringAdapter.toJson(writer, value.currentSortOrderType)
    writer.name("availableInStore")
    booleanAdapter.toJson(writer, value.availableInStore)
    writer.endObject()
  }

  /**
   * The capacity matches the text exactly: 21 characters for "GeneratedJsonAdapter(", 22 for the
   * type name and 1 for ')' make 44.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("APISearchFiltersResult").append(')') }
}
