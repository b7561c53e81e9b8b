/*
 * Reads and writes an APIShipmentAction as a JSON object holding one required field, actionId. Its
 * conversion is delegated to the adapter Moshi supplies for APIShipmentAction.ActionId. Unknown
 * names are skipped with their values, and a JSON null for actionId fails at once. An object
 * without actionId fails once the object has ended, and writing always emits exactly that one
 * name.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIShipmentActionJsonAdapter(
        moshi: Moshi
) : JsonAdapter<APIShipmentAction>() {

    private val options: JsonReader.Options = JsonReader.Options.of("actionId")


    private val actionIdAdapter: JsonAdapter<APIShipmentAction.ActionId> = moshi.adapter<APIShipmentAction.ActionId>(APIShipmentAction.ActionId::class.java,
            emptySet(), "actionId")

    override fun fromJson(reader: JsonReader): APIShipmentAction {
        reader.beginObject()
        var actionId: APIShipmentAction.ActionId? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    actionId = actionIdAdapter.fromJson(reader)
                    if (actionId == null) {
                        throw Util.unexpectedNull("actionId", "actionId", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (actionId == null) {
            throw Util.missingProperty("actionId", "actionId", reader)
        }
        // The single value is passed by position, so it binds to the first constructor parameter.
        return APIShipmentAction(
                actionId
        )
    }

    override fun toJson(writer: JsonWriter, value: APIShipmentAction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actionId")
        actionIdAdapter.toJson(writer, value.actionId)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 is the exact length of the result: 21 for the prefix, 17 for the class name and 1 for
        // the parenthesis.
        val sb = StringBuilder(39)
        sb.append("GeneratedJsonAdapter(").append("APIShipmentAction").append(')')
        return sb.toString()
    }
}
