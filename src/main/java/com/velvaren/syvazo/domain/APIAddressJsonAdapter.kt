/*
 * Converts APIAddress to and from a JSON object with Moshi. fromJson reads each known field into a
 * local and skips unknown names. It records in a bit mask whether placeNumber appeared, then
 * builds the result through the primary constructor, or through Kotlin's default-argument
 * constructor when the key was absent. That constructor is looked up by reflection and then
 * cached. toJson writes all five fields in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIAddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIAddress>() {
  /**
   * The order of these names fixes the indexes that selectName returns, which the when branches in
   * fromJson match, from 0 for street to 4 for placeNumber.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("street", "buildingNumber",
      "postalCode", "city", "placeNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "street")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "placeNumber")

  /**
   * Caches the default-argument constructor after its first lookup; if threads race, each looks it
   * up and stores an equivalent Constructor.
   */
  @Volatile
  private var constructorRef: Constructor<APIAddress>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("APIAddress").append(')')
    }

  override fun fromJson(reader: JsonReader): APIAddress {
    var street: String? = null
    var buildingNumber: String? = null
    var postalCode: String? = null
    var city: String? = null
    var placeNumber: String? = null
    // Starts with all bits set; bit 4 (0x10) stands for placeNumber, the fifth constructor
    // parameter, and is cleared once that key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, and its later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required string fails here at once, while a missing key
          // fails only after the object ends.
          street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street",
              reader)
        }
        1 -> {
          buildingNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "buildingNumber", "buildingNumber", reader)
        }
        2 -> {
          postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode",
              "postalCode", reader)
        }
        3 -> {
          city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
        }
        4 -> {
          placeNumber = nullableStringAdapter.fromJson(reader)
          // Cleared even when the value is JSON null, so an explicit null is kept rather than
          // replaced by the default.
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when placeNumber was present; an object with just street, buildingNumber,
    // postalCode and city leaves mask0 at -1 and takes the reflective path.
    if (mask0 == 0xffffffef.toInt()) {
      return APIAddress(
          street = street ?: throw Util.missingProperty("street", "street", reader),
          buildingNumber = buildingNumber ?: throw Util.missingProperty("buildingNumber",
              "buildingNumber", reader),
          postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode",
              reader),
          city = city ?: throw Util.missingProperty("city", "city", reader),
          placeNumber = placeNumber
      )
    } else {
      @Suppress("LocalVariableName")
      val localConstructorRef = constructorRef
          ?: APIAddress::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The still-set bit 4 in mask0 tells the synthetic constructor to use placeNumber's default
      // in place of the null passed for it.
      return localConstructorRef.newInstance(
          street ?: throw Util.missingProperty("street", "street", reader),
          buildingNumber ?: throw Util.missingProperty("buildingNumber", "buildingNumber", reader),
          postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
          city ?: throw Util.missingProperty("city", "city", reader),
          placeNumber,
          mask0,
          /*DefaultConstructorMarker*/null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: APIAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written, including placeNumber; whether a null value reaches the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("street")
    stringAdapter.toJson(writer, value_.street)
    writer.name("buildingNumber")
    stringAdapter.toJson(writer, value_.buildingNumber)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("placeNumber")
    nullableStringAdapter.toJson(writer, value_.placeNumber)
    writer.endObject()
  }
}
