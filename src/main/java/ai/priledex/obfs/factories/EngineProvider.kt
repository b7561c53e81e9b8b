/*
 * Each call builds a new ReferralManager from the container's start-session use case, conversation
 * fetcher and coroutine scope, in that order.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.referral.ReferralManager

internal class EngineProvider(
    private val container: ServiceLocator,
) : () -> ReferralManager {
    override fun invoke(): ReferralManager =
        ReferralManager(
            container.startSessionUseCase,
            container.conversationFetcher,
            container.coroutineScope,
        )
}
