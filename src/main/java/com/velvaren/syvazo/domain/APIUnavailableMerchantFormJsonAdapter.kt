/*
 * Converts APIUnavailableMerchantForm to and from JSON with Moshi, using a single String delegate
 * for all five fields. fromJson scans the object's keys in whatever order they arrive. It keeps
 * each recognised value in a nullable local, skips anything else, and builds the form after
 * endObject. Any field that is absent or explicitly null raises an exception naming it, so a form
 * is produced only when every field is present. toJson writes the five keys in the order of the
 * options list.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIUnavailableMerchantFormJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIUnavailableMerchantForm>() {
    /**
     * The when in fromJson relies on these indices, from 0 for returnFormTitle through 4 for
     * contactVelvarenMessage. Adding a key means adding both a name here and a branch there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("returnFormTitle",
            "returnFormMessage", "merchantEmail", "merchantPhoneNumber", "contactVelvarenMessage")

    /**
     * Every field of the form is a String, so this one delegate handles all five reads and writes.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "returnFormTitle")

    override fun toString(): String =
            buildString(48) {
        append("GeneratedJsonAdapter(").append("APIUnavailableMerchantForm").append(')') }

    override fun fromJson(reader: JsonReader): APIUnavailableMerchantForm {
        var returnFormTitle: String? = null
        var returnFormMessage: String? = null
        var merchantEmail: String? = null
        var merchantPhoneNumber: String? = null
        var contactVelvarenMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: "returnFormTitle": null fails here with an unexpected-null error, while
                // omitting returnFormTitle entirely fails after the loop with a missing-property
                // error.
                0 -> returnFormTitle = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("returnFormTitle", "returnFormTitle", reader)
                1 -> returnFormMessage = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("returnFormMessage", "returnFormMessage", reader)
                2 -> merchantEmail = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("merchantEmail", "merchantEmail", reader)
                3 -> merchantPhoneNumber = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("merchantPhoneNumber", "merchantPhoneNumber", reader)
                4 -> contactVelvarenMessage = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("contactVelvarenMessage", "contactVelvarenMessage", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value after the unmatched name, including any
                    // nested arrays or objects, so hasNext resumes at the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments bind each local to its matching property regardless of the constructor's
        // parameter order.
        return APIUnavailableMerchantForm(
            returnFormTitle = returnFormTitle ?: throw Util.missingProperty("returnFormTitle",
                    "returnFormTitle", reader),
            returnFormMessage = returnFormMessage ?: throw
                    Util.missingProperty("returnFormMessage", "returnFormMessage", reader),
            merchantEmail = merchantEmail ?: throw Util.missingProperty("merchantEmail",
                    "merchantEmail", reader),
            merchantPhoneNumber = merchantPhoneNumber ?: throw
                    Util.missingProperty("merchantPhoneNumber", "merchantPhoneNumber", reader),
            contactVelvarenMessage = contactVelvarenMessage ?: throw
                    Util.missingProperty("contactVelvarenMessage", "contactVelvarenMessage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: APIUnavailableMerchantForm?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
                    )
        }
        // Key order here is fixed and does not depend on the order in which fromJson accepted the
        // keys.
        writer.beginObject()
        writer.name("returnFormTitle")
        stringAdapter.toJson(writer, value.returnFormTitle)
        writer.name("returnFormMessage")
        stringAdapter.toJson(writer, value.returnFormMessage)
        writer.name("merchantEmail")
        stringAdapter.toJson(writer, value.merchantEmail)
        writer.name("merchantPhoneNumber")
        stringAdapter.toJson(writer, value.merchantPhoneNumber)
        writer.name("contactVelvarenMessage")
        stringAdapter.toJson(writer, value.contactVelvarenMessage)
        writer.endObject()
    }
}
