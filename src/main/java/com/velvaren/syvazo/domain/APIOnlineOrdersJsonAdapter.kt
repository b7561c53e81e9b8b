/*
 * Converts APIOnlineOrders to and from JSON, handing the paging info and the order array to
 * adapters looked up in the constructor. The orders adapter is built for an array type, so each
 * element is decoded by whatever adapter Moshi supplies for APIOnlineOrder.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIOnlineOrdersJsonAdapter(moshi: Moshi) : JsonAdapter<APIOnlineOrders>() {
  private val options: JsonReader.Options

  private val pagingInfoAdapter: JsonAdapter<APIPagingInfo>

  private val ordersAdapter: JsonAdapter<Array<APIOnlineOrder>>

  init {
    // Index 0 is pagingInfo and 1 is orders, matching the branches in fromJson.
    val options = JsonReader.Options.of("pagingInfo", "orders")
    this.options = options
    val pagingInfoAdapter = moshi.adapter<APIPagingInfo>(APIPagingInfo::class.java,
        emptySet(), "pagingInfo")
    this.pagingInfoAdapter = pagingInfoAdapter
    val ordersAdapter = moshi.adapter<Array<APIOnlineOrder>>(Types.arrayOf(APIOnlineOrder::class.java),
        emptySet(), "orders")
    this.ordersAdapter = ordersAdapter
  }

  override fun fromJson(reader: JsonReader): APIOnlineOrders {
    var pagingInfo: APIPagingInfo? = null
    var orders: Array<APIOnlineOrder>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
				// A null value fails immediately, a repeated key keeps the last value, and an
				// empty orders array is accepted.
				pagingInfo = pagingInfoAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("pagingInfo", "pagingInfo", reader)
			}

        1 -> {
				orders = ordersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orders",
						"orders", reader)
			}

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence of either key is only detected here, after the whole object has been consumed.
    return APIOnlineOrders(
        pagingInfo = pagingInfo ?: throw Util.missingProperty("pagingInfo", "pagingInfo", reader),
        orders = orders ?: throw Util.missingProperty("orders", "orders", reader)
    )
  }

  /**
   * Only a non-null value can be written. Both keys are always emitted, pagingInfo first.
   */
  override fun toJson(writer: JsonWriter, value: APIOnlineOrders?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pagingInfo")
    pagingInfoAdapter.toJson(writer, value.pagingInfo)
    writer.name("orders")
    ordersAdapter.toJson(writer, value.orders)
    writer.endObject()
  }

  /**
   * 37 matches the output length: 21 prefix characters, 15 for the name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("APIOnlineOrders").append(')')
    }
}
