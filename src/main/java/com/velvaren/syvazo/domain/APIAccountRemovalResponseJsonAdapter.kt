/*
 * Converts APIAccountRemovalResponse to and from a JSON object whose status and content keys are
 * both required. fromJson matches each key to an index, passes its value to the matching
 * sub-adapter from the Moshi instance, and skips unknown keys. It builds the response only after
 * the object ends and both fields are set. toJson writes status first and then content.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIAccountRemovalResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIAccountRemovalResponse>() {
    /**
     * The positions here, status at 0 and content at 1, are the indices the when in fromJson
     * switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "content")

    private val statusAdapter: JsonAdapter<APIAccountRemovalStatus> =
        moshi.adapter(APIAccountRemovalStatus::class.java, emptySet(), "status")

    private val contentAdapter: JsonAdapter<APIAccountRemovalContent> =
        moshi.adapter(APIAccountRemovalContent::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): APIAccountRemovalResponse {
        reader.beginObject()
        var status: APIAccountRemovalStatus? = null
        var content: APIAccountRemovalContent? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A present but null status throws unexpectedNull at once, while a status key that
                // never appears is caught later by missingProperty.
                0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status", "status", reader
                )

                1 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "content", "content", reader
                )
            }
        }
        reader.endObject()
        // If status and content are both absent, only status is reported, because the checks run
        // in this order.
        if (status == null) throw Util.missingProperty("status", "status", reader)
        if (content == null) throw Util.missingProperty("content", "content", reader)
        return APIAccountRemovalResponse(status, content)
    }

    /**
     * A null value is rejected; callers that need to write nulls must use the nullSafe wrapper
     * named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: APIAccountRemovalResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "APIAccountRemovalResponse" + ')'
}
