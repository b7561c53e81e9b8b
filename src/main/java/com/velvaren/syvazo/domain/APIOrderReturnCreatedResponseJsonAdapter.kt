/*
 * Converts APIOrderReturnCreatedResponse to and from a JSON object holding an order return id and
 * an array of instruction details. Both members are required: fromJson rejects a JSON null for
 * either one and, after the object ends, reports any that never appeared. Because neither property
 * has a default, the constructor is called directly, with no bit mask or reflection.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIOrderReturnCreatedResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIOrderReturnCreatedResponse>() {
  /**
   * Positions 0 and 1 here correspond to the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderReturnId", "instructions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderReturnId")

  private val arrayOfAPIOrderReturnInstructionDetailAdapter:
      JsonAdapter<Array<APIOrderReturnInstructionDetail>> = moshi.adapter(Types.arrayOf(
      APIOrderReturnInstructionDetail::class.java), emptySet(), "instructions")

  /**
   * Capacity 51 equals the result length: 21 for the prefix, 29 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("APIOrderReturnCreatedResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): APIOrderReturnCreatedResponse {
    reader.beginObject()
    var orderReturnId: String? = null
    var instructions: Array<APIOrderReturnInstructionDetail>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names and their values are skipped, so extra members are ignored.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null fails here through unexpectedNull, whereas an absent key fails below
        // through missingProperty.
        0 -> orderReturnId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("orderReturnId", "orderReturnId", reader)
        1 -> instructions = arrayOfAPIOrderReturnInstructionDetailAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("instructions", "instructions", reader)
      }
    }
    reader.endObject()
    // A key that appears twice keeps its last value, since each read overwrites the local
    // variable.
    return APIOrderReturnCreatedResponse(
        orderReturnId = orderReturnId ?: throw Util.missingProperty("orderReturnId", "orderReturnId", reader),
        instructions = instructions ?: throw Util.missingProperty("instructions", "instructions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: APIOrderReturnCreatedResponse?) {
    // Nullable values must go through nullSafe, because this adapter only writes a present object.
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderReturnId")
    stringAdapter.toJson(writer, `value_`.orderReturnId)
    writer.name("instructions")
    arrayOfAPIOrderReturnInstructionDetailAdapter.toJson(writer, `value_`.instructions)
    writer.endObject()
  }
}
