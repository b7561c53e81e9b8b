/*
 * Converts APIAgreement to and from a JSON object with the keys id, message, required and
 * acceptedByDefault, handing each value to an adapter taken from the given Moshi instance. Reading
 * stores each field in a nullable local as keys arrive in any order, and builds the object only
 * after the closing brace, so all four keys must appear with non-null values. Writing emits the
 * four keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * @JsonClass(generateAdapter = true)
 * data class APIAgreement(
 *    @Json(name = "id") val id: String,
 *    @Json(name = "message") val message: APIMarkupString,
 *    @Json(name = "required") val required: Boolean,
 *    @Json(name = "acceptedByDefault") val acceptedByDefault: Boolean
 * )
 *```
 */
class APIAgreementJsonAdapter(moshi: Moshi) : JsonAdapter<APIAgreement>() {
    /**
     * selectName returns the position of a matched key in this list, so this order must match the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "message", "required", "acceptedByDefault")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "message")
    /**
     * This one Boolean adapter is used for both required and acceptedByDefault.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "required")

    override fun fromJson(reader: JsonReader): APIAgreement {
        var id: String? = null
        var message: APIMarkupString? = null
        var _required: Boolean? = null
        var _acceptedByDefault: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key given an explicit JSON null throws here, while a repeated key simply
            // overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> message = aPIMarkupStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                2 -> _required = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("required", "required", reader)
                3 -> _acceptedByDefault = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("acceptedByDefault", "acceptedByDefault", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are skipped, which leaves the reader at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and fails here; for example, an object
        // with only id and message throws missingProperty for required.
        return APIAgreement(
            id ?: throw Util.missingProperty("id", "id", reader),
            message ?: throw Util.missingProperty("message", "message", reader),
            _required ?: throw Util.missingProperty("required", "required", reader),
            _acceptedByDefault ?: throw Util.missingProperty("acceptedByDefault", "acceptedByDefault", reader)
        )
    }
    
    override fun toJson(writer: JsonWriter, value: APIAgreement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("message")
        aPIMarkupStringAdapter.toJson(writer, value.message)
        writer.name("required")
        booleanAdapter.toJson(writer, value.required)
        writer.name("acceptedByDefault")
        booleanAdapter.toJson(writer, value.acceptedByDefault)
        writer.endObject()
    }
    

    /**
     * The capacity 34 is the exact length of GeneratedJsonAdapter(APIAgreement): 21 + 12 + 1
     * characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("APIAgreement").append(')')
    }
}
