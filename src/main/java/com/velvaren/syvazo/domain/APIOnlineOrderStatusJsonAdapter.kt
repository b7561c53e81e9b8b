/*
 * Converts APIOnlineOrderStatus to and from a JSON object holding a description string and a
 * nested status value, which is read by its own adapter. Both properties are required, so reading
 * builds the result directly, with no mask or reflection path.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIOnlineOrderStatusJsonAdapter(moshi: Moshi) : JsonAdapter<APIOnlineOrderStatus>() {
  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  private val statusAdapter: JsonAdapter<APIOnlineOrderStatus.OrderStatus>

  init {
    // Index 0 maps to description and 1 to status in the when branches below.
    val options = JsonReader.Options.of("description", "status")
    this.options = options
    val stringAdapter = moshi.adapter<String>(String::class.java,
        emptySet(), "description")
    this.stringAdapter = stringAdapter
    val statusAdapter = moshi.adapter<APIOnlineOrderStatus.OrderStatus>(APIOnlineOrderStatus.OrderStatus::class.java,
        emptySet(), "status")
    this.statusAdapter = statusAdapter
  }

  override fun fromJson(reader: JsonReader): APIOnlineOrderStatus {
    var description: String? = null
    var status: APIOnlineOrderStatus.OrderStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null fails at once. A missing key fails only after endObject, when the
          // constructor arguments are checked, and a repeated key keeps the last value.
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        1 -> {
          status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are positional, so they must keep the constructor's order: description, then
    // status.
    return APIOnlineOrderStatus(
        description ?: throw Util.missingProperty("description", "description",
            reader),
        status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: APIOnlineOrderStatus?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  /**
   * 42 is the length of the final text: 21 prefix characters, the 20-character name and the
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("APIOnlineOrderStatus").append(')')
    }
}
