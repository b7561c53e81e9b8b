/*
 * Assembles a new ChatRepository on each call from dependencies read out of the ServiceLocator at
 * that moment.
 */
package ai.priledex.obfs.factories

import ai.priledex.conversation.ChatRepository

internal class ConfigFactory(private val container: ServiceLocator) : () -> ChatRepository {
    override fun invoke(): ChatRepository {
        val authenticatedApolloFactory = container.authenticatedApolloFactory
        val apolloRequestFactory = container.apolloRequestFactory
        val buttonMessageMapper = container.buttonMessageMapper
        val analyticsConfig = container.analyticsConfig
        // Arguments are positional, so analyticsConfig must stay before buttonMessageMapper to
        // match the constructor.
        return ChatRepository(
            authenticatedApolloFactory,
            apolloRequestFactory,
            analyticsConfig,
            buttonMessageMapper,
            container.dispatchers,
        )
    }
}
