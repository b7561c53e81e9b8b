/*
 * Turns plain ids, times and values into the Apollo operation objects that the chat sends: a
 * messages query and mutations for read and delivered marks, context, buttons, files, referrals,
 * push tokens and user metadata. The class holds no state, so one instance can serve every caller.
 * Every operation is built with named arguments, so a parameter order that differs from the
 * operation's own field order does not swap values. For metadata, each Optional is unwrapped with
 * getOrNull and wrapped again as Present. An Absent field is therefore sent as an explicit null
 * rather than left out. Each custom param becomes a name and its value's text, so key plan with
 * value 3 becomes name plan and value "3".
 */
package ai.priledex.obfs.request

import ai.priledex.graphql.schema.CustomParam
import ai.priledex.messaging.operations.ContextMutation
import ai.priledex.messaging.operations.DeliveredMutation
import ai.priledex.messaging.operations.EnableNotificationsMutation
import ai.priledex.messaging.operations.MessagesQuery
import ai.priledex.messaging.operations.MetadataMutation
import ai.priledex.messaging.operations.ReadMutation
import ai.priledex.messaging.operations.SendButtonMutation
import ai.priledex.messaging.operations.SendFileMutation
import ai.priledex.messaging.operations.SendReferralMutation
import ai.priledex.obfs.schema.CustomParamInput
import com.apollographql.apollo.api.Optional

/**
 * Builds the GraphQL operations that the chat sends, from the values its tasks hold.
 */
internal class ApolloRequestFactory {

    /**
     * Takes the offset first, but passes both values by name.
     */
    fun createMessagesQuery(offset: Long, conversationId: String) =
        MessagesQuery(conversationId = conversationId, offset = offset)

    /**
     * timestamp goes into the mutation's time field, and the delivered mutation below takes the
     * same pair.
     */
    fun createReadMutation(timestamp: Long, conversationId: String) =
        ReadMutation(time = timestamp, conversationId = conversationId)

    fun createDeliveredMutation(timestamp: Long, conversationId: String) =
        DeliveredMutation(time = timestamp, conversationId = conversationId)

    fun createContextMutation(conversationId: String, contextId: String) =
        ContextMutation(conversationId = conversationId, contextId = contextId)

    fun createSendButtonMutation(conversationId: String, buttonId: String) =
        SendButtonMutation(conversationId = conversationId, buttonId = buttonId)

    fun createSendFileMutation(conversationId: String, fileId: String) =
        SendFileMutation(conversationId = conversationId, fileId = fileId)

    fun createReferralMutation(conversationId: String, referralId: String) =
        SendReferralMutation(conversationId = conversationId, referralId = referralId)

    /**
     * The push token is sent in the mutation's deviceToken field.
     */
    fun createEnableNotificationsMutation(conversationId: String, fcmToken: String) =
        EnableNotificationsMutation(conversationId = conversationId, deviceToken = fcmToken)

    /** Extra params go to the server as name and text value. */
    fun createMetadataMutation(
        conversationId: String,
        email: Optional<String?>,
        firstName: Optional<String?>,
        lastName: Optional<String?>,
        name: Optional<String?>,
        locale: Optional<String?>,
        timeZone: Optional<String?>,
        phoneNumber: Optional<String?>,
        params: Optional<List<CustomParam>?>,
    ) = MetadataMutation(
        conversationId = conversationId,
        firstName = Optional.Present(firstName.getOrNull()),
        lastName = Optional.Present(lastName.getOrNull()),
        name = Optional.Present(name.getOrNull()),
        locale = Optional.Present(locale.getOrNull()),
        timeZone = Optional.Present(timeZone.getOrNull()),
        phoneNumber = Optional.Present(phoneNumber.getOrNull()),
        email = Optional.Present(email.getOrNull()),
        customParams = Optional.Present(
            params.getOrNull()?.map { CustomParamInput(name = it.key, value = it.value.toString()) }
        ),
    )
}
