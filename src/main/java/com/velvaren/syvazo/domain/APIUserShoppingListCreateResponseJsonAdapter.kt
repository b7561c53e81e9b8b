/*
 * Reads and writes APIUserShoppingListCreateResponse as a JSON object with four required keys.
 * fromJson fills one nullable local per key as keys arrive in any order, skips unknown keys, and
 * builds the object only after the whole JSON object is consumed. One string adapter serves both
 * id and name. toJson writes all four keys in a fixed order, whatever order they were read in.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIUserShoppingListCreateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIUserShoppingListCreateResponse>() {

    /**
     * The index order here matches branches 0 to 3 in fromJson. Reordering one without the other
     * would send values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "productsCount", "state")

    /**
     * Shared by id and name. The "id" argument only labels the property in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "productsCount")

    private val stateAdapter: JsonAdapter<APIUserShoppingListsState> =
            moshi.adapter<APIUserShoppingListsState>(APIUserShoppingListsState::class.java, emptySet(), "state")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("APIUserShoppingListCreateResponse").append(')')
    }

    /**
     * An explicit JSON null for a key throws as an unexpected null at the point it is read. An
     * absent key throws as a missing property after endObject. A repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): APIUserShoppingListCreateResponse {
        var id: String? = null
        var name: String? = null
        var productsCount: Int? = null
        var state: APIUserShoppingListsState? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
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
                    productsCount = intAdapter.fromJson(reader)
                    if (productsCount == null) {
                        throw Util.unexpectedNull("productsCount", "productsCount", reader)
                    }
                }
                3 -> {
                    state = stateAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each elvis throws for the first absent key in argument order, so a payload missing both
        // id and state reports id.
        return APIUserShoppingListCreateResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            productsCount = productsCount ?: throw Util.missingProperty("productsCount",
                    "productsCount", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader)
        )
    }

    /**
     * Null input is rejected because this adapter is not null-safe by itself. Callers that want
     * null output must wrap it as the message says.
     */
    override fun toJson(writer: JsonWriter, value: APIUserShoppingListCreateResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("productsCount")
        intAdapter.toJson(writer, value.productsCount)
        writer.name("state")
        stateAdapter.toJson(writer, value.state)
        writer.endObject()
    }
}
