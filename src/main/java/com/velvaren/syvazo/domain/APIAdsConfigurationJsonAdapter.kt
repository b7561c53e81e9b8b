/*
 * Reads and writes APIAdsConfiguration as a JSON object with Moshi. Both string fields share one
 * string adapter, and each of the two arrays has its own array adapter. fromJson walks the
 * object's keys and records in _mask whether placements appeared. It then builds the object either
 * through the plain constructor or, when placements was absent, through Kotlin's synthetic
 * defaults constructor, which it finds by reflection and caches in constructorRef. toJson writes
 * the four keys in a fixed order and rejects a null value.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIAdsConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<APIAdsConfiguration>() {
    /**
     * The order of these names fixes the indices that selectName returns, and the when branches in
     * fromJson match on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pageType", "placementTypes",
        "deviceType", "placements")

    /**
     * Shared by pageType and deviceType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "pageType")

    private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "placementTypes")

    private val nullableArrayOfAPIAdsPlacementAdapter: JsonAdapter<Array<APIAdsPlacement>?> =
        moshi.adapter(Types.arrayOf(APIAdsPlacement::class.java), emptySet(), "placements")

    @Volatile
    private var constructorRef: Constructor<APIAdsConfiguration>? = null

    override fun fromJson(reader: JsonReader): APIAdsConfiguration {
        var pageType: String? = null
        var placementTypes: Array<String>? = null
        var deviceType: String? = null
        var placements: Array<APIAdsPlacement>? = null
        // Each set bit marks a constructor parameter to be filled from its default; starting at -1
        // sets all bits, and only bit 3, for placements, is ever cleared.
        var _mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys are not rejected: a later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is skipped first so that skipValue consumes the value
                    // that belongs to that name.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required field fails here at once, while an absent field
                    // only fails after the object has ended.
                    pageType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageType", "pageType", reader)
                }
                1 -> {
                    placementTypes = arrayOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placementTypes", "placementTypes", reader)
                }
                2 -> {
                    deviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType", "deviceType", reader)
                }
                3 -> {
                    placements = nullableArrayOfAPIAdsPlacementAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed to the constructor directly rather than taken as the default.
                    _mask = _mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Example: with placements in the input, _mask is -1 and 8, which equals 0xfffffff7, so
        // this branch runs; without placements, _mask stays -1 and the reflective branch below
        // applies the default.
        if (_mask == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return APIAdsConfiguration(
                pageType = pageType ?: throw Util.missingProperty("pageType", "pageType", reader),
                placementTypes = placementTypes ?: throw Util.missingProperty("placementTypes", "placementTypes", reader),
                deviceType = deviceType ?: throw Util.missingProperty("deviceType", "deviceType", reader),
                placements = placements
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily looked up)
            val localConstructor: Constructor<APIAdsConfiguration> = this.constructorRef ?:
            APIAdsConfiguration::class.java.getDeclaredConstructor(String::class.java,
                Array<String>::class.java, String::class.java, Array<APIAdsPlacement>::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing _mask and null fill the synthetic constructor's bit-mask and marker
            // parameters; because bit 3 is still set, it uses the null default for placements.
            return localConstructor.newInstance(
                pageType ?: throw Util.missingProperty("pageType", "pageType", reader),
                placementTypes ?: throw Util.missingProperty("placementTypes", "placementTypes", reader),
                deviceType ?: throw Util.missingProperty("deviceType", "deviceType", reader),
                placements,
                _mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIAdsConfiguration?) {
        // Null values are refused rather than written, so callers that need them must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageType")
        stringAdapter.toJson(writer, value_.pageType)
        writer.name("placementTypes")
        arrayOfStringAdapter.toJson(writer, value_.placementTypes)
        writer.name("deviceType")
        stringAdapter.toJson(writer, value_.deviceType)
        writer.name("placements")
        nullableArrayOfAPIAdsPlacementAdapter.toJson(writer, value_.placements)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the result: 21 characters for the prefix, 19 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("APIAdsConfiguration").append(')')
        }
}
