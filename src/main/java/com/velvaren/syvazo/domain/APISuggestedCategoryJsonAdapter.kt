/*
 * Converts a JSON object to APISuggestedCategory and back. id and categoryName are required, while
 * parentCategoryName and imageUrl are nullable. fromJson reads the fields into locals and uses
 * mask0 to track which of the two nullable fields appeared. If both appeared it calls the normal
 * constructor; otherwise it calls the Kotlin defaults constructor, so the class's own defaults
 * fill the missing ones. That constructor is found by reflection once and cached in
 * constructorRef. toJson writes all four names in order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class APISuggestedCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<APISuggestedCategory>() {
    /**
     * selectName returns the index of a name in this list, so entries 0 to 3 must stay in step
     * with the when branches below.
     */
    private val options = JsonReader.Options.of(
        "id", "categoryName",
        "parentCategoryName", "imageUrl"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "parentCategoryName")
    private val nullableAPIImageUrlAdapter = moshi.adapter<APIImageUrl?>(APIImageUrl::class.java, emptySet(), "imageUrl")

    @Volatile
    private var constructorRef: Constructor<APISuggestedCategory>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): APISuggestedCategory {
        var id: String? = null
        var categoryName: String? = null
        var parentCategoryName: String? = null
        var imageUrl: APIImageUrl? = null
        // Bits cleared here mark the defaulted parameters that were present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> categoryName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "categoryName", "categoryName", reader
                )
                // A JSON null still clears the bit, so an explicit null replaces the class default
                // instead of falling back to it.
                2 -> {
                    parentCategoryName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    imageUrl = nullableAPIImageUrlAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -13 is -1 with bits 2 and 3 cleared (-1 & ~4 & ~8), meaning both nullable fields were
        // present and no default is needed. If only imageUrl was present, mask0 is -9, and if only
        // parentCategoryName was present it is -5; either way the defaults path below runs.
        if (mask0 == -13) {
            return APISuggestedCategory(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                categoryName = categoryName ?: throw Util.missingProperty(
                    "categoryName", "categoryName", reader
                ),
                parentCategoryName = parentCategoryName,
                imageUrl = imageUrl
            )
        }
        // Some defaulted parameters were absent, so the synthetic defaults constructor fills them in.
        val localConstructor: Constructor<APISuggestedCategory> = this.constructorRef
            ?: APISuggestedCategory::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                APIImageUrl::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in mask0 tell the defaults constructor which arguments to replace, and the
        // trailing null fills the marker parameter. Required fields still throw missingProperty
        // here.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            categoryName ?: throw Util.missingProperty("categoryName", "categoryName", reader),
            parentCategoryName,
            imageUrl,
            mask0,
            null
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: APISuggestedCategory?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("categoryName")
        stringAdapter.toJson(writer, value.categoryName)
        // Null fields go to the nullable adapters; whether the name then appears with a null value
        // depends on the writer's serializeNulls setting.
        writer.name("parentCategoryName")
        nullableStringAdapter.toJson(writer, value.parentCategoryName)
        writer.name("imageUrl")
        nullableAPIImageUrlAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    override fun toString() = buildString(42) {
        append("GeneratedJsonAdapter(").append("APISuggestedCategory").append(')')
    }
}
