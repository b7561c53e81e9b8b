/*
 * Converts an APIReviewDetails object to and from a JSON object with two required members,
 * totalReviews and hiddenReviews. Both members are read and written through one APIMarkupString
 * adapter taken from the supplied Moshi instance. Reading collects each member into a local and
 * skips unknown names. It builds the object only after the closing brace, so a null or absent
 * member fails with an exception.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIReviewDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIReviewDetails>() {
    override fun toString(): String = "GeneratedJsonAdapter(${"APIReviewDetails"})"

    /**
     * selectName matches the current name against these in order: 0 is totalReviews, 1 is
     * hiddenReviews, and -1 is any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalReviews", "hiddenReviews")

    /**
     * One adapter serves both fields because they share the APIMarkupString type; the trailing
     * name labels it in Moshi's error messages.
     */
    private val markupStringAdapter: JsonAdapter<APIMarkupString> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "totalReviews")

    override fun fromJson(reader: JsonReader): APIReviewDetails {
        reader.beginObject()

        var totalReviews: APIMarkupString? = null
        var hiddenReviews: APIMarkupString? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null for either
            // member throws at once instead of being stored.
            when (reader.selectName(options)) {
                0 -> totalReviews =
                    markupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalReviews",
                        "totalReviews",
                        reader
                    )
                1 -> hiddenReviews =
                    markupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hiddenReviews",
                        "hiddenReviews",
                        reader
                    )
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped to keep the reader on the next member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent members are detected only here, after the whole object is consumed; totalReviews
        // is checked first, so it is the one reported when both are missing.
        return APIReviewDetails(
            totalReviews = totalReviews
                ?: throw Util.missingProperty("totalReviews", "totalReviews", reader),
            hiddenReviews = hiddenReviews
                ?: throw Util.missingProperty("hiddenReviews", "hiddenReviews", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: APIReviewDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("totalReviews")
        markupStringAdapter.toJson(writer, value.totalReviews)
        writer.name("hiddenReviews")
        markupStringAdapter.toJson(writer, value.hiddenReviews)
        writer.endObject()
    }
}
