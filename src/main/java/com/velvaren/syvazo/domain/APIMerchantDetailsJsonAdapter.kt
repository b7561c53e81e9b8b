/*
 * Converts APIMerchantDetails to and from JSON objects with Moshi. fromJson matches names against
 * the options table, keeps each value in a local, and records in mask0 whether logoUrl appeared.
 * It then builds the object either through the primary constructor or through Kotlin's defaults
 * constructor, which is looked up by reflection once and cached in constructorRef. toJson writes
 * all six fields in a fixed order through the same delegate adapters, which are fetched from the
 * Moshi instance at construction.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIMerchantDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIMerchantDetails>() {
    /**
     * selectName returns a position in this list, so the order here must match the cases 0 to 5 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shortName", "longName",
            "description", "textBoxes", "properties", "logoUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "shortName")

    private val arrayOfAPIBoxTextAdapter: JsonAdapter<Array<APIBoxText>> =
            moshi.adapter(Types.arrayOf(APIBoxText::class.java), emptySet(), "textBoxes")

    private val arrayOfAPIKeyValueAdapter: JsonAdapter<Array<APIKeyValue>> =
            moshi.adapter(Types.arrayOf(APIKeyValue::class.java), emptySet(), "properties")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "logoUrl")

    /**
     * Caches the reflective defaults constructor; Volatile makes a stored reference visible across
     * threads, and two threads racing on first use simply look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<APIMerchantDetails>? = null

    /**
     * Capacity 40 is the exact result length: 21 for the prefix, 18 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("APIMerchantDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): APIMerchantDetails {
        var shortName: String? = null
        var longName: String? = null
        var description: String? = null
        var textBoxes: Array<APIBoxText>? = null
        var properties: Array<APIKeyValue>? = null
        var logoUrl: String? = null
        // All bits start set, and only bit 5 (0x20), logoUrl's position in the constructor, is
        // ever cleared, and only when the input names logoUrl.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown name is skipped and skipValue then discards its value, whatever
                    // its shape.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required field fails here with unexpectedNull, unlike an
                    // absent name, which fails later with missingProperty; a repeated name
                    // overwrites the earlier value.
                    shortName = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("shortName", "shortName", reader)
                }
                1 -> {
                    longName = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("longName", "longName", reader)
                }
                2 -> {
                    description = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("description", "description", reader)
                }
                3 -> {
                    textBoxes = this.arrayOfAPIBoxTextAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("textBoxes", "textBoxes", reader)
                }
                4 -> {
                    properties = this.arrayOfAPIKeyValueAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("properties", "properties", reader)
                }
                5 -> {
                    logoUrl = this.nullableStringAdapter.fromJson(reader)
                    // Reading logoUrl, even as an explicit null, marks it as supplied.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when logoUrl was read: input naming all six fields leaves mask0 at 0xffffffdf
        // and calls the primary constructor directly, passing logoUrl even if it is null.
        if (mask0 == 0xffffffdf.toInt()) {
            return APIMerchantDetails(
                shortName = shortName ?: throw Util.missingProperty("shortName", "shortName",
                    reader),
                longName = longName ?: throw Util.missingProperty("longName", "longName", reader),
                description = description ?: throw Util.missingProperty("description",
                    "description", reader),
                textBoxes = textBoxes ?: throw Util.missingProperty("textBoxes", "textBoxes",
                    reader),
                properties = properties ?: throw Util.missingProperty("properties", "properties",
                    reader),
                logoUrl = logoUrl
            )
        } else {
            // Reached when logoUrl was absent; the synthetic constructor takes the six values, the
            // mask and a marker, and a set bit makes its parameter take the declared default, so
            // logoUrl becomes null.
            val localConstructor: Constructor<APIMerchantDetails> = this.constructorRef ?:
                    APIMerchantDetails::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Array<APIBoxText>::class.java,
                        Array<APIKeyValue>::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Required fields are still checked on this path, and the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                shortName ?: throw Util.missingProperty("shortName", "shortName", reader),
                longName ?: throw Util.missingProperty("longName", "longName", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                textBoxes ?: throw Util.missingProperty("textBoxes", "textBoxes", reader),
                properties ?: throw Util.missingProperty("properties", "properties", reader),
                logoUrl,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every name including logoUrl; whether a null logoUrl reaches the output is decided by
     * the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value: APIMerchantDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shortName")
        this.stringAdapter.toJson(writer, value.shortName)
        writer.name("longName")
        this.stringAdapter.toJson(writer, value.longName)
        writer.name("description")
        this.stringAdapter.toJson(writer, value.description)
        writer.name("textBoxes")
        this.arrayOfAPIBoxTextAdapter.toJson(writer, value.textBoxes)
        writer.name("properties")
        this.arrayOfAPIKeyValueAdapter.toJson(writer, value.properties)
        writer.name("logoUrl")
        this.nullableStringAdapter.toJson(writer, value.logoUrl)
        writer.endObject()
    }
}
