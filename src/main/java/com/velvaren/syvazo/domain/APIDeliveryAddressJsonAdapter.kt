/*
 * Converts APIDeliveryAddress to and from JSON through Moshi, using one adapter per field type,
 * each fetched once from the Moshi instance. Reading matches keys against a fixed options table
 * and records in a bit mask which optional fields appeared. It then calls either the primary
 * constructor or, by reflection, Kotlin's default-arguments constructor, so absent fields take
 * their declared defaults. Writing emits all ten keys in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIDeliveryAddressJsonAdapter(moshi: Moshi) : JsonAdapter<APIDeliveryAddress>() {

  /**
   * The order matters: selectName returns a key's index in this table, and the branches in
   * fromJson expect id at 0 through countryId at 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "address", "phoneNumber", "country", 
      "firstName", "lastName", "companyName", "taxId", "countryName", "countryId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val addressAdapter: JsonAdapter<APIAddress> =
      moshi.adapter(APIAddress::class.java, emptySet(), "address")

  private val countryAdapter: JsonAdapter<APICountry> =
      moshi.adapter(APICountry::class.java, emptySet(), "country")

  /**
   * Serves firstName, lastName, companyName, taxId and countryName, reading JSON null as Kotlin
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "firstName")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "countryId")

  /**
   * Holds the default-arguments constructor after its first reflective lookup; threads racing on
   * that first lookup may each fetch and store it.
   */
  @Volatile
  private var constructorRef: Constructor<APIDeliveryAddress>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("APIDeliveryAddress").append(')')
    }

  override fun fromJson(reader: JsonReader): APIDeliveryAddress {
    var id: String? = null
    var address: APIAddress? = null
    var phoneNumber: String? = null
    var country: APICountry? = null
    var firstName: String? = null
    var lastName: String? = null
    var companyName: String? = null
    var taxId: String? = null
    var countryName: String? = null
    var countryId: Int? = null

    // Every bit starts set. Bits 4 to 9 match parameters firstName to countryId, and a set bit
    // tells the default-arguments constructor to use that parameter's default; bits 0 to 3 are
    // never cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null for a required field throws at once, while a missing key is caught
          // only after endObject; a repeated key overwrites the earlier value.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
              "address", reader)
        }
        2 -> {
          phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "phoneNumber", reader)
        }
        3 -> {
          country = countryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
              "country", reader)
        }
        4 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is passed as
          // an argument rather than taken as a default.
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          companyName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          taxId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000080.inv()
        }
        8 -> {
          countryName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000100.inv()
        }
        9 -> {
          countryId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000200.inv()
        }
      }
    }
    reader.endObject()
    // All optional properties were present, so the primary constructor can be used directly
    if (mask == 0xfffffc0f.toInt()) {
      // 0xfffffc0f is -1 with bits 4 to 9 (0x3F0) cleared.
      return APIDeliveryAddress(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          address = address ?: throw Util.missingProperty("address", "address", reader),
          phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
              reader),
          country = country ?: throw Util.missingProperty("country", "country", reader),
          firstName = firstName,
          lastName = lastName,
          companyName = companyName,
          taxId = taxId,
          countryName = countryName,
          countryId = countryId
      )
    } else {
      // Example: if only firstName arrived, mask is 0xFFFFFFEF, so this path runs and bits 5 to 9
      // give the rest their null defaults. The lookup lists the ten property types, then the int
      // mask, then the DefaultConstructorMarker parameter.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: APIDeliveryAddress::class.java.getDeclaredConstructor(
          String::class.java,
          APIAddress::class.java,
          String::class.java,
          APICountry::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
      // Missing required keys throw before the reflective call, and the marker argument is null.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          address ?: throw Util.missingProperty("address", "address", reader),
          phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
          country ?: throw Util.missingProperty("country", "country", reader),
          firstName,
          lastName,
          companyName,
          taxId,
          countryName,
          countryId,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: APIDeliveryAddress?) {
    // A null value throws rather than being written as JSON null; wrapping the adapter with
    // nullSafe() handles that case.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether null optional fields appear as JSON null depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("address")
    addressAdapter.toJson(writer, value.address)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("country")
    countryAdapter.toJson(writer, value.country)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("companyName")
    nullableStringAdapter.toJson(writer, value.companyName)
    writer.name("taxId")
    nullableStringAdapter.toJson(writer, value.taxId)
    writer.name("countryName")
    nullableStringAdapter.toJson(writer, value.countryName)
    writer.name("countryId")
    nullableIntAdapter.toJson(writer, value.countryId)
    writer.endObject()
  }
}
