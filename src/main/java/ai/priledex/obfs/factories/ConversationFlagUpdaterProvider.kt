/*
 * Each call builds a new ConversationFlagUpdater from the container's session data provider and
 * chat repository, passed in that order.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.ConversationFlagUpdater

internal class ConversationFlagUpdaterProvider(
    private val container: ServiceLocator,
) : () -> ConversationFlagUpdater {
    override fun invoke(): ConversationFlagUpdater =
        ConversationFlagUpdater(
            container.sessionDataProvider,
            container.chatRepository,
        )
}
