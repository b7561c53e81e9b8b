/*
 * Moshi adapter for APIFormErrorResponse, whose one field is an array of APIFieldError. Reading
 * skips unknown keys and requires fieldErrors to be present and non-null, then calls the
 * constructor directly. Writing emits that single array field.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIFormErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<APIFormErrorResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("fieldErrors")

    /**
     * Conversion of each array element is handed to the adapter that Moshi resolves for
     * APIFieldError through the array type.
     */
    private val fieldErrorsAdapter: JsonAdapter<Array<APIFieldError>> =
            moshi.adapter(Types.arrayOf(APIFieldError::class.java), emptySet(), "fieldErrors")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("APIFormErrorResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): APIFormErrorResponse {
        var fieldErrors: Array<APIFieldError>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            // A JSON null for the array raises a JsonDataException; an empty JSON array is
            // accepted and yields an empty Array.
            0 -> fieldErrors = fieldErrorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldErrors",
                    "fieldErrors", reader)
            }
        }
        reader.endObject()
        // An absent key throws missingProperty; if fieldErrors appears twice, the later value
        // wins.
        return APIFormErrorResponse(
                fieldErrors = fieldErrors ?: throw Util.missingProperty("fieldErrors", "fieldErrors", reader)
                                   )
    }

    override fun toJson(writer: JsonWriter, value_: APIFormErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fieldErrors")
        fieldErrorsAdapter.toJson(writer, value_.fieldErrors)
        writer.endObject()
    }
}
