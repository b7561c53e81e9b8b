/*
 * Converts APIInstallmentPaymentCalculatorInitialSettings to and from a JSON object with two
 * required fields, an array of payment variants and a loan terms object, each delegated to an
 * adapter resolved once from Moshi. Reading accepts keys in any order and skips unknown ones;
 * writing emits variants first, then loan terms.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIInstallmentPaymentCalculatorInitialSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIInstallmentPaymentCalculatorInitialSettings>() {

    /**
     * Position matters: selectName maps installmentPaymentVariants to 0 and loanTerms to 1,
     * matching the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("installmentPaymentVariants", "loanTerms")

    /**
     * Built from Types.arrayOf, so Moshi supplies an array adapter whose elements go through the
     * variant type's adapter.
     */
    private val variantsAdapter: JsonAdapter<Array<APIInstallmentPaymentVariant>> =
        moshi.adapter(
            Types.arrayOf(
                APIInstallmentPaymentVariant::class.java
            ), emptySet(), "installmentPaymentVariants"
        )

    private val loanTermsAdapter: JsonAdapter<APIInstallmentPaymentLoanTerms> =
        moshi.adapter(APIInstallmentPaymentLoanTerms::class.java, emptySet(), "loanTerms")

    override fun fromJson(reader: JsonReader): APIInstallmentPaymentCalculatorInitialSettings {
        reader.beginObject()
        var installmentPaymentVariants: Array<APIInstallmentPaymentVariant>? = null
        var loanTerms: APIInstallmentPaymentLoanTerms? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws here; an empty array passes and reaches the constructor
                // unchanged. A later duplicate key overwrites the earlier value.
                0 -> installmentPaymentVariants = variantsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "installmentPaymentVariants",
                        "installmentPaymentVariants",
                        reader
                    )
                1 -> loanTerms = loanTermsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("loanTerms", "loanTerms", reader)
                -1 -> {
                    // Skipping both name and value keeps the reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only absent keys reach these checks, because null values already threw; the variants
        // check runs first, so an object missing both keys reports installmentPaymentVariants.
        if (installmentPaymentVariants == null) throw Util.missingProperty(
            "installmentPaymentVariants",
            "installmentPaymentVariants",
            reader
        )
        if (loanTerms == null) throw Util.missingProperty("loanTerms", "loanTerms", reader)
        return APIInstallmentPaymentCalculatorInitialSettings(
            installmentPaymentVariants,
            loanTerms
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: APIInstallmentPaymentCalculatorInitialSettings?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("installmentPaymentVariants")
        variantsAdapter.toJson(writer, value_.installmentPaymentVariants)
        writer.name("loanTerms")
        loanTermsAdapter.toJson(writer, value_.loanTerms)
        writer.endObject()
    }

    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(")
            .append("APIInstallmentPaymentCalculatorInitialSettings")
            .append(')')
    }
}
