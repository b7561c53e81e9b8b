/*
 * Converts an APIPaymentBanner to and from a JSON object with two required members, infoBanner and
 * bottomSheet, each handled by a nested adapter that Moshi supplies at construction. Reading walks
 * the object once, keeps the last value seen for each known key and skips all others. Only after
 * the object closes does it check that both keys were found and build the banner. Writing emits
 * both keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

internal class APIPaymentBannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIPaymentBanner>() {
    public override fun fromJson(reader: JsonReader): APIPaymentBanner {
        var infoBanner: APIMarkupInfoBanner? = null
        var bottomSheet: APIBottomSheet? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options (0 for infoBanner, 1 for
            // bottomSheet), or -1 for any other key, whose name and value are then skipped so that
            // extra keys do not fail the parse.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val _v = infoBannerAdapter.fromJson(reader)
                    // An explicit JSON null for this required field fails at once with a data
                    // exception that names the field and the reader's path, instead of waiting for
                    // the missing-property check.
                    if (_v == null) {
                        throw Util.unexpectedNull("infoBanner", "infoBanner", reader)
                    }
                    infoBanner = _v
                }
                1 -> {
                    val _v = bottomSheetAdapter.fromJson(reader)
                    if (_v == null) {
                        throw Util.unexpectedNull("bottomSheet", "bottomSheet", reader)
                    }
                    bottomSheet = _v
                }
                else -> null
            }
        }
        reader.endObject()

        var result: APIPaymentBanner?
        if (infoBanner == null) {
            // A null here can only mean the key never appeared, because explicit nulls were
            // already rejected; a repeated key just overwrote the earlier value.
            throw Util.missingProperty("infoBanner", "infoBanner", reader)
        }
        if (bottomSheet == null) {
            throw Util.missingProperty("bottomSheet", "bottomSheet", reader)
        }
        result = APIPaymentBanner(
            infoBanner = infoBanner,
            bottomSheet = bottomSheet
        )
        return result
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value_: APIPaymentBanner?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("infoBanner")
        infoBannerAdapter.toJson(writer, value_.infoBanner)
        writer.name("bottomSheet")
        bottomSheetAdapter.toJson(writer, value_.bottomSheet)
        writer.endObject()
    }

    private val options: JsonReader.Options =
            JsonReader.Options.of("infoBanner", "bottomSheet")

    private val infoBannerAdapter: JsonAdapter<APIMarkupInfoBanner> =
            moshi.adapter(APIMarkupInfoBanner::class.java, emptySet(), "infoBanner")

    private val bottomSheetAdapter: JsonAdapter<APIBottomSheet> =
            moshi.adapter(APIBottomSheet::class.java, emptySet(), "bottomSheet")

    public override fun toString(): String {
        // Capacity 38 fits the result exactly: 21 characters of prefix, 16 for the type name and
        // one closing parenthesis.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("APIPaymentBanner").append(')')
        }
    }
}
