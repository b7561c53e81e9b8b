/*
 * Converts APIShipmentAddress to and from a JSON object with Moshi. fromJson walks the object's
 * keys, matches each against the options list by index, and collects values into nullable locals
 * before building the data class; unknown keys are skipped. Because all three fields are non-null,
 * both an explicit JSON null and a missing key raise an error. toJson writes the three fields in a
 * fixed order and rejects a null value.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIShipmentAddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIShipmentAddress>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryMethodDescription",
      "addressLine1", "addressLine2")

  /**
   * One String adapter is shared by all three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deliveryMethodDescription")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("APIShipmentAddress").append(')') }

  public override fun fromJson(reader: JsonReader): APIShipmentAddress {
    var deliveryMethodDescription: String? = null
    var addressLine1: String? = null
    var addressLine2: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for any other key, which is then
      // skipped together with its value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> deliveryMethodDescription =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryMethodDescription",
            "deliveryMethodDescription", reader)
        1 -> addressLine1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressLine1",
            "addressLine1", reader)
        2 -> addressLine2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressLine2",
            "addressLine2", reader)
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so missingProperty is thrown here; a
    // repeated key simply overwrites the earlier value.
    return APIShipmentAddress(
        deliveryMethodDescription = deliveryMethodDescription ?: throw Util.missingProperty(
            "deliveryMethodDescription", "deliveryMethodDescription", reader),
        addressLine1 = addressLine1 ?: throw Util.missingProperty("addressLine1", "addressLine1", reader),
        addressLine2 = addressLine2 ?: throw Util.missingProperty("addressLine2", "addressLine2", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: APIShipmentAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deliveryMethodDescription")
    stringAdapter.toJson(writer, value_.deliveryMethodDescription)
    writer.name("addressLine1")
    stringAdapter.toJson(writer, value_.addressLine1)
    writer.name("addressLine2")
    stringAdapter.toJson(writer, value_.addressLine2)
    writer.endObject()
  }
}
