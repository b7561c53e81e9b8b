/*
 * Starts a conversation only when the stored configuration asks for it, by submitting its
 * conversationInitReferral through SubmitReferralTask on the IO dispatcher.
 */
package ai.priledex.obfs.usecase

import ai.priledex.conversation.SubmitReferralTask
import ai.priledex.conversation.ChatRepository
import ai.priledex.conversation.ConfigHolder
import ai.priledex.obfs.error.ConfigMissingException
import ai.priledex.obfs.session.SessionDataProvider
import kotlinx.coroutines.withContext

internal class StartSessionUseCase(
    private val configurationRepository: ConfigHolder,
    private val sessionDataProvider: SessionDataProvider,
    private val conversationRepository: ChatRepository,
) {
    public suspend fun start() {
        // A missing stored configuration throws ConfigMissingException before the session token is
        // read.
        val localConfig = configurationRepository.configurationLocalDataSource.getConfiguration() ?: throw ConfigMissingException()
        // With startOnOpen false the call returns without reading the token or running any task.
        if (!localConfig.startOnOpen) return
        val session = sessionDataProvider.getToken()
        // A null token throws NullPointerException at session!! inside this block.
        withContext(conversationRepository.dispatchersProvider.io) {
            SubmitReferralTask(
                repository = conversationRepository,
                conversationId = session!!.conversationId,
                referralId = localConfig.conversationInitReferral,
            ).execute()
        }
    }
}
