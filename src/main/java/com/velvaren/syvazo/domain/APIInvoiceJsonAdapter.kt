/*
 * Converts APIInvoice objects between JSON and Kotlin, delegating each property to a Moshi adapter
 * obtained once in the constructor. Reading collects fields by key and records in a bitmask which
 * optional keys appeared. It then builds the object through the primary constructor if every
 * optional key was seen, or otherwise through a cached reflective constructor that fills in
 * defaults. Writing emits the ten keys in a fixed order. A required field that is missing or null
 * raises a Moshi error instead of producing a partial object.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class APIInvoiceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIInvoice>() {
    /**
     * The position of each name here is the index selectName returns, and it must match the
     * branches in fromJson; reordering these names without changing the branches would send values
     * to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "address",
        "phoneNumber", "country", "taxId", "companyName", "firstName", "lastName",
        "countryName", "countryId")

    /**
     * Used for both id and phoneNumber, whose JSON nulls are rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val aPIAddressAdapter: JsonAdapter<APIAddress> =
        moshi.adapter(APIAddress::class.java, emptySet(), "address")

    private val aPICountryAdapter: JsonAdapter<APICountry> =
        moshi.adapter(APICountry::class.java, emptySet(), "country")

    /**
     * Shared by all five optional string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "taxId")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "countryId")

    /**
     * Filled on the first read that lacks an optional key, then reused; volatile so other threads
     * see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<APIInvoice>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("APIInvoice").append(')')
    }

    override fun fromJson(reader: JsonReader): APIInvoice {
        reader.beginObject()
        var id: String? = null
        var address: APIAddress? = null
        var phoneNumber: String? = null
        var country: APICountry? = null
        var taxId: String? = null
        var companyName: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var countryName: String? = null
        var countryId: Int? = null
        // Bits 4 through 9 stand for taxId through countryId, matching their parameter positions;
        // all bits start set and each optional key that is seen clears its bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key holding JSON null fails immediately; a repeated key overwrites the
                // earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> address = aPIAddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                2 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                3 -> country = aPICountryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
                4 -> {
                    taxId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed through instead of being treated as absent.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    companyName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    countryName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    countryId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // This value is -1 with bits 0x3F0 cleared, which means every optional key was seen and no
        // defaults are needed. For example, if only taxId was seen the mask is 0xFFFFFFEF and this
        // test fails.
        if (mask0 == 0xFFFFFC0F.toInt()) {
            return APIInvoice(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                address = address ?: throw Util.missingProperty("address", "address", reader),
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
                    reader),
                country = country ?: throw Util.missingProperty("country", "country", reader),
                taxId = taxId,
                companyName = companyName,
                firstName = firstName,
                lastName = lastName,
                countryName = countryName,
                countryId = countryId,
            )
        }
        // Kotlin's defaults constructor takes the ten parameters plus an Int mask and a marker;
        // each set bit tells it to use the declared default for that position, which is null here.
        val localConstructor = constructorRef ?: APIInvoice::class.java.getDeclaredConstructor(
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
        // Required fields are still checked on this path, so a missing id is reported whether or
        // not optional keys were absent.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            address ?: throw Util.missingProperty("address", "address", reader),
            phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
            country ?: throw Util.missingProperty("country", "country", reader),
            taxId,
            companyName,
            firstName,
            lastName,
            countryName,
            countryId,
            mask0,
            null
        )
    }

    /**
     * Names every property in declaration order, optional ones included; a null value throws
     * before anything is written.
     */
    override fun toJson(writer: JsonWriter, value_: APIInvoice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("address")
        aPIAddressAdapter.toJson(writer, value_.address)

        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)

        writer.name("country")
        aPICountryAdapter.toJson(writer, value_.country)

        writer.name("taxId")
        nullableStringAdapter.toJson(writer, value_.taxId)

        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value_.companyName)

        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)

        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)

        writer.name("countryName")
        nullableStringAdapter.toJson(writer, value_.countryName)

        writer.name("countryId")
        nullableIntAdapter.toJson(writer, value_.countryId)

        writer.endObject()
    }
}
