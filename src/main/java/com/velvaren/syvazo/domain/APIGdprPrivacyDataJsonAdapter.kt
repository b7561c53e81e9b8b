/*
 * Converts APIGdprPrivacyData to and from a JSON object with five keys. At construction it fetches
 * delegates from Moshi for String, APIMarkupString and the two consent arrays. Reading one privacy
 * object therefore pulls each nested consent, and in turn each partner, through those delegates.
 * fromJson accepts keys in any order and skips unknown ones. It fails with JsonDataException on a
 * null value or, after endObject, on any absent key; toJson writes all five keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIGdprPrivacyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIGdprPrivacyData>() {

    /**
     * Indexes 0 to 4 from selectName map to version, privacyInfo, consentsInfo, optionalConsents
     * and requiredConsents in the when below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "version", "privacyInfo", "consentsInfo",
            "optionalConsents", "requiredConsents"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "version")

    /**
     * One delegate serves both privacyInfo and consentsInfo; the privacyInfo argument only names
     * the lookup.
     */
    private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
        moshi.adapter<APIMarkupString>(APIMarkupString::class.java, emptySet(), "privacyInfo")

    private val arrayOfAPIGdprOptionalConsentAdapter: JsonAdapter<Array<APIGdprOptionalConsent>> =
        moshi.adapter<Array<APIGdprOptionalConsent>>(
            Types.arrayOf(APIGdprOptionalConsent::class.java), emptySet(),
            "optionalConsents"
        )

    private val arrayOfAPIGdprRequiredConsentAdapter: JsonAdapter<Array<APIGdprRequiredConsent>> =
        moshi.adapter<Array<APIGdprRequiredConsent>>(
            Types.arrayOf(APIGdprRequiredConsent::class.java), emptySet(),
            "requiredConsents"
        )

    override fun fromJson(reader: JsonReader): APIGdprPrivacyData? {
        var version: String? = null
        var privacyInfo: APIMarkupString? = null
        var consentsInfo: APIMarkupString? = null
        var optionalConsents: Array<APIGdprOptionalConsent>? = null
        var requiredConsents: Array<APIGdprRequiredConsent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "version",
                    "version", reader
                )
                // Both markup fields share aPIMarkupStringAdapter but go to separate locals, so
                // each null check reports its own field name.
                1 -> privacyInfo = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull(
                        "privacyInfo", "privacyInfo",
                        reader
                    )
                2 -> consentsInfo = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull(
                        "consentsInfo", "consentsInfo",
                        reader
                    )
                3 -> optionalConsents = arrayOfAPIGdprOptionalConsentAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull(
                    "optionalConsents", "optionalConsents",
                    reader
                )
                // As with optionalConsents, an empty array is valid but a null throws. For
                // example, requiredConsents: null fails here with the requiredConsents path.
                4 -> requiredConsents = arrayOfAPIGdprRequiredConsentAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull(
                    "requiredConsents", "requiredConsents",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The Elvis checks run in declaration order and throw on the first absent key, so an
        // object lacking both version and requiredConsents reports only version.
        return APIGdprPrivacyData(
            version = version ?: throw Util.missingProperty("version", "version", reader),
            privacyInfo = privacyInfo ?: throw Util.missingProperty(
                "privacyInfo", "privacyInfo",
                reader
            ),
            consentsInfo = consentsInfo ?: throw Util.missingProperty(
                "consentsInfo", "consentsInfo",
                reader
            ),
            optionalConsents = optionalConsents ?: throw Util.missingProperty(
                "optionalConsents",
                "optionalConsents", reader
            ),
            requiredConsents = requiredConsents ?: throw Util.missingProperty(
                "requiredConsents",
                "requiredConsents", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIGdprPrivacyData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // The output key order is fixed, from version first to requiredConsents last, whatever
        // order the input had.
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.name("privacyInfo")
        aPIMarkupStringAdapter.toJson(writer, value_.privacyInfo)
        writer.name("consentsInfo")
        aPIMarkupStringAdapter.toJson(writer, value_.consentsInfo)
        writer.name("optionalConsents")
        arrayOfAPIGdprOptionalConsentAdapter.toJson(writer, value_.optionalConsents)
        writer.name("requiredConsents")
        arrayOfAPIGdprRequiredConsentAdapter.toJson(writer, value_.requiredConsents)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(APIGdprPrivacyData)"
    }
}
