/*
 * Describes the Messages GraphQL query, which fetches one page of a conversation's messages
 * starting at a given offset. The document selects next and, for each edge, a node spread with the
 * Message fragment covering author metadata, status and every payload variant listed there. Apollo
 * sends conversationId, offset and a fixed entriesPerPage, then MessagesAdapter parses the reply
 * into MessagesData. hashCode() and toString() are overridden so the fixed page size appears in
 * both, alongside the two constructor values.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import ai.priledex.graphql.schema.QueryFields
import ai.priledex.graphql.widget.MessagesSelections
import ai.priledex.adapters.MessagesAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

internal data class MessagesQuery(
    val conversationId: String,
    val offset: Long
) : Query<MessagesData> {
    override fun name(): String {
        return "Messages"
    }

    override fun document(): String {
        return "query Messages(\$conversationId: String!, \$offset: Long!, \$entriesPerPage: Int!) { messages(conversationId: \$conversationId, offset: \$offset, entriesPerPage: \$entriesPerPage) { next edges { node { __typename ...Message } } } }  fragment Message on Message { __typename id time author { __typename appId userId metadata { instanceId appId userId firstName lastName profilePictureUrl } } payload { __typename ... on Text { value } ... on File { fileId url fileType: type dimensions { width height } } ... on Button { buttonId } ... on UrlButtonTemplate { message caption url } ... on CallButtonTemplate { message caption phoneNumber } ... on QuickButtonsTemplate { message buttons { caption buttonId } } ... on PersistentButtonsTemplate { message buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on ImageTemplate { url dimensions { width height } buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on CarouselTemplate { ratio elements { title subtitle imageUrl buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } } ... on TypingOn { placeholder } ... on LocationTemplate { message } ... on Location { latitude longitude } ... on VideoTemplate { url buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on AudioTemplate { url } ... on Announcement { text visibility } } status }"
    }

    override fun id(): String {
        return "4897c611aa3031e7436810d7b38dfd80f06225369f175d074aa01e94fd9342dc"
    }

    /**
     * Variables are written in the order they are declared in document(); the page size is not a
     * constructor value, so two queries with equal conversationId and offset always send identical
     * variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        writer.name("conversationId")
        StringAdapter.toJson(writer, customScalarAdapters, conversationId)
        writer.name("offset")
        LongAdapter.toJson(writer, customScalarAdapters, offset)
        // page size is always 30
        writer.name("entriesPerPage")
        IntAdapter.toJson(writer, customScalarAdapters, 30)
    }

    /**
     * Builds the root from the query type, not the mutation type used by the other operations
     * here.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryFields.queryType)
        .selections(MessagesSelections.selections as List<CompiledSelection>)
        .build()

    override fun adapter(): Adapter<MessagesData> {
        return MessagesAdapter.obj(false)
    }

    /**
     * Folds the constant page size into the usual pattern, while the generated equals() still
     * compares only conversationId and offset; for example, offset 5 gives
     * (conversationId.hashCode() * 31 + 5) * 31 + 30, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        return (conversationId.hashCode() * 31 + offset.hashCode()) * 31 + 30.hashCode()
    }

    /**
     * For conversationId abc and offset 0 this yields MessagesQuery(conversationId=abc, offset=0,
     * entriesPerPage=30).
     */
    override fun toString(): String {
        return "MessagesQuery(conversationId=" + conversationId + ", offset=" + offset + ", entriesPerPage=30)"
    }
}
