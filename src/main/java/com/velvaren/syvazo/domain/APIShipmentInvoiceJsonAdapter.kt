/*
 * Moshi adapter that converts APIShipmentInvoice to and from a JSON object with the keys address,
 * taxId, companyName, firstName and lastName. fromJson gathers the fields and records in a bit
 * mask which optional keys appeared. It then builds the object with the plain constructor, or
 * through Kotlin's defaults constructor, which it finds by reflection and caches. toJson writes
 * all five keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIShipmentInvoiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIShipmentInvoice>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so this order
     * must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "taxId",
        "companyName", "firstName", "lastName")

    private val addressAdapter: JsonAdapter<APIAddress> = moshi.adapter(APIAddress::class.java,
        emptySet(), "address")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "taxId")

    /**
     * Concurrent first calls may each look up the constructor, and the last write is kept; this
     * only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<APIShipmentInvoice>? = null

    override fun fromJson(reader: JsonReader): APIShipmentInvoice {
        var result: APIShipmentInvoice? = null
        var address: APIAddress? = null
        var taxId: String? = null
        var companyName: String? = null
        var firstName: String? = null
        var lastName: String? = null
        // Starts with all bits set. Reading taxId, companyName, firstName or lastName clears bit
        // 0x2, 0x4, 0x8 or 0x10. A bit left set tells the defaults constructor to use that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values instead of causing an
                    // error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for address fails here, while a missing address key
                    // fails later with missingProperty.
                    address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                        "address", reader)
                }
                1 -> {
                    taxId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so a present null
                    // replaces the default with null.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    companyName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // -31 is -1 with all four optional bits cleared, so every optional key appeared. For
        // example, if only address and taxId are present the mask is -3, the reflective branch
        // runs, and the other three take their defaults.
        if (mask0 == -31) {
            // Un-defaulted constructor invocation
            result = address?.let {
                APIShipmentInvoice(
                    it, taxId,
                    companyName, firstName, lastName
                )
            } ?: throw Util.missingProperty("address", "address", reader)
        } else {
            // Reflect the defaulted constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: APIShipmentInvoice::class.java.getDeclaredConstructor(
                APIAddress::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Call the constructor using the mask for defaults
            result = localConstructor.newInstance(
                address ?: throw Util.missingProperty("address", "address", reader),
                taxId,
                companyName,
                firstName,
                lastName,
                mask0,
                null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: APIShipmentInvoice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        // Null strings go to the writer as JSON null, and whether the key is then written depends
        // on the writer's serializeNulls setting.
        writer.name("taxId")
        nullableStringAdapter.toJson(writer, value_.taxId)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "APIShipmentInvoice" + ")"
    }
}
