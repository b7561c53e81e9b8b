/*
 * Converts APICompleteLoyaltyAccount to and from a JSON object with five optional keys, each read
 * and written through nullable adapters obtained once from the Moshi instance. fromJson records in
 * a bitmask which keys appeared. When all five are present it calls the constructor directly.
 * Otherwise it passes the mask to the Kotlin defaults constructor, found by reflection and cached
 * in constructorRef. toJson writes the same five names in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APICompleteLoyaltyAccountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APICompleteLoyaltyAccount>() {
    /**
     * The order of these names fixes the selectName results 0 to 4 handled in fromJson, so
     * reordering or renaming a key means changing both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName",
        "phoneNumber", "marketingConsent", "readMore")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "firstName")

    private val nullableAPIAgreementAdapter: JsonAdapter<APIAgreement?> =
        moshi.adapter(APIAgreement::class.java, emptySet(), "marketingConsent")

    private val nullableAPIReadMoreAdapter: JsonAdapter<APIReadMore?> =
        moshi.adapter(APIReadMore::class.java, emptySet(), "readMore")

    /**
     * This is filled lazily on the first read that lacks a key. Volatile makes the cached
     * constructor visible across threads; two racing threads may each look it up before one of
     * them stores it.
     */
    @Volatile
    private var constructorRef: Constructor<APICompleteLoyaltyAccount>? = null

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("APICompleteLoyaltyAccount").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): APICompleteLoyaltyAccount {
        var firstName: String? = null
        var lastName: String? = null
        var phoneNumber: String? = null
        var marketingConsent: APIAgreement? = null
        var readMore: APIReadMore? = null
        // Starts with every bit set. Bit n is cleared when the key at option index n is read, so a
        // bit still set marks a parameter that should take its default.
        var mask: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstName =
                        nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the null is kept rather than
                    // replaced by a default.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    lastName =
                        nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    phoneNumber =
                        nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    marketingConsent =
                        nullableAPIAgreementAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    readMore =
                        nullableAPIReadMoreAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed and ignored. A repeated known key overwrites the
                    // earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is the mask with the low five bits cleared, meaning every key was present.
        // Example: a body with only firstName and lastName leaves 0xfffffffc. The reflective path
        // then runs with bits 2 to 4 set, and those three parameters use their defaults.
        if (mask == 0xffffffe0.toInt()) {
            return APICompleteLoyaltyAccount(
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phoneNumber,
                marketingConsent = marketingConsent,
                readMore = readMore,
            )
        } else {
            val localConstructor: Constructor<APICompleteLoyaltyAccount> =
                this.constructorRef ?:
                APICompleteLoyaltyAccount::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    APIAgreement::class.java,
                    APIReadMore::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter of the defaults constructor.
            return localConstructor.newInstance(
                firstName,
                lastName,
                phoneNumber,
                marketingConsent,
                readMore,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: APICompleteLoyaltyAccount?) {
        // Null input is rejected here; callers needing null support must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("marketingConsent")
        nullableAPIAgreementAdapter.toJson(writer, value.marketingConsent)
        writer.name("readMore")
        nullableAPIReadMoreAdapter.toJson(writer, value.readMore)
        writer.endObject()
    }
}
