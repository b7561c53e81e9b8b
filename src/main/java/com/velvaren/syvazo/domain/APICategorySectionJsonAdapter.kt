/*
 * Converts APICategorySection to and from JSON through Moshi, handing each field to a child
 * adapter that is fetched from the Moshi instance once, when this adapter is built. fromJson reads
 * keys in any order into local variables and records in a bitmask which optional keys it saw. It
 * then builds the object either with the plain constructor or with Kotlin's default-argument
 * constructor, which it looks up by reflection and caches. toJson writes all five keys in a fixed
 * order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APICategorySectionJsonAdapter(moshi: Moshi) : JsonAdapter<APICategorySection>() {
    /**
     * selectName returns a key's position in this list, so each name must stay at the index that
     * the when branches in fromJson handle.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf(
            "id", "name", "categories", "info", "defaultAppliedCategories"
            ))
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val arrayOfAPIFilterCategoryAdapter: JsonAdapter<Array<APIFilterCategory>> = moshi.adapter(Types.arrayOf(APIFilterCategory::class.java), emptySet(), "categories")
    private val nullableAPIBottomSheetAdapter: JsonAdapter<APIBottomSheet> = moshi.adapter(APIBottomSheet::class.java, emptySet(), "info")
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>> = moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "defaultAppliedCategories")
    /**
     * Filled on the first decode that needs default arguments; volatile makes the stored reference
     * visible to other threads, and two threads doing the first lookup at once both resolve the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<APICategorySection>? = null

    /**
     * Unknown keys are skipped, a repeated key overwrites its earlier value, an explicit null for
     * a required key fails at once, and a missing required key fails only after the whole object
     * has been read.
     */
    override fun fromJson(reader: JsonReader): APICategorySection {
        var id: String? = null
        var name: String? = null
        var categories: Array<APIFilterCategory>? = null
        var info: APIBottomSheet? = null
        var defaultAppliedCategories: Array<String>? = null

        reader.beginObject()
        // All bits start set; clearing bit n marks constructor parameter n as supplied, so bits 3
        // and 4 track info and defaultAppliedCategories.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    categories = arrayOfAPIFilterCategoryAdapter.fromJson(reader)
                    if (categories == null) {
                        throw Util.unexpectedNull("categories", "categories", reader)
                    }
                }
                3 -> {
                    info = nullableAPIBottomSheetAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // kept rather than replaced by the declared default.
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    defaultAppliedCategories = nullableArrayOfStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
            }
        }
        reader.endObject()

        // With both optional keys seen, -1 with 0x08 and 0x10 cleared is 0xffffffe7 and the plain
        // constructor runs; if info was absent the mask is 0xffffffef and decoding takes the
        // reflective path.
        if (mask == 0xffffffe7.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return APICategorySection(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    categories ?: throw Util.missingProperty("categories", "categories", reader),
                    info,
                    defaultAppliedCategories
            )
        } else {
            // The parameter list is the five fields, an int mask and Moshi's marker class, which
            // is the signature Kotlin generates for a constructor with default arguments; it
            // applies the declared default for each parameter whose bit is still set.
            val localConstructor: Constructor<APICategorySection> = this.constructorRef ?:
            APICategorySection::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Array<APIFilterCategory>::class.java, APIBottomSheet::class.java,
                    Array<String>::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Missing required fields still throw before the reflective call, and the trailing
            // null fills the marker slot.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    categories ?: throw Util.missingProperty("categories", "categories", reader),
                    info,
                    defaultAppliedCategories,
                    mask,
                    null
            )
        }
    }

    /**
     * Writes id, name, categories, info and defaultAppliedCategories in that order, passing null
     * optional values to their adapters unchanged.
     */
    override fun toJson(writer: JsonWriter, value: APICategorySection?) {
        // A null value throws before beginObject, so nothing is written for it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("categories")
        arrayOfAPIFilterCategoryAdapter.toJson(writer, value.categories)
        writer.name("info")
        nullableAPIBottomSheetAdapter.toJson(writer, value.info)
        writer.name("defaultAppliedCategories")
        nullableArrayOfStringAdapter.toJson(writer, value.defaultAppliedCategories)
        writer.endObject()
    }

    /**
     * Returns a fixed label that names the adapted type; the number only presizes the buffer.
     */
    override fun toString(): String = buildString(40) {
                append("GeneratedJsonAdapter(").append("APICategorySection").append(')') }
}
