/*
 * Maps APIPointAddress to and from a JSON object with three required string keys, street, city and
 * postalCode, through one shared string adapter. Reading fills three locals in any key order,
 * skips unknown keys and constructs the address after endObject. Writing emits the keys in the
 * fixed order street, city, postalCode.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIPointAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIPointAddress>() {
  private val options = JsonReader.Options.of("street", "city", "postalCode")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "street")

  override fun fromJson(reader: JsonReader): APIPointAddress {
    var street: String? = null
    var city: String? = null
    var postalCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers are positions in options, so reordering that list without reordering these
      // branches would store values in the wrong fields; a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> street = stringAdapter.fromJson(reader)
        ?: throw Util.unexpectedNull("street", "street", reader)
        1 -> city = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("city", "city", reader)
        2 -> postalCode = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("postalCode", "postalCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIPointAddress(
        street = street ?: throw Util.missingProperty("street", "street", reader),
        city = city ?: throw Util.missingProperty("city", "city", reader),
        postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIPointAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("street")
    stringAdapter.toJson(writer, value_.street)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.endObject()
  }

  /**
   * 37 is the exact length of the text: 21 for the prefix, 15 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("APIPointAddress").append(')')
  }
}
