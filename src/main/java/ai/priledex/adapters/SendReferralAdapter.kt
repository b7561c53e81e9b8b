/*
 * Maps the sendReferral root data to SendReferralData and back, passing the nested object to
 * ReferralNodeAdapter. The obj(true) wrapper is what lets ReferralNodeAdapter rewind the reader
 * and parse the object twice.
 */
package ai.priledex.adapters

import com.apollographql.apollo.api.obj

/**
 * Root data holding the required sendReferral object. Its absence throws via
 * JsonFailures.failJsonRead.
 */
internal object SendReferralAdapter : com.apollographql.apollo.api.Adapter<ai.priledex.messaging.operations.SendReferralData> {
    val fieldNames = listOf(
        "sendReferral"
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): ai.priledex.messaging.operations.SendReferralData {
        var sendReferral: ai.priledex.messaging.operations.SendReferralResult? = null

        // Other names end the loop; sendReferral is the only field this root keeps.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> sendReferral = ai.priledex.adapters.ReferralNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ai.priledex.messaging.operations.SendReferralData(
            sendReferral = sendReferral ?: throw JsonFailures.failJsonRead(reader, "sendReferral")
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: ai.priledex.messaging.operations.SendReferralData
    ) {
        writer.name("sendReferral")
        // Serialization goes through the same buffered wrapper, producing sendReferral as a nested
        // object that holds __typename and the message fields.
        ai.priledex.adapters.ReferralNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.sendReferral)
    }
}
