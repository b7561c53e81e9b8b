/*
 * Describes, in the form Apollo expects, a subscription that streams new messages for one
 * conversation. Apollo calls serializeVariables to put conversationId into the request, sends the
 * text from document(), and passes each pushed event through adapter(). The variable name, the
 * document text and the shape that NewMessageAdapter reads must all agree. The Message fragment in
 * document() is the same text used by the SendButton, sendFile and SendReferral mutations, so a
 * pushed message and a sent one come back in the same shape.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import ai.priledex.graphql.schema.SubscriptionFields
import ai.priledex.graphql.widget.NewMessageSelections
import ai.priledex.adapters.NewMessageAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Subscription for one conversation. Each event the server pushes is parsed by NewMessageAdapter
 * into a NewMessageSubscriptionData.
 */
internal data class NewMessageSubscription(val conversationId: String) : Subscription<NewMessageSubscriptionData> {

    /**
     * Builds the compiled root field named data on the subscription type, with
     * NewMessageSelections as its children; the list is cast to List<CompiledSelection> to fit the
     * builder.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", SubscriptionFields.subscriptionType)
        .selections(NewMessageSelections.selections as List<CompiledSelection>)
        .build()
    /**
     * obj() wraps NewMessageAdapter so that each event's data is read as one JSON object.
     */
    override fun adapter(): Adapter<NewMessageSubscriptionData> {
        return NewMessageAdapter.obj()
    }

    /**
     * Writes only a name and value pair with no enclosing object, so the caller must open and
     * close the variables object; withDefaults is unused because the one variable has no default.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // This key must match $conversationId in document(), or the server finds the required
        // String! variable missing.
        writer.name("conversationId")
        StringAdapter.toJson(writer, customScalarAdapters, conversationId)
    }

    /**
     * Each payload type is picked by an inline fragment on __typename, and the File type field is
     * aliased to fileType, so the adapter must read fileType rather than type; \$ keeps a literal
     * dollar sign in the Kotlin string.
     */
    override fun document(): String {
        return "subscription NewMessage(\$conversationId: String!) { newMessage(conversationId: \$conversationId) { __typename ...Message } }  fragment Message on Message { __typename id time author { __typename appId userId metadata { instanceId appId userId firstName lastName profilePictureUrl } } payload { __typename ... on Text { value } ... on File { fileId url fileType: type dimensions { width height } } ... on Button { buttonId } ... on UrlButtonTemplate { message caption url } ... on CallButtonTemplate { message caption phoneNumber } ... on QuickButtonsTemplate { message buttons { caption buttonId } } ... on PersistentButtonsTemplate { message buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on ImageTemplate { url dimensions { width height } buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on CarouselTemplate { ratio elements { title subtitle imageUrl buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } } ... on TypingOn { placeholder } ... on LocationTemplate { message } ... on Location { latitude longitude } ... on VideoTemplate { url buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on AudioTemplate { url } ... on Announcement { text visibility } } status }"
    }

    /**
     * Fixed operation id that does not depend on conversationId, so every instance reports the
     * same value.
     */
    override fun id(): String {
        return "790745fbab65cbf3c76debe7acbab39e8472d8b314b2ce7038daa838059aad54"
    }

    /**
     * Same name as the one declared after the subscription keyword in document().
     */
    override fun name(): String {
        return "NewMessage"
    }
}
