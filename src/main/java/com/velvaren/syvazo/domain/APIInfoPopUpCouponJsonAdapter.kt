/*
 * Converts APIInfoPopUpCoupon to and from JSON for Moshi, using one String adapter for both keys.
 * fromJson collects value and description into locals while scanning the object, skips unknown
 * keys and builds the coupon after endObject; toJson writes value, then description.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIInfoPopUpCouponJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIInfoPopUpCoupon>() {
    /**
     * value is index 0 and description index 1, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(APIInfoPopUpCoupon)"

    override fun fromJson(reader: JsonReader): APIInfoPopUpCoupon {
        var value_: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"value":"X","extra":1,"description":"D"}, extra gives -1 and is skipped, and
            // the result has value X and description D.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    value_ = stringAdapter.fromJson(reader)
                    // A null value throws at once; if either key is absent, the missingProperty
                    // checks in the return fail instead.
                    if (value_ == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
            }
        }
        reader.endObject()
        return APIInfoPopUpCoupon(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader)
        )
    }

    /**
     * value_ here is the coupon being written, not its value string.
     */
    override fun toJson(writer: JsonWriter, value_: APIInfoPopUpCoupon?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
