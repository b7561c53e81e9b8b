/*
 * Maps APIMSCOStoreLocation to and from a JSON object with six required fields: two strings, an
 * address, an array of daily opening hours, a location and an integer radius. Nested values go
 * through adapters that the given Moshi instance resolves once at construction. fromJson fills
 * nullable locals while scanning the object in any key order and skips unknown keys. It then
 * closes the object and builds the store, throwing if any field was absent or null. toJson writes
 * the six fields in a fixed order, matching the options table.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIMSCOStoreLocationJsonAdapter(moshi: Moshi) : JsonAdapter<APIMSCOStoreLocation>() {
  /**
   * The index of each name here is the value that selectName returns, so reordering this list
   * means renumbering the when branches 0 to 5 in fromJson.
   */
  private val options = JsonReader.Options.of("gold5Id", "name", "address", "openingHours",
      "location", "nearbyLocationRadius")

  /**
   * One String adapter serves both gold5Id and name, because neither carries qualifier
   * annotations; the empty set passed here means none.
   */
  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "gold5Id")

  private val aPIPointAddressAdapter = moshi.adapter<APIPointAddress>(APIPointAddress::class.java, emptySet(),
      "address")

  private val arrayOfAPIStoreOpeningHoursPerDayAdapter =
      moshi.adapter<Array<APIStoreOpeningHoursPerDay>>(
      Types.arrayOf(APIStoreOpeningHoursPerDay::class.java), emptySet(), "openingHours")

  private val aPILocationAdapter = moshi.adapter<APILocation>(APILocation::class.java, emptySet(), "location")

  private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "nearbyLocationRadius")

  override fun fromJson(reader: JsonReader): APIMSCOStoreLocation {
    var gold5Id: String? = null
    var name: String? = null
    var address: APIPointAddress? = null
    var openingHours: Array<APIStoreOpeningHoursPerDay>? = null
    var location: APILocation? = null
    // The radius is held as Int? even though the property is Int, so that a key that never
    // appeared can be told apart from a real value such as 0.
    var nearbyLocationRadius: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> gold5Id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gold5Id",
            "gold5Id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> address = aPIPointAddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        3 -> openingHours =
            arrayOfAPIStoreOpeningHoursPerDayAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "openingHours", "openingHours", reader)
        4 -> location = aPILocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
            "location", reader)
        5 -> nearbyLocationRadius = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "nearbyLocationRadius", "nearbyLocationRadius", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed before construction, so a missing-property error is raised only after
    // the whole object has been read.
    reader.endObject()
    return APIMSCOStoreLocation(
        gold5Id = gold5Id ?: throw Util.missingProperty("gold5Id", "gold5Id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader),
        openingHours = openingHours ?: throw Util.missingProperty("openingHours", "openingHours",
            reader),
        location = location ?: throw Util.missingProperty("location", "location", reader),
        nearbyLocationRadius = nearbyLocationRadius ?: throw
        Util.missingProperty("nearbyLocationRadius", "nearbyLocationRadius", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIMSCOStoreLocation?) {
    // Null is rejected here; per the message, a caller that must write JSON null wraps this
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gold5Id")
    stringAdapter.toJson(writer, value_.gold5Id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("address")
    aPIPointAddressAdapter.toJson(writer, value_.address)
    writer.name("openingHours")
    arrayOfAPIStoreOpeningHoursPerDayAdapter.toJson(writer, value_.openingHours)
    writer.name("location")
    aPILocationAdapter.toJson(writer, value_.location)
    writer.name("nearbyLocationRadius")
    intAdapter.toJson(writer, value_.nearbyLocationRadius)
    writer.endObject()
  }

  /**
   * The capacity of 42 equals the output length: 21 prefix characters, 20 for the type name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("APIMSCOStoreLocation").append(')')
  }
}
