/*
 * Converts APIOfflineOrdersResult to and from a JSON object holding "pagingInfo" and
 * "offlineOrders", handing each field's value to a nested adapter that Moshi supplies when this
 * adapter is built. fromJson collects both fields, in any key order, into local nullable slots and
 * builds the result only after the object is closed. toJson writes the two fields back in a fixed
 * order, pagingInfo first.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIOfflineOrdersResultJsonAdapter(moshi: Moshi) : JsonAdapter<APIOfflineOrdersResult>() {
  /**
   * The order here matters: selectName returns 0 for "pagingInfo" and 1 for "offlineOrders", which
   * match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pagingInfo", "offlineOrders")

  private val aPIPagingInfoAdapter: JsonAdapter<APIPagingInfo> =
      moshi.adapter<APIPagingInfo>(APIPagingInfo::class.java, emptySet(), "pagingInfo")

  /**
   * The orders are read as a Java array of APIOfflineOrder, so an empty JSON array gives an empty
   * array, not null.
   */
  private val arrayOfAPIOfflineOrderAdapter: JsonAdapter<Array<APIOfflineOrder>> =
      moshi.adapter<Array<APIOfflineOrder>>(Types.arrayOf(APIOfflineOrder::class.java), emptySet(),
      "offlineOrders")

  override fun fromJson(reader: JsonReader): APIOfflineOrdersResult {
    var pagingInfo: APIPagingInfo? = null
    var offlineOrders: Array<APIOfflineOrder>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws at once. If the key appears twice, the later value
          // replaces the earlier one.
          pagingInfo =
              aPIPagingInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagingInfo",
              "pagingInfo", reader)
        }
        1 -> {
          offlineOrders =
              arrayOfAPIOfflineOrderAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("offlineOrders", "offlineOrders", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws here, so both fields are required.
    return APIOfflineOrdersResult(
        pagingInfo = pagingInfo ?: throw Util.missingProperty("pagingInfo", "pagingInfo", reader),
        offlineOrders = offlineOrders ?: throw Util.missingProperty("offlineOrders",
        "offlineOrders", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIOfflineOrdersResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pagingInfo")
    aPIPagingInfoAdapter.toJson(writer, value_.pagingInfo)
    writer.name("offlineOrders")
    arrayOfAPIOfflineOrderAdapter.toJson(writer, value_.offlineOrders)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("APIOfflineOrdersResult").append(')')
  }
}
