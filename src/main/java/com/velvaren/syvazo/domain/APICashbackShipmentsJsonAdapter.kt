/*
 * Converts APICashbackShipments to and from JSON with Moshi. fromJson reads pagingInfo and
 * shipments in any order, skips unknown names, and builds the object after endObject. Both fields
 * are required, so no defaults mask or reflective constructor is involved. Each element of the
 * shipments array goes through whatever adapter Moshi supplies for APICashbackShipment.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class APICashbackShipmentsJsonAdapter(moshi: Moshi) : JsonAdapter<APICashbackShipments>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pagingInfo", "shipments")

  private val apiPagingInfoAdapter: JsonAdapter<APIPagingInfo> =
      moshi.adapter(APIPagingInfo::class.java, emptySet(), "pagingInfo")

  /**
   * Types.arrayOf builds the array type so Moshi can supply an adapter for
   * Array<APICashbackShipment>.
   */
  private val shipmentsAdapter: JsonAdapter<Array<APICashbackShipment>> =
      moshi.adapter(Types.arrayOf(APICashbackShipment::class.java), emptySet(), "shipments")

  /**
   * 42 is the length of GeneratedJsonAdapter(APICashbackShipments).
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("APICashbackShipments").append(')') }

  public override fun fromJson(reader: JsonReader): APICashbackShipments {
    var pagingInfo_: APIPagingInfo? = null
    var shipments_: Array<APICashbackShipment>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          pagingInfo_ =
              apiPagingInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagingInfo", "pagingInfo", reader)
        }
        // An empty JSON array is accepted; only a null or absent value fails.
        1 -> {
          shipments_ =
              shipmentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shipments", "shipments", reader)
        }
      }
    }
    reader.endObject()
    // A missing field throws only here, after the whole object has been consumed.
    return APICashbackShipments(
        pagingInfo = pagingInfo_ ?: throw Util.missingProperty("pagingInfo", "pagingInfo", reader),
        shipments = shipments_ ?: throw Util.missingProperty("shipments", "shipments", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: APICashbackShipments?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("pagingInfo")
    apiPagingInfoAdapter.toJson(writer, value_.pagingInfo)
    writer.name("shipments")
    shipmentsAdapter.toJson(writer, value_.shipments)
    writer.endObject()
  }
}
