/*
 * Describes the context GraphQL mutation for Apollo: it carries a conversation id and a context
 * id, writes both as required string variables, and names ContextAdapter to read the reply into
 * ContextData. Apollo calls document() and serializeVariables() to build the request, then
 * rootField() and adapter() to parse the response.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import ai.priledex.graphql.schema.MutationFields
import ai.priledex.graphql.widget.ContextSelections
import ai.priledex.adapters.ContextAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class ContextMutation(
    val conversationId: String,
    val contextId: String
) : Mutation<ContextData> {
    override fun name(): String {
        return "context"
    }

    override fun document(): String {
        return "mutation context(\$conversationId: String!, \$contextId: String!) { context(conversationId: \$conversationId, contextId: \$contextId) }"
    }

    override fun id(): String {
        return "2eebc8b7947b5c311e3072b318f54976d746ed3c8ff9004cd30d5f1ed1193333"
    }

    /**
     * Writes both variables as named JSON entries, using the names declared in document();
     * withDefaultValues is not read, since every variable is required and always written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        writer.name("conversationId")
        StringAdapter.toJson(writer, customScalarAdapters, conversationId)
        writer.name("contextId")
        StringAdapter.toJson(writer, customScalarAdapters, contextId)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationFields.mutationType)
        .selections(ContextSelections.selections as List<CompiledSelection>)
        .build()

    override fun adapter(): Adapter<ContextData> {
        return ContextAdapter.obj(false)
    }
}
