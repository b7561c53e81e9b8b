/*
 * Converts APIAccountBenefitsSection to and from a JSON object with the keys sectionTitle,
 * benefits and footer. Each value is handed to an adapter obtained from the Moshi instance at
 * construction. While reading, fromJson collects values into locals and records in a bit mask
 * whether footer appeared. After the object closes, it calls either the plain constructor or a
 * cached reflective constructor that lets the class supply footer's default.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIAccountBenefitsSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIAccountBenefitsSection>() {
    /**
     * Index order here is the case order in fromJson's when: 0 sectionTitle, 1 benefits, 2 footer.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sectionTitle", "benefits",
        "footer")

    private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
        moshi.adapter<APIMarkupString>(APIMarkupString::class.java, emptySet(), "sectionTitle")

    private val arrayOfAPIAccountBenefitAdapter: JsonAdapter<Array<APIAccountBenefit>> =
        moshi.adapter<Array<APIAccountBenefit>>(Types.arrayOf(APIAccountBenefit::class.java), emptySet(),
            "benefits")

    /**
     * Nullable adapter, so an explicit JSON null for footer is accepted and stored as null.
     */
    private val nullableAPIAccountBenefitsFooterAdapter:
            JsonAdapter<APIAccountBenefitsFooter?> =
        moshi.adapter<APIAccountBenefitsFooter?>(APIAccountBenefitsFooter::class.java, emptySet(),
            "footer")

    /**
     * Caches the defaults-aware constructor after its first lookup; Volatile publishes the
     * reference to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<APIAccountBenefitsSection>? = null

    override fun fromJson(reader: JsonReader): APIAccountBenefitsSection {
        var sectionTitle: APIMarkupString? = null
        var benefits: Array<APIAccountBenefit>? = null
        var footer: APIAccountBenefitsFooter? = null

        // A bit is cleared for each defaulted parameter that was present in the JSON
        var mask0: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for keys not in options without consuming the name, so both
            // the name and its value are skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> sectionTitle = aPIMarkupStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sectionTitle", "sectionTitle", reader)
                1 -> benefits = arrayOfAPIAccountBenefitAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("benefits", "benefits", reader)
                2 -> {
                    footer = nullableAPIAccountBenefitsFooterAdapter.fromJson(reader)
                    // Clears bit 2, because footer is the third parameter; the bit is cleared even
                    // for JSON null, so an explicit null is kept rather than replaced by the
                    // default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Example: footer present gives -1 and 0xfffffffb = 0xfffffffb, so every parameter has a
        // value and the plain constructor runs; required fields are checked only here, after the
        // whole object was read.
        if (mask0 == 0xfffffffb.toInt()) {
            return APIAccountBenefitsSection(
                sectionTitle = sectionTitle ?: throw Util.missingProperty("sectionTitle", "sectionTitle",
                    reader),
                benefits = benefits ?: throw Util.missingProperty("benefits", "benefits", reader),
                footer = footer
            )
        } else {
            // Footer absent, so mask0 is still -1 with bit 2 set, and the constructor taking the
            // mask and marker uses the class's default for each set bit.
            val localConstructor: Constructor<APIAccountBenefitsSection> = constructorRef ?:
                    APIAccountBenefitsSection::class.java.getDeclaredConstructor(APIMarkupString::class.java,
                    Array<APIAccountBenefit>::class.java, APIAccountBenefitsFooter::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                sectionTitle ?: throw Util.missingProperty("sectionTitle", "sectionTitle", reader),
                benefits ?: throw Util.missingProperty("benefits", "benefits", reader),
                footer,
                mask0,
                null
            )
        }
    }

    /**
     * Null input is rejected; callers that need nullable output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: APIAccountBenefitsSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sectionTitle")
        aPIMarkupStringAdapter.toJson(writer, value_.sectionTitle)
        writer.name("benefits")
        arrayOfAPIAccountBenefitAdapter.toJson(writer, value_.benefits)
        writer.name("footer")
        nullableAPIAccountBenefitsFooterAdapter.toJson(writer, value_.footer)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(APIAccountBenefitsSection)"
    }
}
