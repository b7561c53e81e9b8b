/*
 * Maps the sendText response field to SendTextData and passes the payload to MessageAdapter. An
 * unmatched name ends the read loop, and a sendText field that never appeared makes fromJson
 * throw.
 */
package ai.priledex.adapters

import ai.priledex.messaging.operations.SendTextData
import ai.priledex.messaging.operations.SendTextPayload
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

internal object SendTextAdapter : Adapter<SendTextData> {
    val FIELD_NAMES = listOf("sendText")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SendTextData {
        var sendText: SendTextPayload? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj(true) buffers the nested object before MessageAdapter reads it, and that
                // buffering is what lets MessageAdapter rewind and read the same fields twice.
                0 -> sendText = MessageAdapter.obj(true)
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        if (sendText == null) {
            throw JsonFailures.failJsonRead(reader, "sendText")
        }

        return SendTextData(sendText)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SendTextData
    ) {
        writer.name("sendText")
        // Writing uses the same buffered wrapper, so both directions put the payload inside one
        // JSON object.
        MessageAdapter.obj(true).toJson(writer, customScalarAdapters, value.sendText)
    }

}
