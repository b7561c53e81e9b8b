/*
 * Loads chat history on the default dispatcher, timestamped with the current time, then uses it
 * for two steps. It starts any pending referral send, or the initial referral when history is
 * empty. It appends non-empty history to the back of the messages holder.
 */
package ai.priledex.obfs.chat2

import kotlinx.coroutines.launch
import ai.priledex.obfs.messages.addMessagesToBack
import ai.priledex.obfs.model.Message2
import ai.priledex.obfs.referral.ReferralManager
import ai.priledex.obfs.referral.sendReferral
import kotlinx.coroutines.withContext

internal suspend fun ChatViewModel.DispatchProcessLambda() {
    withContext(dispatchersProvider.defaultDispatcher) {
        val lastActiveTimestamp: Long = run {
            System.currentTimeMillis()
        }

        val fetchedHistory: List<Message2> = run {
            loadHistory(lastActiveTimestamp)
        }

        val isFirstMessageExpected: Boolean = run {
            fetchedHistory.isEmpty()
        }

        // Sends a pending referral code, or loads the initial referral when there is no history yet.
        val referral = setReferralActionHelper as ReferralManager
        // The code and listener are read before pending is set, so the send uses the values
        // captured here.
        val referralInfo = referral.pendingCode
        val referralCallback = referral.listener

        referral.pending = true
        when {
            referralInfo != null -> {
                // The previous referral job is cancelled before its field is replaced, so at most
                // one send launched here keeps running.
                referral.job?.cancel()
                referral.job = referral.sdkScope.launch { sendReferral(referral, referralInfo, referralCallback) }
            }
            // Reached only with no pending code and empty history; a pending code takes precedence
            // over the initial referral.
            isFirstMessageExpected -> referral.sendInitialReferralUseCase.start()
        }


        if (fetchedHistory.isNotEmpty()) {
            val hasActiveSession: Boolean = run {
                // True once lastSyncMarker is set, and passed along with the history to
                // addMessagesToBack.
                lastSyncMarker != null
            }
            chatProcessorMessagesHolder.runExclusive { chatProcessorMessagesHolder.addMessagesToBack(fetchedHistory, hasActiveSession) }
        }
    }
}
