/*
 * Converts APIStore to and from a JSON object with six keys, handing each value to a nested
 * adapter looked up from Moshi in the constructor. The contact value goes through the adapter for
 * APIStoreContact. fromJson fills six nullable locals as keys arrive in any order, then checks
 * them only after endObject, so an absent key throws only after the whole object is consumed.
 * toJson writes the six keys in declaration order, so output order does not follow input order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class APIStoreJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIStore>() {
  /**
   * The order of these names fixes the indices that selectName returns and that the when branches
   * below match: id is 0 and openingHours is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "name",
      "address",
      "contact",
      "location",
      "openingHours",
  )

  /**
   * Int::class.java is the primitive int type, so Moshi supplies its built-in number adapter for
   * id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val aPIPointAddressAdapter: JsonAdapter<APIPointAddress> =
      moshi.adapter<APIPointAddress>(APIPointAddress::class.java, emptySet(), "address")

  private val aPIStoreContactAdapter: JsonAdapter<APIStoreContact> =
      moshi.adapter<APIStoreContact>(APIStoreContact::class.java, emptySet(), "contact")

  private val aPILocationAdapter: JsonAdapter<APILocation> =
      moshi.adapter<APILocation>(APILocation::class.java, emptySet(), "location")

  private val aPIStoreOpeningHoursAdapter: JsonAdapter<APIStoreOpeningHours> =
      moshi.adapter<APIStoreOpeningHours>(APIStoreOpeningHours::class.java, emptySet(),
      "openingHours")

  public override fun fromJson(reader: JsonReader): APIStore {
    var id: Int? = null
    var name: String? = null
    var address: APIPointAddress? = null
    var contact: APIStoreContact? = null
    var location: APILocation? = null
    var openingHours: APIStoreOpeningHours? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch throws on an explicit JSON null for its key; a key that appears twice keeps
        // the last value read.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> address = aPIPointAddressAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("address", "address", reader)
        3 -> contact = aPIStoreContactAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contact", "contact", reader)
        4 -> location = aPILocationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("location", "location", reader)
        5 -> openingHours = aPIStoreOpeningHoursAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("openingHours", "openingHours", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including a nested object or array, so unknown
          // keys with structured values leave the loop positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is required: the first null local in declaration order, from id through
    // openingHours, decides which missingProperty error is thrown.
    return APIStore(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader),
        contact = contact ?: throw Util.missingProperty("contact", "contact", reader),
        location = location ?: throw Util.missingProperty("location", "location", reader),
        openingHours = openingHours ?: throw Util.missingProperty("openingHours", "openingHours", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: APIStore?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("address")
    aPIPointAddressAdapter.toJson(writer, value_.address)
    writer.name("contact")
    aPIStoreContactAdapter.toJson(writer, value_.contact)
    writer.name("location")
    aPILocationAdapter.toJson(writer, value_.location)
    writer.name("openingHours")
    aPIStoreOpeningHoursAdapter.toJson(writer, value_.openingHours)
    writer.endObject()
  }

  /**
   * The capacity 30 matches the label: 21 characters of prefix, 8 for APIStore and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("APIStore").append(')') }
}
