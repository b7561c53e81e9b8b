/*
 * Maps APISubscriptionState to and from a JSON object with a single state key, handing the value
 * itself to the adapter Moshi supplies for APISubscriptionState.State. fromJson skips any other
 * keys and requires state to be present and non-null; toJson writes only that key.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APISubscriptionStateJsonAdapter(moshi: Moshi) : JsonAdapter<APISubscriptionState>() {
    private val options: JsonReader.Options = JsonReader.Options.of("state")

    private val stateAdapter: JsonAdapter<APISubscriptionState.State> = moshi.adapter<APISubscriptionState.State>(APISubscriptionState.State::class.java,
        emptySet(), "state")

    override fun fromJson(reader: JsonReader): APISubscriptionState {
        var _reader = reader
        _reader.beginObject()
        var state: APISubscriptionState.State? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // If state appears twice, the last value wins; an explicit JSON null throws here.
                0 -> state = stateAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("state", "state", _reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // An object with no state key, such as {}, fails here with a missing-property error.
        return APISubscriptionState(
                state ?: throw Util.missingProperty("state", "state", _reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: APISubscriptionState?) {
        // Writing null is refused; wrap with nullSafe() for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        stateAdapter.toJson(writer, value.state)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APISubscriptionState)"
}
