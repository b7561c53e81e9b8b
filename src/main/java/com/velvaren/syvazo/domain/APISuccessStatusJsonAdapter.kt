/*
 * Reads and writes APISuccessStatus as a JSON object with a single optional message field, through
 * a nested nullable String adapter. fromJson clears bit 0 of a mask when message is present. It
 * then calls the constructor directly, or, if message was absent, goes through a cached reflected
 * defaults constructor so the class's own default applies.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APISuccessStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APISuccessStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi
            .adapter(String::class.java, emptySet(), "message")

    /**
     * Filled on the first object that lacks "message" and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<APISuccessStatus>? = null
    override fun fromJson(reader: JsonReader): APISuccessStatus {
        var message: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted and still counts as present, so it replaces any
                    // default with null.
                    message = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0: the defaulted "message" parameter was read
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"message":"ok"} turns -1 into 0xfffffffe and takes the direct branch; {} keeps
        // -1, so bit 0 stays set and the default is used.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return APISuccessStatus(
                    message = message)
        } else {
            // Use the synthetic defaults constructor so missing parameters take their default values
            val localConstructor: Constructor<APISuccessStatus> = this.constructorRef
                    ?: APISuccessStatus::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The mask tells the defaults constructor which parameters to replace, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(message, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: APISuccessStatus?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String {
        // 38 = 21 for the prefix, 16 for the class name and 1 for the closing parenthesis.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("APISuccessStatus")
                    .append(')')
        }
    }
}
