/*
 * Serializes TinBoxCollection as a one-key JSON object, collection, and parses it back. Each array
 * element is handled by the TinBoxRotator adapter obtained from the passed Moshi. The key options
 * and list adapter are set up once at construction for later calls.
 */
package com.velvaren.syvazo.ixlera.boxes.rotator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [TinBoxCollection].
 */
class TinBoxCollectionJsonAdapter(moshi: Moshi) : JsonAdapter<TinBoxCollection>() {

    /**
     * Gives selectName a prebuilt table in which collection matches at index 0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(COLLECTION)

    private val collectionAdapter: JsonAdapter<List<TinBoxRotator>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TinBoxRotator::class.java),
        emptySet(), COLLECTION
    )

    private companion object {
        const val COLLECTION = "collection"
    }

    override fun toJson(writer: JsonWriter, value: TinBoxCollection?) {
        // Writing null is rejected; wrapping with nullSafe() is what turns null into JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name(COLLECTION)
        collectionAdapter.toJson(writer, value.collection)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): TinBoxCollection {
        var collection: List<TinBoxRotator>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // null in the JSON throws instead of yielding a null list; a second collection key
                // replaces the first.
                0 -> collection = collectionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("collection", COLLECTION, reader)
                -1 -> {
                    // Any other key and its value, nested objects included, are skipped without
                    // error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input lacking collection, such as {"x":1}, ends here with a missing-property error.
        return TinBoxCollection(
            collection = collection ?: throw Util.missingProperty(
                "collection",
                COLLECTION,
                reader
            )
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(TinBoxCollection)"
}
