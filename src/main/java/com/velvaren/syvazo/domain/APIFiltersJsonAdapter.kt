/*
 * Converts between a JSON object and APIFilters with Moshi. fromJson reads the four known keys
 * into locals and marks in mask0 whether categorySection appeared. After endObject it calls either
 * the plain constructor or the reflective Kotlin defaults constructor with that mask.
 * resultsCount, filterSection and sortSection are required and non-null; the filter sections go
 * through an array adapter built from Types.arrayOf, whose elements are decoded by the adapter
 * Moshi resolves for APIFilterSection.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIFiltersJsonAdapter(moshi: Moshi) : JsonAdapter<APIFilters>() {
    /**
     * Index order maps to the when branches: 0 resultsCount, 1 filterSection, 2 sortSection, 3
     * categorySection.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resultsCount", "filterSection",
            "sortSection", "categorySection")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "resultsCount")

    private val arrayOfAPIFilterSectionAdapter: JsonAdapter<Array<APIFilterSection>> =
            moshi.adapter(Types.arrayOf(APIFilterSection::class.java), emptySet(), "filterSection")

    private val aPISortSectionAdapter: JsonAdapter<APISortSection> = moshi.adapter(APISortSection::class.java,
            emptySet(), "sortSection")

    private val nullableAPICategorySectionAdapter: JsonAdapter<APICategorySection?> =
            moshi.adapter(APICategorySection::class.java, emptySet(), "categorySection")

    @Volatile
    private var constructorRef: Constructor<APIFilters>? = null

    override fun fromJson(reader: JsonReader): APIFilters {
        var resultsCount: Int? = null
        var filterSection: Array<APIFilterSection>? = null
        var sortSection: APISortSection? = null
        var categorySection: APICategorySection? = null
        // -1 sets every bit. Bit 3 corresponds to categorySection, the fourth constructor
        // parameter, and while it stays set the constructor uses its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> resultsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultsCount",
                        "resultsCount", reader)
                1 -> filterSection =
                        arrayOfAPIFilterSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "filterSection", "filterSection", reader)
                2 -> sortSection = aPISortSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sortSection", "sortSection", reader)
                3 -> {
                    categorySection = nullableAPICategorySectionAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, which then counts as
                    // supplied.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff7 is -1 with only bit 3 cleared, meaning categorySection was present. Example:
        // an object holding resultsCount 3, an empty filterSection array and a sortSection object
        // keeps mask0 at -1, so the reflective path runs and categorySection gets its default.
        return if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            APIFilters(
                    resultsCount = resultsCount ?: throw Util.missingProperty("resultsCount",
                            "resultsCount", reader),
                    filterSection = filterSection ?: throw Util.missingProperty("filterSection",
                            "filterSection", reader),
                    sortSection = sortSection ?: throw Util.missingProperty("sortSection",
                            "sortSection", reader),
                    categorySection = categorySection
            )
        } else {
            // Reflection with default parameters is required
            val constructor = constructorRef ?: APIFilters::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Array<APIFilterSection>::class.java,
                    APISortSection::class.java,
                    APICategorySection::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Reflection unboxes resultsCount into the primitive int parameter, and the trailing
            // null fills the DefaultConstructorMarker slot. Required values are checked while the
            // argument list is built, in parameter order.
            @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") // Unsafe is allowed here
            constructor.newInstance(
                    resultsCount ?: throw Util.missingProperty("resultsCount", "resultsCount", reader),
                    filterSection ?: throw Util.missingProperty("filterSection", "filterSection",
                            reader),
                    sortSection ?: throw Util.missingProperty("sortSection", "sortSection", reader),
                    categorySection,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes all four keys in a fixed order, calling name for categorySection even when it is
     * null. A null APIFilters itself throws, so nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: APIFilters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resultsCount")
        intAdapter.toJson(writer, value_.resultsCount)
        writer.name("filterSection")
        arrayOfAPIFilterSectionAdapter.toJson(writer, value_.filterSection)
        writer.name("sortSection")
        aPISortSectionAdapter.toJson(writer, value_.sortSection)
        writer.name("categorySection")
        nullableAPICategorySectionAdapter.toJson(writer, value_.categorySection)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("APIFilters").append(')')
    }
}
