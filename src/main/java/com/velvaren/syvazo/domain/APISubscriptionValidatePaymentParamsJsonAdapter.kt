/*
 * Converts APISubscriptionValidatePaymentParams to and from JSON with Moshi's streaming API.
 * fromJson matches each key against the options table, reads the value with the adapter for its
 * type, skips unknown keys, and builds the object after endObject once both values are known.
 * toJson writes currentSubscriptionId, then chosenPaymentMethod.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APISubscriptionValidatePaymentParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<APISubscriptionValidatePaymentParams>() {
    /**
     * List order gives the indices in fromJson: 0 currentSubscriptionId, 1 chosenPaymentMethod.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "currentSubscriptionId",
        "chosenPaymentMethod"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "currentSubscriptionId")

    private val chosenPaymentMethodAdapter: JsonAdapter<APIChosenPaymentMethod> =
        moshi.adapter(APIChosenPaymentMethod::class.java, emptySet(), "chosenPaymentMethod")

    override fun fromJson(reader: JsonReader): APISubscriptionValidatePaymentParams {
        reader.beginObject()
        var currentSubscriptionId: String? = null
        var chosenPaymentMethod: APIChosenPaymentMethod? = null
        while (reader.hasNext()) {
            // Keys may come in any order; a duplicate overwrites the earlier value, and a JSON
            // null value throws unexpectedNull before the object is finished.
            when (reader.selectName(options)) {
                0 -> currentSubscriptionId = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("currentSubscriptionId", "currentSubscriptionId", reader)
                1 -> chosenPaymentMethod = chosenPaymentMethodAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("chosenPaymentMethod", "chosenPaymentMethod", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName left the unknown name unread, so it was skipped first; this drops
                    // its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With only currentSubscriptionId present, the check below reports chosenPaymentMethod as
        // missing.
        return APISubscriptionValidatePaymentParams(
            currentSubscriptionId = currentSubscriptionId ?: throw
            Util.missingProperty("currentSubscriptionId", "currentSubscriptionId", reader),
            chosenPaymentMethod = chosenPaymentMethod ?: throw
            Util.missingProperty("chosenPaymentMethod", "chosenPaymentMethod", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: APISubscriptionValidatePaymentParams?) {
        // Null values are refused; nullSafe() handles writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentSubscriptionId")
        stringAdapter.toJson(writer, value.currentSubscriptionId)
        writer.name("chosenPaymentMethod")
        chosenPaymentMethodAdapter.toJson(writer, value.chosenPaymentMethod)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APISubscriptionValidatePaymentParams)"
}
