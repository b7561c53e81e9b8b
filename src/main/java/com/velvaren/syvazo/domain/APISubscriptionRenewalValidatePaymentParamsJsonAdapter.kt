/*
 * Converts APISubscriptionRenewalValidatePaymentParams to and from a JSON object through Moshi's
 * streaming reader and writer. fromJson matches each key against the options table, hands the
 * value to the adapter for its type, and builds the object only after the whole JSON object has
 * been read. toJson writes the three keys in a fixed order with the same adapters, which are
 * created once and reused by every call.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APISubscriptionRenewalValidatePaymentParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<APISubscriptionRenewalValidatePaymentParams>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is orderId, 1
     * currentSubscriptionId, 2 chosenPaymentMethod.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderId",
        "currentSubscriptionId",
        "chosenPaymentMethod"
    )

    /**
     * Serves both string fields, since neither carries qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "orderId")

    private val chosenPaymentMethodAdapter: JsonAdapter<APIChosenPaymentMethod> =
        moshi.adapter(APIChosenPaymentMethod::class.java, emptySet(), "chosenPaymentMethod")

    override fun fromJson(reader: JsonReader): APISubscriptionRenewalValidatePaymentParams {
        reader.beginObject()
        var orderId: String? = null
        var currentSubscriptionId: String? = null
        var chosenPaymentMethod: APIChosenPaymentMethod? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a key holding JSON null throws at
            // once rather than waiting for the missing-property check.
            when (reader.selectName(options)) {
                0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
                    "orderId", reader)
                1 -> currentSubscriptionId = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("currentSubscriptionId", "currentSubscriptionId", reader)
                2 -> chosenPaymentMethod = chosenPaymentMethodAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("chosenPaymentMethod", "chosenPaymentMethod", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so that name is skipped first;
                    // this then drops its value, nested content included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are reported here in argument order, so an empty object {} reports orderId.
        return APISubscriptionRenewalValidatePaymentParams(
                orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                currentSubscriptionId = currentSubscriptionId ?: throw
                Util.missingProperty("currentSubscriptionId", "currentSubscriptionId", reader),
                chosenPaymentMethod = chosenPaymentMethod ?: throw
                Util.missingProperty("chosenPaymentMethod", "chosenPaymentMethod", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: APISubscriptionRenewalValidatePaymentParams?) {
        // Null is rejected; callers who need null output wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("currentSubscriptionId")
        stringAdapter.toJson(writer, value.currentSubscriptionId)
        writer.name("chosenPaymentMethod")
        chosenPaymentMethodAdapter.toJson(writer, value.chosenPaymentMethod)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APISubscriptionRenewalValidatePaymentParams)"
}
