/*
 * Describes the Inactive GraphQL mutation for one conversation, selecting only the errors list of
 * the inactive field. Apollo sends the document with the conversation id as its one required
 * variable and parses the reply with InactiveAdapter into InactiveData.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import ai.priledex.graphql.schema.MutationFields
import ai.priledex.graphql.widget.InactiveSelections
import ai.priledex.adapters.InactiveAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class InactiveMutation(
    val conversationId: String
) : Mutation<InactiveData> {
    override fun name(): String {
        return "Inactive"
    }

    override fun document(): String {
        return "mutation Inactive(\$conversationId: String!) { inactive(conversationId: \$conversationId) { errors } }"
    }

    override fun id(): String {
        return "97e7f95e6b7e5fe8f5f249c666b5c58a3b8fcdb4917e5c38ad0cf7672074ccc4"
    }

    /**
     * Writes conversationId as the only variable; withDefaultValues is not read, since that
     * variable is required.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        writer.name("conversationId")
        StringAdapter.toJson(writer, customScalarAdapters, conversationId)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationFields.mutationType)
        .selections(InactiveSelections.selections as List<CompiledSelection>)
        .build()

    /**
     * Unbuffered object adapter that reads the data object into InactiveData.
     */
    override fun adapter(): Adapter<InactiveData> {
        return InactiveAdapter.obj(false)
    }
}
