/*
 * Turns an order action's JSON object into APIOrderAction and back, reading only actionId through
 * the enum adapter the Moshi instance gives for OrderActionType and skipping every other key with
 * its value; toJson writes that single key.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The generated-style adapter that [APIOrderAction]'s `@JsonClass(generateAdapter = true)` asks
 * for: its one required field, actionId.
 */
class APIOrderActionJsonAdapter(moshi: Moshi) : JsonAdapter<APIOrderAction>() {

    private val options: JsonReader.Options = JsonReader.Options.of("actionId")

    private val actionIdAdapter: JsonAdapter<APIOrderAction.OrderActionType> =
        moshi.adapter(APIOrderAction.OrderActionType::class.java, emptySet(), "actionId")

    override fun fromJson(reader: JsonReader): APIOrderAction {
        var actionId: APIOrderAction.OrderActionType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for actionId throws here at once, naming the key; if actionId
                // appears twice, the last value read wins.
                0 -> actionId = actionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionId", "actionId", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after endObject, so an object like {"other":1} is read to its
        // end and then fails as missing actionId.
        return APIOrderAction(actionId ?: throw Util.missingProperty("actionId", "actionId", reader))
    }

    override fun toJson(writer: JsonWriter, value: APIOrderAction?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("actionId")
        actionIdAdapter.toJson(writer, value.actionId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIOrderAction)"
}
