/*
 * Converts APIAvailableDeliveryMethodCategory to and from a JSON object with keys header,
 * sections, topBanner and footer, passing each value to a Moshi adapter built once in the
 * constructor. fromJson reads keys in any order, skips unknown ones, and marks in a bit mask which
 * optional keys appeared. If both appeared it calls the primary constructor; otherwise it uses a
 * cached default-argument constructor so absent fields keep their null defaults. toJson writes all
 * four keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class APIAvailableDeliveryMethodCategoryJsonAdapter(moshi: Moshi) :
        JsonAdapter<APIAvailableDeliveryMethodCategory>() {

    @Volatile
    private var constructorRef: Constructor<APIAvailableDeliveryMethodCategory>? = null

    /**
     * The when branches in fromJson rely on this key order for the indexes 0 to 3 that selectName
     * returns.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "sections",
            "topBanner", "footer")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "header")

    private val arrayOfAPIAvailableDeliveryMethodSectionAdapter:
            JsonAdapter<Array<APIAvailableDeliveryMethodSection>> = moshi.adapter(Types.arrayOf(
            APIAvailableDeliveryMethodSection::class.java), emptySet(), "sections")

    private val nullableAPIMarkupInfoBannerAdapter: JsonAdapter<APIMarkupInfoBanner?> =
            moshi.adapter(APIMarkupInfoBanner::class.java, emptySet(), "topBanner")

    private val nullableAPIMarkupStringAdapter: JsonAdapter<APIMarkupString?> =
            moshi.adapter(APIMarkupString::class.java, emptySet(), "footer")

    @Suppress("DEPRECATED_SINCE_KOTLIN", "DEPRECATION")
    public override fun fromJson(reader: JsonReader): APIAvailableDeliveryMethodCategory? {
        reader.beginObject()
        var header_: String? = null
        var sections: Array<APIAvailableDeliveryMethodSection>? = null
        var topBanner: APIMarkupInfoBanner? = null
        var footer: APIMarkupString? = null
        // All bits start set. Reading topBanner clears bit 2 and reading footer clears bit 3, even
        // when the value is JSON null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // -1 means the key is not in options, so the name and its whole value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails here at once, while an absent key fails after the loop
                    // with missingProperty. A repeated key overwrites the earlier value.
                    header_ = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("header_", "header", reader)
                }
                1 -> {
                    sections =
                            this.arrayOfAPIAvailableDeliveryMethodSectionAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("sections", "sections", reader)
                }
                2 -> {
                    topBanner = this.nullableAPIMarkupInfoBannerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    footer = this.nullableAPIMarkupStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 means bits 2 and 3 are both cleared, so every field has a parsed value.
        // Example: if only topBanner appears, the mask is 0xfffffffb, the reflective path runs and
        // footer takes its default null.
        if (mask0 == 0xfffffff3.toInt()) {
            return APIAvailableDeliveryMethodCategory(
                    header_ ?: throw Util.missingProperty("header_", "header", reader),
                    sections ?: throw Util.missingProperty("sections", "sections", reader),
                    topBanner,
                    footer)
        }
        val localConstructor = this.constructorRef ?:
                APIAvailableDeliveryMethodCategory::class.java.getDeclaredConstructor(
                        String::class.java, Array<APIAvailableDeliveryMethodSection>::class.java,
                        APIMarkupInfoBanner::class.java, APIMarkupString::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
        // The bits still set in mask0 tell this constructor which parameters take their defaults,
        // and the trailing null fills the marker parameter.
        return localConstructor.newInstance(
                header_ ?: throw Util.missingProperty("header_", "header", reader),
                sections ?: throw Util.missingProperty("sections", "sections", reader),
                topBanner,
                footer,
                mask0,
                null)
    }

    public override fun toJson(writer: JsonWriter, value_: APIAvailableDeliveryMethodCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        this.stringAdapter.toJson(writer, value_.header)
        writer.name("sections")
        this.arrayOfAPIAvailableDeliveryMethodSectionAdapter.toJson(writer, value_.sections)
        writer.name("topBanner")
        this.nullableAPIMarkupInfoBannerAdapter.toJson(writer, value_.topBanner)
        writer.name("footer")
        this.nullableAPIMarkupStringAdapter.toJson(writer, value_.footer)
        writer.endObject()
    }

    public override fun toString(): String {
        // 56 is the exact length of the returned text.
        return buildString(56) {
            append("GeneratedJsonAdapter(").append("APIAvailableDeliveryMethodCategory")
                    .append(')')
        }
    }
}
