/*
 * Converts APIProductImages to and from JSON with Moshi, handling a required main string and a
 * nullable gallery string array. fromJson records in a bit mask whether gallery appeared at all.
 * When gallery was read it calls the normal constructor. When gallery was absent it calls the
 * Kotlin default-arguments constructor, found by reflection and cached in constructorRef. The
 * options and child adapters are set up once in the init block and shared by every call.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIProductImagesJsonAdapter(moshi: Moshi) : JsonAdapter<APIProductImages>() {
    override fun fromJson(reader: JsonReader): APIProductImages {
        // All bits start set, meaning every parameter is treated as not supplied until its key is
        // read.
        var mask1 = -1
        reader.beginObject()
        var main: String? = null
        var gallery: Array<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    main = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "main",
                        "main",
                        reader
                    )
                }
                1 -> {
                    // Unlike main, a JSON null is accepted here and stored as a null array.
                    gallery = nullableArrayOfStringAdapter.fromJson(reader)
                    // Clearing bit value 2 marks parameter index 1, gallery, as supplied: -1 and
                    // not 2 gives -3.
                    mask1 = mask1 and 2.inv()
                }
            }
        }
        reader.endObject()
        // All parameters were read; otherwise the default-arguments constructor fills in gallery
        if (mask1 == -3) {
            return APIProductImages(
                main = main ?: throw Util.missingProperty("main", "main", reader),
                gallery = gallery
            )
        } else {
            // The reflective lookup runs once and later reads reuse it; @Volatile makes the cached
            // reference visible across threads, where a race at worst repeats the lookup.
            val localConstructor: Constructor<APIProductImages> = this.constructorRef ?:
            APIProductImages::class.java.getDeclaredConstructor(String::class.java,
                Array<String>::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which parameters to default, and the trailing null
            // fills the marker slot.
            return localConstructor.newInstance(
                main ?: throw Util.missingProperty("main", "main", reader),
                gallery,
                mask1,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIProductImages?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("main")
        stringAdapter.toJson(writer, value_.main)
        writer.name("gallery")
        nullableArrayOfStringAdapter.toJson(writer, value_.gallery)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 38 is the exact length: 21 prefix characters, 16 of class name and the closing
        // parenthesis.
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(")
        sb.append("APIProductImages")
        sb.append(')')
        return sb.toString()
    }

    @Volatile
    private var constructorRef: Constructor<APIProductImages>? = null

    private val options: JsonReader.Options

    private val stringAdapter: JsonAdapter<String>

    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?>

    init {
        val options = JsonReader.Options.of(
            "main",
            "gallery"
        )
        this.options = options
        val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "main")
        this.stringAdapter = stringAdapter
        // Types.arrayOf builds the String[] type so Moshi returns an array adapter for gallery.
        val types = Types.arrayOf(String::class.java)
        val nullableArrayOfStringAdapter = moshi.adapter<Array<String>?>(types, emptySet(), "gallery")
        this.nullableArrayOfStringAdapter = nullableArrayOfStringAdapter
    }
}
