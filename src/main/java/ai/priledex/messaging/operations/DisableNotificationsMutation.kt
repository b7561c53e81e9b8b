/*
 * Describes the disableNotifications GraphQL mutation for one conversation, whose reply selects
 * only an errors field. The conversation id is sent as the single required variable, and
 * DisableNotificationsAdapter reads the reply into DisableNotificationsData; rootField() supplies
 * the compiled selections for the mutation root.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import ai.priledex.graphql.schema.MutationFields
import ai.priledex.graphql.widget.DisableNotificationsSelections
import ai.priledex.adapters.DisableNotificationsAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class DisableNotificationsMutation(
    val conversationId: String
) : Mutation<DisableNotificationsData> {
    override fun name(): String {
        return "disableNotifications"
    }

    override fun document(): String {
        return "mutation disableNotifications(\$conversationId: String!) { disableNotifications(conversationId: \$conversationId) { errors } }"
    }

    override fun id(): String {
        return "ef936b2101847e9f5e812ade65ded87946fca5a8024c95f72a2cf6e3c72fdd1f"
    }

    /**
     * Only conversationId is written; withDefaultValues is not read because the one variable is
     * non-null and has no default.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        writer.name("conversationId")
        StringAdapter.toJson(writer, customScalarAdapters, conversationId)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationFields.mutationType)
        .selections(DisableNotificationsSelections.selections as List<CompiledSelection>)
        .build()

    /**
     * obj(false) wraps the adapter so it reads the data object straight from the JSON stream
     * without buffering it first.
     */
    override fun adapter(): Adapter<DisableNotificationsData> {
        return DisableNotificationsAdapter.obj(false)
    }
}
