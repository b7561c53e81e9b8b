package ai.priledex.conversation

import ai.priledex.messaging.operations.DisableNotificationsMutation
import ai.priledex.obfs.model.Metadata
import ai.priledex.obfs.model.PaginatedMessages

/** Turns the push notifications of the conversation off. */
internal suspend fun ChatRepository.getConversationFetcher(conversationId: String) =
    executeMutation(authenticatedApolloClientProvider.getClient(), DisableNotificationsMutation(conversationId))

/** Sends the referral (the app's context code) into the conversation. */
internal suspend fun ChatRepository.submitReferral(conversationId: String, referralId: String) =
    SubmitReferralTask(this, conversationId, referralId).execute()

/** Reads a page of the conversation's messages older than [timestamp], mapped for [userId]. */
internal suspend fun ChatRepository.fetchMessagesTask(
    conversationId: String,
    timestamp: Long,
    userId: String,
): PaginatedMessages = FetchMessagesTask(this, conversationId, timestamp, userId).execute()

/** Sends what the app knows about the user. */
internal suspend fun ChatRepository.updateMetadata(conversationId: String, metadata: Metadata) =
    UpdateMetadataTask(this, conversationId, metadata).execute()

/** Turns the push notifications of the conversation on for this device's token. */
internal suspend fun ChatRepository.updateFcmToken(conversationId: String, fcmToken: String) =
    UpdateFcmTokenTask(this, conversationId, fcmToken).execute()
