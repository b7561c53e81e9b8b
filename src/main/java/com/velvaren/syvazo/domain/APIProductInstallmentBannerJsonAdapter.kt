/*
 * Reads and writes APIProductInstallmentBanner as a JSON object with keys banner and
 * installmentOption, passing each value to an adapter taken from Moshi. fromJson requires banner
 * and records in a mask whether installmentOption appeared. It then picks the plain constructor or
 * a cached reflective one that fills in the default. toJson always writes both keys.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIProductInstallmentBannerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIProductInstallmentBanner>() {
    /**
     * The position of each key here is the index that the when in fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banner", "installmentOption")

    private val bannerAdapter: JsonAdapter<APIPromoBanner> = moshi.adapter(APIPromoBanner::class.java, emptySet(), "banner")

    private val installmentOptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "installmentOption")

    @Volatile
    private var constructorRef: Constructor<APIProductInstallmentBanner>? = null

    override fun fromJson(reader: JsonReader): APIProductInstallmentBanner {
        var banner: APIPromoBanner? = null
        var installmentOption: String? = null
        // Bit 1 (value 2) stands for installmentOption, the second constructor parameter; while
        // the bit is set, that parameter takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    banner =
                        bannerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "banner",
                            "banner",
                            reader,
                        )
                1 -> {
                    installmentOption = installmentOptionAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit null, so {"installmentOption": null}
                    // is treated as supplied.
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with only bit 1 cleared, meaning installmentOption was given. If the
        // key was absent, mask stays -1 and the reflective constructor applies the default, which
        // the data class declares as null.
        return if (mask == 0xfffffffd.toInt()) {
            APIProductInstallmentBanner(
                banner = banner ?: throw Util.missingProperty("banner", "banner", reader),
                installmentOption = installmentOption,
            )
        } else {
            // Looked up once and kept in the volatile field; the int and marker slots are the
            // extra parameters Kotlin adds to a constructor with default arguments.
            val localConstructor: Constructor<APIProductInstallmentBanner> =
                this.constructorRef ?: APIProductInstallmentBanner::class.java.getDeclaredConstructor(
                    APIPromoBanner::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                banner ?: throw Util.missingProperty("banner", "banner", reader),
                installmentOption,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIProductInstallmentBanner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banner")
        bannerAdapter.toJson(writer, value_.banner)
        writer.name("installmentOption")
        installmentOptionAdapter.toJson(writer, value_.installmentOption)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(").append("APIProductInstallmentBanner").append(')')
        }
}
