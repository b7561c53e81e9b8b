/*
 * Reads and writes APIGiftCardValidationErrorResponse as a JSON object whose only key,
 * "fieldErrors", holds an array of APIFieldError. Each element is parsed by an adapter taken from
 * Moshi. Other keys are skipped, and a missing or null "fieldErrors" makes fromJson throw.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIGiftCardValidationErrorResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIGiftCardValidationErrorResponse>() {
    /**
     * Index 0 of these options is the value the when branch in fromJson matches for "fieldErrors".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fieldErrors")

    private val arrayOfAPIFieldErrorAdapter: JsonAdapter<Array<APIFieldError>> =
        moshi.adapter(Types.arrayOf(APIFieldError::class.java), setOf(), "fieldErrors")

    override fun fromJson(reader: JsonReader): APIGiftCardValidationErrorResponse {
        var fieldErrors: Array<APIFieldError>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An empty array [] is accepted and yields an empty array; only a JSON null is
                // rejected here.
                0 -> fieldErrors =
                    arrayOfAPIFieldErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldErrors", "fieldErrors", reader)
            }
        }
        reader.endObject()
        // If the key never appeared, fieldErrors is still null and missingProperty throws instead
        // of building a response.
        return APIGiftCardValidationErrorResponse(
            fieldErrors = fieldErrors ?: throw Util.missingProperty("fieldErrors", "fieldErrors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIGiftCardValidationErrorResponse?) {
        // Null input throws at once; callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fieldErrors")
        arrayOfAPIFieldErrorAdapter.toJson(writer, value_.fieldErrors)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(")
        append("APIGiftCardValidationErrorResponse")
        append(')')
    }
}
