/*
 * Converts APIReservationUserData to and from a JSON object with the string keys firstName,
 * surname and phoneNumber. Reading fills three nullable locals from the matched keys and skips any
 * other key. An explicit null throws at once, and after the object closes any key that never
 * appeared throws a missing-property error. Writing emits the three keys in fixed order and
 * refuses a null value.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class APIReservationUserDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<APIReservationUserData>() {
    /**
     * Index order 0 firstName, 1 surname, 2 phoneNumber must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "surname",
            "phoneNumber")

    /**
     * A single String adapter is reused for all three fields, since each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun fromJson(reader: JsonReader): APIReservationUserData? {
        reader.beginObject()
        var firstName: String? = null
        var surname: String? = null
        var phoneNumber: String? = null
        while (reader.hasNext()) {
            // Unmatched keys return -1 and are skipped name and value together. A repeated key
            // simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                        "firstName", reader)
                1 -> surname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surname",
                        "surname", reader)
                2 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
                        "phoneNumber", reader)
            }
        }
        reader.endObject()
        // For example, {"firstName":"A","surname":"B"} throws here for phoneNumber, because its
        // local was never assigned.
        return APIReservationUserData(
                firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                surname = surname ?: throw Util.missingProperty("surname", "surname", reader),
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIReservationUserData?) {
        // A null value throws, so a nullable field needs this adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("surname")
        stringAdapter.toJson(writer, value_.surname)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("APIReservationUserData").append(')')
    }
}
