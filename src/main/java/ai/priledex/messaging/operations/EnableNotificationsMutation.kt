/*
 * Describes the EnableNotifications GraphQL mutation, which sends a device token for a
 * conversation to the enableAndroidViaFcmNotifications field and selects only errors from the
 * reply. Both values go out as required string variables, and EnableAndroidViaFcmAdapter parses
 * the response into EnableNotificationsData.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import ai.priledex.graphql.schema.MutationFields
import ai.priledex.graphql.widget.EnableAndroidFcmSelections
import ai.priledex.adapters.EnableAndroidViaFcmAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class EnableNotificationsMutation(
    val conversationId: String,
    val deviceToken: String
) : Mutation<EnableNotificationsData> {
    override fun name(): String {
        return "EnableNotifications"
    }

    /**
     * The variable is named deviceToken but is passed to the field argument deviceId, so renaming
     * either side alone breaks the binding.
     */
    override fun document(): String {
        return "mutation EnableNotifications(\$conversationId: String!, \$deviceToken: String!) { enableAndroidViaFcmNotifications(conversationId: \$conversationId, deviceId: \$deviceToken) { errors } }"
    }

    override fun id(): String {
        return "75fea8b79953a751c91309e52b0c4e3704d26bd389c3a43eb8ef1a99d0d76c9b"
    }

    /**
     * Writes conversationId then deviceToken as strings under the variable names used in
     * document(); withDefaultValues is not read.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        writer.name("conversationId")
        StringAdapter.toJson(writer, customScalarAdapters, conversationId)
        writer.name("deviceToken")
        StringAdapter.toJson(writer, customScalarAdapters, deviceToken)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationFields.mutationType)
        .selections(EnableAndroidFcmSelections.selections as List<CompiledSelection>)
        .build()

    override fun adapter(): Adapter<EnableNotificationsData> {
        return EnableAndroidViaFcmAdapter.obj(false)
    }
}
