/*
 * Converts APIGdprOptionalConsent to and from a JSON object with keys code, name, description and
 * partners. Each field type gets a delegate adapter from Moshi at construction. The partners
 * delegate handles the nested array, so each element passes through the adapter Moshi supplies for
 * APIGdprConsentPartner. fromJson gathers fields in any key order and checks that they are present
 * only after endObject; toJson writes the keys in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIGdprOptionalConsentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIGdprOptionalConsent>() {

    /**
     * Positions 0 to 3 pair with the when branches in fromJson, so reordering these names requires
     * reordering the branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "name", "description", "partners")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "name")

    private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
        moshi.adapter<APIMarkupString>(APIMarkupString::class.java, emptySet(), "description")

    /**
     * Types.arrayOf gives the Java array type APIGdprConsentPartner[] that the Array property maps
     * to, so Moshi picks an array adapter that delegates each element.
     */
    private val arrayOfAPIGdprConsentPartnerAdapter: JsonAdapter<Array<APIGdprConsentPartner>> =
        moshi.adapter<Array<APIGdprConsentPartner>>(
            Types.arrayOf(APIGdprConsentPartner::class.java), emptySet(),
            "partners"
        )

    override fun fromJson(reader: JsonReader): APIGdprOptionalConsent? {
        var code: Int? = null
        var name: String? = null
        var description: APIMarkupString? = null
        var partners: Array<APIGdprConsentPartner>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code",
                    "code", reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name", reader
                )
                2 -> description = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull(
                        "description", "description",
                        reader
                    )
                // An empty JSON array is accepted and yields an empty Array; only a JSON null or a
                // missing key fails.
                3 -> partners = arrayOfAPIGdprConsentPartnerAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull(
                        "partners", "partners",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value of the unknown key, including nested
                    // objects or arrays, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked here, after endObject. For example, an object with only code and
        // name reaches this point and throws missingProperty for description.
        return APIGdprOptionalConsent(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description ?: throw Util.missingProperty(
                "description", "description",
                reader
            ),
            partners = partners ?: throw Util.missingProperty("partners", "partners", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIGdprOptionalConsent?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written in declaration order, whatever order they were read in.
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        aPIMarkupStringAdapter.toJson(writer, value_.description)
        writer.name("partners")
        arrayOfAPIGdprConsentPartnerAdapter.toJson(writer, value_.partners)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(APIGdprOptionalConsent)"
    }
}
