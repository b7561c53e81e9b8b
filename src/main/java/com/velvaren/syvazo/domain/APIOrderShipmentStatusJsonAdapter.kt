/*
 * Builds an APIOrderShipmentStatus from a JSON object and writes one back. description is read as
 * a string, and colorContext is read through the enum adapter the Moshi instance gives for
 * ColorContext. fromJson takes the keys in any order and keeps the last value of a repeated key.
 * It builds the status only after the object is closed and both values are set.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes a shipment's status: description and colorContext are both required, and
 * unknown keys are skipped.
 */
class APIOrderShipmentStatusJsonAdapter(moshi: Moshi) : JsonAdapter<APIOrderShipmentStatus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "colorContext")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val colorContextAdapter: JsonAdapter<APIOrderShipmentStatus.ColorContext> =
      moshi.adapter(APIOrderShipmentStatus.ColorContext::class.java, emptySet(), "colorContext")

  override fun fromJson(reader: JsonReader): APIOrderShipmentStatus {
    var description: String? = null
    var colorContext: APIOrderShipmentStatus.ColorContext? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> description = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("description", "description", reader)
        // Only a JSON null is rejected here, naming colorContext; how an unknown constant is
        // handled is up to the enum adapter.
        1 -> colorContext = colorContextAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("colorContext", "colorContext", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A value still null here means its key never appeared; for example, {"description":"Sent"}
    // fails as missing colorContext.
    return APIOrderShipmentStatus(
        description ?: throw Util.missingProperty("description", "description", reader),
        colorContext ?: throw Util.missingProperty("colorContext", "colorContext", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: APIOrderShipmentStatus?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("colorContext")
    colorContextAdapter.toJson(writer, value.colorContext)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(APIOrderShipmentStatus)"
}
