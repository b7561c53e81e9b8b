/*
 * Defines the sendFile mutation, which attaches a file id to a conversation and gets back the
 * message that was created. serializeVariables supplies conversationId and fileId, and the text
 * from document() is sent. The reply goes through SendFileAdapter into SendFileData, which holds a
 * SendFileResult with the message and its __typename.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import ai.priledex.graphql.schema.MutationFields
import ai.priledex.graphql.widget.SendFileSelections
import ai.priledex.adapters.SendFileAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

internal data class SendFileMutation(val conversationId: String, val fileId: String) : Mutation<SendFileData> {

    /**
     * Root field named data on the mutation type, with SendFileSelections as its children, cast so
     * the builder accepts them.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationFields.mutationType)
        .selections(SendFileSelections.selections as List<CompiledSelection>)
        .build()
    /**
     * obj() wraps SendFileAdapter so the data is read as one JSON object.
     */
    override fun adapter(): Adapter<SendFileData> {
        return SendFileAdapter.obj()
    }

    /**
     * Emits only name and value pairs, with the surrounding object written by the caller;
     * withDefaults has no effect because neither variable has a default.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // The keys conversationId and fileId must match the $ variables of the same names in
        // document(); both are strings.
        writer.name("conversationId")
        StringAdapter.toJson(writer, customScalarAdapters, conversationId)
        writer.name("fileId")
        StringAdapter.toJson(writer, customScalarAdapters, fileId)
    }

    override fun document(): String {
        // The operation name here is lower-case sendFile, and the reply selects __typename plus
        // the shared Message fragment, so the file's own type comes back under the fileType alias.
        return "mutation sendFile(\$conversationId: String!, \$fileId: String!) { sendFile(conversationId: \$conversationId, fileId: \$fileId) { __typename ...Message } }  fragment Message on Message { __typename id time author { __typename appId userId metadata { instanceId appId userId firstName lastName profilePictureUrl } } payload { __typename ... on Text { value } ... on File { fileId url fileType: type dimensions { width height } } ... on Button { buttonId } ... on UrlButtonTemplate { message caption url } ... on CallButtonTemplate { message caption phoneNumber } ... on QuickButtonsTemplate { message buttons { caption buttonId } } ... on PersistentButtonsTemplate { message buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on ImageTemplate { url dimensions { width height } buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on CarouselTemplate { ratio elements { title subtitle imageUrl buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } } ... on TypingOn { placeholder } ... on LocationTemplate { message } ... on Location { latitude longitude } ... on VideoTemplate { url buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on AudioTemplate { url } ... on Announcement { text visibility } } status }"
    }

    /**
     * Constant operation id, not derived from the instance's fields.
     */
    override fun id(): String {
        return "3fb9f583184fdf4c87591c8941606c4c6819672d9df8258977b2f137e2313874"
    }

    override fun name(): String {
        return "sendFile"
    }
}
