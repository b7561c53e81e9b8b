/*
 * Defines the read mutation, which sends a time and a conversation id and gets back a single read
 * field that ReadAdapter parses into ReadMutationData. Apollo writes the two variables through
 * serializeVariables before it sends document().
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import ai.priledex.graphql.schema.MutationFields
import ai.priledex.graphql.widget.ReadSelections
import ai.priledex.adapters.ReadAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class ReadMutation(val time: Long, val conversationId: String) : Mutation<ReadMutationData> {

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationFields.mutationType)
        .selections(ReadSelections.selections as List<CompiledSelection>)
        .build()
    override fun adapter(): Adapter<ReadMutationData> {
        return ReadAdapter.obj()
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // Keys are written as time and then conversationId, and each must match a $ variable in
        // document(); time goes through LongAdapter to fit its Long! type.
        writer.name("time")
        LongAdapter.toJson(writer, customScalarAdapters, time)
        writer.name("conversationId")
        StringAdapter.toJson(writer, customScalarAdapters, conversationId)
    }

    override fun document(): String {
        // read has no selection set, so the response holds one scalar, which ReadMutationData
        // keeps as a String.
        return "mutation read(\$time: Long!, \$conversationId: String!) { read(time: \$time, conversationId: \$conversationId) }"
    }

    override fun id(): String {
        return "f9c354a33b700b9f33d95ed84861995b8a22960d322a65b238bc5af0ad4f7f9e"
    }

    override fun name(): String {
        return "read"
    }
}
