/*
 * Converts JSON objects to and from APIAvailableDeliveryMethodSection through Moshi. The
 * constructor looks up the title and deliveryMethods adapters once from the given Moshi instance,
 * and every call reuses them. Reading matches keys against a prebuilt options table, skips keys it
 * does not know, and fails on null or absent fields. Writing emits both fields in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIAvailableDeliveryMethodSectionJsonAdapter(moshi: Moshi) : JsonAdapter<APIAvailableDeliveryMethodSection>() {
  /**
   * The position of each name here is the index that selectName returns, so this list must stay in
   * step with the numbered branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "deliveryMethods")

  private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> = moshi.adapter(APIMarkupString::class.java, emptySet(),
      "title")

  private val arrayOfAPIAvailableDeliveryMethodAdapter: JsonAdapter<Array<APIAvailableDeliveryMethod>> =
      moshi.adapter(Types.arrayOf(APIAvailableDeliveryMethod::class.java), emptySet(), "deliveryMethods")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("APIAvailableDeliveryMethodSection").append(')') }

  override fun fromJson(reader: JsonReader): APIAvailableDeliveryMethodSection {
    var title: APIMarkupString? = null
    // Both locals start as null and stay null until their key is read, which is how the checks
    // after the loop detect an absent field; a key that appears twice keeps its last value.
    var deliveryMethods: Array<APIAvailableDeliveryMethod>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value fails here, separately from a key that
        // never appears, which is caught after the loop.
        0 -> title = aPIMarkupStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        1 -> deliveryMethods = arrayOfAPIAvailableDeliveryMethodAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("deliveryMethods", "deliveryMethods", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIAvailableDeliveryMethodSection(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        deliveryMethods = deliveryMethods ?: throw Util.missingProperty("deliveryMethods",
            "deliveryMethods", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIAvailableDeliveryMethodSection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    aPIMarkupStringAdapter.toJson(writer, value_.title)
    writer.name("deliveryMethods")
    arrayOfAPIAvailableDeliveryMethodAdapter.toJson(writer, value_.deliveryMethods)
    writer.endObject()
  }
}
