/*
 * Converts APIVelvarenPartnerBenefit to and from a JSON object, reading each of its seven required
 * properties through an adapter that Moshi supplies for its type. fromJson matches keys to indices
 * through options and stores values in nullable locals. It rejects an explicit null at once and a
 * missing key after the object closes, then calls the primary constructor with named arguments.
 * toJson writes the seven keys back in the same order. Repeated types share an adapter: header and
 * logoUrl use one string adapter, and title and message use one markup adapter.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes APIVelvarenPartnerBenefit. Every property is required, and keys not in options are
 * skipped with their values.
 */
class APIVelvarenPartnerBenefitJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIVelvarenPartnerBenefit>() {
    /**
     * Indices 0 to 6 follow this order and must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("backgroundGradient", "header", "logoUrl", "barcode", "title",
            "message", "status")

    private val gradientAdapter: JsonAdapter<APIGradient> =
        moshi.adapter(APIGradient::class.java, emptySet(), "backgroundGradient")

    /**
     * Shared by header and logoUrl.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "header")

    private val barcodeAdapter: JsonAdapter<APIVelvarenBarcode> =
        moshi.adapter(APIVelvarenBarcode::class.java, emptySet(), "barcode")

    /**
     * Shared by title and message, so both are read and written the same way.
     */
    private val markupStringAdapter: JsonAdapter<APIMarkupString> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "title")

    private val statusAdapter: JsonAdapter<APIVelvarenPartnerBenefitStatus> =
        moshi.adapter(APIVelvarenPartnerBenefitStatus::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): APIVelvarenPartnerBenefit {
        var backgroundGradient: APIGradient? = null
        var header: String? = null
        var logoUrl: String? = null
        var barcode: APIVelvarenBarcode? = null
        var title: APIMarkupString? = null
        var message: APIMarkupString? = null
        var status: APIVelvarenPartnerBenefitStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are dropped together with their whole value, whatever
                    // its shape.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Every branch rejects a JSON null at once with unexpectedNull, since no
                    // property accepts null. A key that appears twice keeps its last value.
                    backgroundGradient = gradientAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("backgroundGradient", "backgroundGradient", reader)
                }
                1 -> {
                    header = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("header_", "header", reader)
                }
                2 -> {
                    logoUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("logoUrl", "logoUrl", reader)
                }
                3 -> {
                    barcode = barcodeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("barcode", "barcode", reader)
                }
                // Same behaviour as the braced branches, written as a single expression.
                4 -> title = markupStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                5 -> message = markupStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)

                6 -> {
                    status = statusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                }
            }
        }
        // Consumes the closing brace before the checks below, so all keys have been seen when a
        // missing one is reported.
        reader.endObject()
        // Any local still null here means its key never appeared. The arguments are checked in
        // order starting with backgroundGradient, so the first absent one decides which
        // missingProperty error is thrown.
        return APIVelvarenPartnerBenefit(
            backgroundGradient = backgroundGradient
                ?: throw Util.missingProperty("backgroundGradient", "backgroundGradient", reader),
            header = header
                ?: throw Util.missingProperty("header_", "header", reader),
            logoUrl = logoUrl
                ?: throw Util.missingProperty("logoUrl", "logoUrl", reader),
            barcode = barcode ?: throw Util.missingProperty("barcode", "barcode",
                reader),
            title = title ?: throw Util.missingProperty("title", "title",
                reader),
            message = message ?: throw Util.missingProperty("message", "message",
                reader),
            status = status ?: throw Util.missingProperty("status", "status",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIVelvarenPartnerBenefit?) {
        // A null value is refused, so nullable uses need nullSafe() around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are always written, since none of the properties can be null, in the same
        // order as options.
        writer.beginObject()
        writer.name("backgroundGradient")
        gradientAdapter.toJson(writer, value_.backgroundGradient)
        writer.name("header")
        stringAdapter.toJson(writer, value_.header)
        writer.name("logoUrl")
        stringAdapter.toJson(writer, value_.logoUrl)
        writer.name("barcode")
        barcodeAdapter.toJson(writer, value_.barcode)
        writer.name("title")
        markupStringAdapter.toJson(writer, value_.title)
        writer.name("message")
        markupStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * Only names the adapter in debug output.
     */
    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("APIVelvarenPartnerBenefit").append(')') }
}
