/*
 * Describes the delivered GraphQL mutation, which sends a time and a conversation id and gets back
 * a single scalar string. Apollo takes the query text and variables from document() and
 * serializeVariables(), then parses the reply with DeliveredAdapter into ContextData2, whose one
 * field is delivered.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import ai.priledex.graphql.schema.MutationFields
import ai.priledex.graphql.widget.DeliveredSelections
import ai.priledex.adapters.DeliveredAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class DeliveredMutation(
    val time: Long,
    val conversationId: String
) : Mutation<ContextData2> {
    override fun name(): String {
        return "delivered"
    }

    override fun document(): String {
        return "mutation delivered(\$time: Long!, \$conversationId: String!) { delivered(time: \$time, conversationId: \$conversationId) }"
    }

    override fun id(): String {
        return "ecd017b7201b73b936fb373ea613ca6aca164fed35be2627d5fba73a6f84072a"
    }

    /**
     * Writes time through LongAdapter and conversationId through StringAdapter, matching the Long!
     * and String! types in document(); the JSON names must equal the variable names there or the
     * server cannot bind them.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        writer.name("time")
        LongAdapter.toJson(writer, customScalarAdapters, time)
        writer.name("conversationId")
        StringAdapter.toJson(writer, customScalarAdapters, conversationId)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationFields.mutationType)
        .selections(DeliveredSelections.selections as List<CompiledSelection>)
        .build()

    override fun adapter(): Adapter<ContextData2> {
        return DeliveredAdapter.obj(false)
    }
}
