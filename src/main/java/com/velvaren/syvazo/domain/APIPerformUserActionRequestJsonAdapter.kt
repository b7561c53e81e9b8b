/*
 * Reads and writes APIPerformUserActionRequest as a JSON object with string fields actionId and
 * orderId, both required. One shared string adapter serves both fields. Reading collects them in a
 * single pass and builds the value only after the object ends.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIPerformUserActionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIPerformUserActionRequest>() {
  private val options = JsonReader.Options.of("actionId", "orderId")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "actionId")

  override fun fromJson(reader: JsonReader): APIPerformUserActionRequest {
    var actionId: String? = null
    var orderId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key present with a JSON null fails here with unexpectedNull, while a key absent
      // altogether fails later with missingProperty; unknown keys are skipped.
      when (reader.selectName(options)) {
        0 -> actionId = stringAdapter.fromJson(reader)
        ?: throw Util.unexpectedNull("actionId", "actionId", reader)
        1 -> orderId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("orderId", "orderId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIPerformUserActionRequest(
        actionId = actionId ?: throw Util.missingProperty("actionId", "actionId", reader),
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIPerformUserActionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actionId")
    stringAdapter.toJson(writer, value_.actionId)
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.endObject()
  }

  /**
   * 49 is the result's exact length: 21 for the prefix, 27 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("APIPerformUserActionRequest").append(')')
  }
}
