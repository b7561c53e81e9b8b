/*
 * Converts APIErrorStatus to and from a JSON object with a single message key. fromJson records in
 * a bit mask whether message was present. If it was, the public constructor is called directly.
 * Otherwise a synthetic defaults constructor is looked up by reflection and cached, so the data
 * class's own default applies. toJson writes only the message key.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIErrorStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIErrorStatus>() {
    @Volatile
    private var constructorRef: Constructor<APIErrorStatus>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    override fun fromJson(reader: JsonReader): APIErrorStatus {
        var message: String? = null
        // All bits set means every constructor parameter should take its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // -2 clears bit 0, marking message as supplied even when the JSON value was
                    // null, so {"message":null} gives a null message rather than the default.
                    mask0 = -2
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Taking the direct path whenever the key was present avoids reflection in the common
        // case.
        if (mask0 == -2) {
            return APIErrorStatus(
                message = message
            )
        }
        // An absent field falls back to the constructor's default value
        val localConstructor: Constructor<APIErrorStatus> = this.constructorRef
            ?: APIErrorStatus::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter that only distinguishes the synthetic
        // constructor's signature.
        return localConstructor.newInstance(message, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: APIErrorStatus?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("APIErrorStatus").append(')')
    }
}
