/*
 * Converts APIProductEnergyClass objects to and from JSON objects with Moshi. fromJson matches
 * each key against options and hands its value to one of three child adapters taken from the Moshi
 * instance at construction. It builds the object only after the closing brace, once all four
 * fields are known. toJson writes the same four fields in a fixed order through those adapters.
 * Every call keeps its state in locals, so one instance can serve repeated reads.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIProductEnergyClassJsonAdapter(moshi: Moshi) : JsonAdapter<APIProductEnergyClass>() {
    override fun fromJson(reader: JsonReader): APIProductEnergyClass {
        reader.beginObject()
        var productSafetyDataSheetPDFUrl: String? = null
        var energyClassListPDFUrl: String? = null
        var type: APIEnergyClassType? = null
        var isOld: Boolean? = null
        while (reader.hasNext()) {
            // selectName gives the index of the matching name in options, or -1 for any other key;
            // a repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields in
                    // the input never fail the read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a required field fails at once, naming the field and reader
                    // path, instead of waiting for the missing-property check below.
                    productSafetyDataSheetPDFUrl =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "productSafetyDataSheetPDFUrl",
                            "productSafetyDataSheetPDFUrl",
                            reader
                        )
                }

                1 -> {
                    energyClassListPDFUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "energyClassListPDFUrl",
                        "energyClassListPDFUrl",
                        reader
                    )
                }

                2 -> {
                    type = aPIEnergyClassTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                }

                3 -> {
                    isOld = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOld", "isOld", reader)
                }
            }
        }
        reader.endObject()
        // Any field still null here never appeared in the object; the checks run in parameter
        // order, so the first absent field is the one reported.
        return APIProductEnergyClass(
            productSafetyDataSheetPDFUrl = productSafetyDataSheetPDFUrl ?: throw Util.missingProperty(
                "productSafetyDataSheetPDFUrl",
                "productSafetyDataSheetPDFUrl",
                reader
            ),
            energyClassListPDFUrl = energyClassListPDFUrl ?: throw Util.missingProperty(
                "energyClassListPDFUrl",
                "energyClassListPDFUrl",
                reader
            ),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            isOld = isOld ?: throw Util.missingProperty("isOld", "isOld", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIProductEnergyClass?) {
        // Null is rejected rather than written as JSON null; a caller that needs nulls must wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productSafetyDataSheetPDFUrl")
        stringAdapter.toJson(writer, value_.productSafetyDataSheetPDFUrl)
        writer.name("energyClassListPDFUrl")
        stringAdapter.toJson(writer, value_.energyClassListPDFUrl)
        writer.name("type")
        aPIEnergyClassTypeAdapter.toJson(writer, value_.type)
        writer.name("isOld")
        booleanAdapter.toJson(writer, value_.isOld)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 43 is the exact length of the result: 21 characters of prefix, 21 of class name
        // and the closing parenthesis.
        val sb = StringBuilder(43)
        sb.append("GeneratedJsonAdapter(")
        sb.append("APIProductEnergyClass")
        sb.append(')')
        return sb.toString()
    }

    /**
     * This order fixes the indices 0 to 3 that fromJson switches on, so reordering the names
     * breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productSafetyDataSheetPDFUrl",
        "energyClassListPDFUrl",
        "type",
        "isOld"
    )

    /**
     * A single String adapter serves both URL fields; the field name passed is the first field
     * that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "productSafetyDataSheetPDFUrl"
    )

    private val aPIEnergyClassTypeAdapter: JsonAdapter<APIEnergyClassType> = moshi.adapter(
        APIEnergyClassType::class.java,
        emptySet(),
        "type"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        java.lang.Boolean.TYPE,
        emptySet(),
        "isOld"
    )
}
