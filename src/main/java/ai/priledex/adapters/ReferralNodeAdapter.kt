/*
 * Converts the sendReferral result object into SendReferralResult and back. fromJson pulls out
 * __typename, rewinds the reader, and lets MessageAdapter.readMessage parse the same object from
 * the top. This needs a rewindable reader, which SendReferralAdapter obtains by wrapping this
 * adapter in obj(true). toJson writes __typename followed by MessageAdapter's fields.
 */
package ai.priledex.adapters

import ai.priledex.messages.template.MessageAdapter
import com.apollographql.apollo.api.StringAdapter

internal object ReferralNodeAdapter : com.apollographql.apollo.api.Adapter<ai.priledex.messaging.operations.SendReferralResult> {
    val fieldNames = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): ai.priledex.messaging.operations.SendReferralResult {
        var typename: String? = null

        // Only index 0 is captured. Any other selectName result stops the loop, and the rewind
        // makes the stopping point irrelevant.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Go back to the start of the object so the fragment adapter can read it too
        reader.rewind()
        val message = MessageAdapter.readMessage(reader, customScalarAdapters)

        return ai.priledex.messaging.operations.SendReferralResult(
            message = message,
            __typename = typename ?: throw JsonFailures.failJsonRead(reader, "__typename")
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: ai.priledex.messaging.operations.SendReferralResult
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MessageAdapter.writeMessage(writer, customScalarAdapters, value.message)
    }
}
