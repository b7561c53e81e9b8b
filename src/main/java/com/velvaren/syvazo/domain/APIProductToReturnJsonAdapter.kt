/*
 * Converts between APIProductToReturn and a JSON object with the keys "id", "lineIds" and
 * "quantity". Each value is delegated to an adapter obtained from Moshi, and unknown keys are
 * skipped. All three fields are required. A JSON null throws while the object is being read, and
 * an absent key throws after it has been read. toJson writes the keys in the same fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIProductToReturnJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIProductToReturn>() {
    /**
     * The positions in this list are the indexes that selectName returns below: 0 for id, 1 for
     * lineIds, 2 for quantity.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "lineIds", "quantity")
    private val aPIProductIdAdapter: JsonAdapter<APIProductId> =
        moshi.adapter(APIProductId::class.java, emptySet(), "id")
    private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
        moshi.adapter(
            Types.arrayOf(
                String::class
                    .java
            ),
            emptySet(),
            "lineIds"
        )
    /**
     * Uses the primitive int type, so a JSON null for quantity comes back as null and is rejected
     * at the quantity branch.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "quantity")

    override fun fromJson(reader: JsonReader): APIProductToReturn {
        reader.beginObject()
        var id: APIProductId? = null
        var lineIds: Array<String>? = null
        // These nullable holders stay null until their key is seen, which is how a missing key is
        // detected.
        var quantity: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = aPIProductIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> lineIds = arrayOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lineIds", "lineIds", reader)
                2 -> quantity = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("quantity", "quantity", reader)
            }
        }
        reader.endObject()
        // The checks run in argument order, so when several keys are missing, "id" is reported
        // before "lineIds" and "quantity".
        return APIProductToReturn(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            lineIds = lineIds ?: throw Util.missingProperty("lineIds", "lineIds", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
        )
    }

    /**
     * A null value is rejected here; callers must wrap the adapter in nullSafe() to write nullable
     * values.
     */
    override fun toJson(writer: JsonWriter, value: APIProductToReturn?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        aPIProductIdAdapter.toJson(writer, value.id)
        writer.name("lineIds")
        arrayOfStringAdapter.toJson(writer, value.lineIds)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("APIProductToReturn").append(')') }
}
